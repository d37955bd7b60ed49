package com.elnelia.myla.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.solrolix.myhelper.extension.openBrowser
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.util.toUrlSlider

/**
 * A ViewPager adapter for home banner pages. instantiateItem inflates each page, loads its image
 * and adds it to the container. If the entry has a url, tapping the card opens it in a browser.
 * The page view is its own key object: isViewFromObject compares by equality, and destroyItem
 * removes that same view.
 */
class AdapterSliderHome(
    var context: Activity,
    var data: ArrayList<SliderEntity>
) : PagerAdapter()
{

    lateinit var layoutInflater: LayoutInflater
    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean  = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is created again for every page from the activity passed in.
        layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_slider_home, container, false)
        val item = data[position]

        val imageView = view.findViewById<ImageView>(R.id.image)
        val lyMain    = view.findViewById<CardView>(R.id.lyMain)

        // Load Image
        Picasso.get().load(item.image.toUrlSlider()).placeholder(R.drawable.image_loading).error(R.drawable.error).into(imageView)

        item.url?.let { url ->
            lyMain.setOnClickListener{
                var urls = url
                if(!url.contains("https://") && !url.contains("http://") && !url.contains("www")){
                    urls = "https://$url"
                }
                context.openBrowser(urls)
            }
        }

        // Pages go in at index 0, since ViewPager places them itself.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
