/*
 * Builds a dialog header bar by inflating a layout that holds a title text view and a close icon.
 * The title comes from XML at construction, and the title property replaces it later. The setters
 * restyle only the title text, and closeImageView is exposed so callers can attach their own close
 * handling.
 */
package com.aldania.baseuilib.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.amazon.flex.R

@SuppressLint("ViewConstructor")
class GDDialogTitleBar(mContext: Context, attr: AttributeSet) : ConstraintLayout(mContext, attr) {

    /**
     * Setting title writes straight into the text view, and the backing field starts as an empty
     * string.
     */
    var title: String? = ""
        set(value) {
            field = value
            titleTextView.text = value
        }
    private var titleTextView: TextView
    var closeImageView: ImageView

    init {
        // Inflated with attachToRoot false, so it only becomes a child when addView runs at the
        // end of init.
        val v = LayoutInflater.from(context).inflate(R.layout.item_dialog_header, this, false)
        titleTextView = v.findViewById(R.id.txt_dialog_header_title)
        closeImageView = v.findViewById(R.id.img_dialog_header_close)
        v.findViewById<View>(R.id.dialog_header)

        val styledAttributes = mContext.obtainStyledAttributes(attr, R.styleable.GDDialogTitleBar, 0, 0)

        try {
            // When the attribute is absent, getString returns null and the title shows empty.
            titleTextView.text = styledAttributes.getString(0)
        } finally {
            styledAttributes.recycle()
        }

        // During construction title is still the empty string, so the XML text stays; only a
        // non-empty title would replace it.
        if (!title.isNullOrEmpty()) titleTextView.text = title

        addView(v)
    }

    fun setTextColor(color: Int) {
        titleTextView.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        titleTextView.textSize = size
    }

    fun setTypeface(typeface: Typeface?) {
        titleTextView.typeface = typeface
    }
}
