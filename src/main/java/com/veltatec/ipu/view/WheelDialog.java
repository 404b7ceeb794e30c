/*
 * Presents a bottom-anchored, full-width dialog with a single wheel picker over a string array,
 * and reports the chosen index through the SelectAction callback. The constructor builds and
 * styles the dialog and the wheel once. showDialog loads the data, sets the starting item, stores
 * the callback and shows the dialog. selectPosition is the shared state: showDialog seeds it, the
 * wheel's selection listener updates it as the user scrolls, and the confirm button passes it to
 * the callback. The cancel button closes the dialog without calling the callback.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.veltatec.ipu.R;

import java.util.Arrays;

public class WheelDialog {
    private Context mContext;
    private Dialog dialog;
    private LayoutInflater inflater;
    private View view;
    private TextView text_title;
    private TextView text_cancel;
    private TextView text_confirm;
    private WheelView wheelView;
    private SelectAction selectAction;
    /**
     * Index of the wheel item currently chosen; it stays at the starting item set by showDialog
     * until the user scrolls.
     */
    private int selectPosition = 0;

    public interface SelectAction {
        void select(int position);
    }

    public WheelDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.wheel_enum_layout, null);
        text_title = view.findViewById(R.id.text_title);
        text_cancel = view.findViewById(R.id.text_cancel);
        text_confirm = view.findViewById(R.id.text_confirm);
        wheelView = view.findViewById(R.id.wheelView);
        dialog.setCanceledOnTouchOutside(false);//设置点击dialog以外的区域时，dialog不消失
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The context is cast to Activity to read the display width, so it must be one; the window
        // spans the full width.
        Display metrics = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (metrics.getWidth() * 1.0); //宽度
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//底部弹出动画
        dialogWindow.setGravity(Gravity.BOTTOM);//弹出的位置在下方
        dialogWindow.setDimAmount(0.3f);

        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        wheelView.setTypeface(Typeface.DEFAULT);
        wheelView.setItemsVisibleCount(5);
        wheelView.setLineSpacingMultiplier(3.0f);

        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                // The dialog closes first, and then the callback receives the stored index.
                // selectAction is set by showDialog, which must have run before this.
                selectAction.select(selectPosition);
            }
        });
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public boolean isShow() {
        if (dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void showDialog(String title, String[] data, int defaultFlag, SelectAction selectAction) {
        if (TextUtils.isEmpty(title)) {
            text_title.setVisibility(View.GONE);
        } else {
            text_title.setText(title);
            text_title.setVisibility(View.VISIBLE);
        }
        wheelView.setAdapter(new ArrayWheelAdapter<String>(Arrays.asList(data)));
        this.selectAction = selectAction;
        // A defaultFlag of -1 starts the wheel on the first item, and any other value is used
        // directly as the index. For example, defaultFlag 2 shows item 2, and confirming without
        // scrolling reports 2; scrolling to item 4 and confirming reports 4.
        if (defaultFlag != -1) {
            wheelView.setCurrentItem(defaultFlag);
            selectPosition = defaultFlag;
        } else {
            wheelView.setCurrentItem(0);
            selectPosition = 0;
        }
        // A new listener replaces the earlier one on each call.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectPosition = index;
            }
        });
        dialog.show();
    }

}
