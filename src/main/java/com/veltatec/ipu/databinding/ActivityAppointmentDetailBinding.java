/*
 * Gives typed access to the views of the activity_appointment_detail layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up thirty-six views by ID in a fixed
 * order: three Buttons, an EditText, nine LinearLayouts, one ListViewForScrollView and twenty-two
 * TextViews. The first lookup that comes back null ends binding with an exception naming that ID;
 * if none does, the private constructor stores every view in a final field. Fifteen of these IDs
 * are also looked up by the confirm binding, but R.id constants are shared across layouts and each
 * binding searches only its own tree.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Can be created only through bind, since the constructor is private.
 */
public final class ActivityAppointmentDetailBinding implements ViewBinding {
  /**
   * Cast from the View that bind receives, so the layout's root must be a LinearLayout; handed out
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Button, EditText, LinearLayout, list and TextView field below is filled by one lookup in
   * bind and is never null in a built instance.
   */
  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonReview;

  /**
   * Holds the EditText view itself, not its text, so whatever is typed has to be read from the
   * view at the time it is needed.
   */
  @NonNull
  public final EditText editReviewComments;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearCycle;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final LinearLayout linearReviewComments;

  @NonNull
  public final LinearLayout linearReviewResult;

  @NonNull
  public final LinearLayout linearStartEnd;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransferDate;

  /**
   * Typed as the library class ListViewForScrollView; if the view with ID listView is of another
   * class, the assignment in bind fails with ClassCastException before the null check is reached.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAmountTip;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountNumber;

  @NonNull
  public final TextView textCreatedTime;

  @NonNull
  public final TextView textCycle;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textEstimatedAmountReceived;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textPaymentAccountNumber;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPostscriptOfTransfer;

  @NonNull
  public final TextView textRecord;

  @NonNull
  public final TextView textReviewResult;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalAmountPaid;

  @NonNull
  public final TextView textTransferDate;

  @NonNull
  public final TextView textTransferFee;

  @NonNull
  public final TextView textTransferPurpose;

  /**
   * Takes the root plus thirty-six already-checked views, in the same order bind passes them. Many
   * neighbouring parameters share a type, so swapping two arguments would still compile but bind
   * the wrong views.
   */
  private ActivityAppointmentDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDel,
      @NonNull Button buttonEdit, @NonNull Button buttonReview,
      @NonNull EditText editReviewComments, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearCycle, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearReview, @NonNull LinearLayout linearReviewComments,
      @NonNull LinearLayout linearReviewResult, @NonNull LinearLayout linearStartEnd,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransferDate,
      @NonNull ListViewForScrollView listView, @NonNull TextView textAccountName,
      @NonNull TextView textAmountTip, @NonNull TextView textCollectionAccount,
      @NonNull TextView textCollectionAccountNumber, @NonNull TextView textCreatedTime,
      @NonNull TextView textCycle, @NonNull TextView textEnd,
      @NonNull TextView textEstimatedAmountReceived, @NonNull TextView textFrequency,
      @NonNull TextView textHistory, @NonNull TextView textId,
      @NonNull TextView textPaymentAccountNumber, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPostscriptOfTransfer, @NonNull TextView textRecord,
      @NonNull TextView textReviewResult, @NonNull TextView textStart, @NonNull TextView textStatus,
      @NonNull TextView textTotalAmountPaid, @NonNull TextView textTransferDate,
      @NonNull TextView textTransferFee, @NonNull TextView textTransferPurpose) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.buttonEdit = buttonEdit;
    this.buttonReview = buttonReview;
    this.editReviewComments = editReviewComments;
    this.linearButtons = linearButtons;
    this.linearCycle = linearCycle;
    this.linearFile = linearFile;
    this.linearReview = linearReview;
    this.linearReviewComments = linearReviewComments;
    this.linearReviewResult = linearReviewResult;
    this.linearStartEnd = linearStartEnd;
    this.linearTitleBack = linearTitleBack;
    this.linearTransferDate = linearTransferDate;
    this.listView = listView;
    this.textAccountName = textAccountName;
    this.textAmountTip = textAmountTip;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountNumber = textCollectionAccountNumber;
    this.textCreatedTime = textCreatedTime;
    this.textCycle = textCycle;
    this.textEnd = textEnd;
    this.textEstimatedAmountReceived = textEstimatedAmountReceived;
    this.textFrequency = textFrequency;
    this.textHistory = textHistory;
    this.textId = textId;
    this.textPaymentAccountNumber = textPaymentAccountNumber;
    this.textPaymentAmount = textPaymentAmount;
    this.textPostscriptOfTransfer = textPostscriptOfTransfer;
    this.textRecord = textRecord;
    this.textReviewResult = textReviewResult;
    this.textStart = textStart;
    this.textStatus = textStatus;
    this.textTotalAmountPaid = textTotalAmountPaid;
    this.textTransferDate = textTransferDate;
    this.textTransferFee = textTransferFee;
    this.textTransferPurpose = textTransferPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root takes no layout params from one and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for. The parent still supplies layout
    // params, and adding the view below keeps root as the layout's own root, which inflate would
    // replace with the parent if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated layout is reported here through bind's exception,
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * Usable on any tree whose root is a LinearLayout with all thirty-six IDs among itself and its
   * descendants. For an ID that occurs more than once, findViewById returns the first match in its
   * search.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, so the error names the failing
      // ID. Lookups run in this fixed order, so if both button_del and text_status are missing,
      // only button_del is reported.
      id = R.id.button_del;
      Button buttonDel = rootView.findViewById(id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_review;
      Button buttonReview = rootView.findViewById(id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.edit_review_comments;
      EditText editReviewComments = rootView.findViewById(id);
      if (editReviewComments == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_cycle;
      LinearLayout linearCycle = rootView.findViewById(id);
      if (linearCycle == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = rootView.findViewById(id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_review;
      LinearLayout linearReview = rootView.findViewById(id);
      if (linearReview == null) {
        break missingId;
      }

      id = R.id.linear_review_comments;
      LinearLayout linearReviewComments = rootView.findViewById(id);
      if (linearReviewComments == null) {
        break missingId;
      }

      id = R.id.linear_review_result;
      LinearLayout linearReviewResult = rootView.findViewById(id);
      if (linearReviewResult == null) {
        break missingId;
      }

      id = R.id.linear_start_end;
      LinearLayout linearStartEnd = rootView.findViewById(id);
      if (linearStartEnd == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.linear_transfer_date;
      LinearLayout linearTransferDate = rootView.findViewById(id);
      if (linearTransferDate == null) {
        break missingId;
      }

      // This ID is spelled listView rather than in the underscore style of the others, and it is
      // the same R.id constant the history binding looks up as a plain ListView.
      id = R.id.listView;
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_amount_tip;
      TextView textAmountTip = rootView.findViewById(id);
      if (textAmountTip == null) {
        break missingId;
      }

      id = R.id.text_collection_account;
      TextView textCollectionAccount = rootView.findViewById(id);
      if (textCollectionAccount == null) {
        break missingId;
      }

      id = R.id.text_collection_account_number;
      TextView textCollectionAccountNumber = rootView.findViewById(id);
      if (textCollectionAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_created_time;
      TextView textCreatedTime = rootView.findViewById(id);
      if (textCreatedTime == null) {
        break missingId;
      }

      id = R.id.text_cycle;
      TextView textCycle = rootView.findViewById(id);
      if (textCycle == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_estimated_amount_received;
      TextView textEstimatedAmountReceived = rootView.findViewById(id);
      if (textEstimatedAmountReceived == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = rootView.findViewById(id);
      if (textFrequency == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = rootView.findViewById(id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_payment_account_number;
      TextView textPaymentAccountNumber = rootView.findViewById(id);
      if (textPaymentAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_postscript_of_transfer;
      TextView textPostscriptOfTransfer = rootView.findViewById(id);
      if (textPostscriptOfTransfer == null) {
        break missingId;
      }

      id = R.id.text_record;
      TextView textRecord = rootView.findViewById(id);
      if (textRecord == null) {
        break missingId;
      }

      id = R.id.text_review_result;
      TextView textReviewResult = rootView.findViewById(id);
      if (textReviewResult == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_total_amount_paid;
      TextView textTotalAmountPaid = rootView.findViewById(id);
      if (textTotalAmountPaid == null) {
        break missingId;
      }

      id = R.id.text_transfer_date;
      TextView textTransferDate = rootView.findViewById(id);
      if (textTransferDate == null) {
        break missingId;
      }

      id = R.id.text_transfer_fee;
      TextView textTransferFee = rootView.findViewById(id);
      if (textTransferFee == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-six views were found.
      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAppointmentDetailBinding((LinearLayout) rootView, buttonDel, buttonEdit,
          buttonReview, editReviewComments, linearButtons, linearCycle, linearFile, linearReview,
          linearReviewComments, linearReviewResult, linearStartEnd, linearTitleBack,
          linearTransferDate, listView, textAccountName, textAmountTip, textCollectionAccount,
          textCollectionAccountNumber, textCreatedTime, textCycle, textEnd,
          textEstimatedAmountReceived, textFrequency, textHistory, textId,
          textPaymentAccountNumber, textPaymentAmount, textPostscriptOfTransfer, textRecord,
          textReviewResult, textStart, textStatus, textTotalAmountPaid, textTransferDate,
          textTransferFee, textTransferPurpose);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
