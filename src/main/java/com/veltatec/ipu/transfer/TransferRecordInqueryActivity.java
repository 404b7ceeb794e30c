/*
 * Shows a paged, filterable list of trade records, either for the trade type passed in the
 * "tradeType" extra or for all types when it is absent. initData picks the title, builds the
 * dialogs and the action-bar filter, requests the account list and sets the date range to the
 * current month so far; onResume then loads page one. Every change of account, dates or filters,
 * and every pull-to-refresh, resets pageNum to 1 and calls getList, while load-more increments it.
 * One shared listener applies each response to detailList and the XListView, and tapping a record
 * hands it to TradeTypeManager.
 */
package com.veltatec.ipu.transfer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.view.DateSelectDialog;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.FilterAllDialog;
import com.veltatec.ipu.view.FilterDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferRecordInqueryActivity extends BaseActivity {
  @BindView(R.id.xListView)
  XListView xListView;

  @BindView(R.id.text_account)
  TextView textAccount;
  @BindView(R.id.text_date)
  TextView textDate;

  @BindView(R.id.linear_account)
  LinearLayout linearAccount;
  @BindView(R.id.linear_date)
  LinearLayout linearDate;

  /**
   * Stays null until an account is picked; choosing the first picker entry sets it to an empty
   * string. Either value is passed unchanged to the query.
   */
  private String accountNo;

  /**
   * Accumulates records across pages. It is cleared only when a page-one response with records
   * arrives, and the adapter is built over this same list so that appended pages show after
   * notifyDataSetChanged.
   */
  private List<TradeDetalChildBean> detailList = new ArrayList<>();

  private FilterDialog filterDialog;
  private FilterAllDialog allFilterDialog;

  private NewTradelListAdapter adapter;

  /**
   * tradeTypeDefault keeps the intent value. When it is empty, the full filter dialog may
   * overwrite tradeType; otherwise tradeType stays fixed for the life of the screen.
   */
  private String tradeType, tradeStatus, currency, startAmount, endAmount, tradeTypeDefault;

  /**
   * accounts holds the picker labels: index 0 is "all accounts" and index i maps to
   * accountList.get(i - 1).
   */
  private String[] accounts;
  private List<AccountBean> accountList;
  private String currentYearMonth, startDate, endDate;
  private EnumDialog accountDialog;
  private DateSelectDialog dateDialog;

  private Gson gson = new Gson();

  /**
   * pageNum is 1-based. pageSize is sent with every request and is also used to judge whether
   * another page may exist.
   */
  private int pageNum = 1;
  private final int pageSize = 10;

  /**
   * Position currently selected in accounts, so the picker reopens on it and a reselection of the
   * same entry can be ignored.
   */
  private int defaultAccountIndex = 0;

  @Override
  protected void onResume() {
    super.onResume();
    // Every resume, including a return from a record's detail screen, reloads from page one.
    pageNum = 1;
    getList();
  }

  @Override
  public void initView() {
    setContentView(R.layout.activity_transfer_record_inquery);
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    tradeType = tradeTypeDefault = intent.getStringExtra("tradeType");
    filterDialog = new FilterDialog(mContext);
    allFilterDialog = new FilterAllDialog(mContext);

    accountDialog = new EnumDialog(TransferRecordInqueryActivity.this);
    String tittle = getString(R.string.text_inquire);

    // Placeholder until the account list arrives, so the picker offers only "all accounts" before
    // then.
    accounts = new String[1];
    accounts[0] = getString(R.string.text_all_accounts);
    // Unknown or missing types keep the generic inquire title.
    if (!TextUtils.isEmpty(tradeType)) {
      switch (tradeType) {
        case "INTERTRANS":
          tittle = getString(R.string.text_remittance_record);
          break;
        case "EXCHANGE":
          tittle = getString(R.string.text_swap_record_query);
          break;
        case "TRANSFERPAY":
          tittle = getString(R.string.text_transfer_record_query_all);
          break;
        case "BALANCETRANS":
          tittle = getString(R.string.text_withdrawal_record_query);
          break;
        case "EURTRANS":
          tittle = getString(R.string.text_transfer_record_query);
          break;
        case "SETTLEMENTREMITTANCE":
          tittle = getString(R.string.text_settlement_record);
          break;
        default:
          break;
      }
    }

    ActionBarManager.init(this, tittle, true,
        R.mipmap.image_icon_filter, new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // With no fixed type from the intent, the full dialog is shown, which also lets the
            // user choose the trade type.
            if (TextUtils.isEmpty(tradeTypeDefault)) {
              allFilterDialog.showDialog(new FilterAllDialog.CompleteAction() {
                @Override
                public void select(String tradeType, String tradeState, String currency,
                    String startAmount, String endAmount) {
                  TransferRecordInqueryActivity.this.tradeType = tradeType;
                  TransferRecordInqueryActivity.this.tradeStatus = tradeState;
                  TransferRecordInqueryActivity.this.currency = currency;
                  TransferRecordInqueryActivity.this.startAmount = startAmount;
                  TransferRecordInqueryActivity.this.endAmount = endAmount;
                  pageNum = 1;
                  getList();
                }
              });
            } else {
              filterDialog.showDialog(new FilterDialog.CompleteAction() {
                @Override
                public void select(String tradeState, String currency, String startAmount,
                    String endAmount) {
                  TransferRecordInqueryActivity.this.tradeStatus = tradeState + "";
                  TransferRecordInqueryActivity.this.currency = currency;
                  TransferRecordInqueryActivity.this.startAmount = startAmount;
                  TransferRecordInqueryActivity.this.endAmount = endAmount;
                  pageNum = 1;
                  getList();
                }
              });
            }
          }
        });
    dateDialog = new DateSelectDialog(mContext);
    // Request id 0 fetches the account list; the listener uses it to rebuild accounts.
    netRequest.startBaseRequest(RequestUrls.hostUrl
            + NetParams.accountList(mContext, ""),
        0, "", 0, listener);

    currentYearMonth = Tools.getCurrentYearMonth();
    textDate.setText(currentYearMonth);
    // The default range runs from the first day of the current month to today. If parsing fails,
    // the stack trace is printed and startDate and endDate stay null for the query.
    try {
      startDate = Tools.dateToStampStart(
          Tools.getCurrentYearMonthDayFirst());
      endDate = Tools.dateToStampEnd(Tools.getCurrentYearMonthDay());
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initListener() {
    xListView.setXListViewListener(new XListView.IXListViewListener() {

      @Override
      public void onRefresh() {
        pageNum = 1;
        getList();
      }

      @Override
      public void onLoadMore() {
        // The page is advanced before the request; onError steps it back on failure, so the next
        // load-more asks for the same page again.
        pageNum++;
        getList();
      }
    });
    xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is read through the view's adapter with the clicked position rather than from
        // detailList directly.
        TradeDetalChildBean bean = (TradeDetalChildBean) adapterView.getAdapter().getItem(i);
        TradeTypeManager.startActivity(TransferRecordInqueryActivity.this, bean);
      }
    });
  }

  @OnClick({ R.id.text_date, R.id.linear_account })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.text_date:
        getDate();
        break;
      case R.id.linear_account:
        accountDialog.showDialog(getString(R.string.text_please_select_account),
            "",
            accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
              @Override
              public void select(int position) {
                // Picking the entry that is already selected does nothing and triggers no reload.
                if (defaultAccountIndex == position) {
                  return;
                }
                defaultAccountIndex = position;
                // Position 0 means all accounts; any other position is offset by one into
                // accountList, e.g. position 2 selects accountList.get(1).
                if (position == 0) {
                  accountNo = "";
                  textAccount.setText(accounts[0]);
                } else {
                  accountNo = accountList.get(position - 1)
                      .getIban();
                  textAccount.setText(accountNo);
                }
                pageNum = 1;
                getList();
              }
            });
        break;
      default:
        break;
    }
  }

  private void getDate() {
    // The dialog reports the start and end values for the query plus the text to show in textDate.
    dateDialog.showDialog((startTime, endTime, showText) -> {
      InputMethodManager imm = (InputMethodManager) mContext
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(findViewById(R.id.edit_common_title)
          .getWindowToken(), 0);
      startDate = startTime;
      endDate = endTime;
      textDate.setText(showText);
      pageNum = 1;
      getList();
    });
  }

  private void getList() {

    // Request id 1 fetches one page. Every filter field is sent as it stands, including fields
    // never set.
    netRequest.startBaseRequest(RequestUrls.hostUrl
            + NetParams.appQueryEurOrInterTransfer(mContext, tradeType, accountNo, startDate,
            endDate, tradeStatus, currency, startAmount, endAmount, pageNum,
            pageSize),
        0, "", 1,
        listener);
  }

  // Request 0 loads the account list, request 1 loads a page of records.
  private BaseRequestListener listener = new JsonRequestListener() {
    @Override
    public void onStart(int id) {
      // A progress dialog opens for every request and is closed in both onError and onSuccess.
      showDialg();
    }

    @Override
    public void onError(int id, String errorCode, String errorMsg) {
      disMissDialog();
      // Account-list failures only show the toast; list state is touched only for record requests.
      if (id == 1) {
        // pageNum above 1 means a load-more failed, so the increment is undone: a failure while on
        // page 3 returns pageNum to 2, and the next load-more requests page 3 again.
        if (pageNum > 1) {
          pageNum--;
          xListView.stopLoadMore();
        } else {
          xListView.stopRefresh();
        }
      }
      showShortToast(errorMsg);
    }

    @Override
    public void onSuccess(int id, String url, JSONObject bodyObject) {
      disMissDialog();
      JSONArray array;
      if (id == 0) {
        array = bodyObject.optJSONArray("accountList");
        // A missing or empty account list leaves accounts with its single "all accounts" entry.
        if (array == null || array.length() == 0) {
          return;
        }
        List<AccountBean> list = gson.fromJson(array.toString(),
            new TypeToken<List<AccountBean>>() {
            }.getType());
        // The filtered list is used both for the labels and for the position-to-account mapping in
        // the picker, so the two stay aligned.
        accountList = AccountManager.filterAccountList(list);
        accounts = new String[accountList.size() + 1];
        accounts[0] = getString(R.string.text_all_accounts);
        for (int i = 0; i < accountList.size(); i++) {
          accounts[i + 1] = accountList.get(i)
              .getIban();
        }
      } else if (id == 1) {
        array = bodyObject.optJSONArray("records");
        if (array == null) {
          // No records on page one hides the list. On later pages the response is dropped and
          // pull-load is left as it was.
          if (pageNum == 1) {
            xListView.stopRefresh();
            xListView.setVisibility(View.GONE);
          }
          return;
        }
        int length = array.length();
        if (length == 0) {
          if (pageNum == 1) {
            xListView.stopRefresh();
            xListView.setVisibility(View.GONE);
          }
          return;
        }
        // Page one replaces the list contents and stamps the refresh time with the minute padded
        // but not the hour: 9 and 5 give "9:05", and 14 and 30 give "14:30".
        if (pageNum == 1) {
          detailList.clear();
          xListView.stopRefresh();
          Calendar c = Calendar.getInstance();
          int hour = c.get(Calendar.HOUR_OF_DAY);
          int minute = c.get(Calendar.MINUTE);
          xListView.setRefreshTime(""
              + hour
              + ":"
              + (minute < 10 ? "0" : "")
              + minute);
        }
        // A short page ends paging. With 23 records the pages hold 10, 10 and 3, and the third
        // disables load-more. A full page keeps it enabled even when nothing follows; the empty
        // page that comes back next then returns early.
        if (length < pageSize) {
          xListView.setPullLoadEnable(false);
        } else {
          xListView.setPullLoadEnable(true);
        }
        List<TradeDetalChildBean> list = gson.fromJson(
            array.toString(), new TypeToken<List<TradeDetalChildBean>>() {
            }.getType());
        detailList.addAll(list);
        // Page one gets a fresh adapter over detailList; later pages only notify the existing
        // adapter, which the page-one response created.
        if (pageNum == 1) {
          adapter = new NewTradelListAdapter(mContext, detailList, true);
          xListView.setAdapter(adapter);
        } else {
          adapter.notifyDataSetChanged();
        }
        // Re-shows the list, which an earlier empty result may have hidden.
        xListView.setVisibility(View.VISIBLE);
      }
    }
  };
}
