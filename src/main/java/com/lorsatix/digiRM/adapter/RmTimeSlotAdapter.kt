/*
 * Shows Schedule slots as selectable cards, switching to a placeholder row when the list holds
 * exactly one slot flagged as empty. A click on a card clears isSelected on every slot, marks the
 * clicked one, clears the validation flag and redraws the list before telling the optional
 * listener the position, so one slot is selected after any click. setValidation outlines every
 * available slot in red until the next click. Selection is stored in the Schedule objects
 * themselves, so whoever holds the list sees it too.
 */
package com.lorsatix.digiRM.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.b
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.Schedule
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import com.google.android.material.card.MaterialCardView

class RmTimeSlotAdapter(
    private val context: Context,
    private val cmsItemClickListener: CmsItemClickListener?,
    internal var products: MutableList<Schedule>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder; anything
     * other than NORMAL_VIEW inflates the empty row.
     */
    private val NORMAL_VIEW = 1
    private var EMPTY_VIEW = 0
    /**
     * Returns null when there is no list or the position is past its end.
     */
    private fun getItem(position: Int): Schedule? {
        var data: Schedule? = null
        if (products != null && position < itemCount) {
            data = products!!.get(position)
        }
        return data
    }

    private var isValidation = false

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a list of one Schedule with isEmptySlot true gives EMPTY_VIEW; two empty slots
        // still give NORMAL_VIEW.
        if (itemCount == 1 && getItem(position)!!.isEmptySlot) {
            return EMPTY_VIEW
        }
        return NORMAL_VIEW
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows carry no data, so only slot cards are bound.
        if (viewHolder is AccountViewHolder) {
            getItem(position).let {
                viewHolder.bindData(it)
            }
        }
    }



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        vh = if (viewType == NORMAL_VIEW) {
            val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.row_time_slot, viewGroup, false)
            AccountViewHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.row_empty_time_slot, viewGroup, false)
            EmptyViewHolder(v)
        }
        return vh
    }


    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    fun setProducts(products: MutableList<Schedule>) {
        this.products = products
        notifyDataSetChanged()
    }

    fun getProducts(): MutableList<Schedule>? {
        return products
    }

    /**
     * Returns the first slot with isSelected set, or null for a missing list or no selection.
     */
    fun getSelectedSchedule(): Schedule? {
        products?.let {
            for (product in it) {
                if (product.isSelected)
                    return product
            }
        }
        return null
    }

    // Marks the slots as invalid (red stroke) until one is selected.
    fun setValidation() {
        isValidation = true
        notifyDataSetChanged()
    }

    inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            b.B(itemView, View.OnClickListener {
                // Clearing every slot first keeps the selection single; notifyDataSetChanged then
                // repaints the old and new cards together.
                products!!.forEach {
                    it.isSelected = false
                }
                isValidation = false
                val position = adapterPosition
                products!!.get(position).isSelected = true
                notifyDataSetChanged()
                cmsItemClickListener?.onCmsItemSelect(position)
            })
        }

        fun bindData(data: Schedule?) {
            val card = itemView as MaterialCardView
            val tvSlotTime = itemView.findViewById<DBSTextView>(R.id.tv_slot_time)
            tvSlotTime.text = data!!.slot
            val tvSlotTT = itemView.findViewById<DBSTextView>(R.id.tv_slot_txt)
            tvSlotTT.text = data.dayHour

            card.isEnabled = data.isAvailable
            tvSlotTT.isEnabled = data.isAvailable
            tvSlotTime.isEnabled = data.isAvailable
            // Background is reset on each bind because a recycled card may still carry the grey
            // background of an unavailable slot.
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            // Stroke priority: unavailable gives grey, then validation gives red even if selected,
            // then selected gives the primary colour, else white.
            if (data.isAvailable) {
                if (isValidation) {
                    card.strokeColor = ContextCompat.getColor(
                        context,
                        R.color.colorRed
                    )

                } else {
                    if (data.isSelected) {
                        card.strokeColor = ContextCompat.getColor(
                            context,
                            R.color.prime_colorPrimary
                        )
                    } else {
                        card.strokeColor = ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    }
                }

            } else {
                card.strokeColor = ContextCompat.getColor(
                    context,
                    R.color.separator_color
                )
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.separator_color))
            }
        }
    }

    /**
     * Receives the adapter position of the card just clicked, after the list has been updated.
     */
    interface CmsItemClickListener {
        fun onCmsItemSelect(position: Int)
    }

    /**
     * Needs no binding; its layout is fixed.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
