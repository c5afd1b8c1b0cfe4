/*
 * Drives A35LMultiFingerSwipeGesture with hand-built MotionEvents. It checks that a two-finger
 * drag downward calls the handler's onSwipeTopToBottom once and no other direction. The handler
 * appends a word to swipes for each callback, so the final string shows which callbacks ran and
 * how many times.
 */
package com.aldario.a35.a35logger.gestures;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A35LMultiFingerSwipeGestureTest {

    private final StringBuilder swipes = new StringBuilder();

    /**
     * Places pointers fingers at the same y, each 50 px right of the one before; two pointers at x
     * 100 sit at 100 and 150.
     */
    private static MotionEvent event(long time, int action, int pointers, float x, float y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + 50 * i;
            coords[i].y = y;
        }
        // After the arrays come metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0. Every event uses downTime 0.
        return MotionEvent.obtain(0, time, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingerSwipeDownReachesHandler() {
        Context context = RuntimeEnvironment.getApplication();
        IA35LGestureHandler handler = new IA35LGestureHandler() {
            public void onSwipeTopToBottom(Context c) { swipes.append("down "); }
            public void onSwipeBottomToTop(Context c) { swipes.append("up "); }
            public void onSwipeRightToLeft(Context c) { swipes.append("left "); }
            public void onSwipeLeftToRight(Context c) { swipes.append("right "); }
        };
        A35LMultiFingerSwipeGesture<IA35LGestureHandler> gesture =
                new A35LMultiFingerSwipeGesture<>(context, handler, 2, 10);
        View view = new View(context);

        gesture.onTouch(view, event(0, MotionEvent.ACTION_DOWN, 1, 100, 100));
        // The second finger goes down at index 1, which is packed into the action bits above
        // ACTION_POINTER_INDEX_SHIFT.
        gesture.onTouch(view, event(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100, 100));
        // Each move adds 50 to x and 300 to y, taking y from 100 to 1000 between 10 and 115 ms.
        // Vertical travel far outweighs horizontal, so only a top-to-bottom swipe fits.
        gesture.onTouch(view, event(60, MotionEvent.ACTION_MOVE, 2, 150, 400));
        gesture.onTouch(view, event(110, MotionEvent.ACTION_MOVE, 2, 200, 700));
        gesture.onTouch(view, event(115, MotionEvent.ACTION_MOVE, 2, 250, 1000));
        // The last finger lifts, and the event carries one pointer.
        gesture.onTouch(view, event(120, MotionEvent.ACTION_UP, 1, 200, 700));

        assertEquals("down ", swipes.toString());
    }
}
