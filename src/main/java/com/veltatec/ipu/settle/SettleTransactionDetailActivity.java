/*
 * Fills every view straight from the TransactionDetailBean extra, so the screen shows raw codes
 * even if the type list never arrives. A request for the flat list of type entries then runs; if
 * it succeeds, only the type, payment method, classification and target views are overwritten with
 * names. Each lookup matches an entry's level, its parentid and its id, where the parentid is the
 * underscore-joined chain of the codes chosen above it. Names therefore resolve only when the
 * stored codes match the list exactly.
 */
package com.veltatec.ipu.settle;

import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One transaction detail of a settlement, passed as "item", field by field. The picked codes are
 * shown by name: the direction from its array, the type, payment method, classification and target
 * from the RMB exchange type list, each level under its parent chain, as the add screen picks them.
 */
public class SettleTransactionDetailActivity extends BaseActivity {

    /**
     * Read once in initData and also used later by the request callback to build the lookup
     * chains.
     */
    private TransactionDetailBean item;

    @Override
    public void initView() {
        setContentView(R.layout.activity_settle_transaction_detail);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, null, null);
        item = (TransactionDetailBean) getIntent().getSerializableExtra("item");
        // The "item" extra is required: item is used here with no null check.
        show(R.id.text_transaction_type, item.getDetailTradeType());
        show(R.id.text_payment_method, item.getPaymentType());
        show(R.id.text_balance_of_payments_classification, item.getBalanceOfPayments());
        String[] directions = getResources().getStringArray(R.array.text_settle_trade_directions);
        // "In" shows the first label, "Out" the second, and any other value is shown as stored.
        show(R.id.text_transaction_direction, "In".equals(item.getTradeDirection()) ? directions[0]
                : "Out".equals(item.getTradeDirection()) ? directions[1] : item.getTradeDirection());
        show(R.id.text_platform_name, item.getPlatformName());
        show(R.id.text_order_number, item.getOrderNo());
        show(R.id.text_order_currency, item.getCcy());
        show(R.id.text_order_amount, item.getPaymentAmt());
        show(R.id.text_transaction_date, item.getTradeDate());
        show(R.id.text_payment_number, item.getPaymentNo());
        show(R.id.text_transaction_target, item.getTradeTarget());
        show(R.id.text_delivery_method, item.getDespatchMode());
        show(R.id.text_logistics_number, item.getLogisticsNo());
        show(R.id.text_order_payee, item.getTradeName());
        show(R.id.text_payee_certificate, item.getTradeNameNo());
        // onStart and onError do nothing, so a failed request leaves the raw codes from above on
        // screen without a message.
        netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getRMBExgEnum(mContext), 0, "", 0, new JsonRequestListener() {
            @Override
            public void onStart(int requestId) {
            }

            @Override
            public void onSuccess(int requestId, String url, JSONObject jsonResult) {
                JSONArray types = jsonResult.optJSONArray("sublist");
                // Without a sublist array the raw codes stay as shown.
                if (types == null) {
                    return;
                }
                List<DetailTypeBean> all = new Gson().fromJson(types.toString(), new TypeToken<List<DetailTypeBean>>() {
                }.getType());
                // Example: type "A", payment type "P" and classification "C" give the parents ""
                // for level 1, "A" for level 2, "A_P" for level 3 and "A_P_C" for level 4.
                String type = item.getDetailTradeType(), mode = type + "_" + item.getPaymentType();
                show(R.id.text_transaction_type, name(all, "1", "", type));
                show(R.id.text_payment_method, name(all, "2", type, item.getPaymentType()));
                show(R.id.text_balance_of_payments_classification, name(all, "3", mode, item.getBalanceOfPayments()));
                // The target's chain extends mode by the classification code, matching the level-4
                // entries picked under that classification.
                show(R.id.text_transaction_target, name(all, "4", mode + "_" + item.getBalanceOfPayments(), item.getTradeTarget()));
            }

            @Override
            public void onError(int requestId, String errorCode, String errorMsg) {
            }
        });
    }

    /** The name of the entry of that level, parent chain and id; a value typed in keeps its text. */
    private static String name(List<DetailTypeBean> all, String level, String parent, String id) {
        // Linear scan in list order; the first entry matching all three keys wins, so duplicates
        // after it are never shown.
        for (DetailTypeBean bean : all) {
            if (bean.getType().equals(level) && bean.getParentid().equals(parent) && bean.getId().equals(id)) {
                return bean.getText();
            }
        }
        // With no match, such as a typed-in value or an unknown code, the id itself comes back, so
        // the view keeps the same text.
        return id;
    }

    private void show(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    @Override
    public void initListener() {
    }
}
