/*
 * One callback per swipe direction; each receives a Context, so a handler can act without holding
 * one.
 */
package com.aldario.a35.a35logger.gestures;

import android.content.Context;

/**
 * Told by {@link A35LMultiFingerSwipeGesture} of a swipe and its direction.
 */
public interface IA35LGestureHandler {

    void onSwipeTopToBottom(Context context);

    void onSwipeBottomToTop(Context context);

    void onSwipeRightToLeft(Context context);

    void onSwipeLeftToRight(Context context);
}
