// Stand-in for com.denzcoskun.imageslider.ImageSlider (ImageSlider library, not served by the
// registry): a swipeable row of images with dot indicators; each slide loads its URL with Picasso.
package com.denzcoskun.imageslider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.denzcoskun.imageslider.models.SlideModel
import com.squareup.picasso.Picasso

class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val slides = ArrayList<SlideModel>()
    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)

    /**
     * Unlike the library, no XML attribute is read from attrs, so there is no auto-cycling,
     * period, placeholder, corner radius or title, and slides move only when swiped.
     */
    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val pad = dp(8)
        dots.setPadding(pad, pad, pad, pad)
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.adapter = SlideAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markDot(position)
        })
    }

    /** Replaces the slides and shows the first one. */
    fun setImageList(imageList: List<SlideModel>) {
        slides.clear()
        slides.addAll(imageList)
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        dots.removeAllViews()
        if (slides.size > 1) {
            slides.forEach { _ ->
                dots.addView(View(context), LinearLayout.LayoutParams(dp(8), dp(8)).apply {
                    setMargins(dp(3), 0, dp(3), 0)
                })
            }
        }
        markDot(0)
    }

    private fun markDot(selected: Int) {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) Color.WHITE else Color.argb(120, 255, 255, 255))
            }
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount() = slides.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        // Slides are rebuilt on every change of the list.
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val url = slides[position].imageUrl
            // A missing URL leaves the slide blank, and Picasso gets no placeholder or error
            // image, where the library falls back to its own drawables.
            if (!url.isNullOrEmpty()) Picasso.get().load(url).into(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
