/*
 * Shows a withdrawal record screen with a date label, an account label and a tree list. initView
 * sets the layout, and initData creates the filter and date dialogs. initData also installs an
 * action bar whose icon opens the filter dialog, and writes the current year-month into the date
 * label. A tap on the date label goes through onViewClicked to getDate, which opens the date
 * dialog and puts the chosen display text on the label. The filter dialog's callback writes its
 * four selections to the log.
 */
package com.veltatec.ipu.home.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.IphoneTreeView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.view.DateSelectDialog;
import com.veltatec.ipu.view.FilterDialog;

/**
 * 取现交易详情列表
 */
public class WithdrawalRecordActivity extends BaseActivity {

    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.iphoneTreeView)
    IphoneTreeView iphoneTreeView;

    // 交易筛选框
    private FilterDialog filterDialog;
    // 选择日期
    private DateSelectDialog dateDialog;
    // 当前年月
    private String currentYearMonth;

    /**
     * Sets the layout that holds the ids the BindView fields and the binding class look up.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_record);
    }

    @Override
    public void initData() {
        // The filter dialog is created before the action bar listener, so a tap on the icon finds
        // it ready.
        filterDialog = new FilterDialog(this);
        // 获取支出类型
        String[] typeArray = getResources().getStringArray(R.array.text_withdrawal_types);
        // 设置标题
        ActionBarManager.init(this, getString(R.string.text_withdrawal_record_query),
                true, R.mipmap.guolv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap on the icon opens the dialog with a fresh callback, which
                        // receives the chosen types, currency and amount range as strings.
                        filterDialog.showDialog(new FilterDialog.CompleteAction() {
                            @Override
                            public void select(String types, String currency,
                                               String amountStart, String amountEnd) {
                                Log.e(Tag, "types=" + types);
                                Log.e(Tag, "currency=" + currency);
                                Log.e(Tag, "amountStart=" + amountStart);
                                Log.e(Tag, "amountEnd=" + amountEnd);
                            }
                        });
                    }
                });
        // 时间选择dialog
        dateDialog = new DateSelectDialog(mContext);
        // 当前日期（格式：年-月）
        currentYearMonth = Tools.getCurrentYearMonth();
        // The label shows the current year-month until getDate receives a non-empty display time.
        textDate.setText(currentYearMonth);

    }


    @Override
    public void initListener() {

    }

    @OnClick({R.id.text_date, R.id.text_account})
    public void onViewClicked(View view) {
        // Both bound labels route here by id; the text_account case has no statements.
        switch (view.getId()) {
            case R.id.text_date:
                // 选择日期
                getDate();
                break;
            case R.id.text_account:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void getDate() {
        dateDialog.showDialog(new DateSelectDialog.TimeAction() {
            @Override
            public void select(String startTime, String endTime, String showTime) {
                Log.e(Tag, "获取到的时间startTime=" + startTime);
                Log.e(Tag, "获取到的时间endTime=" + endTime);
                Log.e(Tag, "获取到的时间showTime=" + showTime);

                // An empty display string keeps the label as it was, for example the initial
                // year-month, instead of blanking it.
                if (!TextUtils.isEmpty(showTime)) {
                    textDate.setText(showTime);
                }
            }
        });
    }
}
