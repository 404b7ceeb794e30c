/*
 * Gives typed access to a RelativeLayout tree with an inner RelativeLayout and a text view. The
 * inflate overloads create the tree from its layout resource and hand it to bind, which looks up
 * the two children by id and returns the holder. A missing child ends in a NullPointerException
 * naming its id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class QiangHongbaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final RelativeLayout relativeQiang;

  @NonNull
  public final TextView textContent;

  private QiangHongbaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeBg, @NonNull RelativeLayout relativeQiang,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.relativeBg = relativeBg;
    this.relativeQiang = relativeQiang;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiangHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiangHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.qiang_hongbao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QiangHongbaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background layout.
      RelativeLayout relativeBg = (RelativeLayout) rootView;

      id = R.id.relative_qiang;
      RelativeLayout relativeQiang = rootView.findViewById(id);
      if (relativeQiang == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new QiangHongbaoLayoutBinding((RelativeLayout) rootView, relativeBg, relativeQiang,
          textContent);
    }
    // Every break follows an assignment to id, so id is set here and names the child that
    // findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
