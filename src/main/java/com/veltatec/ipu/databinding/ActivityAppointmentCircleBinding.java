/*
 * Collects the 15 views of the activity_appointment_circle layout into final fields for callers: a
 * next button, a frequency image, eight LinearLayouts and five TextViews. inflate builds the tree
 * and defers to bind, which resolves each id in order under the root and passes the results to the
 * private constructor. Any absent id aborts with an exception naming it, and getRoot returns the
 * LinearLayout that bind was given.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAppointmentCircleBinding implements ViewBinding {
  /**
   * The same object bind received, exposed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageFrequency;

  /**
   * Each LinearLayout is bound by its own id; nested containers and their children are looked up
   * independently, all starting from rootView.
   */
  @NonNull
  public final LinearLayout linearCycle;

  @NonNull
  public final LinearLayout linearCycleAll;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearDateOnce;

  @NonNull
  public final LinearLayout linearDateStartEnd;

  @NonNull
  public final LinearLayout linearEnd;

  @NonNull
  public final LinearLayout linearFrequency;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final TextView textCycle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textStart;

  /**
   * Sixteen parameters: the root first, then the views in the order bind finds them. Several share
   * a type, so reordering them would still compile and silently swap fields.
   */
  private ActivityAppointmentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView imageFrequency,
      @NonNull LinearLayout linearCycle, @NonNull LinearLayout linearCycleAll,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearDateOnce,
      @NonNull LinearLayout linearDateStartEnd, @NonNull LinearLayout linearEnd,
      @NonNull LinearLayout linearFrequency, @NonNull LinearLayout linearStart,
      @NonNull TextView textCycle, @NonNull TextView textDate, @NonNull TextView textEnd,
      @NonNull TextView textFrequency, @NonNull TextView textStart) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageFrequency = imageFrequency;
    this.linearCycle = linearCycle;
    this.linearCycleAll = linearCycleAll;
    this.linearDate = linearDate;
    this.linearDateOnce = linearDateOnce;
    this.linearDateStartEnd = linearDateStartEnd;
    this.linearEnd = linearEnd;
    this.linearFrequency = linearFrequency;
    this.linearStart = linearStart;
    this.textCycle = textCycle;
    this.textDate = textDate;
    this.textEnd = textEnd;
    this.textFrequency = textFrequency;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the result
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityAppointmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is left to addView so the inflater returns
    // the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_appointment_circle, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view containing these ids; its root must be a LinearLayout for the cast at the
   * end.
   */
  @NonNull
  public static ActivityAppointmentCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if only text_start is missing, 14 lookups succeed and the 15th returns null. id
    // then holds R.id.text_start, and the exception message ends with id/text_start.
    missingId: {
      // The appointment layout also uses button_next; the search never leaves rootView, so
      // same-named ids in other layouts do not clash.
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_frequency;
      ImageView imageFrequency = rootView.findViewById(id);
      if (imageFrequency == null) {
        break missingId;
      }

      id = R.id.linear_cycle;
      LinearLayout linearCycle = rootView.findViewById(id);
      if (linearCycle == null) {
        break missingId;
      }

      id = R.id.linear_cycle_all;
      LinearLayout linearCycleAll = rootView.findViewById(id);
      if (linearCycleAll == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_date_once;
      LinearLayout linearDateOnce = rootView.findViewById(id);
      if (linearDateOnce == null) {
        break missingId;
      }

      id = R.id.linear_date_start_end;
      LinearLayout linearDateStartEnd = rootView.findViewById(id);
      if (linearDateStartEnd == null) {
        break missingId;
      }

      id = R.id.linear_end;
      LinearLayout linearEnd = rootView.findViewById(id);
      if (linearEnd == null) {
        break missingId;
      }

      id = R.id.linear_frequency;
      LinearLayout linearFrequency = rootView.findViewById(id);
      if (linearFrequency == null) {
        break missingId;
      }

      id = R.id.linear_start;
      LinearLayout linearStart = rootView.findViewById(id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.text_cycle;
      TextView textCycle = rootView.findViewById(id);
      if (textCycle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = rootView.findViewById(id);
      if (textFrequency == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      // Reached only after all 15 lookups are non-null, so every field satisfies its NonNull
      // annotation.
      return new ActivityAppointmentCircleBinding((LinearLayout) rootView, buttonNext,
          imageFrequency, linearCycle, linearCycleAll, linearDate, linearDateOnce,
          linearDateStartEnd, linearEnd, linearFrequency, linearStart, textCycle, textDate,
          textEnd, textFrequency, textStart);
    }
    // id holds whichever lookup broke out of the block, so the reported name is the first missing
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
