/*
 * Draws a horizontal progress bar from stacked images: a total track, a tinted fill with a
 * slightly wider border behind it, and text for the progress and total counts or a single status
 * message. Styled attributes set the colours, text size and both counts at construction.
 * updateLayout then sizes the fill from the progress-to-total ratio, clamped so both numbers stay
 * readable. The width depends on the view's own size, so layout runs again after every size
 * change. setState switches between numeric mode and a full-bar status mode.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R
import com.aldania.core.extension.formatIntWithCommas

class ChallengesProgressView
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val totalImage: ImageView
    val progressImage: ImageView
    val totalText: TextView
    val progressText: TextView
    private val statusText: TextView
    val progressBorderImage: ImageView
    val borderImage: ImageView
    // Holds the last value given to setState; writing this field directly does not redraw, only
    // setState does.
    @JvmField
    var state: ProgressBarState = ProgressBarState()
    // Counts shown as text and used as the fill ratio; after changing them, call updateLayout to
    // redraw.
    var totalSize = 0
    var progressSize = 0

    companion object{
        const val defaultValue = 0
    }

    init {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_challenges_process, this, false)
        totalImage = view.findViewById(R.id.image_challenges_total)
        progressImage = view.findViewById(R.id.image_challenges_progress)
        progressBorderImage = view.findViewById(R.id.image_challenges_progress_boarder)
        borderImage = view.findViewById(R.id.image_challenges_boarder)
        totalText = view.findViewById(R.id.text_challenges_total)
        progressText = view.findViewById(R.id.text_challenges_progress)
        statusText = view.findViewById(R.id.text_challenges_progress_status)

        // Clips the inflated root's children to its outline, so the fill is cut to that shape.
        view.clipToOutline = true


        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ChallengesProgressView)

            setProgressColor(ta.getColor(0, ContextCompat.getColor(context, R.color.primary)))
            setProgressTotalColor(ta.getColor(3, ContextCompat.getColor(context, R.color.black)))
            setProgressTextColor(ta.getColor(1, ContextCompat.getColor(context, R.color.white)))

            // The dimension comes back in px and setTextSize expects sp, so it is divided by
            // scaledDensity; with scaledDensity 2 the 14sp default is 28px, which becomes 14
            // again.
            setTextSize(ta.getDimension(2, 14F * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity)

            // Without these attributes the bar starts at 0 of 2.
            totalSize = ta.getInt(6, 2)

            progressSize = ta.getInt(4, defaultValue)

            ta.recycle()

            addView(view)
            updateLayout()
        }
    }

    // Sizes below are in dp, converted to px via densityDpi / 160
    private fun getProcessWidth(): Int{
        // A full bar takes the whole width minus 5dp and hides the total; width 300 at 320dpi
        // gives 300 - 10 = 290.
        return if (totalSize == progressSize){
            totalText.visibility = View.INVISIBLE
            width.toFloat().toInt() - (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 5).toInt()
        } else{
            totalText.visibility = View.VISIBLE
            // Floor keeps the progress number plus 14dp of padding visible inside the fill.
            val minWidth = (measureWidth(progressText).toFloat() + (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 14).toInt()).toInt()
            val size = width.toFloat()
            // Ceiling leaves room for the total text plus 4dp, and another 12dp, to the right of
            // the fill.
            val maxWidth = (size - (measureWidth(totalText).toFloat() + (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4).toInt())).toInt() - (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 12).toInt()
            // The totalSize check avoids dividing by zero; a zero or negative total falls back to
            // minWidth.
            var progressWidth = if (totalSize > 0) {
                (size * (progressSize.toFloat() / totalSize.toFloat()))
            } else {
                minWidth.toFloat()
            }
            progressWidth = if (progressWidth < minWidth) minWidth.toFloat() else progressWidth
            // The ceiling is applied last, so it wins when the view is too narrow for both; at
            // 160dpi, width 300 and 20px texts, min 34 and max 264, so progress 3 of 10 stays at
            // 90.
            progressWidth = if (progressWidth > maxWidth) maxWidth.toFloat() else progressWidth
            // The margin dimension is a final floor, so a negative maxWidth, for example while
            // width is still 0, never yields a width below it.
            return progressWidth.toInt().coerceAtLeast(context.resources.getDimension(R.dimen.challenges_progress_margin).toInt())
        }
    }

    // Equal counts send getProcessWidth down the full-width branch; the visibility changes must
    // come after updateLayout because it resets them.
    private fun setStatus(status: String) {
        totalSize = 10
        progressSize = 10
        updateLayout()
        progressImage.visibility = View.VISIBLE
        statusText.visibility = View.VISIBLE
        statusText.text = status
        progressText.visibility = View.INVISIBLE
        totalText.visibility = View.INVISIBLE
    }

    // AT_MOST with this view's size caps the measured text width at the bar's own bounds.
    fun measureWidth(view :View): Int {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        return view.measuredWidth
    }


    // Visibilities are reset first because status mode and the full-bar branch hide some views;
    // the border ends up 4dp wider than the fill.
    fun updateLayout(){
        progressImage.visibility = View.VISIBLE
        progressText.visibility = View.VISIBLE
        totalText.visibility = View.VISIBLE
        totalImage.visibility = View.VISIBLE
        statusText.visibility = View.INVISIBLE

        totalText.text = formatIntWithCommas(totalSize)
        progressText.text = formatIntWithCommas(progressSize)

        val processWidth = getProcessWidth()
        progressImage.layoutParams.width = processWidth

        progressBorderImage.layoutParams.width = processWidth + (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4).toInt()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the child width changes run after the layout pass that reported the new size.
        post { updateLayout() }
    }

    // Each colour setter loads its own copy of the same drawable and tints it for one image.
    fun setProgressColor(colorProgress: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_challenge_progress_tint)
        if (drawable != null) {
            drawable.setTint(colorProgress)
            progressImage.setImageDrawable(drawable)
        }
    }

    fun setProgressTotalColor(colorHint: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_challenge_progress_tint)
        if (drawable != null) {
            drawable.setTint(colorHint)
            totalImage.setImageDrawable(drawable)
        }
    }

    // One colour tints both border images, the outer one and the one behind the fill.
    fun setProgressBoarderColor(colorHint: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_challenge_progress_tint)
        if (drawable != null) {
            drawable.setTint(colorHint)
            borderImage.setImageDrawable(drawable)
        }
        val drawableProgress = ContextCompat.getDrawable(context, R.drawable.bg_challenge_progress_tint)
        if (drawableProgress != null) {
            drawableProgress.setTint(colorHint)
            progressBorderImage.setImageDrawable(drawableProgress)
        }
    }

    fun setProgressTextColor(color: Int) {
        progressText.setTextColor(color)
        totalText.setTextColor(color)
        statusText.setTextColor(color)
    }

    // Size is taken in sp; null leaves the current sizes unchanged.
    fun setTextSize(size: Float?) {
        if (size != null) {
            totalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    fun setTypeface(typeface: Typeface?) {
        if (typeface != null) {
            progressText.setTypeface(typeface)
            totalText.setTypeface(typeface)
            statusText.setTypeface(typeface)
        }
    }

    // Non-blank text selects status mode and ignores the counts; blank text redraws from the
    // counts.
    fun setState(value: ProgressBarState) {
        state = value
        if(state.progressText.isNotBlank()){
            setStatus(state.progressText)
        }else{
            totalSize = state.progressSize
            progressSize = state.totalSize
            updateLayout()
        }

    }

    // Blank progressText means numeric mode.
    data class ProgressBarState(
        val totalSize: Int = 0,
        val progressSize: Int = 0,
        val progressText: String = ""
    )
}
