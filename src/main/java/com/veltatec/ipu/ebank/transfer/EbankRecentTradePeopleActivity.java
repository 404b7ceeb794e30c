/*
 * Loads recent trade contacts from the server and shows them in a swipe list. Depending on an
 * intent flag, the list holds either transfer or remittance partners or bank cards used for
 * withdrawals. One listener handles two requests. Request code 0 fills the list. Request code 1
 * deletes the entry chosen through the adapter's delete callback, and deleteIndex carries that row
 * position from the callback to the response. Tapping a row opens a transfer, remittance or
 * withdrawal screen with the contact's details passed as extras.
 */
package com.veltatec.ipu.ebank.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.main.withdrawal.EbankWithdrawalActivity;
import com.veltatec.ipu.transfer.adapter.TransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/***************************************
 * @Description 类的描述：近期交易人
 ***************************************/

public class EbankRecentTradePeopleActivity extends BaseActivity {

    @BindView(R.id.listView)
    CustomSwipeListView listView;

    /**
     * Stays null until a load returns a non-empty records array. Both the delete callback and the
     * code 1 branch read it.
     */
    private List<RecentBean> peopleList;
    private TransferPeopleListAdapter adapter;
    private Gson gson = new Gson();

    /**
     * Holds only one position, so a delete response removes whichever row was requested most
     * recently.
     */
    private int deleteIndex = 0;

    /**
     * Missing extras count as true, which means the transfer and remittance variant.
     */
    private boolean isFromTransfer = true;

    @Override
    public void initView() {
        setContentView(R.layout.activity_recent_trade_people);
    }

    @Override
    public void initData() throws ParseException {

        isFromTransfer = getIntent().getBooleanExtra("isFromTransfer", true);
        String title = getString(R.string.text_recent_transfer_and_remittance_partner1);
        // This type string selects which contacts the query returns. The withdrawal variant
        // replaces it with BALANCEWITHDRAW.
        String traderType = "TRANSFER";
        if (!isFromTransfer) {
            title = getString(R.string.text_recent_withdrawal_bank_card);
            traderType = "BALANCEWITHDRAW";
        }
        ActionBarManager.init(this, title, true, null, null);

        // Request code 0 marks the list query, and onSuccess branches on that code.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(mContext, traderType), 0, "", 0, listener);
    }

    /**
     * The delete request passes this same listener, so the dialog, error toast and success
     * handling are shared by both request codes.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String error_code, String error_msg) {
            disMissDialog();
            showShortToast(error_msg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject s) {
            disMissDialog();
            if (requestCode == 0) {
                JSONArray array = s.optJSONArray("records");
                // A missing or empty records array sets no adapter, so the list stays blank and
                // deletes cannot start.
                if (array != null && array.length() != 0) {
                    peopleList = gson.fromJson(array.toString(), new TypeToken<List<RecentBean>>() {
                    }.getType());
                    adapter = new TransferPeopleListAdapter(mContext, peopleList, new TransferPeopleListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            deleteIndex = position;
                            // Code 1 sends the server id of the swiped entry, and the row is
                            // removed only when the response arrives.
                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext, peopleList.get(deleteIndex).getId()), 0, "", 1, listener);
                        }
                    });
                    listView.setAdapter(adapter);
                }
            } else if (requestCode == 1) {
                // The local list changes only after the server reports success, so a failed delete
                // leaves the row in place.
                peopleList.remove(deleteIndex);
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_delete_succeed);
            }
        }
    };

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                RecentBean bean = (RecentBean) adapterView.getAdapter().getItem(position);
                String tradeType = bean.getTradeType();
                String bankAccountNo = bean.getBankAccountNo();
                if (isFromTransfer) {
                    //汇款：类型为5或7且账号以LT开头，或类型为25且账号以GB开头时跳转到转账Activity
                    Intent intent = new Intent(mContext, EbankRemittanceActivity.class);
                    // tradeType and bankAccountNo must be non-null here because equals and
                    // toUpperCase are called on them. For example, type "7" with account "lt01..."
                    // becomes "LT01..." and opens the transfer screen, while type "5" with a
                    // "GB..." account opens remittance.
                    if (((tradeType.equals("5") || tradeType.equals("7")) && bankAccountNo.toUpperCase().startsWith("LT")) ||
                            tradeType.equals("25") && bankAccountNo.toUpperCase().startsWith("GB")) {
                        intent = new Intent(mContext, EbankTransferActivity.class);
                    }
                    // Both target screens get the same keys. The user name is sent as both
                    // userName and accountName, and swiftBic is always empty.
                    intent.putExtra("id", bean.getBankAccountInfoReviewId());
                    intent.putExtra("ccyid", bean.getCcy());
                    intent.putExtra("userName", bean.getUserName());
                    intent.putExtra("bankAccountNo", bankAccountNo);
                    intent.putExtra("bankName", bean.getBankName());
                    intent.putExtra("accountName", bean.getUserName());
                    intent.putExtra("swiftBic","");
                    startActivity(intent);
                } else { //提现
                    // Only trade type "8" opens the withdrawal screen. Tapping any other row in
                    // this variant does nothing.
                    if (tradeType.equals("8")) {
                        Intent intent = new Intent(mContext, EbankWithdrawalActivity.class);
                        intent.putExtra("receiverId", bean.getBankAccountInfoReviewId());
                        intent.putExtra("receiverCcy", bean.getCcy());
                        intent.putExtra("bankAccountNo", bean.getBankAccountNo());
                        intent.putExtra("userName", bean.getUserName());
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
