/*
 * Drives the transfer landing screen: a list of recent transfer contacts loaded from the server,
 * plus entry rows for euro transfer, international remittance, settlement, SEPA, adding a payee
 * and three record queries. initData creates kycTools and starts the contact request with
 * requestId 0. The shared listener turns the returned "records" array into peopleList and builds a
 * new adapter, whose delete callback sends its own requestId 1 request for each row. The
 * item-click and entry-row handlers depend on kycTools, so they rely on initData having run first.
 * Each entry-row tap logs a label through AppActionLog before it navigates.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseFragment;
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

public class TransferFragment extends BaseFragment {

    @BindView(R.id.text_whole)
    TextView textWhole;
    @BindView(R.id.view_settle)
    View viewSettle;
    @BindView(R.id.listView)
    CustomSwipeListView listView;

    @BindView(R.id.linear_transfer)
    LinearLayout linearTransfer;
    @BindView(R.id.linear_transfer_records)
    LinearLayout linearTransferRecords;
    @BindView(R.id.linear_settle)
    LinearLayout linearSettle;
    @BindView(R.id.linear_settlement_record)
    LinearLayout linearSettlementRecord;
    @BindView(R.id.linear_remittance)
    LinearLayout linearRemittance;
    @BindView(R.id.linear_remittance_record)
    LinearLayout linearRemittanceRecord;
    @BindView(R.id.linear_sepa)
    LinearLayout linearSepa;
    @BindView(R.id.linear_add_payee)
    LinearLayout linearAddPayee;

    /**
     * Replaced each time the list loads and read again in every delete's success callback.
     */
    private TransferPeopleListAdapter adapter;
    /**
     * The same list object the adapter displays, so removing an element from it and then calling
     * notifyDataSetChanged updates the rows on screen.
     */
    private List<RecentBean> peopleList;

    private Gson gson = new Gson();
    /**
     * Keeps the position of the most recent delete; it is used only to read the bean to remove.
     */
    private int deleteIndex = 0;
    private KycTools kycTools;

    @Override
    public void initView() {
        // equalsIgnoreCase means an app name of "IPU" or "ipu" hides the settlement row and its
        // divider; any other name shows them.
        if (getResources().getString(R.string.app_name).equalsIgnoreCase("IPU")) {
            Log.e(Tag, "正式环境");
            viewSettle.setVisibility(View.GONE);
            linearSettle.setVisibility(View.GONE);
        } else {
            Log.e(Tag, "QA环境测试模式");
            // QA环境测试模式
            viewSettle.setVisibility(View.VISIBLE);
            linearSettle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() throws Exception {
        // Reads NewHomeFragment's static kycStatus, realNameStatus and kycStep when initData runs
        // and passes them to the KycTools used by every gated action below.
        kycTools = new KycTools(parentActivity, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        // requestId 0 selects the list-loading branch of listener.onSuccess; "TRANSFER" is the
        // trade type sent in the contact query.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(parentActivity, "TRANSFER"), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's current adapter, so it is an element of the
                // peopleList built by the latest load.
                RecentBean item = (RecentBean) parent.getAdapter().getItem(position);
                item.getTradeType();
                String bankAccountNo = item.getBankAccountNo();
                // The channel decides the target screen. For example "1" opens
                // TransferAccountsActivity, while "2" or any other value opens RemittanceActivity.
                String payorAccChannel = item.getPayorAccChannel();
                // The screen is opened from the action passed to dealKycAndRealName, not directly.
                kycTools.dealKycAndRealName(() -> {
                    Intent intent = new Intent(parentActivity, RemittanceActivity.class);
                    if (payorAccChannel.equals("1")) {
                        intent = new Intent(parentActivity, TransferAccountsActivity.class);
                    }
                    // The extras prefill the target screen from the recent contact. The user name
                    // is sent under both "userName" and "accountName", and "swiftBic" is always an
                    // empty string.
                    intent.putExtra("isFromRecent", true);
                    intent.putExtra("id", item.getBankAccountInfoReviewId());
                    intent.putExtra("ccyid", item.getCcy());
                    intent.putExtra("userName", item.getUserName());
                    intent.putExtra("bankAccountNo", bankAccountNo);
                    intent.putExtra("bankName", item.getBankName());
                    intent.putExtra("accountName", item.getUserName());
                    intent.putExtra("swiftBic", "");
                    intent.putExtra("country", item.getBankCountry());
                    intent.putExtra("acctype", payorAccChannel);
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * Loads the list (requestId 0). Each delete (requestId 1) uses its own listener, and its row
     * leaves peopleList only after the server reports success.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // The progress dialog is shown only while the fragment is attached to its activity.
            if (isAdded()) {
                showDialg();
            }
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonObject) {
            disMissDialog();
            // Only the list load is handled here; for any other requestId this listener just
            // dismisses the dialog.
            if (requestId == 0) {
                if (jsonObject == null) {
                    return;
                }
                JSONArray records = jsonObject.optJSONArray("records");
                // A null or empty array returns early and leaves any existing adapter on the list.
                // On the first load that means the list stays empty.
                if (records == null || records.length() == 0) {
                    return;
                }
                // A TypeToken is needed because Gson cannot recover the RecentBean element type
                // from a raw List class.
                peopleList = gson.fromJson(records.toString(), new TypeToken<List<RecentBean>>() {
                }.getType());
                // A new adapter is built on every load. Its delete callback sends requestId 1 with
                // a listener bound to the entry being deleted.
                adapter = new TransferPeopleListAdapter(parentActivity, peopleList, new TransferPeopleListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        // Each delete keeps its own entry, so overlapping deletes remove the rows
                        // that were actually deleted on the server.
                        deleteIndex = position;
                        // The bean is captured before the request starts, so the success callback
                        // removes this entry even if the row positions shift in the meantime.
                        final RecentBean deleteBean = peopleList.get(deleteIndex);
                        // requestId 1 has no branch in the shared listener, so this request gets
                        // its own listener.
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(parentActivity, deleteBean.getId()), 0, "", 1, new JsonRequestListener() {
                            @Override
                            public void onStart(int requestId) {
                                if (isAdded()) {
                                    showDialg();
                                }
                            }

                            @Override
                            public void onError(int requestId, String errorCode, String errorMsg) {
                                disMissDialog();
                                showShortToast(errorMsg);
                            }

                            @Override
                            public void onSuccess(int requestId, String url, JSONObject jsonObject) {
                                disMissDialog();
                                // List.remove(Object) drops the first element equal to deleteBean;
                                // if none is equal, the list is left unchanged.
                                peopleList.remove(deleteBean);
                                // Refreshes whatever adapter the field holds when the server
                                // replies.
                                adapter.notifyDataSetChanged();
                                showShortToast(R.string.text_delete_succeed);
                            }
                        });
                    }
                });
                listView.setAdapter(adapter);
            }
        }
    };

    @Override
    public int initLayoutId() {
        return R.layout.fragment_transfer;
    }

    /**
     * One handler serves all nine entry views; the switch below tells them apart by view id.
     */
    @OnClick({R.id.text_whole, R.id.linear_transfer, R.id.linear_transfer_records,
        R.id.linear_settle, R.id.linear_settlement_record,
        R.id.linear_remittance, R.id.linear_remittance_record,
        R.id.linear_sepa, R.id.linear_add_payee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the full recent-contacts screen and marks it as opened from this fragment.
            case R.id.text_whole:
                AppActionLog.dolog(parentActivity, "最近转账汇款伙伴");
                Intent intent2 = new Intent(parentActivity, RecentTradePeopleActivity.class);
                intent2.putExtra("isFromTransfer", true);
                startActivity(intent2);
                break;
            case R.id.linear_transfer:
                AppActionLog.dolog(parentActivity, "欧元转账");
                // Starting a euro transfer goes through dealKycAndRealName, as do settlement,
                // remittance and adding a payee. The record queries and SEPA open directly.
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        startActivity(TransferAccountsActivity.class);
                    }
                });
                break;
            case R.id.linear_transfer_records:
                AppActionLog.dolog(parentActivity, "转账记录");
                Intent intent = new Intent(parentActivity, TransferRecordInqueryActivity.class); // 转账记录
                // TransferRecordInqueryActivity serves three record lists, chosen by tradeType:
                // "EURTRANS" here, "SETTLEMENTREMITTANCE" for settlement and "INTERTRANS" for
                // remittance.
                intent.putExtra("tradeType", "EURTRANS");
                startActivity(intent);
                break;
            case R.id.linear_settle:
                AppActionLog.dolog(parentActivity, "人民币结汇");
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        startActivity(SettleActivity.class);
                    }
                });
                break;
            case R.id.linear_settlement_record:
                AppActionLog.dolog(parentActivity, "结汇查询");
                Intent intent1 = new Intent(parentActivity, TransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "SETTLEMENTREMITTANCE");
                startActivity(intent1);
                break;
            case R.id.linear_remittance:
                AppActionLog.dolog(parentActivity, "国际汇款");
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        startActivity(RemittanceActivity.class);
                    }
                });
                break;
            case R.id.linear_remittance_record:
                AppActionLog.dolog(parentActivity, "汇款记录");
                Intent intent4 = new Intent(parentActivity, TransferRecordInqueryActivity.class);
                intent4.putExtra("tradeType", "INTERTRANS");
                startActivity(intent4);
                break;
            case R.id.linear_sepa:
                AppActionLog.dolog(parentActivity, "SEPA好友");
                // SEPA opens directly, without passing through kycTools.
                startActivity(new Intent(parentActivity, AddSepaActivity.class));
                break;
            case R.id.linear_add_payee:
                AppActionLog.dolog(parentActivity, "新增收款人");
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        Intent intent5 = new Intent(parentActivity, AddReceiverActivity.class);
                        // The isAdd extra opens AddReceiverActivity to create a payee.
                        intent5.putExtra("isAdd", true);
                        startActivity(intent5);
                    }
                });
                break;
            // Views without a case do nothing, although each view listed in @OnClick has one.
            default:
                break;
        }
    }

}
