/*
 * Bottom popup for choosing a SettlePayeeBean entry, with a search field that narrows the shown
 * list as text changes. showPop records the list, clears the search, sets the caller's item-click
 * listener and lowers the host activity's alpha. Closing by any route restores it through the
 * dismiss listener. Because every search change installs a fresh adapter on either the full or a
 * filtered list, a position reported to the click listener indexes the list currently shown, which
 * can differ from the list given to showPop.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalnotra.tools.widgets.FixItemListView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.adapter.PopSettlePayeeListAdapter;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;

import java.util.ArrayList;
import java.util.List;

public class SettlePayeeSelectPop {
    private Activity mContext;
    private FixItemListView listView;
    private PopupWindow pop;
    private View popView;
    private EditText edit_search;
    /**
     * Full list from the most recent showPop call. Searches always start from it rather than from
     * the last filtered result.
     */
    private List<SettlePayeeBean> payeeList;
    private List<SettlePayeeBean> filterList;
    private String key;
    private PopSettlePayeeListAdapter adapter;
    private ImageView image_pop_close;

    public SettlePayeeSelectPop(final Activity context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        popView = inflater.inflate(R.layout.pop_payee_select_layout, null);
        edit_search = popView.findViewById(R.id.edit_search);
        listView = popView.findViewById(R.id.listView);
        image_pop_close = popView.findViewById(R.id.image_pop_close);
        listView.setFixItemCount(5);

        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        image_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss listener covers the close icon, outside touches and dismiss() alike,
                // so the activity is always brought back to full opacity.
                backgroundAlpha(1f);
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding whitespace is dropped. A blank query falls into the empty branch and
                // shows the complete list.
                key = s.toString().trim();
                if (TextUtils.isEmpty(key)) {
                    adapter = new PopSettlePayeeListAdapter(mContext, payeeList, key);
                } else {
                    // The query is lowercased and compared as a substring of the lowercased
                    // account name, currency or account number. For example, "12" keeps a payee
                    // whose account number contains "12", whatever its name.
                    key = key.toLowerCase();
                    // A new filtered list is built on each change, so earlier results are never
                    // reused.
                    filterList = new ArrayList<>();
                    for (SettlePayeeBean bean : payeeList) {
                        if (bean.getBankAccountName().toLowerCase().contains(key)
                                || bean.getCcy().toLowerCase().contains(key)
                                || bean.getBankAccountNo().toLowerCase().contains(key)) {
                            filterList.add(bean);
                        }
                    }
                    adapter = new PopSettlePayeeListAdapter(mContext, filterList, key);
                }
                // Replaces the adapter installed by showPop or by an earlier search.
                listView.setAdapter(adapter);
            }
        });
    }

    /**
     * 弹出收款人选择器
     */
    public void showPop(View view, List<SettlePayeeBean> list, AdapterView.OnItemClickListener onItemClick) {
        // The list is assigned before the search box is cleared, since clearing can fire the
        // watcher and the watcher filters payeeList.
        payeeList = list;
        edit_search.setText("");
        listView.setAdapter(new PopSettlePayeeListAdapter(mContext, list, ""));
        listView.setOnItemClickListener(onItemClick);
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.3f);
    }

    /**
     * 关闭弹出框
     */
    public void dismiss() {
        pop.dismiss();
    }

    /**
     * Adjusts the alpha of the entire activity window: 0.3 while the popup shows and 1 after it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
