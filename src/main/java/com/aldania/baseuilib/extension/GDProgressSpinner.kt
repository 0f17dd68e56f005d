/*
 * Hosts an inflated progress overlay with a text label inside a constraint layout. The label comes
 * from XML or from setLabel. The two-argument constructor delegates to the three-argument one,
 * which inflates the overlay, reads the label attribute and adds the overlay. A ConstraintSet then
 * pins the overlay to all four parent edges.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.aldania.amazon.flex.R

class GDProgressSpinner : ConstraintLayout {

    private val labelView: TextView
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.item_progress_bar_overlay, this, false)
        labelView = layout.findViewById(R.id.progress_label)
        val constraintSet = ConstraintSet()
        val array = context.obtainStyledAttributes(attrs, R.styleable.GDProgressSpinner, 0, 0)
        try {
            // let also runs on null, so a missing attribute sets the label text to null and the
            // label shows empty.
            array.getString(0).let {
                labelView.text = it
            }
        } finally {
            array.recycle()
        }
        // The overlay must be a child before clone runs, or the ConstraintSet would hold no entry
        // for it.
        addView(layout)
        constraintSet.clone(this) // keeps the overlay's own width and height
        // pin the overlay to all four sides of this layout
        constraintSet.connect(layout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(layout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(layout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(layout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // applyTo writes the constraints back to this layout. connect targets layout.id, so the
        // inflated root needs an id in its layout file.
        constraintSet.applyTo(this)
    }

    fun setLabel(label: String) {
        labelView.text = label
    }
}
