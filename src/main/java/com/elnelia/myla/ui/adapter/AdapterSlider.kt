/*
 * Shows slider entries as rows with an image and edit and delete buttons. onBindViewHolder loads
 * each image through Picasso. A tap on the row or on edit opens DetailSliderActivity with the
 * entity passed as JSON. A tap on delete reports the entity and the holder's current position
 * through onDelete. replaceAll, addList, clear and deleteItem change data and notify the adapter,
 * and context comes from the parent in onCreateViewHolder.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.toJson
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.ui.activity.sliderActivity.DetailSliderActivity
import com.elnelia.myla.util.toUrlSlider

class AdapterSlider : RecyclerView.Adapter<AdapterSlider.Holder>()
{

    lateinit var context: Context
    var data: ArrayList<SliderEntity> = arrayListOf()
    var onDelete: ((item: SliderEntity, position: Int) -> Unit)? = null


    /**
     * Each id must exist in the inflated layout, or the !! fails when the holder is created.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layout           = view.findViewById<LinearLayout>(R.id.layout)!!
        val image            = view.findViewById<ImageView>(R.id.image)!!
        val btnHapus         = view.findViewById<TextView>(R.id.btn_hapus)!!
        val btnEdit          = view.findViewById<TextView>(R.id.btn_edit)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = data[position]

        val url = model.image.toUrlSlider()
        logs("url:$url")
        // No placeholder is set, so the old image stays visible until the load finishes; a failed
        // load shows the error drawable.
        Picasso.get().load(url).error(R.drawable.error).into(holder.image)

        holder.layout.setOnClickListener {
            detailSlider(model)
        }

        holder.btnEdit.setOnClickListener {
            detailSlider(model)
        }

        holder.btnHapus.setOnClickListener {
            // The position is read at tap time, so it stays correct after earlier rows are removed
            // with deleteItem.
            onDelete?.invoke(model, holder.adapterPosition)
        }
    }

    private fun detailSlider(model: SliderEntity){
        val intent = Intent(context, DetailSliderActivity::class.java)
        // The detail screen gets the entity serialized as JSON under the "slider" extra.
        intent.putExtra("slider", model.toJson())
        context.startActivity(intent)
    }

    /**
     * Unlike addList, this drops the existing rows before adding the new ones.
     */
    fun replaceAll(item : ArrayList<SliderEntity>){
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun addList(item : ArrayList<SliderEntity>){
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun deleteItem(i : Int){
        data.removeAt(i)
        notifyItemRemoved(i)
    }
}
