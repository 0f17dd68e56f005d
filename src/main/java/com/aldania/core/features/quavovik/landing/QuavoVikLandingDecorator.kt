/*
 * Adds spacing around each list row: 10 px left and right of every row, 10 px above only the first
 * row, 10 px below each row and 30 px below the last.
 */
package com.aldania.core.features.quavovik.landing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class QuavoVikLandingDecorator : RecyclerView.ItemDecoration() {
    private val spanCount = 1;
    private val spacing = 10;
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        if (position >= 0) {
            // With spanCount 1 the column is always 0, so left comes to 10 - 0 = 10 and right to 1
            // * 10 / 1 = 10.
            val column: Int = position % spanCount

            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }

            if (parent.adapter?.itemCount?.equals(position + 1) == true) {
                outRect.bottom = spacing * 3
            } else {
                outRect.bottom = spacing
            }
        } else {
            // A child with no adapter position, such as one being removed, gets no offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }

}
