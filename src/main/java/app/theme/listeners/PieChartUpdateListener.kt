/*
 * Drives a PieChartView's sweep from a ValueAnimator. Each frame sets endAngle from the animated
 * value, moves drawCount forward past slice start angles already reached when index exceeds 1, and
 * then redraws. The animator must produce Float values, or the cast throws.
 */
package app.theme.listeners

import android.animation.ValueAnimator
import com.aldania.baseuilib.extension.PieChartView

class PieChartUpdateListener constructor(private val chart: PieChartView, private val index: Int):  ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animator: ValueAnimator) {
        chart.endAngle =  animator.animatedValue as Float
        //at zero or below nothing is redrawn, thus return
        if (chart.endAngle <= 0) {
            return
        }

        if (index > 1) {
            // Example: with start angles [0, 90, 200], drawCount 0 and endAngle 120, i=1 gives
            // drawCount 1, while 200 is not yet reached.
            for (i in (chart.drawCount + 1) until chart.mStartAngleArray.size) {
                if ((chart.endAngle >= chart.mStartAngleArray[i])&&(chart.endAngle < 360) ) {
                    chart.drawCount = i
                }
            }
        }
        val tmp = "${chart.drawCount} | ${chart.endAngle}"

        chart.invalidate()
    }


}
