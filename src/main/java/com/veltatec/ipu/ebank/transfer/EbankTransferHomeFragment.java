/*
 * Shows the transfer home screen, where menu rows and record links each open another activity and
 * a swipe list shows recent trade partners fetched from the server. initData sends the partner
 * query with request tag 0 to the shared listener. That listener's onSuccess fills peopleList,
 * builds the adapter and wires its delete callback, which stores the row index in deleteIndex and
 * sends a delete request with tag 1 through the same listener. When tag 1 succeeds, the row at the
 * stored index is removed and the list is refreshed. initListener turns a tap on a partner row
 * into a transfer screen started with that partner's details.
 */
package com.veltatec.ipu.ebank.transfer;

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
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.AddPayeeActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.AppointmentActivity;
import com.veltatec.ipu.transfer.AppointmentListActivity;
import com.veltatec.ipu.transfer.RecentTradePeopleActivity;
import com.veltatec.ipu.transfer.SepaSwiftTransferActivity;
import com.veltatec.ipu.transfer.TransferSelfActivity;
import com.veltatec.ipu.transfer.adapter.NewTransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描 述：转账汇款
 */
public class EbankTransferHomeFragment extends BaseFragment {
    @BindView(R.id.text_common_title)
    TextView textCommonTitle;
    @BindView(R.id.linear_each)
    LinearLayout linearEach;
    @BindView(R.id.linear_transfer)
    LinearLayout linearTransfer;
    @BindView(R.id.linear_remittance)
    LinearLayout linearRemittance;
    @BindView(R.id.linear_appointment)
    LinearLayout linearAppointment;
    @BindView(R.id.text_transfer_record)
    TextView textTransferRecord;
    @BindView(R.id.text_remittance_record)
    TextView textRemittanceRecord;
    @BindView(R.id.text_appointment_record)
    TextView textAppointmentRecord;
    @BindView(R.id.text_whole)
    TextView textWhole;
    @BindView(R.id.listView)
    CustomSwipeListView listView;
    private Gson gson = new Gson();
    /**
     * Null until a query returns at least one record; both the delete callback and the tag 1
     * branch read it.
     */
    private List<RecentBean> peopleList;                 //最近交易伙伴 数组
    private NewTransferPeopleListAdapter adapter;         //最近交易伙伴 适配器
    /**
     * Written when a row's delete is requested and read only when the delete response arrives,
     * which links the two callbacks.
     */
    private int deleteIndex = 0;                          //最近交易伙伴 删除索引值标识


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
        listView.setMsgModel(true);
        // Tag 0 here selects the partner-loading branch of onSuccess; the listener shows a
        // progress dialog on start and dismisses it on error or success.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryLastTradeContact(getActivity(), "TRANSFER"), 0, "", 0, listener);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.linear_each, R.id.linear_transfer, R.id.linear_remittance, R.id.linear_appointment, R.id.text_transfer_record, R.id.text_remittance_record, R.id.text_whole,R.id.text_appointment_record})
    public void onClick(View view) {
        // Each case starts the matching screen; all of them except the two appointment cases first
        // log the action.
        switch (view.getId()) {
            case R.id.text_remittance_record:         //汇款记录
                AppActionLog.dolog(parentActivity, "汇款记录");
                // Both record links open the same inquiry screen, and only the tradeType extra
                // tells them apart: INTERTRANS here, EURTRANS for transfer records.
                Intent remIntent = new Intent(parentActivity, EbankTransferRecordInqueryActivity.class);
                remIntent.putExtra("tradeType", "INTERTRANS");
                startActivity(remIntent);
                break;
            case R.id.text_transfer_record:         //转账记录
                AppActionLog.dolog(parentActivity, "转账记录");
                Intent es = new Intent(parentActivity, EbankTransferRecordInqueryActivity.class);
                es.putExtra("tradeType", "EURTRANS");
                startActivity(es);

                break;
            case R.id.text_appointment_record:         //预约记录
                startActivity(AppointmentListActivity.class);
                break;


            case R.id.text_whole:       //查看全部
                AppActionLog.dolog(parentActivity, "最近转账汇款伙伴");
                Intent intent = new Intent(parentActivity, RecentTradePeopleActivity.class);
                intent.putExtra("isFromTransfer", true);
                startActivity(intent);
                break;
            case R.id.linear_each:                  //账号互转
                AppActionLog.dolog(parentActivity, "账号互转");
                startActivity(TransferSelfActivity.class);               //账号间转账
                break;
            case R.id.linear_transfer:      //转账
                AppActionLog.dolog(parentActivity, "转账");
                startActivity(SepaSwiftTransferActivity.class);
                break;
            case R.id.linear_appointment:       //  预约
                startActivity(AppointmentActivity.class);
                break;
            case R.id.linear_remittance:        // 汇款
                startActivity(AddPayeeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        //点击最近交易伙伴进入转账
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back from the list's adapter and cast, so every entry that
                // adapter returns must be a RecentBean.
                RecentBean item = (RecentBean) parent.getAdapter().getItem(position);
                String bankAccountNo = item.getBankAccountNo();
                String payorAccChannel = item.getPayorAccChannel();
                //转账
                Intent intent = new Intent(parentActivity,
                        SepaSwiftTransferActivity.class);
                // The started screen gets the partner's review id, currency, account number, bank
                // name and country; the user name is sent under both userName and accountName, and
                // swiftBic is always empty.
                intent.putExtra("id",item.getBankAccountInfoReviewId());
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
            }
        });

    }

    //最近交易伙伴 网络请求
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // A failure only shows the server message; peopleList and the list are left untouched,
            // so a failed delete keeps the row on screen.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                JSONArray jsonArray = jsonResult.optJSONArray("records");
                // An absent or empty records array returns before any adapter is built, so
                // peopleList keeps its previous value and the list gets no new adapter.
                if (null == jsonArray || jsonArray.length() == 0) {
                    return;
                }

                // Gson uses the TypeToken to build a List of RecentBean from the array text; a
                // records array with two objects yields a two-element list.
                peopleList = gson.fromJson(jsonArray.toString(), new TypeToken<List<RecentBean>>() {
                }.getType());
                //生成适配器
                adapter = new NewTransferPeopleListAdapter(parentActivity, peopleList, new NewTransferPeopleListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        deleteIndex = position;
                        // The partner id comes from peopleList at the stored index; deleting at
                        // position 2 sends the id of the third partner.
                        String url = RequestUrls.hostUrl + NetParams.deleteById(parentActivity, peopleList.get(deleteIndex).getId());
                        // Tag 1 sends the response to the delete branch of onSuccess instead of
                        // reloading the list.
                        netRequest.startBaseRequest(url, 0, "", 1, listener);
                    }
                });
                listView.setAdapter(adapter);

            } else if (requestId == 1) {
                //删除返回结果
                peopleList.remove(deleteIndex);
                // For example, with three partners and deleteIndex 1, the second partner has just
                // been removed from peopleList, and the adapter is then told that its data
                // changed.
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_delete_succeed);
            }
        }
    };

}
