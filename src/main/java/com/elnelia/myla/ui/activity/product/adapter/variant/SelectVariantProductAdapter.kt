/*
 * Shows variant combinations as a single-choice list in which one row at a time is highlighted.
 * addItem replaces the whole list and redraws it. bind compares each row's position with
 * selectIndex to pick the highlighted or plain style, then applies a disabled style over that when
 * stock is zero or below. A tap on an in-stock row stores its position, redraws every row so the
 * old highlight clears, and then passes the entity to the callback set through setOnClicked.
 */
package com.elnelia.myla.ui.activity.product.adapter.variant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.databinding.ItemPilihVarianBinding

class SelectVariantProductAdapter :
    RecyclerView.Adapter<SelectVariantProductAdapter.Holder>() {
    private val data = ArrayList<VariantCombinationEntity>()
    private var onClicked: ((VariantCombinationEntity) -> Unit)? = null
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private var selectIndex = -1

    fun getData() = data

    inner class Holder(val binding: ItemPilihVarianBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                val adapter = this@SelectVariantProductAdapter
                val entity = data[position]
                val context = root.context


                tvName.text = entity.name

                if (selectIndex == adapterPosition) {
                    tvName.setBackgroundResource(R.drawable.bg_suggest_on)
                    tvName.setTextColor(adapter.getColor(context, R.color.colorPrimary))
                } else {
                    tvName.setTextColor(adapter.getColor(context, R.color.gray2))
                    tvName.setBackgroundResource(R.drawable.bg_suggest_off)
                }

                // Out-of-stock variants are shown disabled and cannot be selected
                if (entity.totalStock <= 0) {
                    tvName.setTextColor(adapter.getColor(context, R.color.gray4))
                    tvName.setBackgroundResource(R.drawable.bg_suggest_disable)
                    // Clearing the listener matters because holders are recycled, and a view that
                    // last showed an in-stock variant would otherwise keep its old click handler.
                    tvName.setOnClickListener(null)

                } else {


                    with(tvName) {
                        setOnClickListener {
                            selectIndex = adapterPosition
                            adapter.notifyDataSetChanged()

                            adapter.onClicked?.invoke(entity)
                        }
                    }
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ItemPilihVarianBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = data.size

    fun addItem(item: List<VariantCombinationEntity>) {
        data.clear()

        data.addAll(item)
        notifyDataSetChanged()
    }

    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    fun setSelected(index: Int = -1) {
        // Only stores the index and does not redraw rows, so it shows up only after the next bind
        // or notify call, such as the one in addItem.
        this.selectIndex = index
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    private fun getColor(context: Context, color: Int) =
        ContextCompat.getColor(context, color)

    fun setOnClicked(onClicked: ((VariantCombinationEntity) -> Unit)?) {
        this.onClicked = onClicked
    }

    fun getOnClicked() = onClicked

}
