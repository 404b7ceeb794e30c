/*
 * Binds the activity_new_msg_list layout, whose views come in three parallel sets named one, two
 * and three, each with a LinearLayout, an ImageView and two TextViews, plus a SwipeXListView.
 * Either inflate overload builds the tree and passes its root to bind. bind finds all thirteen
 * children by id before calling the private constructor. Any absent view makes bind throw, so a
 * returned binding never has a null field.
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

import com.dalnotra.tools.widgets.swipe.SwipeXListView;
import com.veltatec.ipu.R;

public final class ActivityNewMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final SwipeXListView listView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOneNum;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textThreeNum;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textTwoNum;

  /**
   * Private, so instances exist only through bind after every lookup has succeeded. Fields and
   * parameters are in alphabetical order, not one-two-three order.
   */
  private ActivityNewMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearThree,
      @NonNull LinearLayout linearTwo, @NonNull SwipeXListView listView, @NonNull TextView textOne,
      @NonNull TextView textOneNum, @NonNull TextView textThree, @NonNull TextView textThreeNum,
      @NonNull TextView textTwo, @NonNull TextView textTwoNum) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.listView = listView;
    this.textOne = textOne;
    this.textOneNum = textOneNum;
    this.textThree = textThree;
    this.textThreeNum = textThreeNum;
    this.textTwo = textTwo;
    this.textTwoNum = textTwoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout params that the layout file
    // sets on its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout's root instead of the parent; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_new_msg_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMsgListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups go in alphabetical order, so image_three is tried before image_two: with both
      // absent, the message names image_three.
      id = R.id.image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = rootView.findViewById(id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      // This id is listView in camel case, unlike the snake-case ids around it.
      id = R.id.listView;
      SwipeXListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_one_num;
      TextView textOneNum = rootView.findViewById(id);
      if (textOneNum == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_three_num;
      TextView textThreeNum = rootView.findViewById(id);
      if (textThreeNum == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_two_num;
      TextView textTwoNum = rootView.findViewById(id);
      if (textTwoNum == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityNewMsgListBinding((LinearLayout) rootView, imageOne, imageThree, imageTwo,
          linearOne, linearThree, linearTwo, listView, textOne, textOneNum, textThree, textThreeNum,
          textTwo, textTwoNum);
    }
    // id holds the failed lookup's id; getResourceName returns its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
