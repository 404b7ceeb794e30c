/*
 * Collects transaction filter criteria in a centered dialog 90% of the display wide: one status
 * tag from a fixed tag row, a currency text and an amount range. The constructor inflates the
 * views, attaches an amount input filter to both amount fields and calls initDialog to build the
 * tags in their default state; reset clears the text fields and rebuilds the tags. The complete
 * button checks the range, hides the keyboard, closes the dialog and reports the choices through
 * the callback stored by showDialog.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.taglist.TagView;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.FilterTagBean;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog implements View.OnClickListener {
    private Context mContext;

    private Dialog dialog;
    private View view;
    private LayoutInflater inflater;

    private FilterTagListView tagListView;
    private LinearLayout linear_currency;
    private TextView text_currency;
    private EditText edit_amount_start;
    private EditText edit_amount_end;
    private Button button_reset;
    private Button button_complete;

    private List<FilterTagBean> tagList;
    /**
     * Tag labels from text_filter_types; initDialog reads indexes 0 to 7, so at least 8 entries
     * are needed.
     */
    private String[] tradetypes;

    private CompleteAction completeAction;


    public FilterDialog(Context context) {
        dialog = new Dialog(context, R.style.filter_dialog);
        inflater = LayoutInflater.from(context);
        mContext = context;
        tradetypes = mContext.getResources().getStringArray(R.array.text_filter_types);
        view = inflater.inflate(R.layout.filter_dialog_layout, null);
        tagListView = view.findViewById(R.id.tagListView);
        linear_currency = view.findViewById(R.id.linear_currency);
        text_currency = view.findViewById(R.id.text_currency);
        edit_amount_start = view.findViewById(R.id.edit_amount_start);
        edit_amount_end = view.findViewById(R.id.edit_amount_end);
        button_reset = view.findViewById(R.id.button_reset);
        button_complete = view.findViewById(R.id.button_complete);

        InputFilter[] filters = {new CashierInputFilter()};
        edit_amount_start.setFilters(filters);
        edit_amount_end.setFilters(filters);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // context must be an Activity, or the cast throws ClassCastException; the width is 90% of
        // the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (display.getWidth() * 0.9);
        window.setAttributes(layoutParams);

        linear_currency.setOnClickListener(this);
        button_reset.setOnClickListener(this);
        button_complete.setOnClickListener(this);

        initDialog();
    }


    public void initDialog() {
        tagList = new ArrayList<>();
        // Tag ids are status codes 1 to 4 and 7 to 9, the same codes FilterAllDialog's spinner
        // produces; the last tag has an empty id and is selected by default, meaning no status
        // filter.
        FilterTagBean tagBean = new FilterTagBean(tradetypes[0], "1", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[1], "2", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[2], "3", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[3], "4", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[4], "7", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[5], "8", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[6], "9", false);
        tagList.add(tagBean);
        tagBean = new FilterTagBean(tradetypes[7], "", true);
        tagList.add(tagBean);
        tagListView.refreshAllTag(tagList);

        // A fresh listener is attached on each initDialog; a tap clears every flag, sets the
        // tapped one and redraws the row from tagList.
        tagListView.setOnTagClickListener(new FilterTagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, FilterTagBean tag, int position) {
                for (int i = 0; i < tagList.size(); i++) {
                    tagList.get(i).setSelected(false);
                }
                tagList.get(position).setSelected(true);
                tagListView.refreshAllTag(tagList);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_complete) {
            getCompleted();
        } else if (id == R.id.button_reset) {
            resetAll();
        }
    }

    // 返回筛选条件全部信息
    private void getCompleted() {
        // Both bounds must be non-empty for normalization and the range check; otherwise both are
        // reported as typed, e.g. start 50 with end blank passes 50 and an empty string.
        String startAmount = edit_amount_start.getText().toString();
        String endAmount = edit_amount_end.getText().toString();

        if (!TextUtils.isEmpty(startAmount) && !TextUtils.isEmpty(endAmount)) {
            startAmount = FinancialUtils.toNormalNumber(startAmount);
            endAmount = FinancialUtils.toNormalNumber(endAmount);
            // Start greater than end shows a toast and returns, keeping the dialog open without
            // calling completeAction.
            if (Double.valueOf(startAmount) > Double.valueOf(endAmount)) {
                DynamicToast.make(mContext, mContext.getString(R.string.text_start_amount_cannot_be_greater_than_end_amount), mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                return;
            }
        }

        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(edit_amount_start.getWindowToken(), 0);

        FilterTagBean tagBean = null;

        dismissDialog();

        // Requires showDialog to have set completeAction first, else NullPointerException; sends
        // the first selected tag's id, or an empty string when none is flagged.
        if (tagList != null) {
            for (FilterTagBean tag : tagList) {
                if (tag.isSelected()) {
                    tagBean = tag;
                    break;
                }
            }
            completeAction.select(tagBean != null ? tagBean.getId() : "", text_currency.getText().toString().trim(), startAmount, endAmount);
        } else {
            completeAction.select("", text_currency.getText().toString().trim(), startAmount, endAmount);
        }
    }

    // 全部条件重置
    private void resetAll() {
        // Resets the text fields and calls initDialog, which restores the default tag; the dialog
        // stays open.
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(edit_amount_start.getWindowToken(), 0);
        edit_amount_end.setText("");
        edit_amount_start.setText("");
        text_currency.setText("");

        initDialog();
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

    /**
     * Stores the callback and shows the dialog without resetting it, so previous entries stay
     * until reset is tapped.
     */
    public void showDialog(CompleteAction completeAction) {
        this.completeAction = completeAction;
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    /**
     * id is a tag status code or empty, and currencyText is the trimmed text of the currency
     * label.
     */
    public interface CompleteAction {
        void select(String id, String currencyText, String amountStart, String amountEnd);
    }

}
