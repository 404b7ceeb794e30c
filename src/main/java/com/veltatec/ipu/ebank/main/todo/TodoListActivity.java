/*
 * Shows a paged list of pending transactions, filtered by a status code and a date range, and
 * opens a detail screen for the tapped row. The filter state, the date range and pageNum are
 * shared fields. Status and date dialogs, pull-to-refresh, load-more and onResume all update that
 * state and then call getList. The JSON listener reads pageNum to decide whether to replace or
 * append rows, and the dialog paging flags are set from the returned page size. It rolls pageNum
 * back when a request fails.
 */
package com.veltatec.ipu.ebank.main.todo;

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
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.view.DateSelectDialog;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @描述 最近代办列表
*/
public class TodoListActivity extends BaseActivity {
  @BindView(R.id.text_date) TextView textDate;
  @BindView(R.id.linear_date) LinearLayout linearDate;
  @BindView(R.id.text_status) TextView textStatus;
  @BindView(R.id.linear_status) LinearLayout linearStatus;
  @BindView(R.id.xListView) XListView xListView;

  /**
   * Read from preferences in initData. Role 0 gets the "24" status code and the pending label; any
   * other role gets "25" and the reject label.
   */
  private int role=0;
  private NewTradelListAdapter adapter;
  private List<TradeDetalChildBean> detailList = new ArrayList<>();
  private String tradeStatus = "24";
  /**
   * The same IntTypeAdapter is registered for both primitive and boxed ints, so both kinds of bean
   * fields are parsed through it.
   */
  private Gson gson = new GsonBuilder().registerTypeAdapter(int.class,new IntTypeAdapter()).registerTypeAdapter(Integer.class,new IntTypeAdapter()).create();
  private int pageNum = 1;
  private int pageSize = 10;
  private int defaultStatusIndex = 0;
  private String startDate,endDate;
  private String[] statuses;
  private DateSelectDialog dateDialog;
  private EnumDialog statusDialog;

  /**
   * Every return to the screen, for example after the detail screen, reloads from page 1 with the
   * current filters.
   */
  @Override protected void onResume() {
    super.onResume();
    pageNum = 1;
    getList();
  }

  @Override public void initView() {
    setContentView(R.layout.activity_todo_list);
  }

  @Override public void initData() throws ParseException {
    ActionBarManager.init(this, getString(R.string.text_recent_to_do_list), true,null,null);
    role=PreferenceUtils.getPrefInt(this,"role",0);

    statusDialog = new EnumDialog(this);
    // Index 0 of this array matches the role-dependent code and index 1 matches "4". The status
    // dialog's select callback relies on this order.
    statuses = new String[]{getString(role==0?R.string.text_ebank_review_pending:R.string.text_ebank_review_reject), getString(R.string.text_ebank_fail)};
    textStatus.setText(statuses[0]);
    tradeStatus = role==0?"24":"25";

    dateDialog = new DateSelectDialog(mContext);
    String currentDate = Tools.getCurrentYearMonthDay();
    try {
      // The default range is today plus the six days before it, seven days in all. It runs from
      // the start of the first day to the end of today.
      startDate = Tools.dateToStampStart(Tools.getDay(currentDate, -6));
      endDate = Tools.dateToStampEnd(currentDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    textDate.setText(Tools.stampToYmd(startDate) + " "+mContext.getString(R.string.text_to)+" " + Tools.stampToYmd(endDate));
  }

  @Override public void initListener() {
    xListView.setXListViewListener(new XListView.IXListViewListener() {

      @Override public void onRefresh() {
        pageNum = 1;
        getList();
      }

      @Override public void onLoadMore() {
        // Advances before requesting. onError steps it back if the request fails.
        pageNum++;
        getList();
      }
    });

    xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is taken from the parent's adapter by position, not from detailList.
        TradeDetalChildBean tradeActInfoDetail = (TradeDetalChildBean) parent.getAdapter().getItem(position);
        //跳转详情
        TradeTypeManager.startActivity(TodoListActivity.this, tradeActInfoDetail);
      }
    });
  }

  @OnClick({ R.id.linear_date, R.id.linear_status }) public void onClick(View view) {
    switch (view.getId()){
      case R.id.linear_date:
        getDate();
        break;
      case R.id.linear_status:
        statusDialog.showDialog(getString(R.string.text_please_select), "", statuses, defaultStatusIndex, new EnumDialog.SingleSelectAction() {
          @Override public void select(int chooseIndex) {
            // Picking the already selected status does nothing, which avoids a redundant request.
            if(defaultStatusIndex==chooseIndex){
              return;
            }
            defaultStatusIndex=chooseIndex;
            if(chooseIndex==0){
              tradeStatus=role==0?"24":"25";
            }else{
              tradeStatus="4";
            }
            textStatus.setText(statuses[chooseIndex]);
            pageNum = 1;
            getList();
          }
        });
        break;
    }
  }

  /**
   * 获取时间选择器
   */
  private void getDate() {
    dateDialog.showDialog((startTime, endTime, showTime) -> {
      // Hides the soft keyboard, using the window token of the edit_common_title view, before
      // applying the chosen range.
      InputMethodManager imm= (InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(findViewById(R.id.edit_common_title).getWindowToken(), 0);
      startDate = startTime;
      endDate = endTime;
      textDate.setText(showTime);
      // Any change of range restarts paging from the first page.
      pageNum = 1;
      getList();
    });
  }
  //请求数据
  private void getList() {
    // Request id 0 is the only id that onSuccess processes.
    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.qwBacklogTransaction(mContext,tradeStatus,"",startDate,endDate, pageNum, pageSize), 0, "", 0, listener);
  }


  private BaseRequestListener listener = new JsonRequestListener() {

    @Override
    public void onStart(int requestId) {
      showDialg();
    }

    @Override public void onError(int requestId, String code, String errorMsg) {
      disMissDialog();
      // Undoes the increment from onLoadMore. For example, if page 3 fails, pageNum returns to 2
      // and the next load-more retries page 3. Page 1 is never lowered.
      if (pageNum > 1) {
        pageNum--;
      }
      xListView.stopRefresh();
      xListView.stopLoadMore();
      showShortToast(errorMsg);
    }

    @Override public void onSuccess(int requestId, String url, JSONObject jsonResult) {
      disMissDialog();
      if(requestId==0){
        JSONArray recordArray = jsonResult.optJSONArray("treadeList");
        // A missing or empty array means there are no more rows. On the first page, the list is
        // also hidden so an empty result shows no stale rows.
        if(recordArray ==null) {
          xListView.setPullLoadEnable(false);
          if(pageNum==1){
            xListView.stopRefresh();
            xListView.setVisibility(View.GONE);
          }
          return;
        }
        int size = recordArray.length();
        if(size ==0){
          xListView.setPullLoadEnable(false);
          if(pageNum==1){
            xListView.stopRefresh();
            xListView.setVisibility(View.GONE);
          }
          return;
        }
        // Only the first page clears old rows and stamps the refresh time. The minute is
        // zero-padded but the hour is not, so 9:05 appears as "9:05".
        if(pageNum==1) {
          detailList.clear();
          xListView.stopRefresh();
          Calendar ca = Calendar.getInstance();
          int hour = ca.get(Calendar.HOUR_OF_DAY);
          int minute = ca.get(Calendar.MINUTE);
          xListView.setRefreshTime(hour + ":" + (minute < 10 ? "0" : "") + minute);
        }
        // A short page ends paging. With pageSize 10, a page of 7 disables load-more. A full page
        // of 10 keeps it on, and an empty next page then disables it.
        if (size < pageSize) {
          xListView.setPullLoadEnable(false);
        } else {
          xListView.setPullLoadEnable(true);
        }
        List<TradeDetalChildBean> vnList = gson.fromJson(recordArray.toString(), new TypeToken<List<TradeDetalChildBean>>(){}.getType());
        detailList.addAll(vnList);
        // Page 1 builds a new adapter over detailList. Later pages have appended to detailList and
        // just notify the existing adapter.
        if (pageNum == 1) {
          adapter = new NewTradelListAdapter(mContext, detailList, true);
          xListView.setAdapter(adapter);
        } else {
          adapter.notifyDataSetChanged();
        }
        xListView.setVisibility(View.VISIBLE);
      }
    }
  };
}
