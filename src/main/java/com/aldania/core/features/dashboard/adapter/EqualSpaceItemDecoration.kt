/*
 * Gives every grid cell spaceHeight above and below, and clears its left inset, its right inset or
 * both depending on its column in a row of gridSize cells. Each branch also logs the one-based
 * position under the spacingTest tag.
 */
package com.aldania.core.features.dashboard.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.Logger

class EqualSpaceItemDecoration(
    val spaceHeight: Int,
    val gridSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {
        // With gridSize 3, position 2 gives 3 % 3 = 0 (last column) and position 3 gives 4 % 3 = 1
        // (first column). gridSize must be nonzero, and with gridSize 1 every cell lands here.
        if ((parent.getChildAdapterPosition(view) + 1) % gridSize == 0) {  // last column of a row
            outRect.top = spaceHeight
            outRect.bottom = spaceHeight
            outRect.left = 0
            Logger.infoTagged("spacingTest", "true1 ${parent.getChildAdapterPosition(view) + 1}")
        } else if ((parent.getChildAdapterPosition(view) + 1) % gridSize == 1) {  // first column of a row
            outRect.top = spaceHeight
            outRect.bottom = spaceHeight
            outRect.right = 0
            Logger.infoTagged("spacingTest", "true2 ${parent.getChildAdapterPosition(view) + 1}")
        } else {
            outRect.top = spaceHeight
            outRect.bottom = spaceHeight
            outRect.left =0
            outRect.right = 0
            Logger.infoTagged("spacingTest", "false ${parent.getChildAdapterPosition(view) + 1}")
        }
    }
}
