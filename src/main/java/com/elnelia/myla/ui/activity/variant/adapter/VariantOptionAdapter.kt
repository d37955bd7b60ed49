/*
 * Shows variant options as rows with an editable name field, a delete button and a row click, fed
 * through ListAdapter with DIFF_CALLBACK. While a row's name field has focus, each text change
 * writes the new text into the bound VariantOption in place and passes that option to onUpdate.
 * Each ViewHolder keeps its last watcher so the next bind can detach it before filling the field.
 * onDelete receives only a position and is called only while the list holds more than two options.
 */
package com.elnelia.myla.ui.activity.variant.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.databinding.ItemVariantOptionBinding

class VariantOptionAdapter(

    var onClick: ((VariantOption) -> Unit)? = null,
    var onDelete: ((Int) -> Unit)? = null,
    var onUpdate: ((VariantOption) -> Unit)? = null,
) : ListAdapter<VariantOption, VariantOptionAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VariantOption>() {
            override fun areItemsTheSame(
                oldItem: VariantOption,
                newItem: VariantOption
            ): Boolean {
                // Identity includes name and updatedAt as well as id, so a renamed option counts
                // as a new item rather than a changed one.
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.updatedAt == newItem.updatedAt
            }

            override fun areContentsTheSame(
                oldItem: VariantOption,
                newItem: VariantOption
            ): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.updatedAt == newItem.updatedAt
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVariantOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }


    inner class ViewHolder(private val itemBinding: ItemVariantOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var watcher: TextWatchers? = null

        fun bind(item: VariantOption) {
            itemBinding.run {
                // Detach the earlier watcher before setText; otherwise this programmatic change
                // would fire it and write the new item's name into the item bound before.
                watcher?.let { edtName.removeTextChangedListener(it) }
                edtName.setText(item.name)
                TextWatchers {
                    item.name = it
                    onUpdate?.invoke(
                        item
                    )
                }.apply {
                    watcher = this
                    if (edtName.hasFocus()) edtName.addTextChangedListener(this)
                    // Only track edits while the field has focus
                    edtName.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) edtName.addTextChangedListener(this)
                        else edtName.removeTextChangedListener(this)
                    }
                }

                btnDelete.setOnClickListener {
                    val pos = absoluteAdapterPosition
                    // With three options, deleting row 1 calls onDelete(1); with two, the click
                    // does nothing, so at least two options remain. NO_POSITION is skipped for
                    // rows that are being removed.
                    if (currentList.size > 2 && pos != RecyclerView.NO_POSITION) onDelete?.invoke(pos)
                }
                lyMain.setOnClickListener { onClick?.invoke(item) }
            }
        }
    }

    /**
     * Turns TextWatcher into a single callback that gets the full current text on every change;
     * the before and after hooks do nothing.
     */
    class TextWatchers(
        private val onChange: ((String) -> Unit)? = null
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange?.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
}
