/*
 * Shows the transfer home screen: it asks the server for recent transfer contacts, lists them in a
 * swipeable list, and routes taps to the transfer, remittance, record and payee screens. One
 * JsonRequestListener serves both the contact query (request id 0) and each contact delete
 * (request id 1), and tells their answers apart by request id. A delete is sent from the adapter's
 * callback and its contact is queued in pendingDeletes. Its success answer removes that contact
 * from peopleList before the adapter is refreshed. Tapping a contact picks the euro transfer or
 * the international remittance form from its trade type and account prefix, and passes the
 * contact's details as extras.
 */
package com.veltatec.ipu.ebank.transfer;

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
import com.veltatec.ipu.home.receiver.AddReceiverActivity;
import com.veltatec.ipu.home.sepa.AddSepaActivity;
import com.veltatec.ipu.settle.SettleActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.adapter.TransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankTransferHomeActivity extends BaseActivity {
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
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
    TextView textWhole;


    /**
     * Rows come from the adapter created in the request-0 answer, so no adapter is set until a
     * non-empty answer arrives.
     */
    @BindView(R.id.listView)
    CustomSwipeListView listView;
    //转账汇款常用收款人
    private TransferPeopleListAdapter adapter;
    /**
     * Filled only by a non-empty contact query and handed to the adapter as the same object; the
     * delete answer edits this list and then calls notifyDataSetChanged. It stays null while no
     * query has returned records.
     */
    private List<RecentBean> peopleList;
    private Gson gson = new Gson();
    @BindView(R.id.linear_settle)
    LinearLayout linearSettle;
    @BindView(R.id.view_settle)
    View viewSettle;
    @BindView(R.id.linear_settlement_record)
    LinearLayout linearSettlementRecord;

    /**
     * Only sets the layout. Every bound field must exist in it, because the binding class looks
     * each one up as required and fails otherwise.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer);
    }

    @Override
    public void initData() {
        //隐藏结汇入口
        viewSettle.setVisibility(View.GONE);
        linearSettle.setVisibility(View.GONE);
        // The fourth argument is the request id: 0 here and 1 for deletes, which is how the shared
        // listener routes each answer.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(mContext, "TRANSFER"), 0, "", 0, listener);
    }

    /**
     * Position of the row whose delete was sent last.
     */
    private int deleteIndex = 0;

    /**
     * Contacts whose delete (request id 1) is in flight, in send order. Each answer takes the
     * oldest one, so that the same contact is removed locally.
     */
    private final LinkedList<RecentBean> pendingDeletes = new LinkedList<>();

    /**
     * Shows the progress dialog when any request starts and dismisses it on both success and
     * error, so each request closes its own dialog.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode,
                            String errorMsg) {
            disMissDialog();
            // A failed delete leaves peopleList untouched but still drops the oldest queued
            // contact, keeping one queue entry per outstanding delete. For example, with A and B
            // queued, A failing leaves B for the next answer.
            if (requestId == 1) {
                pendingDeletes.poll();
            }
            showShortToast(errorMsg);

        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // Request 0 replaces the list and adapter only when records is non-empty, so an empty
            // answer keeps what was shown. Request 1 removes the polled contact by identity
            // (List.remove(Object)), not by index. For example, with [A,B,C], deleting A and then
            // C before either answer: A's answer leaves [B,C], and C's answer still removes C,
            // where index 2 would now be past the end.
            if (requestId == 0) {
                //最近联系人查询
                JSONArray records = jsonResult.optJSONArray("records");
                //有人员列表
                if (records != null && records.length() != 0) {
                    // The TypeToken keeps the element type, so Gson builds RecentBean objects
                    // rather than generic maps.
                    peopleList = gson.fromJson(records.toString(), new TypeToken<List<RecentBean>>() {
                    }.getType());
                    // A new adapter is made for every non-empty query. Its delete callback reads
                    // the peopleList field at the time of the tap.
                    adapter = new TransferPeopleListAdapter(mContext, peopleList, new TransferPeopleListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            // The contact itself is queued, so later deletes do not change
                            // which row an earlier answer removes.
                            deleteIndex = position;
                            // Example: with rows [A,B,C], a delete at position 1 queues B and
                            // sends deleteById with B's id under request id 1.
                            pendingDeletes.add(peopleList.get(deleteIndex));
                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext, peopleList.get(deleteIndex).getId()), 0, "", 1, listener);
                        }
                    });
                    listView.setAdapter(adapter);
                }
            } else if (requestId == 1) {
                //删除收款人
                peopleList.remove(pendingDeletes.poll());
                // Runs after the queued contact has been taken out of peopleList. The toast
                // follows only a successful answer.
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
                RecentBean recentBean = (RecentBean) adapterView.getAdapter().getItem(position);
                String tradeType = recentBean.getTradeType();
                String tradeCode = recentBean.getBankAccountNo();
                Intent intent = new Intent(mContext, EbankRemittanceActivity.class);//跳转国际汇款
                // A contact with trade type "5" or "7" and an account starting with LT, or type
                // "25" with GB, opens the euro transfer form. The account is upper-cased first, so
                // "lt12…" matches. Every other contact, for example type "25" with an LT account,
                // keeps the remittance form.
                if (((tradeType.equals("5") || tradeType.equals("7")) && tradeCode.toUpperCase().startsWith("LT")) || (tradeType.equals("25") && tradeCode.toUpperCase().startsWith("GB"))) {
                    intent = new Intent(mContext, EbankTransferActivity.class);//跳转欧元转账
                }
                // Both forms get the same keys. The user name fills both userName and accountName,
                // and swiftBic is always empty.
                intent.putExtra("id", recentBean.getBankAccountInfoReviewId());
                intent.putExtra("ccyid", recentBean.getCcy());
                intent.putExtra("userName", recentBean.getUserName());
                intent.putExtra("bankAccountNo", recentBean.getBankAccountNo());
                intent.putExtra("bankName", recentBean.getBankName());
                intent.putExtra("accountName", recentBean.getUserName());
                intent.putExtra("swiftBic", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Each id listed here gets a click listener in the binding class, and all of them are routed
     * to this one switch.
     */
    @OnClick({R.id.linear_title_back, R.id.linear_transfer, R.id.linear_settle, R.id.linear_remittance, R.id.linear_transfer_records, R.id.linear_settlement_record, R.id.linear_remittance_record, R.id.linear_add_payee, R.id.linear_sepa, R.id.text_whole})
    public void onViewClicked(View view) {
        // Each case except back logs a fixed action label through AppActionLog before it
        // navigates.
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.linear_transfer:
                //转账汇款
                AppActionLog.dolog(mContext, "欧元转账");
                startActivity(EbankTransferActivity.class);
                break;
            case R.id.linear_settle:
                //人民币结汇
                AppActionLog.dolog(mContext, "人民币结汇");
                startActivity(SettleActivity.class);
                break;
            case R.id.linear_remittance:
                //转账汇款
                AppActionLog.dolog(mContext, "国际汇款");
                startActivity(EbankRemittanceActivity.class);
                break;
            case R.id.linear_transfer_records:
                //转账记录
                AppActionLog.dolog(mContext, "转账记录");
                // The three record rows open the same inquiry screen and differ only in the
                // tradeType extra: EURTRANS for transfer records, SETTLEMENTREMITTANCE for
                // settlement records, INTERTRANS for remittance records.
                Intent intent1 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "EURTRANS");
                startActivity(intent1);
                break;
            case R.id.linear_settlement_record:
                // 结汇记录
                AppActionLog.dolog(mContext, "结汇查询");
                Intent intent0 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent0.putExtra("tradeType", "SETTLEMENTREMITTANCE");
                startActivity(intent0);
                break;
            case R.id.linear_remittance_record:
                //汇款记录
                AppActionLog.dolog(mContext, "汇款记录");
                Intent intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "INTERTRANS");
                startActivity(intent);
                break;
            case R.id.linear_add_payee:
                //新增收款人
                AppActionLog.dolog(mContext, "新增收款人");
                Intent intent2 = new Intent(mContext, AddReceiverActivity.class);
                intent2.putExtra("isAdd", true);
                startActivity(intent2);
                break;
            case R.id.linear_sepa:
                //SEPA好友
                AppActionLog.dolog(mContext, "SEPA好友");
                startActivity(new Intent(mContext, AddSepaActivity.class));
                break;
            case R.id.text_whole:
                //最近联系人
                AppActionLog.dolog(mContext, "最近转账汇款伙伴");
                // Opens the full recent contacts screen, with isFromTransfer set to true.
                Intent intent3 = new Intent(mContext, EbankRecentTradePeopleActivity.class);
                intent3.putExtra("isFromTransfer", true);
                startActivity(intent3);
                break;
        }
    }
}
