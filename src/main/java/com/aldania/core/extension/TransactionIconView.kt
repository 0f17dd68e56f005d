/*
 * A compound view that shows either a text label or an image in the same slot, inflating its own
 * layout into itself. The init block applies optional text, color, typeface and size from XML
 * attributes. Afterwards, the icon and iconText setters and the plain setters change the children
 * directly. Each icon or text assignment reruns updateVisibility, which keeps exactly one of the
 * two children visible.
 */
package com.aldania.core.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldania.amazon.flex.R
import com.aldania.amazon.flex.R.styleable

class TransactionIconView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private val contactText: TextView
    private val contactImage: ImageView
    /**
     * The initializer sets only the backing field and does not run the setter, so the starting
     * image comes from the inflated layout.
     */
    var icon: Int? = R.drawable.ic_user
        set(value) {
            field = value
            // A null icon keeps the image already shown; only visibility is refreshed.
            if (value != null) {
                contactImage.setImageResource(value)
            }
            updateVisibility()
        }
    var iconText: CharSequence? = null
        set(value) {
            field = value
            contactText.text = value
            updateVisibility()
        }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_transaction_icon_view, this, true)
        contactText = findViewById(R.id.tvContact)
        contactImage = findViewById(R.id.ivContact)
        val typedArray = context.obtainStyledAttributes(attributeSet, styleable.TransactionIconView)
        // Assigning runs the setter, which writes to contactText, so this must follow the
        // findViewById calls. A missing attribute gives null, which leaves the image showing.
        iconText = typedArray.getText(styleable.TransactionIconView_iconText)
        val defaultTextColor = -1
        val textColor = typedArray.getInt(styleable.TransactionIconView_textColor, defaultTextColor)
        // Opaque colors are negative ints, so only the presence of the attribute is checked
        if (typedArray.hasValue(styleable.TransactionIconView_textColor)) {
            contactText.setTextColor(textColor)
        }
        val typeface = Typeface.create(
            typedArray.getString(styleable.TransactionIconView_typeface),
            Typeface.NORMAL
        )
        if (typeface != null) {
            contactText.typeface = typeface
        }
        val defaultTextSize = -1f
        val textSize = typedArray.getFloat(styleable.TransactionIconView_textSize, defaultTextSize)
        // -1 marks an absent size, so any value above it, 0 included, is applied in scaled pixels.
        if (textSize > defaultTextSize) {
            contactText.textSize = textSize;
        }
        typedArray.recycle()
    }

    private fun updateVisibility() {
        // Example: null or "" hides the text and shows the image, while "AB" does the reverse.
        // INVISIBLE keeps both children's space reserved.
        if (iconText.isNullOrEmpty()) {
            contactText.visibility = View.INVISIBLE
            contactImage.visibility = View.VISIBLE
        } else {
            contactText.visibility = View.VISIBLE
            contactImage.visibility = View.INVISIBLE
        }
    }

    fun setIconBackground(drawable: Drawable) {
        findViewById<ConstraintLayout>(R.id.clMain).background = drawable
    }

    fun setTextColor(color: Int) {
        contactText.setTextColor(color)
    }

    fun setTypeFace(typeFace:Typeface){
        contactText.typeface = typeFace
    }

    fun setTextSize(size: Float){
        contactText.textSize = size;
    }
}
