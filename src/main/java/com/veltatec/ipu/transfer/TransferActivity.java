/*
 * Shows the transfer and remittance home screen: a set of entry rows and a swipeable list of
 * recent trade contacts. initData builds the KYC gate, shows or hides the settlement row based on
 * the app name, and sends the recent-contacts query tagged 0. The shared listener fills the list
 * from that query's records. The adapter's index callback sends a delete-by-id request tagged 1,
 * and the same listener then removes the row at deleteIndex. Actions that start a transaction go
 * through kycTools.dealKycAndRealName, while the record queries, the SEPA page and the full
 * contact list open directly.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.receiver.AddReceiverActivity;
import com.veltatec.ipu.home.sepa.AddSepaActivity;
import com.veltatec.ipu.settle.SettleActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.adapter.TransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description :
 * 转账汇款首页
 */
public class TransferActivity extends BaseActivity {

    /**
     * Parses the records array into RecentBean objects and is reused for every response.
     */
    private Gson gson = new Gson();
    private TransferPeopleListAdapter adapter;
    /**
     * Stays null until the query returns at least one record; a successful delete removes from it
     * and then refreshes the adapter built from it.
     */
    private List<RecentBean> peopleList;
    /**
     * Holds the row picked for deletion: the adapter callback sets it before sending the delete
     * request, and onSuccess reads it back when what is 1.
     */
    private int deleteIndex = 0;
    /**
     * Created in initData, and every gated handler below dereferences it, so initData must have
     * run before a click or row tap reaches them.
     */
    private KycTools kycTools;

    @BindView(R.id.linear_transfer)
    LinearLayout linearTransfer;
    @BindView(R.id.linear_remittance)
    LinearLayout linearRemittance;
    @BindView(R.id.linear_transfer_records)
    LinearLayout linearTransferRecords;
    @BindView(R.id.linear_remittance_record)
    LinearLayout linearRemittanceRecord;
    @BindView(R.id.linear_add_payee)
    LinearLayout linearAddPayee;
    @BindView(R.id.linear_sepa)
    LinearLayout linearSepa;
    @BindView(R.id.text_whole)
    TextView textWhole;//全部
    @BindView(R.id.listView)
    CustomSwipeListView listView;
    @BindView(R.id.linear_settle)
    LinearLayout linearSettle;//人民币结汇
    @BindView(R.id.linear_settlement_record)
    LinearLayout linearSettlementRecord;//结汇记录
    @BindView(R.id.view_settle)
    View viewSettle;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer);
    }

    @Override
    public void initData() {
        // This one KYC and real-name gate, built from NewHomeFragment's kycStatus, realNameStatus and
        // kycStep, guards every protected action on this screen.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);

        // Settlement row visibility depends on the app_name string. A case-insensitive match of
        // "IPU", such as "ipu", hides viewSettle and linearSettle and logs the production message.
        // Any other name shows both and logs the QA test-mode message.
        String appName = getResources().getString(R.string.app_name);
        if (appName.equalsIgnoreCase("IPU")) {
            Log.e(Tag, "正式环境");
            viewSettle.setVisibility(View.GONE);
            linearSettle.setVisibility(View.GONE);
        } else {
            Log.e(Tag, "QA环境测试模式");
            viewSettle.setVisibility(View.VISIBLE);
            linearSettle.setVisibility(View.VISIBLE);
        }
        //查询最近交易

        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(mContext, "TRANSFER"), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        // Tapping a recent contact opens a prefilled transfer form, but only once the KYC and
        // real-name gate lets the callback run.
        listView.setOnItemClickListener((parent, view, position, id) -> {
                    RecentBean bean = (RecentBean) parent.getAdapter().getItem(position);
                    bean.getTradeType();
                    String bankAccountNo = bean.getBankAccountNo();
                    String accountType = bean.getPayorAccChannel();
                    kycTools.dealKycAndRealName(() -> {
                                Intent intent = new Intent(mContext, RemittanceActivity.class);
                                // A payorAccChannel of "1" switches to TransferAccountsActivity;
                                // any other value, such as "2", keeps RemittanceActivity.
                                if (accountType.equals("1")) {
                                    intent = new Intent(mContext, TransferAccountsActivity.class);
                                }
                                //最近交易处进入
                                intent.putExtra("isFromRecent", true);
                                // The extra named id takes getBankAccountInfoReviewId, not the
                                // getId value that the delete request uses.
                                intent.putExtra("id", bean.getBankAccountInfoReviewId());

                                intent.putExtra("ccyid", bean.getCcy());
                                intent.putExtra("userName", bean.getUserName());
                                intent.putExtra("bankAccountNo", bankAccountNo);
                                intent.putExtra("bankName", bean.getBankName());
                                // accountName repeats userName, and swiftBic is always sent empty,
                                // so this path gives the target screen no BIC.
                                intent.putExtra("accountName", bean.getUserName());
                                intent.putExtra("swiftBic", "");
                                intent.putExtra("country", bean.getBankCountry());

                                startActivity(intent);
                            }
                    );


                }

        );
    }

    /**
     * One handler serves all ten bound rows; every case except back first logs its action through
     * AppActionLog.
     */
    @OnClick({R.id.linear_transfer, R.id.linear_remittance, R.id.linear_transfer_records, R.id.linear_remittance_record, R.id.linear_add_payee, R.id.linear_sepa,
            R.id.text_whole, R.id.linear_settle, R.id.linear_settlement_record, R.id.linear_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_settlement_record://交易查询
                AppActionLog.dolog(mContext, "交易查询");
                Intent intent12 = new Intent(mContext, TransferRecordInqueryActivity.class);
                // The three record cases all open TransferRecordInqueryActivity and differ only in
                // tradeType: SETTLEMENTREMITTANCE here, EURTRANS and INTERTRANS below.
                intent12.putExtra("tradeType", "SETTLEMENTREMITTANCE");
                startActivity(intent12);
                break;
            case R.id.linear_settle://人民币结汇
                AppActionLog.dolog(mContext, "人民币结汇");
                // Settlement, transfer, remittance and add-payee run through the KYC gate; the
                // record, SEPA and full-list cases open without it.
                kycTools.dealKycAndRealName(() -> {
                            startActivity(SettleActivity.class);
                        }
                );

                break;
            case R.id.linear_title_back://返回
                finish();
                break;
            case R.id.linear_transfer://转账
                AppActionLog.dolog(mContext, "欧元转账");
                kycTools.dealKycAndRealName(() -> {
                    startActivity(TransferAccountsActivity.class);
                });
                break;
            case R.id.linear_remittance://汇款
                AppActionLog.dolog(mContext, "国际汇款");
                kycTools.dealKycAndRealName(() -> {
                    startActivity(RemittanceActivity.class);
                });
                break;
            case R.id.linear_transfer_records://转账记录
                AppActionLog.dolog(mContext, "转账记录");

                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "EURTRANS");
                startActivity(intent);
                break;
            case R.id.linear_remittance_record://汇款记录
                AppActionLog.dolog(mContext, "汇款记录");
                Intent intent1 = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "INTERTRANS");
                startActivity(intent1);
                break;
            case R.id.linear_add_payee://新增收款人
                AppActionLog.dolog(mContext, "新增收款人");
                kycTools.dealKycAndRealName(() -> {
                    Intent intent121 = new Intent(mContext, AddReceiverActivity.class);
                    intent121.putExtra("isAdd", true);
                    startActivity(intent121);
                });

                break;
            case R.id.linear_sepa://SEPA好友
                AppActionLog.dolog(mContext, "SEPA好友");

                startActivity(new Intent(mContext, AddSepaActivity.class));
                break;
            case R.id.text_whole:
                AppActionLog.dolog(mContext, "最近转账汇款伙伴");

                Intent intent1212 = new Intent(mContext, RecentTradePeopleActivity.class);
                intent1212.putExtra("isFromTransfer", true);
                startActivity(intent1212);
                break;
        }
    }

    /**
     * 请求回调
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        // Both the query and the delete go through this listener, so each one shows the progress
        // dialog at start and dismisses it on success or error.
        @Override
        public void onStart(int what) {
            showDialg();
        }

        @Override
        public void onError(int what, String errorCode, String errorMsg) {
            disMissDialog();
            // An error only toasts the server message; peopleList and deleteIndex are left as they
            // were, so a failed delete keeps the row on screen.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int what, String url, JSONObject jsonResult) {
            disMissDialog();

            // what tells the two requests apart: 0 is the recent-contacts query from initData and
            // 1 is the delete from the adapter callback.
            if (what == 0) {
                JSONArray array = jsonResult.optJSONArray("records");
                // A missing or empty records array returns early, which leaves no adapter on
                // listView and leaves peopleList null on this first load.
                if (array == null || array.length() == 0) return;
                // The TypeToken passes the full List<RecentBean> type to Gson, which a plain
                // List.class could not carry.
                peopleList = gson.fromJson(array.toString(), new TypeToken<List<RecentBean>>() {
                }.getType());

                // The callback gets a row index, stores it in deleteIndex and sends deleteById
                // with that row's getId. It tags the request 1 where the initial query used 0, so
                // onSuccess takes the removal branch.
                adapter = new TransferPeopleListAdapter(mContext, peopleList, index -> {
                    deleteIndex = index;
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext, peopleList.get(deleteIndex).getId()), 0, "", 1, listener);
                });
                listView.setAdapter(adapter);
            } else if (what == 1) {
                //删除
                peopleList.remove(deleteIndex);
                // This runs after peopleList.remove(deleteIndex); for example, deleting index 2 of
                // five rows leaves four, and the row that was at index 3 now draws at 2.
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_delete_succeed);
            }
        }

    };
}
