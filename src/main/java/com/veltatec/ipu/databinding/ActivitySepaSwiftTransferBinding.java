/*
 * Collects references to the 32 child views of the activity_sepa_swift_transfer layout: one
 * button, six input fields, three images, ten linear layouts, one list view and eleven text views.
 * Transfer screen code can then read and update them directly. A caller gets an instance from
 * inflate, which builds the tree and forwards it to bind, or from bind on an existing tree. bind
 * resolves the ids one after another and creates the object only if every lookup succeeds;
 * otherwise it throws with the name of the first id it could not find. Every field is final and
 * set once.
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

public final class ActivitySepaSwiftTransferBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind receives it as a plain View and casts it
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are listed in alphabetical order of their ids, from button_next to
   * text_upload. That is the same order the constructor takes them and bind checks them.
   */
  @NonNull
  public final Button buttonNext;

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

  @NonNull
  public final ImageView imageCcyArrow;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imagePurposeTip;

  /**
   * Each of these ten layouts is required, like every other field: bind refuses to build the
   * object if any one of them is missing from the tree.
   */
  @NonNull
  public final LinearLayout linearAddPayee;

  @NonNull
  public final LinearLayout linearCcy;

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

  @NonNull
  public final LinearLayout linearType;

  /**
   * The type here must match the class declared for the listView id in the layout, because the
   * lookup result is cast to it when it is assigned in bind.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCcy;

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
  public final TextView textType;

  @NonNull
  public final TextView textUpload;

  /**
   * Takes 33 views by position, the root first and then the 32 children in alphabetical id order.
   * Many parameters share a type, so two swapped arguments of the same type would still compile
   * and bind the wrong views; the order must match bind's call exactly.
   */
  private ActivitySepaSwiftTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editAccountNumber, @NonNull EditText editAmount,
      @NonNull EditText editBankName, @NonNull EditText editPayee, @NonNull EditText editPostscript,
      @NonNull EditText editPurpose, @NonNull ImageView imageCcyArrow,
      @NonNull ImageView imageComment, @NonNull ImageView imagePurposeTip,
      @NonNull LinearLayout linearAddPayee, @NonNull LinearLayout linearCcy,
      @NonNull LinearLayout linearFile, @NonNull LinearLayout linearPayee,
      @NonNull LinearLayout linearPurpose, @NonNull LinearLayout linearPurposeEdit,
      @NonNull LinearLayout linearPurposeSelect, @NonNull LinearLayout linearSelectPayee,
      @NonNull LinearLayout linearTransactionCode, @NonNull LinearLayout linearType,
      @NonNull ListViewForScrollView listView, @NonNull TextView textBalance,
      @NonNull TextView textCcy, @NonNull TextView textFileRemark, @NonNull TextView textMore,
      @NonNull TextView textPaymentAccount, @NonNull TextView textPurpose,
      @NonNull TextView textSelectFile, @NonNull TextView textSelectPayee,
      @NonNull TextView textTransactionCode, @NonNull TextView textType,
      @NonNull TextView textUpload) {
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
    this.imagePurposeTip = imagePurposeTip;
    this.linearAddPayee = linearAddPayee;
    this.linearCcy = linearCcy;
    this.linearFile = linearFile;
    this.linearPayee = linearPayee;
    this.linearPurpose = linearPurpose;
    this.linearPurposeEdit = linearPurposeEdit;
    this.linearPurposeSelect = linearPurposeSelect;
    this.linearSelectPayee = linearSelectPayee;
    this.linearTransactionCode = linearTransactionCode;
    this.linearType = linearType;
    this.listView = listView;
    this.textBalance = textBalance;
    this.textCcy = textCcy;
    this.textFileRemark = textFileRemark;
    this.textMore = textMore;
    this.textPaymentAccount = textPaymentAccount;
    this.textPurpose = textPurpose;
    this.textSelectFile = textSelectFile;
    this.textSelectPayee = textSelectPayee;
    this.textTransactionCode = textTransactionCode;
    this.textType = textType;
    this.textUpload = textUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepaSwiftTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaSwiftTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done by hand below; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_sepa_swift_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so inflating a layout that lacks any required id throws here
    // instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivitySepaSwiftTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break always leaves the id that failed in place
      // for the error message.
      id = R.id.button_next;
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

      // For example, if image_ccy_arrow is missing, the seven lookups above have already succeeded
      // and id holds R.id.image_ccy_arrow at the break. The error then names that id, even when
      // later views such as text_upload are also absent.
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

      id = R.id.linear_type;
      LinearLayout linearType = rootView.findViewById(id);
      if (linearType == null) {
        break missingId;
      }

      // The lookup result is cast to ListViewForScrollView when it is assigned, so a view of
      // another class under this id throws ClassCastException rather than breaking out with a
      // missing-id message.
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

      // Ids that share a suffix, such as linear_ccy, image_ccy_arrow and text_ccy, or linear_type
      // and text_type, are separate views, and the layout needs each of them.
      id = R.id.text_ccy;
      TextView textCcy = rootView.findViewById(id);
      if (textCcy == null) {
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

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = rootView.findViewById(id);
      if (textUpload == null) {
        break missingId;
      }

      // Reached only when all 32 lookups are non-null. The locals are passed in declaration order,
      // and the cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySepaSwiftTransferBinding((LinearLayout) rootView, buttonNext,
          editAccountNumber, editAmount, editBankName, editPayee, editPostscript, editPurpose,
          imageCcyArrow, imageComment, imagePurposeTip, linearAddPayee, linearCcy, linearFile,
          linearPayee, linearPurpose, linearPurposeEdit, linearPurposeSelect, linearSelectPayee,
          linearTransactionCode, linearType, listView, textBalance, textCcy, textFileRemark,
          textMore, textPaymentAccount, textPurpose, textSelectFile, textSelectPayee,
          textTransactionCode, textType, textUpload);
    }
    // Runs only after a break; getResourceName turns the leftover int id into its full
    // package:id/name form, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that every field of a binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
