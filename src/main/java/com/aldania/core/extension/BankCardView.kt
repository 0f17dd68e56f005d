package com.aldania.core.extension

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.BankCardCopyListener
import app.ui.listeners.BankCardToggleRunnable

/**
 * The payment card shown on the manage-card screen. The front holds the number (with a copy
 * action), the embossed name and the expiry; the back holds the security code. A tap flips the
 * card; two dots under it tell which face is shown. While the card can't show its details
 * ([setPinAction] true), a "Set PIN" action is shown on the front instead.
 */
class BankCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val frontLayout = LinearLayout(context)
    @JvmField val backLayout = LinearLayout(context)
    /** The back face, as the binding reads it. */
    @JvmField val cardBackView: View = backLayout
    @JvmField val cardNumberText = TextView(context)
    @JvmField val copyNumberText = TextView(context)
    val cardUserText = TextView(context)
    val cardDateText = TextView(context)
    val cardCvvText = TextView(context)
    val pinActionText = TextView(context)
    @JvmField val frontDot = View(context)
    @JvmField val backDot = View(context)
    /** The dot of the face shown first (the front) and the other one, as the binding names them. */
    @JvmField val activeDot: View = frontDot
    @JvmField val inactiveDot: View = backDot
    /** Tint of the dot of the face shown, and of the other dot. */
    @JvmField var activeColor = Color.WHITE
    @JvmField var inactiveColor = Color.GRAY

    private var pinActionListener: (() -> Unit)? = null
    private var cardFlipListener: (() -> Unit)? = null

    val onSetPinAction: (() -> Unit)?
        get() = pinActionListener

    /** True while the back of the card is shown. */
    val backViewCardVisible: Boolean
        get() = backLayout.visibility == View.VISIBLE

    init {
        orientation = VERTICAL
        frontLayout.orientation = VERTICAL
        backLayout.orientation = VERTICAL
        copyNumberText.text = "Copy"
        pinActionText.text = "Set PIN"
        pinActionText.visibility = View.GONE
        frontLayout.addView(cardNumberText)
        frontLayout.addView(copyNumberText)
        frontLayout.addView(cardUserText)
        frontLayout.addView(cardDateText)
        frontLayout.addView(pinActionText)
        frontLayout.addView(TextView(context).apply { text = "Tap the card to see its security code" })
        // The back face: the CVV under its label.
        backLayout.addView(TextView(context).apply { text = "Security code (CVV)" })
        backLayout.addView(cardCvvText)
        backLayout.addView(TextView(context).apply { text = "Tap the card to see its front" })
        backLayout.visibility = View.GONE
        addView(frontLayout)
        addView(backLayout)
        val dots = LinearLayout(context)
        val dotSize = (8 * resources.displayMetrics.density).toInt()
        dots.addView(frontDot, LayoutParams(dotSize, dotSize))
        dots.addView(backDot, LayoutParams(dotSize, dotSize))
        addView(dots)
        frontDot.setBackgroundColor(Color.WHITE)
        backDot.setBackgroundColor(inactiveColor)
        frontDot.isEnabled = true
        backDot.isEnabled = false

        copyNumberText.setOnClickListener(BankCardCopyListener(this, context))
        pinActionText.setOnClickListener { pinActionListener?.invoke() }
        setOnClickListener { flip() }
    }

    fun setOnSetPinAction(action: () -> Unit) {
        pinActionListener = action
    }

    fun setOnCardFlip(action: () -> Unit) {
        cardFlipListener = action
    }

    fun setCardNumber(number: String?) {
        cardNumberText.text = number ?: ""
    }

    fun setCardUser(name: String?) {
        cardUserText.text = name ?: ""
    }

    fun setCardDate(date: String?) {
        cardDateText.text = date ?: ""
    }

    fun setCardCvv(cvv: String?) {
        cardCvvText.text = cvv ?: ""
    }

    /** Shows the "Set PIN" action instead of the card details' copy action. */
    fun setPinAction(show: Boolean) {
        pinActionText.visibility = if (show) View.VISIBLE else View.GONE
        copyNumberText.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun setCopyNumberEnable(enabled: Boolean) {
        copyNumberText.isEnabled = enabled
    }

    fun showCardBack() {
        if (!backViewCardVisible) flip()
    }

    private fun flip() {
        BankCardToggleRunnable(this).run()
        cardFlipListener?.invoke()
    }
}
