/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists enum values for the
 * user to pick, in either single-choice or multi-choice mode. Each showDialog overload copies its
 * input into a fresh working list of beans, applies any preselection, binds a new adapter and
 * shows the dialog; empty input only raises a toast. Row clicks change the selected flags in that
 * working list. The confirm button closes the dialog and reports the result through whichever
 * callback the last successful showDialog installed, while the close icon just dismisses without
 * reporting.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.widgets.FixItemListView;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.kyc.adapter.EnumDialogListAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnumDialog {
    private Context mContext;

    private Dialog dialog;
    private View view;
    private LayoutInflater inflater;
    private TextView text_title;
    private ImageView image_close;
    private FixItemListView listView;
    private Button button_confirm;

    /**
     * After a successful showDialog at most one of these is non-null, because each overload sets
     * its own callback and clears the other; the confirm and row-click handlers pick the mode by
     * which one is set.
     */
    private SingleSelectAction singleSelectAction;
    private MultiSelectAction multiSelectAction;
    private EnumDialogListAdapter adapter;

    /**
     * Working copy rebuilt on every successful showDialog from new bean objects; selection flags
     * live here and the adapter renders from it, so the caller's beans are never flagged by this
     * class.
     */
    private List<KycEnumBean> enumList;
    /**
     * Caller's preselection for multi mode, kept by reference and read by the confirm handler to
     * decide whether the selection changed.
     */
    private List<KycEnumBean> defaultList;

    public EnumDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.enum_dialog_layout, null);
        text_title = view.findViewById(R.id.text_title);
        image_close = view.findViewById(R.id.image_close);
        listView = view.findViewById(R.id.listView);
        button_confirm = view.findViewById(R.id.button_confirm);

        listView.setFixItemCount(5);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // context must be an Activity, or this cast throws ClassCastException; the 1.0 factor
        // makes the window span the full display width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.3f);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first in every case, including when no callback fires below.
                dismissDialog();
                if (singleSelectAction != null) {
                    // Single mode reports the first flagged index; -1 means nothing is flagged,
                    // and then no callback is made.
                    int position = -1;
                    for (int i = 0; i < enumList.size(); i++) {
                        if (enumList.get(i).isSelected()) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        singleSelectAction.select(position);
                    }
                }

                if (multiSelectAction != null) {
                    List<KycEnumBean> selectedList = new ArrayList<>();
                    for (KycEnumBean enumBean : enumList) {
                        if (enumBean.isSelected()) {
                            selectedList.add(enumBean);
                        }
                    }
                    // Both lists are flattened to comma-prefixed value strings in their own order,
                    // e.g. defaults A and B give ",A,B"; confirming A and B unchanged also gives
                    // ",A,B", so the callback below is skipped.
                    String value = "";
                    String defaultValue = "";
                    if (defaultList != null) {
                        for (KycEnumBean enumBean : defaultList) {
                            defaultValue += "," + enumBean.getValue();
                        }
                    }
                    for (KycEnumBean enumBean : selectedList) {
                        value += "," + enumBean.getValue();
                    }
                    // only report when the selection differs from the default one
                    if (!defaultValue.equalsIgnoreCase(value)) {
                        multiSelectAction.select(selectedList);
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // In single mode all flags are cleared first, so the toggle below always turns the
                // tapped row on and tapping it again keeps it selected; in multi mode the toggle
                // flips only that row.
                if (singleSelectAction != null) {
                    for (KycEnumBean enumBean : enumList) {
                        enumBean.setSelected(false);
                    }
                }
                enumList.get(i).setSelected(!enumList.get(i).isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void dismissDialog() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    /**
     * Mirrors Dialog.isShowing(); dismissDialog only calls dismiss when this returns true.
     */
    public boolean isShow() {
        if (dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Single choice from plain strings: each string becomes a bean with an empty key and the
     * string as value. An empty title keeps the previous title. Null or empty data shows a toast
     * (toastText, or the no-data text) and returns without showing, leaving the earlier list and
     * callbacks in place. position is -1 for no preselection, otherwise it must be a valid index
     * or get throws IndexOutOfBoundsException.
     */
    public void showDialog(String title, String toastText, String[] kycEnumData, int position, SingleSelectAction singleSelectAction) {
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }
        if (kycEnumData == null || kycEnumData.length == 0) {
            if (TextUtils.isEmpty(toastText)) {
                toastText = mContext.getString(R.string.text_no_data);
            }
            DynamicToast.make(mContext, toastText, mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        }
        this.singleSelectAction = singleSelectAction;
        this.multiSelectAction = null;
        enumList = new ArrayList<>();
        for (int i = 0; i < kycEnumData.length; i++) {
            KycEnumBean enumBean = new KycEnumBean("", kycEnumData[i], false);
            enumList.add(enumBean);
        }
        if (position != -1) {
            enumList.get(position).setSelected(true);
        }
        adapter = new EnumDialogListAdapter(mContext, enumList);
        listView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Same flow as the array overload, but key and value are copied from each bean into new
     * unselected beans, so the input list's own selected flags are ignored and left untouched.
     */
    public void showDialog(String title, String toastText, List<KycEnumBean> kycEnumBeanList, int position, SingleSelectAction singleSelectAction) {
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }
        if (kycEnumBeanList == null || kycEnumBeanList.size() == 0) {
            if (TextUtils.isEmpty(toastText)) {
                toastText = mContext.getString(R.string.text_no_data);
            }
            DynamicToast.make(mContext, toastText, mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        }
        this.singleSelectAction = singleSelectAction;
        this.multiSelectAction = null;
        enumList = new ArrayList<>();
        for (KycEnumBean enumBean : kycEnumBeanList) {
            KycEnumBean kycEnumBean = new KycEnumBean(enumBean.getKey(), enumBean.getValue(), false);
            enumList.add(kycEnumBean);
        }
        if (position != -1) {
            enumList.get(position).setSelected(true);
        }
        adapter = new EnumDialogListAdapter(mContext, enumList);
        listView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Multi-choice variant. defaultList is stored before the empty check, so it is replaced even
     * when the dialog does not open. Rows whose value equals a default's value, ignoring case,
     * start selected, and several rows sharing that value are all selected.
     */
    public void showDialog(String title, String toastText, List<KycEnumBean> kycEnumBeanList, List<KycEnumBean> defaultEnumBeanList, MultiSelectAction multiSelectAction) {
        this.defaultList = defaultEnumBeanList;
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }
        if (kycEnumBeanList == null || kycEnumBeanList.size() == 0) {
            if (TextUtils.isEmpty(toastText)) {
                toastText = mContext.getString(R.string.text_no_data);
            }
            DynamicToast.make(mContext, toastText, mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        }
        this.multiSelectAction = multiSelectAction;
        this.singleSelectAction = null;
        enumList = new ArrayList<>();
        for (KycEnumBean enumBean : kycEnumBeanList) {
            KycEnumBean kycEnumBean = new KycEnumBean(enumBean.getKey(), enumBean.getValue(), false);
            enumList.add(kycEnumBean);
        }
        if (defaultEnumBeanList != null && defaultEnumBeanList.size() != 0) {
            for (int i = 0; i < enumList.size(); i++) {
                for (KycEnumBean enumBean : defaultEnumBeanList) {
                    if (enumList.get(i).getValue().equalsIgnoreCase(enumBean.getValue())) {
                        enumList.get(i).setSelected(true);
                    }
                }
            }
        }
        adapter = new EnumDialogListAdapter(mContext, enumList);
        listView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * The index refers to the list passed to showDialog, since the working list keeps the input
     * order.
     */
    public interface SingleSelectAction {
        void select(int position);
    }

    /**
     * Receives the selected working-copy beans in list order, not the caller's own objects.
     */
    public interface MultiSelectAction {
        void select(List<KycEnumBean> kycEnumBeanList);
    }

}
