/*
 * Button that draws a text shadow whose colour follows the button's drawable state. init reads a
 * colour state list plus dx, dy and radius from styled attributes, and skips this in edit mode.
 * applyShadow resolves the colour for the current state and reapplies setShadowLayer, and it is
 * called again on every drawableStateChanged. Without a shadow colour no shadow layer is set.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Button
import app.theme.AttrIds

class GDButton(context: Context, attr: AttributeSet) : Button(context, attr) {

    private var shadowColor: ColorStateList? = null
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowRadius = 0f

    private fun applyShadow() {
        val color = shadowColor
        if (color != null) {
            // The colour falls back to 0 when no state in the list matches.
            val color = color.getColorForState(drawableState, 0)
            setShadowLayer(shadowRadius, shadowDx, shadowDy, color)
            invalidate()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyShadow()
    }

    init {
        if (!isInEditMode) {
            // Only attributes actually present are visited through indexCount and getIndex, so
            // missing offsets and radius keep 0f; index 3 is the colour, and 0, 1 and 2 are dx, dy
            // and radius.
            val a = context.obtainStyledAttributes(attr, AttrIds.listAttrIds)
            val N = a.indexCount
            for (i in 0 until N) {
                val attr = a.getIndex(i)
                if (attr == 3) {
                    shadowColor = a.getColorStateList(attr)
                } else if (attr == 0) {
                    shadowDx = a.getFloat(attr, 0f)
                } else if (attr == 1) {
                    shadowDy = a.getFloat(attr, 0f)
                } else if (attr == 2) {
                    shadowRadius = a.getFloat(attr, 0f)
                }
            }
            a.recycle()
            // The shadow is applied once here because the drawable state may not change before the
            // first draw.
            applyShadow()
        }
    }
}
