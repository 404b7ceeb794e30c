/*
 * Binds the ebank_fragment_mine layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID and passes them all to the private
 * constructor. Every field is final and set once, so all of them point into the one tree that was
 * bound, and getRoot returns that tree's top LinearLayout. If any of the seven child IDs is
 * missing from the layout, bind fails with a NullPointerException that names the first one absent.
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

public final class EbankFragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePeople;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearNeedHelp;

  @NonNull
  public final LinearLayout linearSafeExit;

  @NonNull
  public final LinearLayout linearSelectLanguage;

  @NonNull
  public final LinearLayout linearSet;

  @NonNull
  public final TextView textName;

  private EbankFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePeople,
      @NonNull LinearLayout linearMine, @NonNull LinearLayout linearNeedHelp,
      @NonNull LinearLayout linearSafeExit, @NonNull LinearLayout linearSelectLanguage,
      @NonNull LinearLayout linearSet, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagePeople = imagePeople;
    this.linearMine = linearMine;
    this.linearNeedHelp = linearNeedHelp;
    this.linearSafeExit = linearSafeExit;
    this.linearSelectLanguage = linearSelectLanguage;
    this.linearSet = linearSet;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbankFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbankFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from that parent
    // without adding the view; attaching is done separately below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ebank_fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbankFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id holding the one
    // not found; lookups stop at the first miss, so the error names only the first missing view in
    // this order.
    missingId: {
      id = R.id.image_people;
      ImageView imagePeople = rootView.findViewById(id);
      if (imagePeople == null) {
        break missingId;
      }

      id = R.id.linear_mine;
      LinearLayout linearMine = rootView.findViewById(id);
      if (linearMine == null) {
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

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new EbankFragmentMineBinding((LinearLayout) rootView, imagePeople, linearMine,
          linearNeedHelp, linearSafeExit, linearSelectLanguage, linearSet, textName);
    }
    // Example: if linear_safe_exit is absent, id is R.id.linear_safe_exit and the message ends
    // with the resource name id/linear_safe_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
