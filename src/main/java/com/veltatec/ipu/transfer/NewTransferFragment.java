/*
 * Serves as the transfer home screen: a set of shortcut rows and record links, each routed by
 * onClick to another screen, plus a list of recent transfer contacts fetched once in initData.
 * Whether an action is wrapped in kycTools.dealKycAndRealName depends on the stored "isEbank"
 * preference. When it is false, the same-account, transfer and appointment shortcuts start their
 * screen only from inside that callback. One listener serves two requests: id 0 loads the contacts
 * and id 1 deletes one. deleteIndex carries the tapped row from the delete callback to the success
 * handler. Tapping a contact opens SepaSwiftTransferActivity filled in from that record.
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.adapter.NewTransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewTransferFragment extends BaseFragment {

    @BindView(R.id.linear_each) LinearLayout linearEach;
    @BindView(R.id.linear_transfer) LinearLayout linearTransfer;
    @BindView(R.id.linear_remittance) LinearLayout linearRemittance;
    @BindView(R.id.linear_appointment) LinearLayout linearAppointment;
    @BindView(R.id.text_common_title)TextView textCommonTitle;

    @BindView(R.id.text_transfer_record)TextView textTransferRecord;
    @BindView(R.id.text_remittance_record)TextView textRemittanceRecord;
    @BindView(R.id.text_appointment_record)TextView textAppointmentRecord;
    @BindView(R.id.text_whole)TextView textWhole;
    @BindView(R.id.listView)
    CustomSwipeListView listView;

    private NewTransferPeopleListAdapter adapter;
    private List<RecentBean> peopleList;

    private KycTools kycTools;

    private Gson gson = new Gson();

    @Override
    public int initLayoutId() {
        return R.layout.fragment_new_transfer;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() throws Exception {
        textCommonTitle.setText(R.string.text_transfer);

        // The KYC and real-name values are taken from NewHomeFragment's static fields at the
        // moment initData runs.
        kycTools = new KycTools(parentActivity, NewHomeFragment.kycStatus,
                NewHomeFragment.realNameStatus,NewHomeFragment.kycStep);

        // These two preferences drive onClick. isEbank decides whether the KYC wrapper is skipped,
        // and role chooses the remittance screen. A missing "role" preference reads as 0 here,
        // even though the field starts at -1.
        isEbank = PreferenceUtils.getPrefBoolean(parentActivity,"isEbank",false);
        role = PreferenceUtils.getPrefInt(parentActivity,"role",0);

        listView.setMsgModel(true);

        // Request id 0 loads the recent contacts of type "TRANSFER"; the listener uses the id to
        // tell this load apart from a delete, which uses id 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                .queryLastTradeContact(getActivity(),"TRANSFER"),0,"",0 , listener);

    }

    @Override
    public void initListener() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final RecentBean bean = (RecentBean) parent.getAdapter().getItem(position);

                // The account number and channel are read into final locals before the KYC call so
                // the callback can use them.
                final String bankAccountNo = bean.getBankAccountNo();

                final String payorAccChannel = bean.getPayorAccChannel();

                // This path always goes through the KYC wrapper, whatever isEbank is. The
                // filled-in intent is built only inside the callback.
                kycTools.dealKycAndRealName(() -> {

                    Intent intent = new Intent(parentActivity,SepaSwiftTransferActivity.class);

                    intent.putExtra("id",bean.getBankAccountInfoReviewId());
                    intent.putExtra("isFromRecent",true);
                    intent.putExtra("ccyid",bean.getCcy());
                    intent.putExtra("userName",bean.getUserName());
                    intent.putExtra("bankAccountNo",bankAccountNo);
                    intent.putExtra("bankName",bean.getBankName());
                    intent.putExtra("accountName",bean.getUserName());
                    // "swiftBic" is always passed empty, and the contact's user name fills both
                    // "userName" and "accountName".
                    intent.putExtra("swiftBic","");
                    intent.putExtra("country",bean.getBankCountry());
                    intent.putExtra("acctype",payorAccChannel);

                    startActivity(intent);

                });

            }
        });

    }

    @OnClick({R.id.linear_each,R.id.linear_transfer,R.id.linear_remittance,R.id.linear_appointment,
        R.id.text_transfer_record,R.id.text_remittance_record,R.id.text_appointment_record,
        R.id.text_whole})
    public void onClick(View view){

        Intent intent;
        switch (view.getId()){

            case R.id.linear_each://账号互转

                AppActionLog.dolog(parentActivity,"账号互转");

                if(isEbank){
                    startActivity(TransferSelfActivity.class);
                }else{
                    kycTools.dealKycAndRealName(() -> {
                        startActivity(TransferSelfActivity.class);
                    });
                }

                break;
            case R.id.linear_transfer://转账

                AppActionLog.dolog(parentActivity,"转账");

                if(isEbank){
                    startActivity(SepaSwiftTransferActivity.class);
                }else{
                    kycTools.dealKycAndRealName(new KycTools.OkAction() {
                        @Override
                        public void ok() {
                            startActivity(SepaSwiftTransferActivity.class);
                        }
                    });
                }

                break;
            case R.id.linear_remittance://汇款

                // Remittance is the only shortcut with no KYC wrapper. An ebank user with role 0
                // gets EbankTransferRecordInqueryActivity; any other role, and every non-ebank
                // user, gets WithdrawalHomeActivity. Both receive tradeType "BALANCETRANS".
                if(isEbank){

                    if(role == 0){
                        intent = new Intent(parentActivity,EbankTransferRecordInqueryActivity.class);
                    }else{
                        intent = new Intent(parentActivity,WithdrawalHomeActivity.class);
                    }

                }else{
                    intent = new Intent(parentActivity,WithdrawalHomeActivity.class);
                }

                intent.putExtra("tradeType","BALANCETRANS");

                startActivity(intent);

                break;

            case R.id.linear_appointment://预约

                if(isEbank){

                    startActivity(AppointmentActivity.class);
                }else{
                    kycTools.dealKycAndRealName(new KycTools.OkAction() {
                        @Override
                        public void ok() {
                            startActivity(AppointmentActivity.class);
                        }
                    });
                }

                break;

            case R.id.text_transfer_record://转账记录

                AppActionLog.dolog(parentActivity,"转账记录");

                // Both record links open TransferRecordInqueryActivity and differ only in
                // tradeType: "EURTRANS" here and "INTERTRANS" in the next case.
                intent = new Intent(parentActivity,TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType","EURTRANS");

                startActivity(intent);

                break;
            case R.id.text_remittance_record://汇款记录

                AppActionLog.dolog(parentActivity,"汇款记录");

                intent = new Intent(parentActivity,TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType","INTERTRANS");

                startActivity(intent);

                break;

            case R.id.text_appointment_record://预约记录
                startActivity(new Intent(parentActivity,AppointmentListActivity.class));
                break;

            case R.id.text_whole://最近转账汇款伙伴

                AppActionLog.dolog(parentActivity,"最近转账汇款伙伴");

                intent = new Intent(parentActivity,RecentTradePeopleActivity.class);
                intent.putExtra("isFromTransfer",true);

                startActivity(intent);

                break;
        }

    }

    /**
     * deleteIndex holds one row position at a time. It is set in onDelete and read in the id-1
     * success branch, so a second delete tapped before the first answer arrives replaces it.
     */
    private int deleteIndex = 0;
    private boolean isEbank = false;
    /**
     * role keeps -1 only until initData overwrites it from preferences.
     */
    private int role = -1;
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg){
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult){
            disMissDialog();
            if(requestId == 0){

                // When no records come back, this returns before peopleList and adapter are set,
                // so both stay as they were, null on the first load.
                JSONArray jsonArray = jsonResult.optJSONArray("records");
                if(null == jsonArray || jsonArray.length() == 0)
                    return;

                peopleList = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<RecentBean>>() {
                    }.getType());

                // The delete callback sends request id 1 with the id of the record at the tapped
                // position. The row stays in the list until the server confirms.
                adapter = new NewTransferPeopleListAdapter(parentActivity, peopleList,new NewTransferPeopleListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        deleteIndex = position;
                        netRequest.startBaseRequest(RequestUrls.hostUrl +
                                        NetParams.deleteById(parentActivity,
                                                peopleList.get(deleteIndex).getId())
                                        ,0,"",1,listener);
                    }
                });

                listView.setAdapter(adapter);

            }else if(requestId == 1){

                // The row is removed from peopleList, the list handed to the adapter, using the
                // stored index; the adapter is then notified.
                peopleList.remove(deleteIndex);

                adapter.notifyDataSetChanged();

                showShortToast(R.string.text_delete_succeed);

            }

        }

    };

}
