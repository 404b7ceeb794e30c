/*
 * onLayoutChild records the laid-out child and places it with translationY = sheetOffset -
 * openRange. A sheetOffset of 0 hides all but the peek strip, and a sheetOffset equal to openRange
 * shows the whole sheet. setState moves between expanded and collapsed by animating sheetOffset
 * over 200 ms, calling onSlide with the open fraction on each frame. It reports settling and then
 * the target through dispatchState, which drops repeats. The sheet must be laid out once before
 * setState can animate or any callback can fire; from() fetches the behavior from a view's
 * CoordinatorLayout params.
 */
package com.gallaza.gallazaSdk.instructions.ui.utils

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A sheet that hangs from the top of a CoordinatorLayout: collapsed, only its bottom strip
 * ([peekHeight]) shows; expanded, all of it. The states are numbered as the callers use them:
 * 1 dragging, 2 settling, 3 expanded, 4 collapsed.
 */
class TopSheetBehavior<V : View?> @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    abstract class TopSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        /** [slideOffset] runs from 0 (collapsed) to 1 (expanded); [isPartialExpansion] is null for a settle. */
        abstract fun onSlide(bottomSheet: View, slideOffset: Float, isPartialExpansion: Boolean?)
    }

    private var state = STATE_COLLAPSED
    private var callback: TopSheetCallback? = null
    private var sheet: V? = null
    /**
     * For example, height 600 and peekHeight 100 give openRange 500: collapsed translationY is
     * -500, expanded 0.
     */
    private var sheetOffset = 0f
    private var animator: ValueAnimator? = null
    var peekHeight = 0

    fun setTopSheetCallback(callback: TopSheetCallback?) {
        this.callback = callback
    }

    fun getState(): Int = state

    /** How far the sheet is open, in pixels. */
    fun getSheetOffset(): Float = sheetOffset

    override fun onLayoutChild(parent: CoordinatorLayout, child: V & Any, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        sheet = child
        // While an animation runs, a relayout keeps the animated offset instead of snapping to the
        // end state.
        if (animator?.isRunning != true) {
            sheetOffset = if (state == STATE_EXPANDED) openRange(child) else 0f
        }
        child.translationY = sheetOffset - openRange(child)
        return true
    }

    /** A sheet already in the state stays as it is; the state callbacks ask for their own state again. */
    fun setState(newState: Int) {
        if (newState == state) return
        if (newState != STATE_EXPANDED && newState != STATE_COLLAPSED) {
            dispatchState(newState)
            return
        }
        val child: View? = sheet
        // Before the first layout the state is only stored, without a callback; the next layout
        // then places the sheet by it.
        if (child == null) {
            state = newState
            return
        }
        val target = if (newState == STATE_EXPANDED) openRange(child) else 0f
        animator?.cancel()
        dispatchState(STATE_SETTLING)
        // Starting from the current offset lets a reversed request continue from mid-way.
        animator = ValueAnimator.ofFloat(sheetOffset, target).apply {
            duration = 200
            addUpdateListener {
                sheetOffset = it.animatedValue as Float
                child.translationY = sheetOffset - openRange(child)
                val range = openRange(child)
                // A range of 0, when peekHeight is at least the height, reports 1 rather than
                // dividing by zero.
                callback?.onSlide(child, if (range > 0) sheetOffset / range else 1f, null)
            }
            doOnEnd { dispatchState(newState) }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // cancelled run from dispatching its target.
            private var cancelled = false
            override fun onAnimationCancel(animation: android.animation.Animator) { cancelled = true }
            override fun onAnimationEnd(animation: android.animation.Animator) { if (!cancelled) action() }
        })
    }

    private fun dispatchState(newState: Int) {
        if (state == newState) return
        state = newState
        sheet?.let { callback?.onStateChanged(it, newState) }
    }

    private fun openRange(child: View): Float = (child.height - peekHeight).coerceAtLeast(0).toFloat()

    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V : View?> from(view: V): TopSheetBehavior<V> {
            // Throws IllegalArgumentException for a null view, a parent that is not a
            // CoordinatorLayout, or a different behavior.
            val params = view?.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? TopSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with TopSheetBehavior")
        }
    }
}
