/*
 * Binds R.layout.activity_regist_deal, a LinearLayout root with one Button and one WebView, to
 * final fields. inflate builds the tree and hands it to bind, which looks up the button first,
 * then the WebView. A binding is created only when both are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityRegistDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ActivityRegistDealBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAgree,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, so the method gets the layout root rather than the parent
    // back; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_regist_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistDealBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.button_agree;
      Button buttonAgree = rootView.findViewById(id);
      if (buttonAgree == null) {
        break missingId;
      }

      // Reached only if button_agree was found, so a layout missing both views reports only
      // button_agree.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityRegistDealBinding((LinearLayout) rootView, buttonAgree, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
