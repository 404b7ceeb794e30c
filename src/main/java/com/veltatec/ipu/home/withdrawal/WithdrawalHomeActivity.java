/*
 * Shows the balance withdrawal home screen: menu rows that open withdrawal, the transfer record
 * inquiry, payee management and the recent-contacts screen, plus a swipeable list of recent
 * withdrawal contacts loaded from the server. initData builds a KycTools from NewHomeFragment's
 * status fields and requests the last trade contacts; the shared listener fills the list when the
 * reply arrives. Deleting a row sends a second request, and its reply removes that row, with
 * deleteIndex carrying the position between the two. Opening WithdrawalActivity, from the menu or
 * from a list row, happens inside a KycTools.OkAction handed to dealKycAndRealName.
 */
package com.veltatec.ipu.home.withdrawal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.payee.PayeeActivity;
import com.veltatec.ipu.transfer.RecentTradePeopleActivity;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.transfer.adapter.TransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawalHomeActivity extends BaseActivity {
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.linear_balance_withdrawal)
    LinearLayout linearBalanceWithdrawal;
    @BindView(R.id.linear_withdrawal_record)
    LinearLayout linearWithdrawalRecord;
    @BindView(R.id.linear_binding_bank_card)
    LinearLayout linearBindingBankCard;
    @BindView(R.id.text_whole)
    TextView textWhole;
    @BindView(R.id.listView)
    CustomSwipeListView listView;

    /**
     * Account passed in by the caller under the "item" extra and forwarded unchanged to
     * WithdrawalActivity. It is null when the extra is absent.
     */
    private AccountBean item;
    private KycTools kycTools;
    private Gson gson = new Gson();
    private List<RecentBean> peopleList;
    private TransferPeopleListAdapter adapter;
    /**
     * Position of the row whose delete request is in flight. onDelete sets it, and the identify 1
     * reply reads it.
     */
    private int deleteIndex = 0;

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_home);
    }

    @Override
    public void initData() {
        // Takes NewHomeFragment's KYC, real-name and step values as they stand when this screen
        // starts. A later reassignment of those static fields does not reach this KycTools.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus,
                NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        item = (AccountBean) getIntent().getSerializableExtra("item");

        listView.setMsgModel(true);

        // The fourth argument, 0, comes back as identify in the listener. That is how onSuccess
        // tells this contact query apart from the delete request, which passes 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(mContext, "BALANCEWITHDRAW"), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shadows the item field. It holds the RecentBean of the tapped row, and the
                // OkAction reads it when it runs.
                RecentBean item = (RecentBean) adapterView.getAdapter().getItem(i);

                // Only rows whose trade type is "8" start a withdrawal; a tap on any other row
                // does nothing.
                if (item.getTradeType().equals("8")) {
                    kycTools.dealKycAndRealName(new KycTools.OkAction() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent(mContext, WithdrawalActivity.class);
                            intent.putExtra("receiverId", item.getBankAccountInfoReviewId());
                            intent.putExtra("receiverCcy", item.getCcy());
                            intent.putExtra("bankAccountNo", item.getBankAccountNo());
                            intent.putExtra("userName", item.getUserName());
                            intent.putExtra("bankCountry", item.getBankCountry());
                            intent.putExtra("accChannel", item.getPayorAccChannel());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.linear_title_back, R.id.linear_balance_withdrawal,
            R.id.linear_withdrawal_record, R.id.linear_binding_bank_card, R.id.text_whole})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.linear_balance_withdrawal:
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(mContext, WithdrawalActivity.class);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.linear_withdrawal_record:
                intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "BALANCETRANS");
                startActivity(intent);
                break;
            case R.id.linear_binding_bank_card:
                startActivity(PayeeActivity.class);
                break;
            case R.id.text_whole: //最近交易人
                intent = new Intent(mContext, RecentTradePeopleActivity.class);
                intent.putExtra("isFromTransfer", false);
                startActivity(intent);
                break;
        }
    }

    /**
     * One listener serves both requests. As a field initializer it is set during construction, so
     * it is already non-null when initData passes it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int identify) {
            showDialg();
        }

        @Override
        public void onError(int identify, String errorCode, String message) {
            disMissDialog();
            showShortToast(message);
        }

        @Override
        public void onSuccess(int identify, String encryptData, JSONObject json) {
            disMissDialog();
            if (identify == 0) {
                JSONArray jsonArray = json.optJSONArray("records");
                // A missing or empty records array leaves the list without an adapter and
                // peopleList null, so no row can be tapped or deleted.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }

                // Gson needs the TypeToken subclass to keep the List<RecentBean> element type,
                // which erasure would otherwise lose.
                peopleList = gson.fromJson(jsonArray.toString(), new TypeToken<List<RecentBean>>() {
                }.getType());
                adapter = new TransferPeopleListAdapter(mContext, peopleList, new TransferPeopleListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        // Storing the position before sending lets the identify 1 reply remove the
                        // same row. peopleList.get supplies that row's id for the request URL.
                        deleteIndex = position;
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext,
                                peopleList.get(deleteIndex).getId()), 0, "", 1, listener);
                    }
                });
                listView.setAdapter(adapter);
            } else if (identify == 1) {
                // Removes by the stored position. For example, deleting the third row stores 2, so
                // index 2 leaves peopleList; the adapter is then told to refresh.
                peopleList.remove(deleteIndex);
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_delete_succeed);
            }
        }
    };
}
