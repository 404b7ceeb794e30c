/*
 * Runs a live keyword search and shows the results on tabbed pages. Each edit of the search field
 * trims the text and sends a search request (request id 1), carrying the contact type read from
 * preferences and the hasMulty flag; an account-list request (request id 0) sets that flag and is
 * sent again on every resume. Both requests share one listener, which tells them apart by request
 * id. Results fill a ViewPager with one "whole" page plus one single-type page per result entry,
 * and list taps come back to the activity through an EventBus SearchEvent, which opens a detail
 * screen or launches a function screen by class name, gated by a KYC check and camera permission.
 * Up to six recent keys are kept as JSON in the "historyList" preference, most recent first, and
 * are shown as tags while the field is empty.
 */
package com.veltatec.ipu.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.indicator.TabPageIndicator;
import com.dalnotra.tools.widgets.taglist.SearchHistoryTagListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.SearchListAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.SearchBean;
import com.veltatec.ipu.home.bean.SearchItemBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.tools.event.LanguageEvent;
import com.veltatec.ipu.tools.event.SearchEvent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.linear_history)
    LinearLayout linearHistory;
    @BindView(R.id.tagListView)
    SearchHistoryTagListView tagListView;
    @BindView(R.id.image_del)
    ImageView imageDel;
    @BindView(R.id.titlePageIndicator)
    TabPageIndicator titlePageIndicator;
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    /**
     * Latest trimmed search text, lowercased only when saved to history; sent with each search
     * request and handed to every page fragment.
     */
    private String key;
    private SingleDialog singleDialog;
    private Gson gson = new Gson();
    /**
     * Most recent key first, never more than maxHistoryLength entries after a save; null until
     * history is parsed or first saved.
     */
    private List<String> historyList;
    private InputMethodManager imm;
    private List<AccountBean> accountList;
    /**
     * Sent as "0"/"1" with each search. It becomes 1 when any account has type "2" or "3". It
     * drops back to 0 when no account in the latest list has either type.
     */
    private int hasMulty = 0;
    /**
     * Last parsed typeList; page 0 shows all of it and each entry also gets a page of its own.
     */
    private List<SearchBean> resultList;
    /**
     * Read in initData from the preference key spelled "contacType", defaulting to "0".
     */
    private String contactType = "0";
    private final int maxHistoryLength = 6;
    /**
     * Parallel to dataList: titles.get(i) is the tab title of the page built from dataList.get(i).
     */
    private List<String> titles = new ArrayList<>();
    private List<List<SearchBean>> dataList = new ArrayList<>();
    /**
     * Set by each SearchEvent and read later by toFunction, noInterceptJump, noAuthJump and the
     * camera permission result.
     */
    private SearchItemBean selectItem;
    private KycTools kycTools;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus drops its reference to this activity
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume so it takes the current values of the static status fields on
        // NewHomeFragment.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus,
                NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);

        // hasMulty changes only when this response arrives, so a search sent before then still
        // uses the earlier value.
        accountList();
        refreshHistory();
        // refreshHistory may have just shown the history panel; while a key is typed the results
        // take its place.
        if (!TextUtils.isEmpty(key)) {
            linearHistory.setVisibility(View.GONE);
        }

    }

    private void refreshHistory() {

        // An empty stored string means no history, because clearing writes "" rather than an empty
        // JSON array.
        String history = PreferenceUtils.getPrefString(mContext, "historyList", "");
        Log.e(Tag, "历史记录history=" + history);
        if (TextUtils.isEmpty(history)) {
            linearHistory.setVisibility(View.GONE);
        } else {
            historyList = gson.fromJson(history, new TypeToken<List<String>>() {
            }.getType());
            tagListView.refreshAllTag(historyList);
            // setText fires afterTextChanged, which sends the search; saveKey then moves the
            // tapped tag to the front of the history.
            tagListView.setOnTagClickListener((tagView, tag, position) -> {
                editKey.setText(tag);
                linearHistory.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(editKey.getWindowToken(), 0); //隐藏软键盘
                saveKey();
            });
            linearHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_search);
    }

    @Override
    public void initData() throws ParseException {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        editKey.requestFocus();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Used as the contact type of every search request sent from this screen.
        contactType = PreferenceUtils.getPrefString(mContext, "contacType", "0");
        singleDialog = new SingleDialog(this);
        // The dialog can only be closed through its own button handler.
        singleDialog.setCancelable(false);
    }

    @Override
    public void initListener() {
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after every edit, so each keystroke that leaves non-empty trimmed text
                // sends a new search request.
                key = s.toString().trim();

                if (TextUtils.isEmpty(key)) {
                    // An empty field swaps the result pages back for the stored history.
                    refreshHistory();
                    viewPage.setVisibility(View.GONE);
                    titlePageIndicator.setVisibility(View.GONE);
                } else {

                    linearHistory.setVisibility(View.GONE);
                    getSearchListForApp();
                }

            }
        });
    }

    @OnClick({R.id.linear_title_back, R.id.text_search, R.id.image_del})
    public void onClick(View view) {
        // Hides the keyboard before handling any of the three bound views.
        imm.hideSoftInputFromWindow(editKey.getWindowToken(), 0); //隐藏软键盘
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_search:
                // The search button only records history; the text watcher has already sent the
                // request for this key.
                key = editKey.getText().toString().trim().toLowerCase();
                if (TextUtils.isEmpty(key))
                    return;

                if (historyList == null)
                    historyList = new ArrayList<>();

                // Worked example: with [a,b,c,d,e,f] and key "g", the list is full so "f" is
                // dropped and the result is [g,a,b,c,d,e]; with key "c" it is removed and
                // reinserted, giving [c,a,b,d,e,f].
                if (historyList.contains(key))
                    historyList.remove(key);
                else if (historyList.size() >= maxHistoryLength) {
                    historyList.remove(historyList.size() - 1);
                }
                //位置0添加key
                historyList.add(0, key);
                PreferenceUtils.setPrefString(mContext, "historyList", gson.toJson(historyList));

                break;
            case R.id.image_del:
                //清空历史记录
                historyList.clear();
                // Stores "" so refreshHistory treats the history as empty on the next read.
                PreferenceUtils.setPrefString(mContext, "historyList", "");
                linearHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same history update as the search button, used when a history tag is tapped.
     */
    private void saveKey(){

        key = editKey.getText().toString().trim().toLowerCase();
        if (TextUtils.isEmpty(key))
            return;

        if (historyList == null)
            historyList = new ArrayList<>();

        if (historyList.contains(key))
            historyList.remove(key);
        else if (historyList.size() >= maxHistoryLength) {
            historyList.remove(historyList.size() - 1);
        }
        //位置0添加key
        historyList.add(0, key);
        PreferenceUtils.setPrefString(mContext, "historyList", gson.toJson(historyList));
    }

    private void accountList() {
        //用户账户
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "");
        // Request id 0 sends this response to the account branch of the shared listener.
        netRequest.startBaseRequest(url, 0, "", 0, listener);
    }

    private void getSearchListForApp() {
        String url = RequestUrls.hostUrl + NetParams.getSearchListForApp(mContext, contactType, "" + hasMulty, key);
        // Request id 1 sends this response to the result branch; hasMulty is sent as the string
        // "0" or "1".
        netRequest.startBaseRequest(url, 0, "", 1, listener);
    }



    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onSuccess(int requestId, String Url, JSONObject jsonResult) {
            // Dismissed on both success and error so a dialog never outlives its request.
            disMissDialog();

            if (requestId == 0) {
                JSONArray accArr = jsonResult.optJSONArray("accountList");
                if (accArr != null && accArr.length() != 0) {

                    // accountList is replaced only for a non-empty array; an empty or missing
                    // array keeps the old list but still resets hasMulty.
                    accountList = gson.fromJson(accArr.toString(), new TypeToken<List<AccountBean>>() {
                    }.getType());

                    // Reset before the scan so the flag reflects only this response, e.g. types
                    // ["1","3"] give 1 and ["1"] give 0.
                    hasMulty = 0;
                    for (AccountBean acc : accountList)
                        if (acc.getAccType().equals("2") || acc.getAccType().equals("3"))
                            hasMulty = 1;
                } else
                    hasMulty = 0;
            } else if (requestId == 1) {
                JSONArray array = jsonResult.optJSONArray("typeList");
                // A missing or empty typeList hides the previous pages.
                if (array != null && array.length() != 0) {

                    resultList = gson.fromJson(array.toString(), new TypeToken<List<SearchBean>>() {
                    }.getType());

                    // Rebuilds titles, dataList and the adapter from the new resultList.
                    setViewPagerAndList();
                } else {
                    viewPage.setVisibility(View.GONE);
                    titlePageIndicator.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onStart(int requestId) {

        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
        }
    };

    /**
     * Items marked intercept go through the KYC and real-name check first, with noInterceptJump
     * passed to KycTools as the follow-up step.
     */
    private void toFunction() {

        if (selectItem.isIntercept()) {

            kycTools.dealKycAndRealName(() -> noInterceptJump());
        } else
            noInterceptJump();
    }

    private void noInterceptJump() {
        // An empty authority launches the screen at once; authority "A" needs the camera
        // permission first.
        if (TextUtils.isEmpty(selectItem.getAuthority())) {
            noAuthJump();
        } else if (selectItem.getAuthority().equalsIgnoreCase("A"))
        {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                noAuthJump();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    || TextUtils.isEmpty(PreferenceUtils.getPrefString(mContext, "cameraAsked", ""))) {
                PreferenceUtils.setPrefString(mContext, "cameraAsked", "1");
                // Request code 0 is matched in onRequestPermissionsResult, which launches the
                // pending item when the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            } else {
                // When no rationale is to be shown after an earlier request, send the user to this
                // app's system settings page to grant the camera.
                singleDialog.showDialog(getString(R.string.text_camera_permissions_have_been_denied_open_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        singleDialog.dismissDialog();
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(localIntent);
                    }
                });
            }
        }
    }

    private void noAuthJump() {

        try {
            Intent it = new Intent();
            // The target screen is named by the item's path as a class in this package; an unknown
            // class makes startActivity throw, and that is reported as a toast.
            it.setClassName(getPackageName(), selectItem.getPath());
            it.putExtra("callback", false);
            startActivity(it);
        } catch (Exception e) {
            showShortToast(getString(R.string.text_no_this_function));
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Checks the actual permission state rather than reading grantResults.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    noAuthJump();
                } else {
                    showShortToast(R.string.text_camera_permissions_have_been_denied);
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(LanguageEvent event) {
        // Recreating reloads the views and strings in the new language; clearing the text then
        // fires the watcher, which shows history in place of results.
        recreate();
        editKey.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SearchEvent event) {
        selectItem = event.getData();
        if (selectItem != null) {

            // Items with no function name open the detail screen with the item as an extra; items
            // with one launch that function.
            if (TextUtils.isEmpty(selectItem.getFunName())) {
                Intent intent = new Intent(mContext, SearchDetailActivity.class);
                intent.putExtra("item", selectItem);
                startActivity(intent);
            } else {
                toFunction();
            }
        }
    }

    private void setViewPagerAndList() {

        // Worked example: three result entries give four pages titled [whole, t1, t2, t3], where
        // page 0 holds all three entries and pages 1 to 3 hold one each.
        titles.clear();
        titles.add(getString(R.string.text_whole));
        dataList.clear();
        dataList.add(resultList);

        for (SearchBean bean : resultList) {

            titles.add(bean.getSearchTypeDesc());

            List<SearchBean> oneBean = new ArrayList<>();
            oneBean.add(bean);
            dataList.add(oneBean);
        }

        // A new adapter on every result forces the pager to rebuild all pages from the new lists.
        CardAdapter cardAdapter = new CardAdapter(getSupportFragmentManager());
        viewPage.setAdapter(cardAdapter);

        // The indicator reads its tab titles from getPageTitle, which indexes titles.
        titlePageIndicator.setViewPager(viewPage);
        titlePageIndicator.setVisibility(View.VISIBLE);
        viewPage.setVisibility(View.VISIBLE);
        titlePageIndicator.notifyDataSetChanged();
    }

    private class CardAdapter extends FragmentStatePagerAdapter {

        public CardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives the shared list and the current key; the fragment keeps only its
            // position in its arguments.
            return CardFragment.newInstance(position, dataList, key);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }
    }

    public static class CardFragment extends Fragment {
        /**
         * Static, so each newInstance call overwrites the data and key that every CardFragment
         * reads when its view is created.
         */
        static private List<List<SearchBean>> cardList;
        private static final String CARD_NUMBER = "card_number";
        static private String key = "";
        private ListView listView;

        public static CardFragment newInstance(int cardNumber, List<List<SearchBean>> dataList, String key) {
            cardList = dataList;
            CardFragment.key = key;
            CardFragment item = new CardFragment();
            Bundle args = new Bundle();
            args.putInt(CARD_NUMBER, cardNumber);
            item.setArguments(args);
            return item;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.home_search_viewpager_layout, container, false);

            listView = view.findViewById(R.id.listView);

            int position = getArguments().getInt(CARD_NUMBER);

            // cardList stays null if no newInstance call has run in this process; the page then
            // shows an empty list.
            List<SearchBean> arr = cardList != null ? cardList.get(position) : new ArrayList<>();

            SearchListAdapter adapter = new SearchListAdapter(getContext(), arr, key, new SearchListAdapter.ItemClick() {
                @Override
                public void onClick(SearchItemBean item) {

                    // Item taps are posted to the bus and handled by the activity's SearchEvent
                    // subscriber on the main thread.
                    EventBus.getDefault().post(new SearchEvent(item));
                }
            });
            listView.setAdapter(adapter);

            return view;
        }
    }

}
