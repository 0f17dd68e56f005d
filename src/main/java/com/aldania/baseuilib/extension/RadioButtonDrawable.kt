/*
 * Radio button that keeps its own context reference and clears its compound drawables after every
 * draw.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButtonDrawable : AppCompatRadioButton {
    /**
     * Has no members; it serves only as the parameter type of the setDrawable methods.
     */
    class DrawableProperty

    /**
     * Set by both constructors and separate from the view's own context.
     */
    private var context: Context? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        this.context = context
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Runs after the parent draw, so whatever compound drawables were set are cleared once the
        // frame is drawn.
        setCompoundDrawables(null, null, null, null)
    }


    fun setDrawableLeft(drawableProperty: DrawableProperty) {
        context!!.resources

       throw NullPointerException()
    }


    fun setDrawableRight(drawableProperty: DrawableProperty) {
        context!!.resources
       throw NullPointerException()

    }

    fun setDrawableTop(drawableProperty: DrawableProperty) {
        context!!.resources
       throw NullPointerException()
    }

}
