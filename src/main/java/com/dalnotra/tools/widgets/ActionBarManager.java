/*
 * Sets up a shared title bar inside an activity. The constructor looks up four views by id in the
 * activity's current content, so the layout holding them must already be set before either static
 * init overload runs. Each overload sets the title and wires the back area: one overload finishes
 * the activity, the other calls a BackClick callback. Each can also add a right-side action. An
 * Integer selects the image view and a String selects the text view; any other type, or null,
 * leaves both as the layout defined them. Right-side views are only ever made VISIBLE here, never
 * hidden.
 */
package com.dalnotra.tools.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.R;

public class ActionBarManager {

    private Activity activity;

    private LinearLayout linear_title_back;

    private ImageView image_common_title_function;

    private TextView text_common_title;

    private TextView text_common_right;

    /**
     * Each lookup returns null if the id is not in the activity's current hierarchy, and init
     * would then throw when it first touches that view.
     */
    public ActionBarManager(Activity activity) {
        this.activity = activity;
        linear_title_back = (LinearLayout) activity.findViewById(R.id.linear_title_back);
        image_common_title_function = (ImageView) activity
                .findViewById(R.id.image_common_title_function);
        text_common_title = (TextView) activity.findViewById(R.id.text_common_title);
        text_common_right = (TextView) activity.findViewById(R.id.text_common_right);
    }

    /**
     * Example: init(a, "Settings", true, R.drawable.icon, listener) sets the title, shows the back
     * area that closes the activity, and shows the icon with the listener attached.
     */
    public static void init(final Activity activity,  String mTitle, boolean isLeftButtonVisible,
                            Object rightResOrStr, View.OnClickListener rightListener) {
        ActionBarManager actionBarManager = new ActionBarManager(activity);
        actionBarManager.text_common_title.setText(mTitle);
        boolean mLeftButtonVisible = isLeftButtonVisible;
        if (mLeftButtonVisible) {
            actionBarManager.linear_title_back.setVisibility(View.VISIBLE);
            actionBarManager.linear_title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() runs after the keyboard hide whether or not that call throws.
                    // Any exception from the hide, such as a layout without
                    // edit_common_title, is discarded.
                    try {
                            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById
                                    (R.id.edit_common_title).getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    activity.finish();
                }
            });
        } else {
            // GONE also removes the back area from layout, not just from sight.
            actionBarManager.linear_title_back.setVisibility(View.GONE);
        }
        // With null, neither right-side view is touched, so each keeps its layout visibility and
        // has no listener from here.
        if (rightResOrStr != null) {
            if (rightResOrStr instanceof Integer) {
                int resId = (int) rightResOrStr;
				// A resource id of 0 means no image. The view can still be shown by the listener
				// branch, with whatever drawable the layout gave it.
				if (resId != 0) {
                    actionBarManager.image_common_title_function.setImageResource(resId);
					actionBarManager.image_common_title_function
							.setVisibility(View.VISIBLE);
				}
				// A listener alone is enough to make the view visible.
				if (rightListener != null) {
					actionBarManager.image_common_title_function
							.setOnClickListener(rightListener);
					actionBarManager.image_common_title_function
							.setVisibility(View.VISIBLE);
				}
			} else if (rightResOrStr instanceof String) {
				String rightStr = (String) rightResOrStr;
				// An empty string skips the text. As with the image, a listener still makes the
				// view visible.
				if (!TextUtils.isEmpty(rightStr)) {
                    actionBarManager.text_common_right.setText(rightStr);
                    actionBarManager.text_common_right.setVisibility(View.VISIBLE);
				}
				if (rightListener != null) {
                    actionBarManager.text_common_right
							.setOnClickListener(rightListener);
                    actionBarManager.text_common_right.setVisibility(View.VISIBLE);
				}
			}
		}
	}

    /**
     * Unlike the other overload, the back area is always visible, and the activity is not finished
     * unless the callback does it.
     */
    public static void init(final Activity activity, String mTitle, final BackClick backClick,
                            Object rightResOrStr, View.OnClickListener rightListener) {
        ActionBarManager actionBarManager = new ActionBarManager(activity);
        actionBarManager.text_common_title.setText(mTitle);
        actionBarManager.linear_title_back.setVisibility(View.VISIBLE);
        actionBarManager.linear_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById
                            (R.id.edit_common_title).getWindowToken(), 0);
                } catch (Exception e) {
                }
                // Any exception thrown by the callback is discarded without logging, so a failing
                // callback does not crash the click.
                try {
                    backClick.onClick();
                } catch (Exception e) {
                }
            }
        });
        // The right-side rules match the other overload: Integer goes to the image, String to the
        // text, and a listener forces visibility.
        if (rightResOrStr != null) {
            if (rightResOrStr instanceof Integer) {
                int resId = (int) rightResOrStr;
                if (resId != 0) {
                    actionBarManager.image_common_title_function.setImageResource(resId);
                    actionBarManager.image_common_title_function
                            .setVisibility(View.VISIBLE);
                }
                if (rightListener != null) {
                    actionBarManager.image_common_title_function
                            .setOnClickListener(rightListener);
                    actionBarManager.image_common_title_function
                            .setVisibility(View.VISIBLE);
                }
            } else if (rightResOrStr instanceof String) {
                String rightStr = (String) rightResOrStr;
                if (!TextUtils.isEmpty(rightStr)) {
                    actionBarManager.text_common_right.setText(rightStr);
                    actionBarManager.text_common_right.setVisibility(View.VISIBLE);
                }
                if (rightListener != null) {
                    actionBarManager.text_common_right
                            .setOnClickListener(rightListener);
                    actionBarManager.text_common_right.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Callback run after the keyboard hide when the back area is clicked in the second init
     * overload.
     */
    public interface BackClick {
        void onClick();
    }
}
