/*
 * Shows the user's messages page by page in a swipe list. Tapping a message marks it read and
 * opens a detail screen chosen by its trade type. The user can also delete one message or clear
 * them all after confirming. getList sends a page request built from pageSize and pageNum, and the
 * shared listener's flag 0 branch either replaces msgList and builds a new adapter (page 1) or
 * appends and notifies (later pages). msgList is the one list every adapter here is built on, and
 * paging, delete and clear all change it in place, so each change is followed by a notify or a new
 * adapter.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.swipe.SwipeXListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.inquire.PlaisDetailActivity;
import com.veltatec.ipu.inquire.TransactionCollectionDetailActivity;
import com.veltatec.ipu.inquire.TransterDetailAccountActivity;
import com.veltatec.ipu.inquire.TransterDetailActivateActivity;
import com.veltatec.ipu.inquire.TransterDetailBalanceActivity;
import com.veltatec.ipu.inquire.TransterDetailMsgActivity;
import com.veltatec.ipu.mine.adapter.MsgListAdapter;
import com.veltatec.ipu.mine.bean.MsgBean;
import com.veltatec.ipu.settle.SettleDetailActivity;
import com.veltatec.ipu.swap.SwapDetailActivity;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Paged list of the user's messages. Every request but mark-read uses the one listener below, and the int flag
 * passed to startBaseRequest picks its branch: 0 is a list page, 1 marks as read, 2 deletes one
 * message and 3 clears all.
 */
public class MsgListActivity extends BaseActivity {
    @BindView(R.id.listView)
    SwipeXListView listView;
    @BindView(R.id.text_clear_message)
    TextView textClearMessage;
    /**
     * Handed to every MsgListAdapter built here, so clearing, appending or removing from it
     * changes what the list shows once the adapter is notified or replaced.
     */
    private List<MsgBean> msgList = new ArrayList<>();
    private MsgListAdapter adapter;
    /**
     * Sent with each page request and also used as the full-page threshold: a reply with fewer
     * items than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * One-based page counter; 1 means a fresh load that replaces msgList, any higher value means
     * the reply is appended.
     */
    private int pageNum = 1;
    private Gson gson = new Gson();
    /**
     * This holds only the latest position. The success branch for flag 2 uses whatever index
     * is stored when the response arrives; a mark-read reply updates the tapped item itself.
     */
    private int deleteIndex = 0;

    private CommonDialog commonDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_list);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_new_message), true, null, null);

        // Created before any request because both the clear button and the per-item delete action
        // show their confirmation through this one dialog.
        commonDialog = new CommonDialog(mContext);
        // The first load runs with pageNum 1, so its success branch is what first assigns adapter;
        // adapter stays null until then.
        getList();

    }

    private void getList() {
        // Flag 0 routes the reply to the listing branch of listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryMsg(mContext, pageSize, pageNum),
                0, "", 0, listener);
    }

    /**
     * Captures the tapped bean, so the reply marks that object even if the list changes meanwhile.
     * Start and error do nothing, so a failed call shows no dialog or toast and leaves the bean
     * unread, and the next tap sends the request again.
     */
    private BaseRequestListener readListener(final MsgBean msgBean) {
        return new JsonRequestListener() {
            @Override
            public void onStart(int flag) {
            }

            @Override
            public void onError(int flag, String statusCode, String message) {
            }

            @Override
            public void onSuccess(int flag, String oriInfo, JSONObject jsonResult) {
                // "1" is the same read value the click handler checks; notifying redraws the row
                // in its read style.
                msgBean.setReadstatus("1");
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initListener() {
        listView.setXListViewListener(new SwipeXListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the success branch clears msgList and builds a new adapter
                // instead of appending to the old pages.
                pageNum = 1;
                getList();
            }

            /**
             * pageNum 是下一页
             */
            @Override
            public void onLoadMore() {
                // Raised before the call so the request asks for the next page. It is lowered
                // again in onError when the request fails.
                pageNum++;
                getList();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MsgBean msgBean = (MsgBean) parent.getAdapter().getItem(position);
                // Only unread items send the mark-read request, and it runs alongside opening the
                // detail screen; navigation does not wait for its reply.
                if (!msgBean.getReadstatus().equals("1")) {
                    //设置已读
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateReadStatus(mContext, msgBean.getId())
                            , 0, "", 1, readListener(msgBean));
                }

                String tradeType = msgBean.getTradetype();

                // A message without a trade type is only marked read and opens nothing.
                if (TextUtils.isEmpty(tradeType)) {
                    return;
                }

                // This default is kept by the default case, which adds isCommonDetail true, so an
                // unlisted type such as "6" opens the common transfer detail.
                Intent intent = new Intent(mContext, TransferDetailActivity.class);
                switch (tradeType) {


                    case "9": //转账 转账成功
                        intent = new Intent(mContext, TransterDetailMsgActivity.class);
                        break;
                    case "1":
                    case "2":
                    case "10"://代收交易成功弹框
                    case "11":
                    case "16"://存货融资对应交易详情
                    case "14":
                    case "17":
                    case "18":
                    case "22":
                    case "26":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "15": //账户变动
                        intent = new Intent(mContext, TransterDetailAccountActivity.class);
                        break;
                    case "12": //余额变动
                        intent = new Intent(mContext, TransterDetailBalanceActivity.class);
                        break;
                    case "0": //账户激活
                        intent = new Intent(mContext, TransterDetailActivateActivity.class);
                        break;
                    case "21"://代付交易成功弹框
                    case "20":
                        intent = new Intent(mContext, PlaisDetailActivity.class);
                        break;
                    case "4": //兑换
                        intent = new Intent(mContext, SwapDetailActivity.class);
                        break;
                    case "8": //提现 提现成功
                        intent = new Intent(mContext, WithdrawalDetailActivity.class);
                        break;
                    case "13"://清算成功
                    case "7"://清算费用成功
                    case "5"://转账解锁
                        // Types 13, 7 and 5 reach the same screen as the default but with
                        // isCommonDetail false.
                        intent = new Intent(mContext, TransferDetailActivity.class);
                        intent.putExtra("isCommonDetail", false);
                        break;
                    case "19": //结算
                        intent = new Intent(mContext, SettleDetailActivity.class);
                        break;

                    case "3": //汇款
                    case "23":
                    case "25":
                        intent = new Intent(mContext, RemittanceDetailActivity.class);
                        break;
                    // Type 99 is shown from the message's own fields, not fetched by transaction
                    // number: the detail screen reads the message under "item".
                    case "99":
                        intent = new Intent(mContext, MsgDetailActivity.class);
                        intent.putExtra("item", msgBean);
                        break;
                    default:
                        intent.putExtra("isCommonDetail", true);
                        break;

                }

                // Every branch, type 99 included, gets the transaction number here after the
                // switch.
                intent.putExtra("transactionNo", msgBean.getTransno());
                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.text_clear_message)
    public void onViewClicked() {
        // Clearing an empty list does nothing. Items only enter msgList in the listing branch,
        // which also sets the adapter that the flag 3 reply later notifies.
        if (msgList == null || msgList.size() == 0) {
            return;
        }

        commonDialog.showDialog(getString(R.string.text_confirm_to_clear_all_messages),
                getString(R.string.text_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        // Flag 3 asks the server to clear everything; msgList itself is emptied
                        // only in the success branch.
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.clearMsg(mContext)
                                , 0, "", 3, listener);
                    }
                });
    }

    /**
     * Shared by the list (0), delete (2) and clear (3) requests. onStart and onError test flag 1
     * so that a flag 1 call shows no loading dialog or error toast.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int flag) {
            if(flag != 1 ){
                showDialg();
            }
        }

        @Override
        public void onError(int flag, String statusCode, String message) {
            if (flag != 1) {
                disMissDialog();
                showShortToast(message);
            }

            // A failed page load hides the clear button even while earlier pages stay shown, and
            // stops both pull indicators. Rolling pageNum back keeps paging in step: a failed load
            // of page 3 returns it to 2, so the next load-more asks for 3 again.
            if (flag == 0) {
                textClearMessage.setVisibility(View.GONE);
                listView.stopRefresh();
                listView.stopLoadMore();
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        }

        @Override
        public void onSuccess(int flag, String oriInfo, JSONObject jsonResult) {
            // Closes the loading dialog for every flag that reaches here.
            disMissDialog();
            if (flag == 0) {
                // A null result only stops the refresh spinner; the list, the clear button and the
                // load-more state stay as they were.
                if (jsonResult == null) {
                    listView.stopRefresh();
                    return;
                }
                JSONArray jsonArray = jsonResult.optJSONArray("msglist");
                // A missing msglist and an empty array are handled alike on page 1. On page 1 the list is
                // emptied, the clear button hidden, load-more turned off and a fresh adapter set.
                // On later pages the earlier pages stay shown, and an empty array turns load-more off.
                if (jsonArray == null) {
                    if (pageNum == 1) {

                        textClearMessage.setVisibility(View.GONE);

                        msgList.clear();
                        listView.stopRefresh();
                        Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int minute = c.get(Calendar.MINUTE);
                        // Formats the refresh time as hour:minute with only the minute
                        // zero-padded, e.g. 9 h 5 min gives "9:05" and 14 h 30 min gives "14:30".
                        listView.setRefreshTime("" + hour + ":" + (minute >= 10 ? "" : "0") + minute);
                        listView.setPullLoadEnable(false);
                        adapter = new MsgListAdapter(mContext, msgList, new MsgListAdapter.DeleteAction() {

                            @Override
                            public void onDelete(int position) {
                                commonDialog.showDialog(getString(R.string.text_confirm_to_clear_this_message),
                                        getString(R.string.text_confirm), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                commonDialog.dismissDialog();
                                                // The position is stored when the user confirms, not
                                                // when the delete is swiped, and is used at once to
                                                // look up the id of the message to delete.
                                                deleteIndex = position;
                                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteMsg(mContext,
                                                        msgList.get(deleteIndex).getId()), 0, "", 2, listener);
                                            }
                                        });
                            }
                        });
                        listView.setAdapter(adapter);
                    }
                    return;
                }


                int size = jsonArray.length();
                // An empty array on a later page means the previous page held exactly pageSize
                // items; turning load-more off here stops further requests.
                if (size == 0) {
                    if (pageNum == 1) {

                        textClearMessage.setVisibility(View.GONE);

                        msgList.clear();
                        listView.stopRefresh();
                        Calendar c = Calendar.getInstance();
                        int hour = c.get(Calendar.HOUR_OF_DAY);
                        int minute = c.get(Calendar.MINUTE);
                        listView.setRefreshTime("" + hour + ":" + (minute >= 10 ? "" : "0") + minute);
                        listView.setPullLoadEnable(false);
                        adapter = new MsgListAdapter(mContext, msgList, new MsgListAdapter.DeleteAction() {

                            @Override
                            public void onDelete(int position) {
                                commonDialog.showDialog(getString(R.string.text_confirm_to_clear_this_message),
                                        getString(R.string.text_confirm), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                commonDialog.dismissDialog();
                                                deleteIndex = position;
                                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteMsg(mContext,
                                                        msgList.get(deleteIndex).getId()), 0, "", 2, listener);
                                            }
                                        });
                            }
                        });
                        listView.setAdapter(adapter);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                    return;

                }

                // Any non-empty page makes the clear button visible again, undoing the hide from
                // an empty or failed load.
                textClearMessage.setVisibility(View.VISIBLE);

                if (pageNum == 1) {
                    msgList.clear();
                    listView.stopRefresh();
                    Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);
                    listView.setRefreshTime("" + hour + ":" + (minute >= 10 ? "" : "0") + minute);
                }

                // A full page keeps load-more on, e.g. 10 items with pageSize 10; 7 items marks
                // the last page and turns it off.
                if (size < pageSize) {
                    //加载完啦
                    listView.setPullLoadEnable(false);
                } else {
                    listView.setPullLoadEnable(true);
                }

                // The TypeToken carries the generic List<MsgBean> type that a plain class literal
                // loses through erasure, so Gson builds MsgBean elements.
                List<MsgBean> addMsgList = gson.fromJson(jsonArray.toString(), new TypeToken<List<MsgBean>>() {
                }.getType());

                // On page 1 this fills the list just cleared above; on later pages it appends
                // after the earlier pages.
                msgList.addAll(addMsgList);


                if (pageNum == 1) {
                    adapter = new MsgListAdapter(mContext, msgList, new MsgListAdapter.DeleteAction() {

                        @Override
                        public void onDelete(int position) {

                            commonDialog.showDialog(getString(R.string.text_confirm_to_clear_this_message),
                                    getString(R.string.text_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismissDialog();
                                            deleteIndex = position;
                                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteMsg(mContext,
                                                    msgList.get(deleteIndex).getId()), 0, "", 2, listener);
                                        }
                                    });

                        }
                    });
                    listView.setAdapter(adapter);
                } else {
                    // Later pages keep the adapter already built on msgList, so a notify is enough
                    // to show the appended rows.
                    adapter.notifyDataSetChanged();
                }


            } else if (flag == 2) {
                //删除消息
                msgList.remove(deleteIndex);
                // After the removal a new adapter is built on the shortened msgList, with the same
                // delete action that looks up positions in that list.
                adapter = new MsgListAdapter(mContext, msgList, new MsgListAdapter.DeleteAction() {

                    @Override
                    public void onDelete(int position) {
                        commonDialog.showDialog(getString(R.string.text_confirm_to_clear_this_message),
                                getString(R.string.text_confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        deleteIndex = position;
                                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteMsg(mContext,
                                                msgList.get(deleteIndex).getId()), 0, "", 2, listener);
                                    }
                                });
                    }
                });

                listView.setAdapter(adapter);
                showShortToast(R.string.text_clear_this_message_success);
            } else if (flag == 3) {
                //清空消息
                msgList.clear();
                // The existing adapter shares msgList, so notifying after the clear empties the
                // view; the clear button stays visible until the next load.
                adapter.notifyDataSetChanged();
                showShortToast(R.string.text_clear_all_messages_success);
            }

        }
    };

}
