/*
 * Binds a transfer_date_select_dialog_layout tree to twenty-one typed fields, all under a
 * LinearLayout root: six WheelView instances, four LinearLayouts, seven TextViews, two plain
 * Views, an ImageView and a Button. inflate creates the tree and passes it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves each id in order and either returns a fully
 * populated object or throws for the first id it cannot find.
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

import com.contrarywind.view.WheelView;
import com.veltatec.ipu.R;

/**
 * 选择日期
 */
public final class TransferDateSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * day, hour, min, month, second and year are all WheelView instances from com.contrarywind.view.
   * This binding only exposes them and sets no items or listeners on them.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearCustom;

  @NonNull
  public final LinearLayout linearCustomContent;

  @NonNull
  public final LinearLayout linearMonthSelection;

  @NonNull
  public final LinearLayout linearTimepicker;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textCustom;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textMonthSelection;

  @NonNull
  public final TextView textNearlyHalfYear;

  @NonNull
  public final TextView textNearlyThreeMonths;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final TextView textToday;

  /**
   * viewCustom and viewMonthSelection are typed as plain View, so callers get only View methods on
   * them unless they cast.
   */
  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewMonthSelection;

  @NonNull
  public final WheelView year;

  /**
   * Takes the root and all twenty-one children in field order. bind is the only caller, so an
   * instance cannot be made with a null field.
   */
  private TransferDateSelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull ImageView imageClose, @NonNull LinearLayout linearCustom,
      @NonNull LinearLayout linearCustomContent, @NonNull LinearLayout linearMonthSelection,
      @NonNull LinearLayout linearTimepicker, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView textCustom, @NonNull TextView textEndDate,
      @NonNull TextView textMonthSelection, @NonNull TextView textNearlyHalfYear,
      @NonNull TextView textNearlyThreeMonths, @NonNull TextView textStartDate,
      @NonNull TextView textToday, @NonNull View viewCustom, @NonNull View viewMonthSelection,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.day = day;
    this.hour = hour;
    this.imageClose = imageClose;
    this.linearCustom = linearCustom;
    this.linearCustomContent = linearCustomContent;
    this.linearMonthSelection = linearMonthSelection;
    this.linearTimepicker = linearTimepicker;
    this.min = min;
    this.month = month;
    this.second = second;
    this.textCustom = textCustom;
    this.textEndDate = textEndDate;
    this.textMonthSelection = textMonthSelection;
    this.textNearlyHalfYear = textNearlyHalfYear;
    this.textNearlyThreeMonths = textNearlyThreeMonths;
    this.textStartDate = textStartDate;
    this.textToday = textToday;
    this.viewCustom = viewCustom;
    this.viewMonthSelection = viewMonthSelection;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDateSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDateSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, letting parent supply layout params without the
    // inflater adding the view. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.transfer_date_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDateSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      id = R.id.button_confirm;
      // findViewById is generic and casts on assignment, so if the view with button_confirm is not
      // a Button, the assignment throws ClassCastException rather than taking the missing-id path.
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, so when several ids are missing the
      // earliest in this list is reported. For example, if both day and year are absent, the
      // message names day.
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linear_custom;
      LinearLayout linearCustom = rootView.findViewById(id);
      if (linearCustom == null) {
        break missingId;
      }

      id = R.id.linear_custom_content;
      LinearLayout linearCustomContent = rootView.findViewById(id);
      if (linearCustomContent == null) {
        break missingId;
      }

      id = R.id.linear_month_selection;
      LinearLayout linearMonthSelection = rootView.findViewById(id);
      if (linearMonthSelection == null) {
        break missingId;
      }

      id = R.id.linear_timepicker;
      LinearLayout linearTimepicker = rootView.findViewById(id);
      if (linearTimepicker == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.text_custom;
      TextView textCustom = rootView.findViewById(id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextView textEndDate = rootView.findViewById(id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_month_selection;
      TextView textMonthSelection = rootView.findViewById(id);
      if (textMonthSelection == null) {
        break missingId;
      }

      id = R.id.text_nearly_half_year;
      TextView textNearlyHalfYear = rootView.findViewById(id);
      if (textNearlyHalfYear == null) {
        break missingId;
      }

      id = R.id.text_nearly_three_months;
      TextView textNearlyThreeMonths = rootView.findViewById(id);
      if (textNearlyThreeMonths == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = rootView.findViewById(id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = rootView.findViewById(id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.view_custom;
      // Only presence is tested here: any view type carrying view_custom satisfies the check,
      // since the result is stored as a plain View.
      View viewCustom = rootView.findViewById(id);
      if (viewCustom == null) {
        break missingId;
      }

      id = R.id.view_month_selection;
      View viewMonthSelection = rootView.findViewById(id);
      if (viewMonthSelection == null) {
        break missingId;
      }

      // year is the last lookup, so reaching the constructor means all twenty-one ids resolved
      // within this tree.
      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException after
      // every lookup has already succeeded.
      return new TransferDateSelectDialogLayoutBinding((LinearLayout) rootView, buttonConfirm, day,
          hour, imageClose, linearCustom, linearCustomContent, linearMonthSelection,
          linearTimepicker, min, month, second, textCustom, textEndDate, textMonthSelection,
          textNearlyHalfYear, textNearlyThreeMonths, textStartDate, textToday, viewCustom,
          viewMonthSelection, year);
    }
    // id holds the lookup that broke out, and getResourceName turns it into the resource's full
    // name. For example, if only text_today is absent, the message names text_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
