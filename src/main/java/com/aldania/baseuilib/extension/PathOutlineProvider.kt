/*
 * Supplies a view's outline from one fixed path, so its shadow and outline follow that shape.
 */
package com.aldania.baseuilib.extension

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

internal class PathOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline) {
        outline.setConvexPath(path)
    }
}
