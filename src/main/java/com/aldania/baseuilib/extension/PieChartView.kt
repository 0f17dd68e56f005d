/*
 * Draws an animated donut chart whose slices are sized from item values, with a leader line and a
 * two-line name and amount label beside each slice big enough to carry one. setPieData does all
 * the geometry up front: it turns values into percentages, raises tiny slices to a minimum, and
 * fills the cumulative start angles, colors and prebuilt label layouts. It then sets the ring
 * bounds and starts a 0 to 360 animator. onDraw only reads that shared state together with
 * endAngle and drawCount. attached becomes true only in setPieData, so the lateinit arrays exist
 * before any chart drawing.
 */
package com.aldania.baseuilib.extension

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.core.AmountFormatter
import app.core.Logger
import app.theme.R
import app.theme.listeners.PieChartUpdateListener
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class PieChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var attached = false
    var pieData: List<Any>? = null
    var totalNumber: Double = 0.0
    /**
     * Cumulative angles in degrees: entry i is where slice i starts and the last entry is where
     * the final slice ends, so it holds one more entry than there are items.
     */
    lateinit var mStartAngleArray: Array<Float>
    lateinit var mColorArray: Array<Int>
    /**
     * Angle in degrees that onDraw sweeps every painted slice up to, measured from that slice's
     * own start.
     */
    var endAngle = 0F
    /**
     * Highest slice index onDraw paints; setPieData resets it to 0 so each new animation starts
     * from the first slice.
     */
    var drawCount = 0
    /**
     * Label layout per slice, or null where the slice gets no label.
     */
    lateinit var mTextRectArray: Array<TextCalculateParams?>
    var arcPaint = Paint()
    var linePaint = Paint()
    var textPaint = TextPaint()
    var animator = ValueAnimator()

    val ringRect = RectF()
    var outerRadius = 0F
        private set
    var ringWidth = 0F
        private set
    private var labelOffset = 0F
    var textSize = 0F
    private var padding = 0F
    private var horizontalMargin = 0F
    private var verticalMargin = 0F
    private var horizontalInset = 0F
    private var topBound = 0F
    private var bottomBound = 0F
    var centerX = 0F
    var centerY = 0F


    /**
     * Layout is fixed here from styled dimensions, with the ring's left and top edges at padding
     * plus margin; at density 1 with the defaults, centerX = 8 + 66 + 106 = 180, centerY = 8 + 50
     * + 106 = 164, topBound = 58 is the ring's top and bottomBound = 270 its lowest point.
     */
    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.PieChartView)
        outerRadius = attrArray.getDimension(4, dpToPx(106F))
        ringWidth = attrArray.getDimension(5, dpToPx(21F))
        labelOffset = attrArray.getDimension(2, dpToPx(12F))
        textSize = attrArray.getDimension(6, dpToPx(12F))
        padding = attrArray.getDimension(3, dpToPx(8F))
        horizontalMargin = attrArray.getDimension(0, dpToPx(66F))
        verticalMargin = attrArray.getDimension(1, dpToPx(50F))
        attrArray.recycle()
        horizontalInset = padding + horizontalMargin
        topBound = padding + verticalMargin
        centerX = horizontalInset + outerRadius
        centerY = topBound + outerRadius
        bottomBound = centerY + outerRadius
    }

    fun dpToPx(dp: Float) = dp * context.resources.displayMetrics.density

    /** Adds characters until the prefixed text with an ellipsis no longer fits the available width. **/
    fun truncateText(orgText: String, availableWidth: Double, prefix: String): String {
        var builderText = ""
        for (c in orgText.toCharArray()) {
            val tmpText = builderText + c
            val width = textPaint.measureText("$prefix${tmpText}...")
            // On an exact fit the current character is kept before the ellipsis; on overflow it is
            // dropped and the text built so far gets the ellipsis.
            when {
                width == availableWidth.toFloat() -> {
                    builderText = "$prefix${tmpText}..."
                    break
                }
                width > availableWidth -> {
                    builderText = "$prefix${builderText}..."
                    break
                }
            }
            builderText = tmpText
        }
        // If the text never overflows, the loop ends holding the whole text with no prefix or
        // ellipsis, and the prefix is added here; with an empty prefix startsWith always holds.
        // Newlines are stripped so each value stays on its own line of the two-line label.
        return (builderText.takeIf { it.startsWith(prefix) }
            ?: "${prefix}${builderText}").replace("\n", "")
    }


    @Suppress("UNCHECKED_CAST")
    fun setPieData(pieDataList: List<Any>, total: Double, customFont: Typeface?, prefix: String?) {
        this.pieData = pieDataList

        val dataCount = pieDataList.size

        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = ringWidth

        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = dpToPx(1F)

        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = textSize
        if (customFont != null) {
            textPaint.typeface = customFont
        }

        // Colors and labels get at least one entry even for an empty list, so onDraw's index
        // checks still pass for slice 0; colors start at a fixed fallback value.
        mStartAngleArray = Array(dataCount + 1) { 0F }
        mStartAngleArray[0] = 0F
        mColorArray = Array(if (dataCount > 0) dataCount else 1) { Color.parseColor("#D7D8D8") }
        mTextRectArray = arrayOfNulls(if (dataCount > 0) dataCount else 1)
        totalNumber = 0.0
        // the ring bounds are left unchanged when the total is not positive
        run calculate@{
            when {
                (dataCount == 1 && pieDataList[0] is PieItem) || (dataCount > 1) -> {
                    // The argument is only checked for this warning; percentages come from the
                    // summed item values.
                    if (total <= 0) {
                        Logger.warningTagged("pie_chart_view", "total value <= 0 is limited,please have a check.")
                    }
                    pieDataList.forEach {
                        it as PieItem
                        totalNumber += it.valueItem
                    }
                    if (totalNumber <= 0) {
                        Logger.errorTagged("pie_chart_view", "mTotalNumber value <= 0 is limited,please have a check.")
                        return@calculate
                    }
                    val criticalValue = 0.01 /** 最小1% **/
                    val criticalCount: Int
                    val criticalSum: Double
                    var percentArray: Array<Double>
                    var mCount = 0
                    var mSum = 0.0

                    var maxPercent = 0.0
                    var hasCriminal = false /** select has percent < criticalValue && > 0 item **/
                    pieDataList.forEach {
                        // A single item always fills the whole ring, whatever its value.
                        val tempPercent = if (dataCount == 1) 1.0 else (it as PieItem).valueItem / totalNumber
                        maxPercent = max(maxPercent, tempPercent)/** select fix valid max percent **/
                        if (tempPercent < criticalValue && tempPercent > 0) {
                            mCount += 1
                            mSum += tempPercent
                            hasCriminal = true
                        }
                    }
                    criticalCount = mCount
                    criticalSum = mSum
                    percentArray = Array(dataCount) { 0.0 }
                    pieDataList.forEachIndexed { index, any ->
                        any as PieItem
                        // Slices under 1% are raised to 1%, and the first slice equal to the
                        // largest share gives up the difference; values 995, 3 and 2 give 0.995,
                        // 0.003 and 0.002, which become 0.98, 0.01 and 0.01, still summing to 1.
                        val percent = (if (dataCount == 1) 1.0 else any.valueItem / totalNumber).run {
                            when {
                                this > 0.0 && this < criticalValue -> criticalValue /** keep criminal item 1% **/
                                // Clearing the flag makes only the first slice that ties for
                                // largest absorb the difference.
                                hasCriminal && this == maxPercent -> {
                                    hasCriminal = false
                                    this + criticalSum - criticalCount * criticalValue
                                }
                                else -> this
                            }
                        }
                        percentArray[index] = percent/** init percent array **/
                    }
                    pieDataList.forEachIndexed { index, any ->
                        any as PieItem
                        val tempAngle = (360f * percentArray[index]).toFloat()
                        mStartAngleArray[index + 1] = mStartAngleArray[index] + tempAngle
                        mColorArray[index] = Color.parseColor(any.color)
                        // These are degrees, negated because slices run counterclockwise from 3
                        // o'clock; a 25% first slice gives -45, the upper right. Shares above 90%
                        // put the label at the top, -90, and shares under 5% get no label.
                        val tempRadians = when {
                            percentArray[index] > 0.9 -> -90F
                            percentArray[index] < 0.05 -> null
                            else -> -mStartAngleArray[index] - (tempAngle / 2)
                        }
                        when {
                            tempRadians == null -> {
                                mTextRectArray[index] = null
                            }
                            else -> {
                                // Horizontal room from the label anchor to the view edge on its
                                // side: at density 1 with the defaults and -45 degrees, 180 - 118
                                // × 0.707 - 8 ≈ 88.6.
                                var rectWidth = (centerX - abs(
                                    (centerX + (outerRadius + labelOffset) * cos(
                                        tempRadians * Math.PI / 180
                                    )).toFloat() - centerX
                                ) - padding).toDouble()
                                if ((centerY + (outerRadius + labelOffset) * sin(
                                        tempRadians * Math.PI / 180
                                    )).toFloat().run {
                                        this > bottomBound || this < topBound
                                    }) {
                                    // Anchors above topBound or below bottomBound get extra width,
                                    // up to double when straight up or down, where cos is 0.
                                    rectWidth += (rectWidth - abs(cos(tempRadians * Math.PI / 180)) * rectWidth)
                                }

                                val title = truncateText(any.categoryName, rectWidth, prefix = "")
                                val amount =
                                    truncateText(
                                        AmountFormatter.formatPlainAmount(any.valueItem),
                                        rectWidth,
                                        prefix = "$",
                                    )

                                val itemTextWidth = max(
                                    textPaint.measureText(title),
                                    textPaint.measureText(amount),
                                )
                                val content = title + "\n" + amount
                                // The layout is exactly as wide as the wider of the two lines,
                                // with both centered, so its width and height give the label box
                                // size used below.
                                val staticLayout = StaticLayout.Builder.obtain(
                                    content,
                                    0,
                                    content.length,
                                    textPaint,
                                    ceil(itemTextWidth).toInt()
                                )
                                    .setIncludePad(false).setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .build()

                                mTextRectArray[index] =
                                    TextCalculateParams(staticLayout, tempRadians * Math.PI / 180)

                            }
                        }
                    }

                    centerY = verticalMargin + outerRadius + padding
                    mTextRectArray.forEach {
                        if (it != null) {
                            val startX = (centerX + (outerRadius) * cos(it.radians)).toFloat()
                            val endX =
                                (centerX + (outerRadius + labelOffset) * cos(it.radians)).toFloat()
                            val startY = (centerY + (outerRadius) * sin(it.radians)).toFloat()
                            val endY = (centerY + (outerRadius + labelOffset) * sin(it.radians)).toFloat()
                            // The RectF is not a box: left/top is where the leader starts on the
                            // ring's outer edge and right/bottom is where it ends, labelOffset
                            // further out.
                            it.lineRectF = RectF(startX, startY, endX, endY)
                            // cos shifts the box sideways: at cos = 1 its left edge sits on the
                            // line end, at cos = -1 its right edge does.
                            val left =
                                (cos(it.radians) * (it.staticLayout.width / 2) + endX
                                        - it.staticLayout.width / 2).toFloat()
                            // The same shift vertically: at sin = -1 the box's bottom edge lands
                            // on the line end, so labels above the ring sit on top of it.
                            val top =
                                (sin(it.radians) * (outerRadius + labelOffset + it.staticLayout.height / 2)
                                        + centerY - it.staticLayout.height / 2).toFloat()
                            it.textX = left
                            it.textY = top

                        }
                    }
                }

                dataCount == 1 -> {
                    val item = pieDataList[0] as ColorItem
                    mStartAngleArray[1] = 360F
                    mColorArray[0] = Color.parseColor(item.color)
                }

            }

            // The stroke is centered on outerRadius - ringWidth / 2, so it spans innerRadius to
            // outerRadius; 106 and 21 give a stroke at 95.5 covering 85 to 106.
            ringRect.apply {
                val innerRadius = outerRadius - ringWidth
                left = centerX - innerRadius - ringWidth / 2
                top = centerY - innerRadius - ringWidth / 2
                right = centerX + innerRadius + ringWidth / 2
                bottom = centerY + innerRadius + ringWidth / 2
            }
        }
        drawCount = 0
        attached = true
        animator.setFloatValues(0F, 360F)
        animator.removeAllUpdateListeners()
        // Listeners from an earlier call are removed first, so one animation state drives the view
        // at a time.
        animator.addUpdateListener(PieChartUpdateListener(this, dataCount))
        animator.duration = 600
        animator.startDelay = 50
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onDraw(canvas: Canvas) {
        if (!attached) {
            super.onDraw(canvas)
            return
        }
        // Each slice is swept from its own start to endAngle, so later slices paint over earlier
        // ones and each slice stays visible only up to the next slice's start.
        for (i in 0..drawCount) {
            // drawCount can reach an index past the color and label arrays, which hold one entry
            // fewer than the angle array; this check skips such indices.
            if (i < mColorArray.size && i < mStartAngleArray.size && i < mTextRectArray.size) {
                arcPaint.color = mColorArray[i]
                canvas.drawArc(ringRect, -mStartAngleArray[i], -(endAngle - mStartAngleArray[i]), false, arcPaint)
                mTextRectArray[i]?.let {
                    linePaint.color = mColorArray[i]
                    it.lineRectF.let { line ->
                        canvas.drawLine(line.left, line.top, line.right, line.bottom, linePaint)
                    }
                    textPaint.color = mColorArray[i]
                    // The layout draws at the canvas origin, so the canvas is moved to the label
                    // corner and moved back afterwards.
                    canvas.translate(it.textX, it.textY)
                    it.staticLayout.draw(canvas)
                    canvas.translate(-it.textX, -it.textY)
                }
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthResultSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightResultSize = MeasureSpec.getSize(heightMeasureSpec)
        // An exact size is widened by the padding on both sides; otherwise the size is twice the
        // center offset, 360 by 328 at density 1 with the defaults.
        val resultWidth = if (widthMode == MeasureSpec.EXACTLY) {
            (widthResultSize + 2 * padding).toInt()
        } else {
            (centerX * 2).toInt()
        }
        val resultHeight = if (heightMode == MeasureSpec.EXACTLY) {
           (heightResultSize + 2 * padding).toInt()
        } else {
            (centerY * 2).toInt()
        }

        this.setMeasuredDimension(resultWidth, resultHeight)
    }

    /**
     * color must be a string Color.parseColor accepts, or it throws.
     */
    class PieItem(val categoryName: String, val valueItem: Double, val color: String)

    class ColorItem(val color: String)

    /**
     * radians is the label direction from the center; textX and textY are the label box's top-left
     * corner, used as canvas translation.
     */
    data class TextCalculateParams(
        val staticLayout: StaticLayout,
        val radians: Double,
        var lineRectF: RectF = RectF(),
        var textX: Float = 0F,
        var textY: Float = 0F,
    )
}
