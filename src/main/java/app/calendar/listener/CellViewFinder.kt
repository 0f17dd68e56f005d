package app.calendar.listener

import android.view.View

/**
 * Finds the cell of a month page that shows the given day, or null for none.
 */
interface CellViewFinder {
    fun findChildByTag(targetTag: Int): View?
}
