/*
 * Shows a searchable, letter-indexed list of country calling codes and returns the picked one to
 * the caller. initData requests the country list from one of two endpoints, and the listener
 * parses and sorts the reply. The listener then puts a "recently used" block, rebuilt from saved
 * isocodes, above the full list. The side bar jumps to a letter, the search box swaps in a
 * filtered adapter, and a click saves the choice as most recent and finishes with the region code,
 * isocode and name.
 */
package com.veltatec.ipu.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.indexlist.SideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.user.adapter.PhoneAreaFilterListAdapter;
import com.veltatec.ipu.user.adapter.PhoneAreaListAdapter;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择电话区号界面
 */
public class SelectPhoneAreaActivity extends BaseActivity {


    private ListView listView;
    private SideBar sideBar;
    private TextView text_dialog;
    private EditText edit_search;
    /**
     * The parsed countries from the server, sorted and without the recently-used copies; search
     * only scans this list, so filtered results show no duplicates.
     */
    List<PhoneAreaBean> phoneList;
    List<PhoneAreaBean> filterList;
    private PhoneAreaListAdapter adapter;
    private PhoneAreaFilterListAdapter filterAdapter;


    /**
     * What the indexed list shows: the recently-used copies first, then every entry of phoneList,
     * so a recent country appears twice.
     */
    private List<PhoneAreaBean> allList = new ArrayList<PhoneAreaBean>();
    private List<PhoneAreaBean> usedList = new ArrayList<PhoneAreaBean>();

    /**
     * Recently picked isocodes, newest first, at most five after a click; saved comma-joined under
     * "phoneAreaIds".
     */
    private List<String> idList = new ArrayList<String>();
    private Gson gson = new Gson();
    private boolean isFromRegister = false;//从注册进入，显示区号

    private boolean hasUs = true;//是否包含US

    /**
     * An isocode of "@" sorts before everything and "#" after everything; other codes use
     * case-sensitive String order, e.g. "CN" vs "HK" gives a negative result.
     */
    private class SpellComparator implements Comparator<PhoneAreaBean> {
        @Override
        public int compare(PhoneAreaBean paramT1,
                           PhoneAreaBean paramT2) {
            if (paramT1.getIsocode().equals("@")
                    || paramT2.getIsocode().equals("#")) {
                return -1;
            } else if (paramT1.getIsocode().equals("#")
                    || paramT2.getIsocode().equals("@")) {
                return 1;
            } else {
                return paramT1.getIsocode().compareTo(paramT2.getIsocode());
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_select_phone_area);
        listView = (ListView) bindId(R.id.listView);
        sideBar = (SideBar) bindId(R.id.sideBar);
        text_dialog = (TextView) bindId(R.id.text_dialog);
        edit_search = (EditText) bindId(R.id.edit_search);
        sideBar.setTextView(text_dialog);
    }

    @Override
    public void initData() {
        // Both extras are optional; a missing flag means the normal list with US included.
        isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        hasUs = getIntent().getBooleanExtra("hasUs", true);
        String title = getString(R.string.text_select_country_region);
        if (isFromRegister) {
            title = getString(R.string.text_select_country_region);

        }
        ActionBarManager.init(this, title, true, null, null);


        //获取相关数据
        if (isFromRegister) {
            // Both requests use id 0, which is the only id onSuccess handles.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getCountrieListRegister(mContext),
                    0, "", 0, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getCountrieList(mContext),
                    0, "", 0, listener);
        }
    }

    @Override
    public void initListener() {


        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String paramString) {

                // The letter's char code is the section key; -1 means no row starts with that
                // letter, so the list stays where it is.
                int i = adapter.getPositionForSection(paramString.charAt(0));
                if (i != -1) {
                    listView.setSelection(i);
                }
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhoneAreaBean bean = (PhoneAreaBean) parent.getAdapter().getItem(position);

                // A repeat pick moves the code to the front without growing the list; a new pick
                // past five drops the oldest (last) entry. Example: [LT,TW,CN,HK,MO] plus US gives
                // "US,LT,TW,CN,HK".
                if (idList.contains(bean.getIsocode())) {
                    idList.remove(bean.getIsocode());
                } else {
                    if (idList.size() >= 5) {
                        idList.remove(idList.size() - 1);
                    }
                }
                idList.add(0, bean.getIsocode());

                String useIds = "";
                for (String string : idList) {
                    useIds += "," + string;
                }
                // Drops the leading comma; idList is never empty here because a code was just
                // added.
                useIds = useIds.substring(1, useIds.length());
                Log.e(Tag, "最终更新后常用ids=" + useIds);
                PreferenceUtils.setPrefString(mContext, "phoneAreaIds", useIds);
                Intent intent = new Intent();
                intent.putExtra("phoneAreaCode", bean.getRegionCode());
                intent.putExtra("isocode", bean.getIsocode());
                intent.putExtra("name", bean.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            }

            @Override
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            }

            @Override
            public void afterTextChanged(Editable paramEditable) {
                String str = paramEditable.toString().trim();
                // Before the list has loaded there is nothing to filter.
                if (phoneList == null || phoneList.size() == 0) {
                    return;
                }
                if (TextUtils.isEmpty(str)) {
                    // Clearing the search restores the full list with its recently-used header and
                    // side bar, using a new adapter.
                    adapter = new PhoneAreaListAdapter(mContext, allList, isFromRegister);
                    listView.setAdapter(adapter);
                    sideBar.setVisibility(View.VISIBLE);
                } else {
                    str = str.toLowerCase();
                    filterList = new ArrayList<PhoneAreaBean>();
                    for (PhoneAreaBean bean : phoneList) {


                        // Case-insensitive substring match on isocode, name or calling code, e.g.
                        // "86" matches a region code containing 86.
                        if (bean.getIsocode().toLowerCase().contains(str)
                                || bean.getName().toLowerCase().contains(str)
                                || bean.getRegionCode().toLowerCase().contains(str)) {
                            filterList.add(bean);
                        }
                    }
                    filterAdapter = new PhoneAreaFilterListAdapter(mContext, filterList);
                    listView.setAdapter(filterAdapter);
                    // The side bar is hidden while the filtered list is shown.
                    sideBar.setVisibility(View.GONE);
                }

            }
        });


    }


    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String code, String info) {
            disMissDialog();
            showShortToast(info);
        }

        @Override
        public void onSuccess(int id, String url, JSONObject jsonObject) {
            disMissDialog();
            if (id == 0) {
                JSONArray jsonArray = jsonObject.optJSONArray("countrieList");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                phoneList = gson.fromJson(jsonArray.toString(), new TypeToken<List<PhoneAreaBean>>() {
                }.getType());

                for (int i = 0; i < phoneList.size(); i++) {
                    // The section letter is the uppercased first char of the isocode, so every
                    // isocode must be non-empty.
                    String firstChar = phoneList.get(i).getIsocode().substring(0, 1);
                    phoneList.get(i).setFirstChar(firstChar.toUpperCase());
                }
                if (!hasUs) {
                    for (PhoneAreaBean bean : phoneList) {
                        if (bean.getIsocode().equalsIgnoreCase("us")) {
                            // The break ends the loop right after the removal, so the for-each
                            // iterator is not advanced over the changed list.
                            phoneList.remove(bean);
                            break;
                        }
                    }
                }
                // Sorting happens before the recent block is built, so the recent copies do not
                // take part in it.
                Collections.sort(phoneList, new SpellComparator());

                String useString = PreferenceUtils.getPrefString(mContext, "phoneAreaIds", "");
                Log.e(Tag, "初始化常用的ids=" + useString);
                // When nothing is stored, the five built-in codes seed idList.
                if (TextUtils.isEmpty(useString)) {
                    // The split below depends on this comma-separated format.
                    useString = "LT,TW,CN,HK,MO";
                }
                if (!TextUtils.isEmpty(useString)) {
                    String[] arrays = useString.split(",");
                    for (int i = 0; i < arrays.length; i++) {
                        idList.add(arrays[i]);
                    }
                    // The outer loop runs over idList, so the recent block keeps the newest-first
                    // order, and each code matches case-insensitively. These are new objects with
                    // "@" as their last argument, which the adapter labels with the common-use
                    // text.
                    for (String string : idList) {
                        for (PhoneAreaBean bean : phoneList) {
                            if (bean.getIsocode().equalsIgnoreCase(string)) {
                                usedList.add(new PhoneAreaBean(bean.getIsocode(), bean.getName(), bean.getSeq()
                                        , bean.getRegionCode(), bean.getRiskLevel(), bean.getIsEurope(), "@"));
                            }
                        }
                    }
                }
                Log.e(Tag, "常用的usedList列表长度为" + usedList.size());

                // Clearing first keeps a second successful reply from appending the full list
                // again.
                allList.clear();
                allList.addAll(usedList);
                allList.addAll(phoneList);

                adapter = new PhoneAreaListAdapter(mContext, allList, isFromRegister);

                listView.setAdapter(adapter);
                sideBar.setVisibility(View.VISIBLE);

            }
        }
    };


}
