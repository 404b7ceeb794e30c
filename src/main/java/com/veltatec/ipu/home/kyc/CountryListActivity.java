/*
 * Lets the user pick several countries or regions from a server list and returns the picks to the
 * caller. initData reads any earlier picks from the "selectedCountryList" extra and sends request
 * 0; on success the list is tagged with index letters, sorted by ISO code, marked with the earlier
 * picks and copied into a display list behind the adapter. Selection lives in two places, the
 * master allCountryList and the displayed copies in countryList, and a tap toggles both, while the
 * search box rebuilds the copies from the master. Confirm gathers the flagged master entries and
 * finishes with RESULT_OK.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.indexlist.SideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.CountryListAdapter;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 国家地区列表
 */

public class CountryListActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_dialog)
    TextView textDialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    /**
     * Replaced with each new display list, so it is null until the first successful load.
     */
    private CountryListAdapter adapter;
    /**
     * Display copies shown by the list view; each is a new bean, so a flag set here does not reach
     * allCountryList by itself.
     */
    private List<PhoneAreaBean> countryList=new ArrayList<>();
    private Gson gson=new Gson();
    /**
     * Master list from the server; stays null until a non-empty reply arrives, which the confirm
     * and search handlers check before use.
     */
    private List<PhoneAreaBean> allCountryList;
    /**
     * Earlier picks passed in by the caller; an absent extra becomes an empty list so the loops
     * over it can run.
     */
    private ArrayList<PhoneAreaBean> selectedCountryList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_country_list);
    }

    @Override
    public void initData() {
        sideBar.setTextView(textDialog);
        ActionBarManager.init(this,getString(R.string.text_select_country_region),true,null,null);
        selectedCountryList=(ArrayList<PhoneAreaBean>) getIntent().getSerializableExtra("selectedCountryList");
        if(selectedCountryList==null){
            selectedCountryList=new ArrayList<>();
        }

        // Request id 0 routes the reply to the country-list branch in onSuccess.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getCountrieList4KYCSF(mContext),
                0, "", 0, listener);
    }

    @Override
    public void initListener() {
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no list loaded, confirm does nothing and the screen stays open.
                if(allCountryList==null||allCountryList.size()==0){
                    return;
                }
                // The result is rebuilt from the master flags, so an earlier pick whose ISO code
                // is not in the server list is dropped, and the order follows the sorted master
                // list.
                selectedCountryList.clear();
                for(PhoneAreaBean bean:allCountryList){
                    if(bean.isSelected()){
                        selectedCountryList.add(bean);
                    }
                }
                Intent intent=new Intent();
                intent.putExtra("selectedCountryList",selectedCountryList);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped copy, then finds its master entry by case-insensitive ISO
                // code and flips that too; both started with the same flag, so they stay equal.
                countryList.get(position).setSelected(!countryList.get(position).isSelected());
                adapter.notifyDataSetChanged();
                for(int i=0;i<allCountryList.size();i++){
                    if(countryList.get(position).getIsocode().equalsIgnoreCase(allCountryList.get(i).getIsocode())){
                        allCountryList.get(i).setSelected(!allCountryList.get(i).isSelected());
                        break;
                    }
                }
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchStr=s.toString().trim();
                // Typing before the list loads changes nothing.
                if(allCountryList==null || allCountryList.size()==0){
                    return;
                }
                countryList=new ArrayList<>();
                // An empty or blank query shows the whole master list again, as fresh copies
                // carrying the current flags.
                if(TextUtils.isEmpty(searchStr)){
                    for(PhoneAreaBean bean:allCountryList){
                        countryList.add(new PhoneAreaBean(bean.getIsocode(),bean.getName(),bean.getSeq(),bean.getRegionCode(),
                                bean.getRiskLevel(),bean.getIsEurope(),bean.getFirstChar(),bean.isSelected()));
                    }
                }else{
                    // Matching is a case-insensitive substring test on ISO code, name or region
                    // code, so "cn" keeps an entry whose code is "CN" and any whose name contains
                    // "cn".
                    String temp=searchStr.toLowerCase();
                    for(PhoneAreaBean bean:allCountryList){
                        if(bean.getIsocode().toLowerCase().contains(temp)
                                || bean.getName().toLowerCase().contains(temp)
                                || bean.getRegionCode().toLowerCase().contains(temp)){
                            countryList.add(new PhoneAreaBean(bean.getIsocode(),bean.getName(),bean.getSeq(),bean.getRegionCode(),
                                    bean.getRiskLevel(),bean.getIsEurope(),bean.getFirstChar(),bean.isSelected()));
                        }
                    }
                }
                // A new adapter is set on each change of the text, so positions in the click
                // handler index the list now shown.
                adapter=new CountryListAdapter(mContext,countryList);
                listView.setAdapter(adapter);
            }
        });

    }

    private BaseRequestListener listener=new JsonRequestListener() {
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
            if(requestId==0){
                //获取国家地区列表
                JSONArray jsonArray=jsonResult.optJSONArray("countrieList");
                // A missing or empty array leaves everything as it was and does not show the side
                // bar.
                if(jsonArray!=null&&jsonArray.length()!=0){
                    List<PhoneAreaBean> temp=gson.fromJson(jsonArray.toString(),new TypeToken<List<PhoneAreaBean>>(){}.getType());
                    allCountryList=new ArrayList<>();
                    allCountryList.addAll(temp);

                    for(int i=0;i<allCountryList.size();i++){
                        // The index letter is the upper-cased first character of the ISO code, the
                        // same key the sort uses, so side bar letters line up with the sorted
                        // rows; an empty code makes substring throw here.
                        allCountryList.get(i).setFirstChar(allCountryList.get(i).getIsocode().substring(0, 1).toUpperCase());
                    }
                    Collections.sort(allCountryList, new SpellComparator());
                    Log.e(Tag,"selectedCountryList="+gson.toJson(selectedCountryList));
                    // Earlier picks are matched by case-insensitive ISO code; a pick with no match
                    // is ignored.
                    if(selectedCountryList.size()!=0){
                        for(PhoneAreaBean bean:selectedCountryList){
                            for(int i=0;i<allCountryList.size();i++){
                                if(bean.getIsocode().equalsIgnoreCase(allCountryList.get(i).getIsocode())){
                                    allCountryList.get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    countryList=new ArrayList<>();
                    for(PhoneAreaBean bean:allCountryList){
                        countryList.add(new PhoneAreaBean(bean.getIsocode(),bean.getName(),bean.getSeq(),bean.getRegionCode(),
                                bean.getRiskLevel(),bean.getIsEurope(),bean.getFirstChar(),bean.isSelected()));
                    }
                    adapter=new CountryListAdapter(mContext,countryList);
                    listView.setAdapter(adapter);
                    // The side bar is shown only once a list and adapter exist, since its touch
                    // listener calls into the adapter.
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    // 按国家代码顺序排列，"@" 排最前，"#" 排最后
    private class SpellComparator implements Comparator<PhoneAreaBean> {

        @Override
        public int compare(PhoneAreaBean lhs, PhoneAreaBean rhs) {
            // ISO code "@" sorts before everything and "#" after everything; other codes use
            // String.compareTo, which is case-sensitive, so "us" would sort after "ZW".
            if(lhs.getIsocode().equals("@") || rhs.getIsocode().equals("#")) {
                return -1;
            }else if(lhs.getIsocode().equals("#") ||  rhs.getIsocode().equals("@")) {
                return 1;
            } else {
                return lhs.getIsocode().compareTo(rhs.getIsocode());
            }
        }
    }

}
