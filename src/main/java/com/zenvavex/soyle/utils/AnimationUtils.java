/*
 * Runs property animations on views. Two alpha animations are provided: one takes a view from its
 * current alpha down to 0 and then hides it, and the other takes it from 0 back up to its current
 * alpha while making it visible. A third animation pulses the view's scale without end. Before
 * starting, both alpha methods look up the animator last stored for the view in a shared static
 * map and cancel it if it is still running. They then store the new animator, so only one tracked
 * alpha animator per view is live at a time.
 */
package com.zenvavex.soyle.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnimationUtils {
    /**
     * Default animation length in milliseconds, the unit that ObjectAnimator.setDuration takes.
     */
    public static final long DEFAULT_DURATION = 300;
    /**
     * Gathers the four per-view maps into one set; the static block below fills it.
     */
    private static Set<Map> animators = new HashSet<>();
    /**
     * Holds the last alpha animator started for each view by either alpha method, and is read back
     * to cancel it; the animator is taken out when it ends.
     */
    private static HashMap<View, ObjectAnimator> fadeAnimators = new HashMap<>();
    private static HashMap<View, Animation> translateAnimations = new HashMap<>();
    private static HashMap<View, Animation> miscAnimations = new HashMap<>();
    private static HashMap<View, ValueAnimator> colorAnimators = new HashMap<>();

    static {
        animators.add(fadeAnimators);
        animators.add(colorAnimators);
        animators.add(translateAnimations);
        animators.add(miscAnimations);
    }

    public static void animateFadeIn(View target, long duration) {
        animateFadeIn(target, duration, null);
    }

    public static void animateFadeIn(final View target, long duration, final OnAnimationCompletedListener completionListener) {
        // Cancelling a live animator runs its onAnimationCancel, which restores the alpha it
        // captured. This happens before the next line reads the start alpha.
        final ObjectAnimator oa = fadeAnimators.get(target);
        if (oa != null && (oa.isStarted() || oa.isRunning())) {
            oa.cancel();
        }
        // Captured so the end and cancel handlers can put alpha back. For example, a view at 0.8
        // animates from 0.8 to 0, ends GONE with alpha 0.8, and later shows at 0.8 when made
        // visible again.
        final float initialAlpha = target.getAlpha();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, initialAlpha, 0);
        objectAnimator.setDuration(duration);
        objectAnimator.removeAllListeners();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view must be visible while its alpha changes, or nothing is seen.
                if (target.getVisibility() != View.VISIBLE) target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides first and then restores alpha, so the view is never drawn at full alpha
                // after the fade.
                if (target.getVisibility() != View.GONE) target.setVisibility(View.GONE);
                target.setAlpha(initialAlpha);
                if (completionListener != null) completionListener.onAnimationCompleted();
                // A finished animator lets go of its view.
                if (fadeAnimators.get(target) == animation) fadeAnimators.remove(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // onAnimationEnd follows a cancel and tells the completion listener.
                if (target.getVisibility() != View.GONE) target.setVisibility(View.GONE);
                target.setAlpha(initialAlpha);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Stored before start so that a later call on the same view can find this animator and
        // cancel it.
        fadeAnimators.put(target, objectAnimator);
        objectAnimator.start();
    }

    public static void animateFadeOut(View target, long duration) {
        animateFadeOut(target, duration, null);
    }

    public static void animateFadeOut(final View target, long duration, final OnAnimationCompletedListener completionListener) {
        final ObjectAnimator oa = fadeAnimators.get(target);
        if (oa != null && (oa.isStarted() || oa.isRunning())) {
            oa.cancel();
        }
        // Runs from 0 up to the alpha the view had at call time. A view at 1.0 goes from 0 to 1.0,
        // but a view already at 0 stays at 0.
        final float initialAlpha = target.getAlpha();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 0, initialAlpha);
        objectAnimator.setDuration(duration);
        objectAnimator.removeAllListeners();

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (target.getVisibility() != View.VISIBLE) target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animator's last value already equals initialAlpha, so no restore is needed
                // on a normal end.
                if (completionListener != null) completionListener.onAnimationCompleted();
                if (fadeAnimators.get(target) == animation) fadeAnimators.remove(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel stops partway, so alpha jumps to the captured target value;
                // onAnimationEnd follows and tells the completion listener.
                target.setAlpha(initialAlpha);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeAnimators.put(target, objectAnimator);
        objectAnimator.start();
    }

    /**
     * Gives empty bodies for all three Animation.AnimationListener callbacks, so a subclass
     * overrides only the ones it needs.
     */
    public static abstract class AnimtionListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Each cycle scales the view from its current scale to 1.1 over 400 ms, and REVERSE mode
     * brings it back, repeating forever. The animator is not kept, so nothing in this class can
     * stop it.
     */
    public static void animateScaledLoop(final View view) {
        PropertyValuesHolder scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.1f);
        PropertyValuesHolder scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.1f);

        ObjectAnimator scalerObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXPropertyValuesHolder, scaleYPropertyValuesHolder);

        scalerObjectAnimator.setDuration(400);
        scalerObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scalerObjectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        scalerObjectAnimator.start();
    }

    /**
     * Both alpha methods call this when their animation ends or is cancelled.
     */
    public interface OnAnimationCompletedListener {
        void onAnimationCompleted();
    }
}
