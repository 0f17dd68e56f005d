/*
 * Wraps an inflated progress bar in a frame and tints it, with the tint and minimum progress read
 * from XML. When attributes are supplied, construction applies the tint with SRC_IN, adds the
 * inflated layout and posts a HideProgressBarRunnable that holds this view. onTypeChanged later
 * swaps the tint for the current theme's success colour.
 */
package com.aldania.baseuilib.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.gesture.TextFieldListener
import app.theme.listeners.HideProgressBarRunnable
import com.aldania.amazon.flex.R
import com.aldania.themelib.ThemeProvider

class GDProgressBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TextFieldListener {

    /**
     * Starts as the success colour and is replaced by the XML colour, then by the theme colour in
     * onTypeChanged.
     */
    private var tintColor: Int = ContextCompat.getColor(
        context,
        R.color.success
    )
    /**
     * Lower bound for getProcess, 10 unless the layout sets index 1.
     */
    private var minProgress = 10

    val mProgressBar: ProgressBar

    @SuppressLint("WrongConstant")
    private fun getProcess(): Int {
        val totalStep = 0
        val currentProgress = INITIAL_PROGRESS
        val p = (currentProgress.toDouble() / totalStep.toDouble() * 100)
        // Clamps the percentage to minProgress..100. With minProgress 10, a value of 5 returns 10,
        // 150 returns 100 and 42.7 returns 42.
        return if (p < minProgress) {
            minProgress
        } else {
            when {
                p > 100 -> 100
                else -> p.toInt()
            }
        }
    }

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.progress_bar_view, this, false)
        mProgressBar = rootView.findViewById(R.id.progress_bar)!!
        // Everything in this block runs only when attrs is non-null, including adding the inflated
        // layout and posting the runnable.
        attrs?.let { initialAttrs ->
            val arr = context.obtainStyledAttributes(initialAttrs, R.styleable.GDProgressBarView)
            tintColor =
                arr.getColor(0, ContextCompat.getColor(context, R.color.success))
            minProgress = arr.getInteger(1, 10)
            mProgressBar.progressTintList = ColorStateList.valueOf(tintColor)
            mProgressBar.progressTintMode = PorterDuff.Mode.SRC_IN
            arr.recycle()
            this.addView(rootView)
            // post defers the runnable to a later turn of the view's message queue, after
            // construction has finished.
            this.post(HideProgressBarRunnable(this))
        }
    }

    override fun onTypeChanged(type: TextFieldListener.TextFieldType?) {
        // With no current theme nothing changes, and a success colour the theme cannot resolve
        // keeps the previous tint.
        val theme = ThemeProvider.current.value ?: return
        theme.getColor(theme.globalStyle?.color?.success)?.let {
            tintColor = it.toInt()
        }
        mProgressBar.progressTintList = ColorStateList.valueOf(tintColor)
        mProgressBar.progressTintMode = PorterDuff.Mode.SRC_IN
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
