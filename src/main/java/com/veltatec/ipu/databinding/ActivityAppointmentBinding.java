/*
 * Gathers the 33 views of the activity_appointment layout into final public fields, so activity
 * code can use them without repeated lookups: one button, six text inputs, four images, ten
 * LinearLayouts, one list and eleven text views. Construction only goes through bind. The inflate
 * overloads build the tree and call it, and bind checks every id in a fixed order under the root
 * before calling the private constructor, so each field is non-null once a binding exists. No
 * static state is kept, and each call to bind searches only the tree it is given.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id button_next. The circle appointment layout uses the same id name, which causes
   * no clash because each bind searches only the tree it is handed.
   */
  @NonNull
  public final Button buttonNext;

  /**
   * The six EditText fields are the views typed for text entry; callers read and write their
   * content, never this class.
   */
  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editPayee;

  @NonNull
  public final EditText editPostscript;

  @NonNull
  public final EditText editPurpose;

  /**
   * Bound as ImageView, so a layout element with this id of an unrelated widget class fails with
   * ClassCastException at the typed assignment in bind, unless it subclasses ImageView.
   */
  @NonNull
  public final ImageView imageCcyArrow;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imagePayerArrow;

  @NonNull
  public final ImageView imagePurposeTip;

  /**
   * The ten LinearLayout fields keep their concrete type, so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  public final LinearLayout linearAddPayee;

  @NonNull
  public final LinearLayout linearCcy;

  @NonNull
  public final LinearLayout linearFeeType;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearPayee;

  @NonNull
  public final LinearLayout linearPurpose;

  @NonNull
  public final LinearLayout linearPurposeEdit;

  @NonNull
  public final LinearLayout linearPurposeSelect;

  @NonNull
  public final LinearLayout linearSelectPayee;

  @NonNull
  public final LinearLayout linearTransactionCode;

  /**
   * Declared as ListViewForScrollView, not ListView, so the layout's listView element must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCcy;

  @NonNull
  public final TextView textFeeType;

  @NonNull
  public final TextView textFileRemark;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textSelectFile;

  @NonNull
  public final TextView textSelectPayee;

  @NonNull
  public final TextView textTransactionCode;

  @NonNull
  public final TextView textUpload;

  /**
   * Private so that only bind creates a binding, after every argument has been checked for null.
   * The parameter order must stay in step with the argument list in bind, since many neighbours
   * share a type and a swap would still compile while binding the wrong views.
   */
  private ActivityAppointmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAccountNumber, @NonNull EditText editAmount,
      @NonNull EditText editBankName, @NonNull EditText editPayee,
      @NonNull EditText editPostscript, @NonNull EditText editPurpose,
      @NonNull ImageView imageCcyArrow, @NonNull ImageView imageComment,
      @NonNull ImageView imagePayerArrow, @NonNull ImageView imagePurposeTip,
      @NonNull LinearLayout linearAddPayee, @NonNull LinearLayout linearCcy,
      @NonNull LinearLayout linearFeeType, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearPayee, @NonNull LinearLayout linearPurpose,
      @NonNull LinearLayout linearPurposeEdit, @NonNull LinearLayout linearPurposeSelect,
      @NonNull LinearLayout linearSelectPayee, @NonNull LinearLayout linearTransactionCode,
      @NonNull ListViewForScrollView listView, @NonNull TextView textBalance,
      @NonNull TextView textCcy, @NonNull TextView textFeeType, @NonNull TextView textFileRemark,
      @NonNull TextView textMore, @NonNull TextView textPaymentAccount,
      @NonNull TextView textPurpose, @NonNull TextView textSelectFile,
      @NonNull TextView textSelectPayee, @NonNull TextView textTransactionCode,
      @NonNull TextView textUpload) {
    // Plain assignments: views are neither copied nor wrapped, so anything done through a field
    // acts on the live view in the tree.
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAccountNumber = editAccountNumber;
    this.editAmount = editAmount;
    this.editBankName = editBankName;
    this.editPayee = editPayee;
    this.editPostscript = editPostscript;
    this.editPurpose = editPurpose;
    this.imageCcyArrow = imageCcyArrow;
    this.imageComment = imageComment;
    this.imagePayerArrow = imagePayerArrow;
    this.imagePurposeTip = imagePurposeTip;
    this.linearAddPayee = linearAddPayee;
    this.linearCcy = linearCcy;
    this.linearFeeType = linearFeeType;
    this.linearFile = linearFile;
    this.linearPayee = linearPayee;
    this.linearPurpose = linearPurpose;
    this.linearPurposeEdit = linearPurposeEdit;
    this.linearPurposeSelect = linearPurposeSelect;
    this.linearSelectPayee = linearSelectPayee;
    this.linearTransactionCode = linearTransactionCode;
    this.listView = listView;
    this.textBalance = textBalance;
    this.textCcy = textCcy;
    this.textFeeType = textFeeType;
    this.textFileRemark = textFileRemark;
    this.textMore = textMore;
    this.textPaymentAccount = textPaymentAccount;
    this.textPurpose = textPurpose;
    this.textSelectFile = textSelectFile;
    this.textSelectPayee = textSelectPayee;
    this.textTransactionCode = textTransactionCode;
    this.textUpload = textUpload;
  }

  /**
   * Returns the instance bind received, so it is the view passed to bind or the one inflate
   * created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root and parent
    // only supplies LayoutParams. Attaching through addView below gives the same tree while bind
    // still receives the root.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate; the root itself must
   * be a LinearLayout.
   */
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in the listed order, and the first absent one ends the search. Example: if
    // only text_upload is missing, 32 lookups succeed and the 33rd returns null. id still holds
    // R.id.text_upload, so the exception names that view.
    missingId: {
      id = R.id.button_next;
      // findViewById searches rootView and all its descendants; its generic result is cast to
      // Button at this assignment.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_account_number;
      EditText editAccountNumber = rootView.findViewById(id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_bank_name;
      EditText editBankName = rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_payee;
      EditText editPayee = rootView.findViewById(id);
      if (editPayee == null) {
        break missingId;
      }

      id = R.id.edit_postscript;
      EditText editPostscript = rootView.findViewById(id);
      if (editPostscript == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.image_ccy_arrow;
      ImageView imageCcyArrow = rootView.findViewById(id);
      if (imageCcyArrow == null) {
        break missingId;
      }

      id = R.id.image_comment;
      ImageView imageComment = rootView.findViewById(id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.image_payer_arrow;
      ImageView imagePayerArrow = rootView.findViewById(id);
      if (imagePayerArrow == null) {
        break missingId;
      }

      id = R.id.image_purpose_tip;
      ImageView imagePurposeTip = rootView.findViewById(id);
      if (imagePurposeTip == null) {
        break missingId;
      }

      id = R.id.linear_add_payee;
      LinearLayout linearAddPayee = rootView.findViewById(id);
      if (linearAddPayee == null) {
        break missingId;
      }

      id = R.id.linear_ccy;
      LinearLayout linearCcy = rootView.findViewById(id);
      if (linearCcy == null) {
        break missingId;
      }

      id = R.id.linear_fee_type;
      LinearLayout linearFeeType = rootView.findViewById(id);
      if (linearFeeType == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = rootView.findViewById(id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_payee;
      LinearLayout linearPayee = rootView.findViewById(id);
      if (linearPayee == null) {
        break missingId;
      }

      id = R.id.linear_purpose;
      LinearLayout linearPurpose = rootView.findViewById(id);
      if (linearPurpose == null) {
        break missingId;
      }

      id = R.id.linear_purpose_edit;
      LinearLayout linearPurposeEdit = rootView.findViewById(id);
      if (linearPurposeEdit == null) {
        break missingId;
      }

      id = R.id.linear_purpose_select;
      LinearLayout linearPurposeSelect = rootView.findViewById(id);
      if (linearPurposeSelect == null) {
        break missingId;
      }

      id = R.id.linear_select_payee;
      LinearLayout linearSelectPayee = rootView.findViewById(id);
      if (linearSelectPayee == null) {
        break missingId;
      }

      id = R.id.linear_transaction_code;
      LinearLayout linearTransactionCode = rootView.findViewById(id);
      if (linearTransactionCode == null) {
        break missingId;
      }

      // The currency balance layout also uses the id name listView; lookups stay within this root,
      // so the two layouts do not interfere.
      id = R.id.listView;
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_ccy;
      TextView textCcy = rootView.findViewById(id);
      if (textCcy == null) {
        break missingId;
      }

      id = R.id.text_fee_type;
      TextView textFeeType = rootView.findViewById(id);
      if (textFeeType == null) {
        break missingId;
      }

      id = R.id.text_file_remark;
      TextView textFileRemark = rootView.findViewById(id);
      if (textFileRemark == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_payment_account;
      TextView textPaymentAccount = rootView.findViewById(id);
      if (textPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_select_file;
      TextView textSelectFile = rootView.findViewById(id);
      if (textSelectFile == null) {
        break missingId;
      }

      id = R.id.text_select_payee;
      TextView textSelectPayee = rootView.findViewById(id);
      if (textSelectPayee == null) {
        break missingId;
      }

      id = R.id.text_transaction_code;
      TextView textTransactionCode = rootView.findViewById(id);
      if (textTransactionCode == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = rootView.findViewById(id);
      if (textUpload == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAppointmentBinding((LinearLayout) rootView, buttonNext, editAccountNumber,
          editAmount, editBankName, editPayee, editPostscript, editPurpose, imageCcyArrow,
          imageComment, imagePayerArrow, imagePurposeTip, linearAddPayee, linearCcy, linearFeeType,
          linearFile, linearPayee, linearPurpose, linearPurposeEdit, linearPurposeSelect,
          linearSelectPayee, linearTransactionCode, listView, textBalance, textCcy, textFeeType,
          textFileRemark, textMore, textPaymentAccount, textPurpose, textSelectFile,
          textSelectPayee, textTransactionCode, textUpload);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // with something like id/text_upload rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
