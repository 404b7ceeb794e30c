/*
 * Shows the user's recent transfer partners or withdrawal bank cards from the server, lets one be
 * deleted, and opens a prefilled transfer or withdrawal screen when one is tapped. The
 * "isFromTransfer" extra picks the title and the query type, "TRANSFER" or "BALANCEWITHDRAW". One
 * listener handles both requests, told apart by tag: 0 loads the list, 1 confirms a delete.
 * deleteIndex carries the row position from the delete request to its success. Taps skip the KYC
 * gate when the stored "isEbank" preference is true; otherwise they go through kycTools.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.withdrawal.WithdrawalActivity;
import com.veltatec.ipu.transfer.adapter.NewTransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentTradePeopleActivity extends BaseActivity {

    private Gson gson = new Gson();

    @BindView(R.id.listView)
    CustomSwipeListView listView;
    private NewTransferPeopleListAdapter adapter;
    /**
     * Stays null until a load returns a non-empty "records" array. The adapter holds this same
     * list, which lets a removal here show after notifyDataSetChanged.
     */
    private List<RecentBean> peopleList;
    /**
     * Only one pending delete is tracked; a second delete started before the first succeeds
     * overwrites this position.
     */
    private int deleteIndex = 0;
    /**
     * Defaults to true when the launching intent has no "isFromTransfer" extra.
     */
    private boolean isFromTransfer = true;//默认从transfer进来

    private boolean isEbank = false;
    private KycTools kycTools;

    @Override
    public void initView() {
        setContentView(R.layout.activity_recent_trade_people);
    }

    @Override
    public void initData() throws ParseException {
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        // Takes the KYC and real-name state from NewHomeFragment's static fields as they stand
        // when initData runs; later changes there are not seen.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        isFromTransfer = getIntent().getBooleanExtra("isFromTransfer", true);

        String isFromTransferTitle = getString(R.string.text_recent_transfer_and_remittance_partner1);
        String type = "TRANSFER";
        if(!isFromTransfer){
            isFromTransferTitle = getString(R.string.text_recent_withdrawal_bank_card);
            type = "BALANCEWITHDRAW";
        }
        ActionBarManager.init(this, isFromTransferTitle, true, null, null);
        // The 0 before the listener is the tag that onSuccess receives, marking this as the list
        // query; the delete request passes 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(mContext, type), 0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int tag) {
            // Runs for both the list and delete requests, and each outcome dismisses the dialog
            // again.
            showDialg();
        }

        @Override
        public void onError(int tag, String errorCode, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int tag, String method, JSONObject result) {
            disMissDialog();
            if (tag == 0) {
                // A missing or empty "records" array leaves peopleList null and the list without
                // an adapter.
                JSONArray jsonArray = result.optJSONArray("records");
                if (jsonArray != null && jsonArray.length() != 0) {
                    // The anonymous TypeToken subclass keeps the generic List<RecentBean> type so
                    // Gson can build the elements.
                    peopleList = gson.fromJson(jsonArray.toString(), new TypeToken<List<RecentBean>>() {
                    }.getType());
                    adapter = new NewTransferPeopleListAdapter(mContext, peopleList, new NewTransferPeopleListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            // The position is stored so the tag 1 success handler knows which row
                            // to remove.
                            deleteIndex = position;
                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext, peopleList.get(deleteIndex).getId()), 0, "", 1, listener);
                        }
                    });
                    listView.setAdapter(adapter);
                }
            } else if (tag == 1) {
                // Removes the row at the index saved when the delete was requested, then tells the
                // shared adapter to redraw.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentBean item = (RecentBean) parent.getAdapter().getItem(position);
                String tradeType = item.getTradeType();
                String bankAccountNo = item.getBankAccountNo();
                String payorAccChannel = item.getPayorAccChannel();
                // Both branches build the same intents; for eBank users they start at once, while
                // for others they start only inside kycTools' ok callback.
                if (isEbank) {
                    if (isFromTransfer) {
                        Intent intent = new Intent(mContext, SepaSwiftTransferActivity.class);
                        intent.putExtra("id", item.getBankAccountInfoReviewId());
                        intent.putExtra("isFromRecent", true);
                        intent.putExtra("ccyid", item.getCcy());
                        intent.putExtra("userName", item.getUserName());
                        intent.putExtra("bankAccountNo", bankAccountNo);
                        intent.putExtra("bankName", item.getBankName());
                        intent.putExtra("accountName", item.getUserName());
                        intent.putExtra("swiftBic", "");
                        intent.putExtra("country", item.getBankCountry());
                        intent.putExtra("acctype", payorAccChannel);
                        startActivity(intent);
                    } else if (tradeType.equals("8")) {
                        /**
                         * tradeType=8：提现
                         */
                        Intent intent = new Intent(mContext, WithdrawalActivity.class);
                        intent.putExtra("receiverId", item.getBankAccountInfoReviewId());
                        intent.putExtra("receiverCcy", item.getCcy());
                        intent.putExtra("bankAccountNo", item.getBankAccountNo());
                        intent.putExtra("userName", item.getUserName());
                        intent.putExtra("bankCountry", item.getBankCountry());
                        intent.putExtra("accChannel", payorAccChannel);
                        startActivity(intent);
                    }
                } else {
                    // kycTools decides, from the state passed in initData, whether ok() runs and
                    // the next screen opens.
                    kycTools.dealKycAndRealName(new KycTools.OkAction() {
                        @Override
                        public void ok() {
                            if (isFromTransfer) {
                                Intent intent = new Intent(mContext, SepaSwiftTransferActivity.class);
                                intent.putExtra("id", item.getBankAccountInfoReviewId());
                                intent.putExtra("isFromRecent", true);
                                intent.putExtra("ccyid", item.getCcy());
                                intent.putExtra("userName", item.getUserName());
                                intent.putExtra("bankAccountNo", bankAccountNo);
                                intent.putExtra("bankName", item.getBankName());
                                intent.putExtra("accountName", item.getUserName());
                                intent.putExtra("swiftBic", "");
                                intent.putExtra("country", item.getBankCountry());
                                intent.putExtra("acctype", payorAccChannel);
                                startActivity(intent);
                            } else if (tradeType.equals("8")) {
                                /**
                                 * tradeType=8：提现
                                 */
                                Intent intent = new Intent(mContext, WithdrawalActivity.class);
                                intent.putExtra("receiverId", item.getBankAccountInfoReviewId());
                                intent.putExtra("receiverCcy", item.getCcy());
                                intent.putExtra("bankAccountNo", item.getBankAccountNo());
                                intent.putExtra("userName", item.getUserName());
                                intent.putExtra("bankCountry", item.getBankCountry());
                                intent.putExtra("accChannel", payorAccChannel);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }
}
