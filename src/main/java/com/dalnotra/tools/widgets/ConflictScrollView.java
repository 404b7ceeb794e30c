/*
 * A ScrollView that intercepts a move only when that step is more vertical than horizontal,
 * leaving horizontal drags to its children. It keeps the previous event's coordinates across calls
 * to measure each step.
 */
package com.dalnotra.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ConflictScrollView extends ScrollView {

    /**
     * These are overwritten after every event, so each delta covers one step, not the distance
     * since the down.
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public ConflictScrollView(Context context) {
        super(context);
    }

    public ConflictScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = true;
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Passing the down to ScrollView lets it record its starting touch state, while
                // returning false still lets children receive the down.
                super.onInterceptTouchEvent(ev);
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a step from (100,200) to (103,210) gives deltaX 3 and deltaY 10, so it
                // is intercepted. Equal deltas are not intercepted.
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;

                // Intercept only mostly vertical moves
                if (Math.abs(deltaX) < Math.abs(deltaY))
                    result = true;
                else
                    result = false;
                break;
            case MotionEvent.ACTION_UP:
                result = false;
                break;
            default:
                result = false;
                break;
        }
        // This is also stored on the down, so the first move's delta is measured from the
        // touch-down point.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return result;
    }
}
