/*
 * Turns touch events that carry exactly the configured number of pointers into swipe callbacks on
 * a handler. onTouch records each pointer's start position on the first matching event, then
 * updates its end position and velocity on later events. When the tracked velocity of each pointer
 * exceeds swipeVelocityThreshold on both axes, dispatchSwipe picks the axis, checks distance and
 * speed, then picks the direction and calls one notify method. The pointers array and
 * velocityTracker carry state between calls: ACTION_DOWN starts a tracker, and ACTION_UP or
 * ACTION_CANCEL clears the pointers.
 */
package com.aldario.a35.a35logger.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;

public class A35LMultiFingerSwipeGesture<T extends IA35LGestureHandler>
        implements View.OnTouchListener {

    private int pointerCount;
    private Context context;

    private T handler;

    /**
     * Compared in pixels per second, because onTouch computes velocities with units of 1000.
     */
    private float swipeVelocityThreshold;

    private VelocityTracker velocityTracker;

    /**
     * One slot per expected pointer, indexed by the pointer's position in the event; a null slot
     * means its start point is still to be recorded.
     */
    private Pointer[] pointers;

    public A35LMultiFingerSwipeGesture(Context context, T handler, int pointerCount,
                                       float swipeVelocityThreshold) {
        this.context = context;
        this.handler = handler;
        this.pointerCount = pointerCount;
        this.swipeVelocityThreshold = swipeVelocityThreshold;
        this.pointers = new Pointer[pointerCount];
    }

    /**
     * Start coordinates are set once per gesture, while end coordinates and velocities are
     * overwritten on each later event.
     */
    private static class Pointer {
        public int id;
        public float xVelocity; //last xVelocity
        public float yVelocity; //last yVelocity
        public float startX;
        public float startY;
        public float endX;
        public float endY;
    }

    /**
     * For swipe, all pointers have to have a velocity that meets the threshold
     */
    private boolean isVelocityAboveThreshold(int i) {
        // Absolute values are compared on both axes, so with a threshold of 300, x -450 and y 320
        // passes, while x 800 and y 200 fails.
        return Math.abs(velocityTracker.getXVelocity(i)) > swipeVelocityThreshold
                && Math.abs(velocityTracker.getYVelocity(i)) > swipeVelocityThreshold;
    }

    private boolean allPointersMovingPositive(boolean checkY) {
        for (Pointer pointer : pointers) {
            boolean movingPositive;
            if (checkY) {
                // A zero delta counts as not positive, so a pointer with no movement on the axis
                // sends dispatchSwipe into its negative-direction branch.
                movingPositive = pointer.endY - pointer.startY > 0;
            } else {
                movingPositive = pointer.endX - pointer.startX > 0;
            }

            if (!movingPositive) {
                return false;
            }
        }

        return true;
    }

    private boolean allPointersVertical() {
        for (Pointer pointer : pointers) {
            float deltaX = pointer.endX - pointer.startX;
            float deltaY = pointer.endY - pointer.startY;
            // Ties count as horizontal: a pointer with dx 50 and dy 50 makes the whole gesture
            // non-vertical.
            if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The axis is decided first, then speed, then direction. A gesture that is too slow on its
     * axis is reported in no direction. Returns whether a swipe was reported.
     */
    private boolean dispatchSwipe() {
        if (allPointersVertical()) {
            if (isSwipeFastEnough(true)) {
                if (allPointersMovingPositive(true)) {
                    notifySwipeTopToBottom();
                } else {
                    notifySwipeBottomToTop();
                }
                return true;
            }
        } else {
            if (isSwipeFastEnough(false)) {
                if (allPointersMovingPositive(false)) {
                    notifySwipeLeftToRight();
                } else {
                    notifySwipeRightToLeft();
                }
                return true;
            }
        }
        return false;
    }

    private boolean isSwipeFastEnough(boolean isVertical) {
        for (Pointer pointer : pointers) {
            boolean meetsThreshold;
            // These limits do not depend on swipeVelocityThreshold. A pointer moving 401 px at 150
            // px/s passes, while 400 px fails because the comparison is strict.
            int minDistancePixels = 400;
            float speedPixPerSecond = 100;
            if (isVertical) {
                meetsThreshold = Math.abs(pointer.endY - pointer.startY) > minDistancePixels
                        && Math.abs(pointer.yVelocity) > speedPixPerSecond;
            } else {
                float deltaX = Math.abs(pointer.endX - pointer.startX);
                meetsThreshold = deltaX > minDistancePixels
                        && Math.abs(pointer.xVelocity) > speedPixPerSecond;
            }
            if (!meetsThreshold) {
                return false;
            }
        }

        return true;
    }

    /**
     * Notify the handler that a top-to-bottom swipe happened.
     */
    protected void notifySwipeTopToBottom() {
        handler.onSwipeTopToBottom(context);
    }

    /**
     * Notify the handler that a bottom-to-top swipe happened.
     */
    protected void notifySwipeBottomToTop() {
        handler.onSwipeBottomToTop(context);
    }

    /**
     * Notify the handler that a right-to-left swipe happened.
     */
    protected void notifySwipeRightToLeft() {
        handler.onSwipeRightToLeft(context);
    }

    /**
     * Notify the handler that a left-to-right swipe happened.
     */
    protected void notifySwipeLeftToRight() {
        handler.onSwipeLeftToRight(context);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent ev) {
        final int action = ev.getAction();

        // A new tracker for each first touch, recycled again on ACTION_UP or ACTION_CANCEL.
        if (action == MotionEvent.ACTION_DOWN) {
            velocityTracker = VelocityTracker.obtain();
        }

        // Events with another pointer count are not tracked. A null tracker, before any
        // ACTION_DOWN or after a dispatch, also blocks tracking.
        if (ev.getPointerCount() == pointerCount && velocityTracker != null) {
            velocityTracker.addMovement(ev);
            velocityTracker.computeCurrentVelocity(1000);

            for (int i = 0; i < pointerCount; i++) {

                // The first matching event only records start positions and leaves end and
                // velocity at zero until a later event fills them.
                if (pointers[i] == null) {
                    pointers[i] = new Pointer();
                    pointers[i].id = MotionEventCompat.getPointerId(ev, i);
                    pointers[i].startX = ev.getX(i);
                    pointers[i].startY = ev.getY(i);
                } else {
                    // Velocity is looked up by the pointer id saved at the start, because the id
                    // stays stable while the finger is down even if its index changes.
                    pointers[i].xVelocity = VelocityTrackerCompat.getXVelocity(velocityTracker,
                            pointers[i].id);
                    pointers[i].yVelocity = VelocityTrackerCompat.getYVelocity(velocityTracker,
                            pointers[i].id);
                    pointers[i].endX = ev.getX(i);
                    pointers[i].endY = ev.getY(i);
                }
            }

            boolean pointersFastEnough = false;
            // Each passing pointer except the last resets the flag to false, so the loop ends true
            // only when the last index passes after all the others did.
            for (int i = 0; i < pointerCount; i++) {
                pointersFastEnough = isVelocityAboveThreshold(i);
                if (!pointersFastEnough) {
                    break;
                } else {
                    // If all pointers above threshold, dispatch if this is the last pointer compared
                    if (i == pointerCount - 1) {
                        pointersFastEnough = true;
                    } else {
                        pointersFastEnough = false;
                    }
                }
            }

            // A reported swipe ends tracking until the next ACTION_DOWN, so one gesture is
            // reported once.
            if (pointersFastEnough && dispatchSwipe()) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // Clearing the slots makes the next matching event record fresh start positions.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < pointers.length; i++) {
                pointers[i] = null;
            }

            // Skips the tracker when a dispatch has already recycled it and set the field to null.
            if (velocityTracker != null) {
                try {
                    velocityTracker.recycle();
                } catch (IllegalStateException e) {
                    // Avoid IllegalStateException for ACTION_UP
                }
            }
        }

        // The event is consumed every time, so the view keeps receiving the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }
}
