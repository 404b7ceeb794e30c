/*
 * Singleton helper that fades a view or layout in by animating its alpha from 0 to 1. A wrapper
 * fills in a default duration when the mask asks for it.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewAnimator {
   /**
    * Created once in the static initializer; the private constructor keeps it the only instance.
    */
   public static final ViewAnimator instance;

   private ViewAnimator() {
   }

   // Bit 4 of the mask selects the default duration of 400 ms.
   public static void fadeIn$default(ViewAnimator animatorHelper, View view, ConstraintLayout layout, long duration, int mask, Object marker) {
      // Only the 4 flag is tested. With mask 4 and duration 0 the fade lasts 400 ms, while with
      // mask 0 the passed duration is kept. The marker argument is never read.
      if ((mask & 4) != 0) {
         duration = 400L;
      }

      animatorHelper.fadeIn(view, layout, duration);
   }

   public final void fadeIn(View view, ConstraintLayout layout, long duration) {
      ObjectAnimator animator;
      ObjectAnimator configured;
      // The view is used whenever it is non-null. The layout is animated only when the view is
      // null, and if both are null nothing happens.
      if (view != null) {
         animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.0F, 1.0F});
         configured = animator.setDuration(duration);
      } else {
         if (layout == null) {
            return;
         }

         animator = ObjectAnimator.ofFloat(layout, View.ALPHA, new float[]{0.0F, 1.0F});
         configured = animator.setDuration(duration);
      }

      animator = configured;
      if (animator != null) {
         animator.start();
      }
   }

   static {
      ViewAnimator created = new ViewAnimator();
      instance = created;
   }
}
