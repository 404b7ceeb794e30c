/*
 * Lets the user enter a new transaction-detail record, or edit one passed in through the intent,
 * and hands the result back to the calling activity. Type, payment method, classification and
 * target form a four-level cascade taken from one flat list fetched once from the server: entries
 * carry a level code "1" to "4" and a parentid built by joining the ids chosen above with
 * underscores. Each picker's click handler stores the chosen id and label, then refreshList clears
 * and rebuilds every level below it. In edit mode initData copies the bean into the views, and the
 * network callback later rebuilds the lists and recovers the labels for the stored ids.
 * startSubmit checks the fields in a fixed order, builds a new bean and returns it with the
 * position it received.
 */
package com.veltatec.ipu.settle;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;
import com.veltatec.ipu.tools.CCYManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses the BaseActivity hooks initView, initData and initListener, along with its mContext,
 * netRequest, showShortToast, showDialg and disMissDialog members. The view fields are annotated
 * for ButterKnife binding.
 */
public class AddTransactionDetailActivity extends BaseActivity {

    // 交易方向
    private String[] directions;
    /**
     * Static, so one map is shared by every instance of the activity and outlives it. It maps the
     * direction keys In/Out to the localized labels and is refilled on each initData. Labels are
     * paired with directionKeys by index, so the resource array must list In first, then Out.
     */
    private static HashMap<String, String> directionMap = new HashMap<>();
    /**
     * Codes stored in tradeDirection. Index i here matches index i of the directions resource
     * array, both in the picker and in directionMap.
     */
    private String[] directionKeys = new String[]{"In", "Out"};

    // 交易类型
    private String[] types;
    /**
     * Level-1 entries (type "1") of allTypeList, in server order. The types array holds their
     * texts at the same indexes, so a dialog row index maps back to an entry.
     */
    private List<DetailTypeBean> typeList;
    /**
     * Whole flat option list from the server response; every dependent list is filtered from it.
     * It stays null until the request with code 0 succeeds.
     */
    private List<DetailTypeBean> allTypeList;

    // 付款方式
    private String[] modes;
    /**
     * Level-2 entries whose parentid equals the chosen trade type id. It is null until a type is
     * chosen or edit data loads, and the payment-method picker checks for that.
     */
    private List<DetailTypeBean> modeList;

    // 收支分类
    private String[] classifications;
    /**
     * Level-3 entries whose parentid is typeId_modeId. It is reset to null when the type changes,
     * so its picker asks for a payment method first.
     */
    private List<DetailTypeBean> classificationList;

    // 交易标的
    private String[] marks;
    /**
     * Level-4 entries whose parentid is typeId_modeId_classificationId. An empty result switches
     * the UI to free-text entry through editMark.
     */
    private List<DetailTypeBean> markList;

    /**
     * One reusable dialog per picker, created in initData.
     */
    private ListDialog directionDialog, typeDialog, modeDialog, classificationDialog, markDialog, ccyDialog;

    @BindView(R.id.text_transaction_direction)
    TextView textTransactionDirection;
    @BindView(R.id.text_transaction_type)
    TextView textTransactionType;
    @BindView(R.id.text_payment_method)
    TextView textPaymentMethod;
    @BindView(R.id.text_balance_of_payments_classification)
    TextView textBalanceOfPaymentsClassification;
    @BindView(R.id.text_transaction_target)
    TextView textTransactionTarget;
    @BindView(R.id.edit_order_amount)
    EditText editOrderAmount;
    @BindView(R.id.text_order_currency)
    TextView textOrderCurrency;
    @BindView(R.id.edit_order_payee)
    EditText editOrderPayee;
    @BindView(R.id.edit_payee_certificate)
    EditText editPayeeCertificate;
    @BindView(R.id.edit_order_number)
    EditText editOrderNumber;
    @BindView(R.id.text_transaction_date)
    TextView textTransactionDate;
    @BindView(R.id.edit_payment_number)
    EditText editPaymentNumber;
    @BindView(R.id.edit_delivery_method)
    EditText editDeliveryMethod;
    @BindView(R.id.edit_logistics_number)
    EditText editLogisticsNumber;
    @BindView(R.id.edit_platform_name)
    EditText editPlatformName;
    @BindView(R.id.linear_r)
    LinearLayout linearR;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.linear_mark_select)
    LinearLayout linearMarkSelect;
    @BindView(R.id.edit_mark)
    EditText editMark;
    @BindView(R.id.linear_mark_edit)
    LinearLayout linearMarkEdit;

    /**
     * Index of the edited row as passed by the caller. It stays -1 when the intent carries none
     * and is echoed back unchanged in the result intent.
     */
    private int position = -1;
    /**
     * Id fields start as empty strings rather than null because the pickers call equals on them
     * and startSubmit tests them with TextUtils.isEmpty. The matching *Name fields are display
     * text only and are not put into the submitted bean.
     */
    private String tradeDirection = "";
    private String tradeDirectionName;
    private String detailTradeType = "";
    private String detailTradeTypeName;
    private String paymentMode = "";
    private String paymentModeName;
    private String paymentsClassification = "";
    private String paymentsClassificationName;
    private String tradeMark = "";
    private String tradeMarkName;
    private String contactsName;
    private String contactsIdNo;
    private String orderNo;
    private String tradeDate;
    private String orderCurrency;
    private String orderCurrencyName;
    private String orderAmount;
    private String paymentNo;
    private String deliveryWay;
    private String logisticsOrderNo;
    private String platformName;
    /**
     * Null for a new record; in edit mode it is the bean passed in. On submit it is replaced by
     * the newly built bean that is returned.
     */
    private TransactionDetailBean item;
    /**
     * Captured when the activity object is created. The date picker always opens on this date, not
     * on a previously chosen tradeDate.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Turns the sublist JSON array into DetailTypeBean objects in onSuccess.
     */
    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_transaction_detail);
    }

    @Override
    public void initData() throws ParseException {

        ActionBarManager.init(this, getString(R.string.text_add_transaction_details), true, null, null);

        // setFilters replaces the field's whole filter array, so CashierInputFilter is the only
        // filter applied to the amount input.
        InputFilter[] filters = {new CashierInputFilter()};
        editOrderAmount.setFilters(filters);

        directionDialog = new ListDialog(mContext);
        typeDialog = new ListDialog(mContext);
        modeDialog = new ListDialog(mContext);
        classificationDialog = new ListDialog(mContext);
        markDialog = new ListDialog(mContext);
        ccyDialog = new ListDialog(mContext);

        // Both extras come from the launching intent. A missing item means add mode, and a missing
        // position defaults to -1.
        item = (TransactionDetailBean) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", -1);

        // Fills the shared directionMap by index: directions[0] is stored under In and
        // directions[1] under Out.
        directions = getResources().getStringArray(R.array.text_settle_trade_directions);
        for (int i = 0; i < directions.length; i++) {
            directionMap.put(directionKeys[i], directions[i]);
        }

        // Edit mode copies every stored value into both the fields and the views. For type, mode,
        // classification and mark only the ids are known here; their display names are filled in
        // when the option list arrives.
        if (item != null) {// change transaction
            tradeDirection = item.getTradeDirection();
            tradeDirectionName = directionMap.get(tradeDirection);
            textTransactionDirection.setText(tradeDirectionName);

            detailTradeType = item.getDetailTradeType();
            paymentMode = item.getPaymentType();
            paymentsClassification = item.getBalanceOfPayments();
            tradeMark = item.getTradeTarget();
            // The extra delivery, logistics and platform block is shown only when the trade type
            // id is R, ignoring case, matching the rule in refreshList(1).
            if (detailTradeType.equalsIgnoreCase("R")) {
                linearR.setVisibility(View.VISIBLE);
            } else {
                linearR.setVisibility(View.GONE);
            }

            contactsName = item.getTradeName();
            editOrderPayee.setText(contactsName);
            contactsIdNo = item.getTradeNameNo();
            editPayeeCertificate.setText(contactsIdNo);
            orderNo = item.getOrderNo();
            editOrderNumber.setText(orderNo);
            tradeDate = item.getTradeDate();
            textTransactionDate.setText(tradeDate);
            orderCurrency = item.getCcy();
            // The currency label is looked up in CCYManager by the stored code.
            orderCurrencyName = CCYManager.getValueFromKey(orderCurrency);
            textOrderCurrency.setText(orderCurrencyName);
            orderAmount = item.getPaymentAmt();
            editOrderAmount.setText(orderAmount);
            paymentNo = item.getPaymentNo();
            editPaymentNumber.setText(paymentNo);
            deliveryWay = item.getDespatchMode();
            editDeliveryMethod.setText(deliveryWay);
            logisticsOrderNo = item.getLogisticsNo();
            editLogisticsNumber.setText(logisticsOrderNo);
            platformName = item.getPlatformName();
            editPlatformName.setText(platformName);
        }
        // Fetches the full option list once with request code 0, which onSuccess uses to pick its
        // branch. Until it answers, the type picker does nothing and the later pickers show their
        // prompt toasts.
        netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getRMBExgEnum(mContext), 0,
                "", 0, listener);

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler for all pickers, the date field and the submit button; ButterKnife routes clicks
     * on these view ids here.
     */
    @OnClick({R.id.text_transaction_direction, R.id.text_transaction_type, R.id.text_payment_method,
            R.id.text_balance_of_payments_classification, R.id.text_transaction_target, R.id.text_order_currency,
            R.id.text_transaction_date, R.id.button_submit})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.text_transaction_direction:
                // Direction choices come from the resource array, so this picker works before the
                // network data arrives.
                directionDialog.showDialog(directions, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        directionDialog.dismissDialog();
                        // The position parameter is the dialog row and shadows the activity's
                        // position field. The row picks the code from directionKeys and the label
                        // from directions.
                        tradeDirection = directionKeys[position];
                        tradeDirectionName = directions[position];
                        textTransactionDirection.setText(tradeDirectionName);
                    }
                });
                break;

            case R.id.text_transaction_type:
                // Silently ignored while the type list has not loaded or came back empty.
                if (typeList != null && typeList.size() != 0) {
                    typeDialog.showDialog(types, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            typeDialog.dismissDialog();
                            // Choosing the current type again returns early, so the dependent
                            // choices below it are not cleared.
                            if (detailTradeType.equals(typeList.get(position).getId())) {
                                return;
                            }
                            detailTradeType = typeList.get(position).getId();
                            detailTradeTypeName = types[position];
                            textTransactionType.setText(detailTradeTypeName);

                            // A new type invalidates everything below it: refreshList(1) rebuilds
                            // the payment-method options and clears classification and mark.
                            refreshList(1);
                        }
                    });
                }
                break;

            case R.id.text_payment_method:
                if (modeList != null && modeList.size() != 0) {
                    modeDialog.showDialog(modes, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            modeDialog.dismissDialog();
                            if (paymentMode.equals(modeList.get(position).getId())) {
                                return;
                            }
                            paymentMode = modeList.get(position).getId();
                            paymentModeName = modes[position];
                            textPaymentMethod.setText(paymentModeName);

                            refreshList(2);
                        }
                    });
                } else {
                    // A null or empty modeList means no type is chosen yet, or the chosen type has
                    // no payment methods.
                    showShortToast(R.string.text_please_select_transaction_type_first);
                }
                break;

            case R.id.text_balance_of_payments_classification:
                // classificationList is null after a type change until a payment method is chosen.
                // Re-picking the same classification returns early and keeps the mark.
                if (classificationList != null && classificationList.size() != 0) {
                    classificationDialog.showDialog(classifications, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            classificationDialog.dismissDialog();
                            if (paymentsClassification.equals(classificationList.get(position).getId())) {
                                return;
                            }
                            paymentsClassification = classificationList.get(position).getId();
                            paymentsClassificationName = classifications[position];
                            textBalanceOfPaymentsClassification.setText(paymentsClassificationName);

                            refreshList(3);
                        }
                    });
                } else {
                    showShortToast(R.string.text_please_select_payment_method_first);
                }
                break;

            case R.id.text_transaction_target:
                if (markList != null && markList.size() != 0) {
                    markDialog.showDialog(marks, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            markDialog.dismissDialog();
                            if (tradeMark.equals(markList.get(position).getId())) {
                                return;
                            }
                            // Target is the last level, so unlike the other pickers no list below
                            // it is refreshed.
                            tradeMark = markList.get(position).getId();
                            tradeMarkName = marks[position];
                            textTransactionTarget.setText(tradeMarkName);
                        }
                    });
                } else {
                    showShortToast(R.string.text_please_select_balance_of_payments_classification_first);
                }
                break;

            case R.id.text_order_currency:
                // CCYManager holds parallel arrays of codes and labels; if the labels are not
                // populated the click does nothing.
                if (CCYManager.values == null || CCYManager.values.length == 0) {
                    return;
                }
                ccyDialog.showDialog(CCYManager.values, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        ccyDialog.dismissDialog();
                        // The row index selects the code to submit from keys and the label to show
                        // from values, so both arrays must share order and length.
                        orderCurrency = CCYManager.keys[position];
                        orderCurrencyName = CCYManager.values[position];
                        textOrderCurrency.setText(orderCurrencyName);
                    }
                });
                break;

            case R.id.text_transaction_date:
                // Opens on the date held in c. DatePicker reports months 0-based, which onDateSet
                // corrects.
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Month is 0 based so add 1
                        monthOfYear = monthOfYear + 1;
                        String month = "";
                        String day = "";
                        // Pads month and day to two digits. For example, a picker month of 2 and
                        // day 7 become 3 and 7, giving year-03-07 in tradeDate.
                        if (monthOfYear < 10) {
                            month = "0" + monthOfYear;
                        } else {
                            month = "" + monthOfYear;
                        }

                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        tradeDate = year + "-" + month + "-" + day;
                        textTransactionDate.setText(tradeDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.button_submit:
                startSubmit();
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast naming that field. A
     * result is set and the activity finished only when all checks pass.
     */
    private void startSubmit() {
        // 非空校验
        if (TextUtils.isEmpty(tradeDirection)) {
            showShortToast(R.string.text_please_select_transaction_direction);
            return;
        }
        if (TextUtils.isEmpty(detailTradeType)) {
            showShortToast(R.string.text_please_select_transaction_type);
            return;
        }
        if (TextUtils.isEmpty(paymentMode)) {
            showShortToast(R.string.text_please_select_payment_method);
            return;
        }
        if (TextUtils.isEmpty(paymentsClassification)) {
            showShortToast(R.string.text_please_select_balance_of_payments_classification);
            return;
        }
        // When the mark select row is hidden, the user typed the target, so that text replaces any
        // picked id before the empty check.
        if (linearMarkSelect.getVisibility() == View.GONE) {
            tradeMark = editMark.getText().toString().trim();
        }
        if (TextUtils.isEmpty(tradeMark)) {
            if (linearMarkSelect.getVisibility() == View.VISIBLE) {
                showShortToast(R.string.text_please_select_transaction_target);
            } else {
                showShortToast(R.string.text_please_input_transaction_target);
            }
            return;
        }
        // Amount, payee, certificate, order number and payment number are re-read from their
        // fields here, so edits made after loading are used. Direction, type, date and currency
        // come from picker state.
        orderAmount = editOrderAmount.getText().toString().trim();
        if (TextUtils.isEmpty(orderAmount)) {
            showShortToast(R.string.text_please_enter_rmb_settlement_amount);
            return;
        }
        // The amount is normalized through FinancialUtils before parsing. Anything below 0.01,
        // including 0, is rejected.
        orderAmount = FinancialUtils.toNormalNumber(orderAmount);
        if (Double.valueOf(orderAmount) < 0.01) {
            showShortToast(R.string.text_the_rmb_settlement_amount_should_be_greater_than_0);
            return;
        }
        contactsName = editOrderPayee.getText().toString().trim();
        if (TextUtils.isEmpty(contactsName)) {
            showShortToast(R.string.text_please_input_order_payee);
            return;
        }
        contactsIdNo = editPayeeCertificate.getText().toString().trim();
        if (TextUtils.isEmpty(contactsIdNo)) {
            showShortToast(R.string.text_please_input_payee_certificate);
            return;
        }
        orderNo = editOrderNumber.getText().toString().trim();
        if (TextUtils.isEmpty(orderNo)) {
            showShortToast(R.string.text_please_input_order_number);
            return;
        }
        // tradeDate is set only by the date picker or by edit data; no text field is read for it.
        if (TextUtils.isEmpty(tradeDate)) {
            showShortToast(R.string.text_please_select_transaction_date);
            return;
        }
        if (TextUtils.isEmpty(orderCurrency)) {
            showShortToast(R.string.text_please_select_order_currency);
            return;
        }
        paymentNo = editPaymentNumber.getText().toString().trim();
        if (TextUtils.isEmpty(paymentNo)) {
            showShortToast(R.string.text_please_input_payment_number);
            return;
        }
        // The three R-only fields are read and required only while that block is visible.
        // Otherwise their current values go into the bean as they are, which is null after a type
        // change through refreshList(1).
        if (linearR.getVisibility() == View.VISIBLE) {
            deliveryWay = editDeliveryMethod.getText().toString().trim();
            if (TextUtils.isEmpty(deliveryWay)) {
                showShortToast(R.string.text_please_input_delivery_method);
                return;
            }
            logisticsOrderNo = editLogisticsNumber.getText().toString().trim();
            if (TextUtils.isEmpty(logisticsOrderNo)) {
                showShortToast(R.string.text_please_input_logistics_number);
                return;
            }
            platformName = editPlatformName.getText().toString().trim();
            if (TextUtils.isEmpty(platformName)) {
                showShortToast(R.string.text_please_input_platform_name);
                return;
            }
        }

        // submit
        item = new TransactionDetailBean(tradeDirection, detailTradeType, paymentMode, paymentsClassification, tradeMark,
                contactsName, contactsIdNo, orderNo, tradeDate, orderCurrency, orderAmount, paymentNo, deliveryWay, logisticsOrderNo, platformName);

        // Returns the new bean and the original position to the caller with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("item", item);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Rebuilds the option list one level below the changed selection and clears every choice below
     * it: 1 after a type change, 2 after a payment-method change, 3 after a classification change.
     * Other values do nothing. It reads allTypeList, which is set before the pickers that call
     * this can open.
     */
    private void refreshList(int which) {
        if (which == 1) {

            // modeList
            modeList = new ArrayList<>();
            // Level-2 filter: type code "2" with parentid equal to the type id. For example, type
            // id T1 keeps the entries whose parentid is T1.
            for (DetailTypeBean item : allTypeList) {
                if (item.getType().equals("2") && item.getParentid().equals(detailTradeType)) {
                    modeList.add(item);
                }
            }
            modes = new String[modeList.size()];
            for (int i = 0; i < modeList.size(); i++) {
                modes[i] = modeList.get(i).getText();
            }
            // modeList
            paymentMode = "";
            // Clears the payment method so a value chosen under the old type cannot be submitted.
            paymentModeName = "";
            textPaymentMethod.setText("");

            // classificationList
            classificationList = null;
            // Setting classificationList to null, not an empty list, makes its picker show the
            // select-payment-method-first toast.
            paymentsClassification = "";
            paymentsClassificationName = "";
            textBalanceOfPaymentsClassification.setText("");

            // Restores the pick-from-list mark row, undoing any free-text mode set under the
            // previous path.
            linearMarkSelect.setVisibility(View.VISIBLE);
            linearMarkEdit.setVisibility(View.GONE);
            // Both branches clear the three R-only inputs; only the visibility differs.
            if (detailTradeType.equalsIgnoreCase("R")) {
                linearR.setVisibility(View.VISIBLE);
                editDeliveryMethod.setText("");
                editLogisticsNumber.setText("");
                editPlatformName.setText("");
            } else {
                linearR.setVisibility(View.GONE);
                editDeliveryMethod.setText("");
                editLogisticsNumber.setText("");
                editPlatformName.setText("");
            }
            // Nulled so a record of another type does not carry delivery data left over from an
            // earlier R selection.
            deliveryWay = null;
            logisticsOrderNo = null;
            platformName = null;

            // markList
            markList = null;
            tradeMark = "";
            tradeMarkName = "";
            textTransactionTarget.setText("");

        } else if (which == 2) {

            // classificationList
            classificationList = new ArrayList<>();
            for (DetailTypeBean item : allTypeList) {
                // The level-3 parent key joins the type and mode ids with an underscore; for
                // example, T1 and M2 give T1_M2.
                if (item.getType().equals("3") && item.getParentid().equals(detailTradeType + "_" + paymentMode)) {
                    classificationList.add(item);
                }
            }
            // Labels are built in list order, so dialog row i maps to classificationList.get(i).
            classifications = new String[classificationList.size()];
            for (int i = 0; i < classificationList.size(); i++) {
                classifications[i] = classificationList.get(i).getText();
            }

            // classificationList
            paymentsClassification = "";
            paymentsClassificationName = "";
            textBalanceOfPaymentsClassification.setText("");

            // markList
            markList = null;
            // A null markList keeps the target picker behind the select-classification-first toast
            // until a classification is picked.
            tradeMark = "";
            tradeMarkName = "";
            textTransactionTarget.setText("");

        } else if (which == 3) {

            // markList
            markList = new ArrayList<>();
            for (DetailTypeBean item : allTypeList) {
                // The level-4 parent key adds the classification id; for example, T1, M2 and C3
                // give T1_M2_C3.
                if (item.getType().equals("4")
                        && item.getParentid().equals(detailTradeType + "_" + paymentMode + "_"
                        + paymentsClassification)) {
                    markList.add(item);
                }
            }
            marks = new String[markList.size()];
            for (int i = 0; i < markList.size(); i++) {
                marks[i] = markList.get(i).getText();
            }
            // markList
            tradeMark = "";
            tradeMarkName = "";
            textTransactionTarget.setText("");
            // With no level-4 options the target becomes a free-text field, and startSubmit then
            // reads editMark instead of the picked id.
            if (markList.size() == 0) {
                linearMarkSelect.setVisibility(View.GONE);
                linearMarkEdit.setVisibility(View.VISIBLE);
            } else {
                linearMarkSelect.setVisibility(View.VISIBLE);
                linearMarkEdit.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Handles the option-list request. Only request code 0 is acted on in onSuccess; other codes
     * fall to the default branch.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int what) {
            // Shows the progress dialog that both onError and onSuccess dismiss.
            showDialg();
        }

        @Override
        public void onError(int what, String errCode, String errMsg) {
            // On failure the lists stay null, so the type picker stays inert.
            disMissDialog();
            showShortToast(errMsg);
        }

        @Override
        public void onSuccess(int what, String requestUrl, JSONObject jBody) {
            disMissDialog();
            switch (what) {
                case 0:// type data
                    // A missing body, or a missing or empty sublist, returns without building any
                    // list.
                    if (jBody == null) {
                        return;
                    }
                    JSONArray jtypes = jBody.optJSONArray("sublist");
                    if (jtypes == null || jtypes.length() == 0) {
                        return;
                    }
                    // Gson maps each JSON object in sublist to a DetailTypeBean; the TypeToken
                    // carries the generic list type.
                    allTypeList = gson.fromJson(jtypes.toString(),
                            new TypeToken<List<DetailTypeBean>>() {
                            }.getType());
                    // typeList
                    typeList = new ArrayList<>();
                    // Only level-1 entries, type "1", form the top picker.
                    for (DetailTypeBean item : allTypeList) {
                        if (item.getType().equals("1")) {
                            typeList.add(item);
                        }
                    }
                    types = new String[typeList.size()];
                    for (int i = 0; i < typeList.size(); i++) {
                        types[i] = typeList.get(i).getText();
                    }

                    // edit data
                    if (item != null) {
                        // Inside these loops, item is the loop variable and shadows the item field
                        // tested just above. That field test alone decides edit mode.
                        for (DetailTypeBean item : typeList) {
                            if (item.getId().equals(detailTradeType)) {
                                detailTradeTypeName = item.getText();
                                textTransactionType.setText(detailTradeTypeName);
                                break;
                            }
                        }

                        // modeList
                        modeList = new ArrayList<>();
                        // Rebuilds the level-2 options for the stored type, so the payment-method
                        // picker works without choosing the type again.
                        for (DetailTypeBean item : allTypeList) {
                            if (item.getType().equals("2") && item.getParentid().equals(detailTradeType)) {
                                modeList.add(item);
                            }
                        }
                        modes = new String[modeList.size()];
                        for (int i = 0; i < modeList.size(); i++) {
                            modes[i] = modeList.get(i).getText();
                        }
                        // modeList
                        for (DetailTypeBean item : allTypeList) {
                            // The name lookup matches on level and id only, not on parent, and
                            // takes the first match.
                            if (item.getType().equals("2") && item.getId().equals(paymentMode)) {
                                paymentModeName = item.getText();
                                textPaymentMethod.setText(paymentModeName);
                                break;
                            }
                        }

                        // classificationList
                        classificationList = new ArrayList<>();
                        // Same rebuild for level 3, keyed by the stored type and mode ids.
                        for (DetailTypeBean item : allTypeList) {
                            if (item.getType().equals("3") && item.getParentid().equals(detailTradeType + "_" + paymentMode)) {
                                classificationList.add(item);
                            }
                        }
                        classifications = new String[classificationList.size()];
                        for (int i = 0; i < classificationList.size(); i++) {
                            classifications[i] = classificationList.get(i).getText();
                        }
                        // classificationList
                        for (DetailTypeBean item : allTypeList) {
                            if (item.getType().equals("3") && item.getId().equals(paymentsClassification)) {
                                paymentsClassificationName = item.getText();
                                textBalanceOfPaymentsClassification.setText(paymentsClassificationName);
                                break;
                            }
                        }

                        // Mark options are rebuilt only while the select row is visible. Nothing
                        // in this branch switches the screen to free-text mode.
                        if (linearMarkSelect.getVisibility() == View.VISIBLE) {
                            // markList
                            markList = new ArrayList<>();
                            for (DetailTypeBean item : allTypeList) {
                                if (item.getType().equals("4")
                                        && item.getParentid().equals(detailTradeType + "_" + paymentMode + "_" + paymentsClassification)) {
                                    markList.add(item);
                                }
                            }
                            marks = new String[markList.size()];
                            for (int i = 0; i < markList.size(); i++) {
                                marks[i] = markList.get(i).getText();
                            }
                            // markList
                            for (DetailTypeBean item : allTypeList) {
                                // The stored mark id is matched among all level-4 entries to
                                // recover its label.
                                if (item.getType().equals("4") && item.getId().equals(tradeMark)) {
                                    tradeMarkName = item.getText();
                                    textTransactionTarget.setText(tradeMarkName);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
