/*
 * Resets the LottieManager's animation tracking state: the counter goes to zero, isAnimating to
 * false and isTracking to false.
 */
package app.startup;

import com.aldania.core.managers.LottieManager;

public final class LottieResetTask implements Runnable {
    public final LottieManager lottieManager;

    public LottieResetTask(LottieManager lottieManager) {
        this.lottieManager = lottieManager;
    }

    @Override
    public final void run() {
        LottieManager lottieManager = this.lottieManager;
        lottieManager.counter = 0;
        Object value = lottieManager.isAnimating.getValue();
        Boolean falseValue = Boolean.FALSE;
        // Posting only when the value is not already false spares observers a redundant update,
        // while a null value counts as not false and is posted.
        if (!falseValue.equals(value)) {
            lottieManager.isAnimating.postValue(falseValue);
        }
        lottieManager.isTracking = false;
    }
}
