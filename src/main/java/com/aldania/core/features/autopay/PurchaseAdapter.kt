/*
 * Shows a list of Category entries as toggle buttons in a RecyclerView and reports each click to a
 * PurchaseAdapterListener. updateData replaces categoryList, and onBindViewHolder styles each
 * button from its selected flag using the optional background, text colours and font name given to
 * the constructor. Entry 0 works as a select-all switch: the click handler and
 * selectFirstIfRestSelected keep its flag in step with the other entries. Every change redraws the
 * whole list with notifyDataSetChanged.
 */
package com.aldania.core.features.autopay

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R

/**
 * The colour strings are passed to Color.parseColor, so they must be in a form it accepts, such as
 * "#RRGGBB". A null colour or font leaves that property of the button as it already is.
 */
class PurchaseAdapter(@JvmField val context: Context,
                      @JvmField val listener: PurchaseAdapterListener,
                      @JvmField var selectedBackground: Drawable? = null,
                      private var selectedTextColor: String? = null,
                      private var unselectedTextColor: String? = null,
                      private var fontName: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter changes this list in place, and the listener is handed this same list, so the
     * flags it reads are the adapter's live state.
     */
    @JvmField var categoryList: ArrayList<Category> = ArrayList()

    /** Shows updatedList in place of the current entries. */
    fun updateData(updatedList: List<Category>) {
        // The list is cleared and refilled rather than replaced, so the reference already given to
        // the listener stays the live one.
        categoryList.clear()
        categoryList.addAll(updatedList)
        // This runs before the redraw, so a new list whose non-first entries are all selected
        // shows entry 0 selected too.
        selectFirstIfRestSelected()
        notifyDataSetChanged()
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_pay_purchase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val category = categoryList[position]
        viewHolder.itemView.findViewById<Button>(R.id.category_button).text = category.name
        // A selected button gets the custom background or, failing that, the darker gray one. An
        // unselected button always gets the light gray background.
        if(category.selected) {
            if (selectedBackground != null) {
                viewHolder.itemView.findViewById<Button>(R.id.category_button).background = selectedBackground
            } else {
                viewHolder.itemView.findViewById<Button>(R.id.category_button).background =
                        context.resources?.getDrawable(R.drawable.btn_rounded_darkergray_bg)
            }
            if (selectedTextColor != null) {
                viewHolder.itemView.findViewById<Button>(R.id.category_button).setTextColor(Color.parseColor(selectedTextColor))
            }
        } else {
            if(unselectedTextColor != null){
                viewHolder.itemView.findViewById<Button>(R.id.category_button).setTextColor(Color.parseColor(unselectedTextColor))
            }
            viewHolder.itemView.findViewById<Button>(R.id.category_button).background = context.resources?.getDrawable(R.drawable.btn_rounded_light_gray_bg)
        }
        // The font name maps to a bundled typeface, and unknown names fall back to
        // avenirnext_regular.
        if(fontName != null) {
            viewHolder.itemView.findViewById<Button>(R.id.category_button).run {
                typeface = when (fontName) {
                    "nasalization_light" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.nasalization_lt)
                    "avenir_regular" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_regular)
                    "avenir_next_heavy_italic" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_heavyitalic)
                    "avenir_bold" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_bold)
                    "avenir_book" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_medium)
                    "nasalization_medium" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.nasalization_rg)
                    "nasalization_bold" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.nasalization_bd)
                    "nasalization_book" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.nasalization_bk)
                    "avenir_ultra_light" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_ultralight)
                    "nasalization_regular" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.nasalization_rg)
                    "avenirnext_ultralight" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_ultralight)
                    "avenir_light" -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_ultralight)
                    else -> ResourcesCompat.getFont(viewHolder.itemView.context, com.aldania.theme.ui.R.font.avenirnext_regular)
                }
            }
        }

        (viewHolder.itemView.findViewById<Button>(R.id.category_button).layoutParams as LinearLayout.LayoutParams).apply {
            // Odd positions get an end margin and even positions above 0 get a start margin. For
            // example, position 1 gets start 0 and end 20, while position 2 gets start 20 and end
            // 0. This code leaves the margins of position 0 unchanged.
            if(position != 0 && position % 2 != 0) {
                marginStart = 0
                marginEnd = 20
            } else if (position != 0 && position % 2 == 0) {
                marginStart = 20
                marginEnd = 0
            }
        }

        viewHolder.itemView.findViewById<Button>(R.id.category_button).setOnClickListener {
            // After the toggle, position 0 copies its new state to all entries. Deselecting any
            // other entry clears entry 0, because not every entry is selected any more.
            category.selected = !category.selected
            if (position == 0) {
                // The first entry switches every category at once
                categoryList.forEach { it.selected = category.selected }
            } else if (!category.selected) {
                categoryList[0].selected = false
            }
            notifyDataSetChanged()
            // This check after the toggle lets the last unselected non-first entry switch entry 0
            // on. For example, with four entries and 1 and 2 selected, tapping 3 selects entry 0.
            selectFirstIfRestSelected()
            // The listener receives the whole list, not just the entry that changed.
            listener.onCategoriesSelected(categoryList)
        }

    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Entry 0 is selected when it is the only unselected entry. For example, with five entries and
     * entries 1 to 4 selected, the count is 4, which equals 5 - 1, so entry 0 turns on. An empty
     * list returns before any indexing.
     */
    fun selectFirstIfRestSelected() {
        //Select first item if rest of them are selected
        val selectedCategories = ArrayList<Category>()
        for(category in categoryList) {
            if(category.selected) {
                selectedCategories.add(category)
            }
        }
        if(categoryList.size == 0) return
        if(!categoryList[0].selected && selectedCategories.size == (categoryList.size-1)) {
            categoryList[0].selected = true
            notifyDataSetChanged()
        }
    }

    /**
     * It is called with categoryList after every button click.
     */
    interface PurchaseAdapterListener {
        fun onCategoriesSelected(categories: List<Category>)
    }
}
