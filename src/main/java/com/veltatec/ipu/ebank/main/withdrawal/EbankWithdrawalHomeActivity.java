/*
 * Shows the withdrawal landing screen: menu rows for starting a balance withdrawal, viewing
 * records, binding a bank card and seeing all contacts, above a swipeable list of recent
 * withdrawal counterparties fetched from the server. initData loads the list through the shared
 * listener with request id 0. A swipe delete on a row sends request id 1, and the same listener
 * tells the two replies apart by that id. Tapping a list entry of trade type 8 opens
 * EbankWithdrawalActivity prefilled for that counterparty, while the balance-withdrawal row opens
 * it with the account passed in.
 */
package com.veltatec.ipu.ebank.main.withdrawal;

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
import com.veltatec.ipu.ebank.transfer.EbankRecentTradePeopleActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.payee.PayeeActivity;
import com.veltatec.ipu.transfer.adapter.TransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankWithdrawalHomeActivity extends BaseActivity {
    private Gson gson = new Gson();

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
     * The account handed in by the caller under the extra "item". It is only forwarded to
     * EbankWithdrawalActivity and is null if the extra was absent.
     */
    private AccountBean item;

    private List<RecentBean> peopleList;
    private TransferPeopleListAdapter adapter;
    /**
     * Row position of the pending delete, saved when the delete request starts and read back when
     * its reply (request id 1) arrives.
     */
    private int deleteIndex = 0;
    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_home);
    }

    @Override
    public void initData() {
        item = (AccountBean) getIntent().getSerializableExtra("item");

        // The fourth argument, 0 here and 1 in the delete call, matches the request id that
        // onSuccess switches on.
        netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryLastTradeContact(mContext,"BALANCEWITHDRAW"),0,"",0,listener);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentBean recentBean = (RecentBean)parent.getAdapter().getItem(position);
                String tradeType = recentBean.getTradeType();
                // Only trade type "8" leads anywhere; taps on rows of other types do nothing.
                if(tradeType.equals("8")){
                    Intent intent = new Intent(mContext,EbankWithdrawalActivity.class);
                    intent.putExtra("receiverId",recentBean.getBankAccountInfoReviewId());
                    intent.putExtra("receiverCcy",recentBean.getCcy());
                    intent.putExtra("bankAccountNo",recentBean.getBankAccountNo());
                    intent.putExtra("userName",recentBean.getUserName());
                    startActivity(intent);
                }
            }
        });
    }

    private BaseRequestListener listener = new JsonRequestListener(){
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // The dialog is closed before branching, so a reply with any other id just dismisses
            // it.
            if(requestId ==0){
                JSONArray array = jsonResult.optJSONArray("records");
                // With no records, the adapter is never created and peopleList stays unset,
                // leaving the list empty.
                if(array==null || array.length()==0){
                    return;
                }

                // Gson needs a TypeToken here because List<RecentBean> loses its element type at
                // runtime.
                peopleList = gson.fromJson(array.toString(), new TypeToken<List<RecentBean>>() {}.getType());

                adapter = new TransferPeopleListAdapter(mContext, peopleList, new TransferPeopleListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        deleteIndex = position;
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteById(mContext,peopleList.get(deleteIndex).getId()),0,"",1,listener);
                    }
                });
                listView.setAdapter(adapter);
            }else if(requestId ==1){
                // Removes the swiped row locally instead of reloading from the server; for
                // example, a delete at position 2 drops the third entry.
                peopleList.remove(deleteIndex);
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_delete_succeed);
            }
        }
    };

    /**
     * These five ids are wired to this method by the view binding, and a click on any of them
     * arrives here with the clicked view.
     */
    @OnClick({R.id.linear_title_back, R.id.linear_balance_withdrawal, R.id.linear_withdrawal_record, R.id.linear_binding_bank_card, R.id.text_whole})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.linear_balance_withdrawal:
                Intent intent = new Intent(mContext,EbankWithdrawalActivity.class);
                intent.putExtra("item",item);
                startActivity(intent);
                break;
            case R.id.linear_withdrawal_record:
                Intent intent1 = new Intent(mContext,EbankTransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType","BALANCETRANS");
                startActivity(intent1);
                break;
            case R.id.linear_binding_bank_card:
                startActivity(PayeeActivity.class);
                break;
            case R.id.text_whole:
                Intent wholeIntent = new Intent(mContext,EbankRecentTradePeopleActivity.class);
                wholeIntent.putExtra("isFromTransfer",false);
                startActivity(wholeIntent);
                break;
        }
    }
}
