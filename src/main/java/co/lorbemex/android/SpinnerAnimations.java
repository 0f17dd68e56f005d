/*
 * Builds the endlessly repeating animators for a spinner drawn along a trimmed path. Each factory
 * takes a target that exposes the named float properties, groups its animators in a set played
 * together, and returns the set unstarted. The static paths supply the motion and scale keyframes
 * for the two translate variants.
 */
package co.lorbemex.android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;

public class SpinnerAnimations {

    /**
     * Horizontal motion keyframes. Only x is used, running from -522.6 through -221.3827 to 199.6
     * in relative cubic steps whose control points all lie on that line.
     */
    public static final Path firstPath = new Path();
    /**
     * Only y drives scaleX, rising from 0.1 to about 0.83 and falling back to 0.1 over two
     * segments of equal length.
     */
    public static final Path secondPath;
    /**
     * x runs from -197.6 through -62.05311 and 106.19021 to 422.6.
     */
    public static final Path thirdPath = new Path();
    /**
     * y drives scaleX from 0.1 up through about 0.57 and 0.91, then back to 0.1.
     */
    public static final Path fourthPath;

    static {
        firstPath.moveTo(-522.6f, 0);
        firstPath.rCubicTo(48.89972f, 0, 166.02657f, 0, 301.2173f, 0);
        firstPath.rCubicTo(197.58128f, 0, 420.9827f, 0, 420.9827f, 0);
    }

    static {
        secondPath = new Path();
        secondPath.moveTo(0.0f, 0.1f);
        secondPath.lineTo(1.0f, 0.8268492f);
        secondPath.lineTo(2.0f, 0.1f);
    }

    static {
        thirdPath.moveTo(-197.6f, 0.0f);
        thirdPath.rCubicTo(14.28182f, 0.0f, 85.07782f, 0.0f, 135.54689f, 0.0f);
        thirdPath.rCubicTo(54.26191f, 0.0f, 90.42461f, 0.0f, 168.24332f, 0.0f);
        thirdPath.rCubicTo(144.72154f, 0.0f, 316.40982f, 0.0f, 316.40982f, 0.0f);
    }

    static {
        fourthPath = new Path();
        fourthPath.moveTo(0.0f, 0.1f);
        fourthPath.lineTo(1.0f, 0.5713795f);
        fourthPath.lineTo(2.0f, 0.90995026f);
        fourthPath.lineTo(3.0f, 0.1f);
    }

    public static Animator createTrimPathAnimator(Object target) {
        // The start and end trims share the 0 to 0.75 range and the duration, and differ only in
        // interpolator. The gap between them therefore changes within each 1333 ms cycle, while
        // the offset adds a quarter per cycle.
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(target, "trimPathStart", 0f, 0.75f);
        startAnimator.setDuration(1333);
        startAnimator.setInterpolator(TrimStartInterpolators.INTERPOLATOR);
        startAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator endAnimator = ObjectAnimator.ofFloat(target, "trimPathEnd", 0f, 0.75f);
        endAnimator.setDuration(1333);
        endAnimator.setInterpolator(TrimEndInterpolators.INTERPOLATOR);
        endAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator offsetAnimator = ObjectAnimator.ofFloat(target, "trimPathOffset", 0f, 0.25f);
        offsetAnimator.setDuration(1333);
        offsetAnimator.setInterpolator(LinearInterpolators.INTERPOLATOR);
        offsetAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(startAnimator, endAnimator, offsetAnimator);
        return set;
    }

    public static Animator createTranslateAnimator(Object target) {
        // A null y property makes this animator read only the path's x values. The paired animator
        // below does the reverse, reading only y values for scaleX.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "translateX", null, firstPath);
        animatorX.setDuration(2000);
        animatorX.setInterpolator(AnimationCurves.interpolator);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, null, "scaleX", secondPath);
        animatorY.setDuration(2000);
        animatorY.setInterpolator(ScaleInterpolators.INTERPOLATOR);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        return set;
    }

    /**
     * Same structure as createTranslateAnimator, but with the third and fourth paths and different
     * interpolators.
     */
    public static Animator createTranslateAltAnimator(Object target) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "translateX", null, thirdPath);
        animatorX.setDuration(2000);
        animatorX.setInterpolator(CurveInterpolators.curveInterpolator);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, null, "scaleX", fourthPath);
        animatorY.setDuration(2000);
        animatorY.setInterpolator(ScaleAltInterpolators.INTERPOLATOR);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        return set;
    }

    public static Animator createRotationAnimator(Object target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", 0f, 720f);
        // 6665 ms equals five 1333 ms trim cycles, so two full turns line up with five trim
        // repeats.
        animator.setDuration(6665);
        animator.setInterpolator(LinearInterpolators.INTERPOLATOR);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        return animator;
    }

}
