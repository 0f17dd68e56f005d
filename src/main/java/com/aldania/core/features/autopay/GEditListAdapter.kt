/*
 * Adapter that shows a list of UIItem prompts in a themed row layout and tags each row for tests.
 * The ArrayAdapter parent is built without items, so getCount reads from the supplied list and
 * getView fills each row itself; both index the same list.
 */
package com.aldania.core.features.autopay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.applyThemeTextColor
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.ThemeProvider

class GEditListAdapter (
    private val mContext: Context,
    private val layoutResId: Int,
    private val values: List<UIItem<*>>,
    private val tag: String) : ArrayAdapter<String>(mContext, layoutResId) {

    /**
     * Needed because the superclass holds no items and would otherwise report zero rows.
     */
    override fun getCount(): Int = values.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView ?: LayoutInflater.from(mContext)
            .inflate(layoutResId, parent, false)
        // The layout needs a TextView with id text1 to receive the prompt and the theme's font and
        // color; without one, the row stays blank and unstyled.
        view?.findViewById<TextView>(R.id.text1)?.apply {
            text = values[position].prompt
            applyThemeFont(this, ThemeProvider.current.value?.globalStyle?.font?.mediumText)
            applyThemeTextColor(this, ThemeProvider.current.value?.globalStyle?.color?.adaptive5)
        }
        // Fallback used only if no view was obtained above; this plain TextView gets no prompt
        // text.
        if (view == null) {
            view = TextView(context)
        }

        // Row tags join the adapter tag and the position, so tag "freq" at position 2 gives
        // "freq_2".
        TestIdGenerator.generateTags(view, "${tag}_${position}")
        return view
    }
}
