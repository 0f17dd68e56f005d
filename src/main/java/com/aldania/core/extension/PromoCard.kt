/*
 * Card view that inflates the marketing tile layout into itself and styles it once from XML
 * attributes: the message text, the close icon tint and the inner card background, with medium
 * gray and the primary color as defaults.
 */
package com.aldania.core.extension

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R
import com.aldania.amazon.flex.R.styleable

class PromoCard(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    /**
     * Public, like message, but read only during init; assigning either later does not update the
     * views.
     */
    var iconColor: Int = 0
    private var backgroundColor: Int = 0
    var message: String = ""

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fragment_tile_marketing, this, true)
        val attributeArray: TypedArray = context.obtainStyledAttributes(attrs, styleable.PromoCard, 0, 0)
        try {
            iconColor = attributeArray.getColor(styleable.PromoCard_iconColor, ContextCompat.getColor(context, R.color.mediumGray))
            backgroundColor = attributeArray.getColor(styleable.PromoCard_bgColor, ContextCompat.getColor(context, R.color.primary))
            // The message attribute is required: a missing one makes !! throw, and recycle still
            // runs in finally.
            message = attributeArray.getString(styleable.PromoCard_message)!!
        } finally {
            attributeArray.recycle()
        }

        // An empty message keeps the layout's own text.
        if (message.isNotEmpty()) {
            findViewById<TextView>(R.id.txt_action).text = message
        }

        findViewById<ImageView>(R.id.img_close).setColorFilter(iconColor)
        findViewById<CardView>(R.id.cardview).setCardBackgroundColor(backgroundColor)
    }
}
