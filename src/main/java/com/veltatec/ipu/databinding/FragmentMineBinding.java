/*
 * Wraps the fragment_mine layout so its twelve named children are reachable as typed fields: one
 * ImageView, eight LinearLayouts and three TextViews under a LinearLayout root. Both inflate
 * overloads build the tree and pass it to bind, and bind also accepts a tree inflated elsewhere.
 * bind builds the object only when all twelve are found; otherwise it throws NullPointerException
 * naming the first missing id, so a caller never gets a half-filled binding.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePeople;

  @NonNull
  public final LinearLayout linearEbank;

  @NonNull
  public final LinearLayout linearInvitation;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final LinearLayout linearNeedHelp;

  @NonNull
  public final LinearLayout linearSafeExit;

  @NonNull
  public final LinearLayout linearSelectLanguage;

  @NonNull
  public final LinearLayout linearSet;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRealName;

  /**
   * Private, so instances exist only through bind, which passes each reference only after checking
   * it is non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePeople,
      @NonNull LinearLayout linearEbank, @NonNull LinearLayout linearInvitation,
      @NonNull LinearLayout linearMine, @NonNull LinearLayout linearMsg,
      @NonNull LinearLayout linearNeedHelp, @NonNull LinearLayout linearSafeExit,
      @NonNull LinearLayout linearSelectLanguage, @NonNull LinearLayout linearSet,
      @NonNull TextView textId, @NonNull TextView textName, @NonNull TextView textRealName) {
    this.rootView = rootView;
    this.imagePeople = imagePeople;
    this.linearEbank = linearEbank;
    this.linearInvitation = linearInvitation;
    this.linearMine = linearMine;
    this.linearMsg = linearMsg;
    this.linearNeedHelp = linearNeedHelp;
    this.linearSafeExit = linearSafeExit;
    this.linearSelectLanguage = linearSelectLanguage;
    this.linearSet = linearSet;
    this.textId = textId;
    this.textName = textName;
    this.textRealName = textRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create layout parameters for the root; attaching
    // is always left to the next step.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly; the root is
    // added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, and each one sets id before it searches.
    // The first null breaks out, leaving id on the missing view: for example R.id.linear_ebank
    // when image_people exists but linear_ebank does not, and no later lookup runs.
    missingId: {
      id = R.id.image_people;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id that is not an ImageView throws ClassCastException instead of breaking out.
      ImageView imagePeople = rootView.findViewById(id);
      if (imagePeople == null) {
        break missingId;
      }

      id = R.id.linear_ebank;
      LinearLayout linearEbank = rootView.findViewById(id);
      if (linearEbank == null) {
        break missingId;
      }

      id = R.id.linear_invitation;
      LinearLayout linearInvitation = rootView.findViewById(id);
      if (linearInvitation == null) {
        break missingId;
      }

      id = R.id.linear_mine;
      LinearLayout linearMine = rootView.findViewById(id);
      if (linearMine == null) {
        break missingId;
      }

      id = R.id.linear_msg;
      LinearLayout linearMsg = rootView.findViewById(id);
      if (linearMsg == null) {
        break missingId;
      }

      id = R.id.linear_need_help;
      LinearLayout linearNeedHelp = rootView.findViewById(id);
      if (linearNeedHelp == null) {
        break missingId;
      }

      id = R.id.linear_safe_exit;
      LinearLayout linearSafeExit = rootView.findViewById(id);
      if (linearSafeExit == null) {
        break missingId;
      }

      id = R.id.linear_select_language;
      LinearLayout linearSelectLanguage = rootView.findViewById(id);
      if (linearSelectLanguage == null) {
        break missingId;
      }

      id = R.id.linear_set;
      LinearLayout linearSet = rootView.findViewById(id);
      if (linearSet == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_real_name;
      TextView textRealName = rootView.findViewById(id);
      if (textRealName == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, imagePeople, linearEbank,
          linearInvitation, linearMine, linearMsg, linearNeedHelp, linearSafeExit,
          linearSelectLanguage, linearSet, textId, textName, textRealName);
    }
    // Converts the int id into its full resource name, ending in id/linear_ebank in the example
    // above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
