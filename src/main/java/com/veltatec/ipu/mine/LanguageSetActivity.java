/*
 * Offers a fixed list of three languages; tapping one switches the app locale, refreshes
 * enumeration data, clears two stored preference entries, starts two chained server requests and
 * closes the screen. initView sets the layout, initData fills the list and reads the "callback"
 * flag, and initListener wires the click handler. The shared listener receives request id 12 for
 * the country list and then issues request id 20, whether id 12 succeeded or failed. The flag
 * decides whether the caller learns of the change through an activity result or through a
 * LanguageEvent posted on the default EventBus.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.LanguageSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.adapter.LanguageListAdapter;
import com.veltatec.ipu.mine.bean.LanguageBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.EnumRequest;
import com.veltatec.ipu.tools.event.LanguageEvent;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageSetActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    private LanguageListAdapter adapter;
    private List<LanguageBean> languageList;
    private Gson gson = new Gson();
    /**
     * Chooses how the change is reported on exit; initData overwrites it from the intent.
     */
    private boolean callback = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_language_set);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_language_set), true, null, null);
        // A missing extra counts as true, so a caller that doesn't pass it receives RESULT_OK
        // instead of an EventBus post.
        callback = getIntent().getBooleanExtra("callback", true);
        // Each entry pairs a language code with a country code, and both go into the Locale built
        // on tap; for example "zh" and "TW" give the locale zh_TW.
        languageList = new ArrayList<>();
        languageList.add(new LanguageBean("zh", "CN", "简体中文"));
        languageList.add(new LanguageBean("zh", "TW", "繁體中文"));
        languageList.add(new LanguageBean("en", "US", "English"));
        adapter = new LanguageListAdapter(mContext, languageList);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LanguageBean languageBean = (LanguageBean) parent.getAdapter().getItem(position);
                // The locale is set first, so every call after it in this handler runs with the
                // new locale already in place.
                LanguageSet.setLocale(mContext, new Locale(languageBean.getLanguage(), languageBean.getCountry()));
                EnumRequest.doAllEnumRequest(mContext);
                // Both preference entries are overwritten with an empty string rather than
                // removed.
                PreferenceUtils.setPrefString(mContext,"accountListData","");
                PreferenceUtils.setPrefString(mContext,"recordListData","");
                // Request id 12 routes the reply to the country-list branch of listener; finish()
                // follows right away without waiting for this request or the one it chains.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getCountrieList(mContext), 0, "", 12, listener);
                if (callback) {
                    setResult(RESULT_OK);
                } else {
                    EventBus.getDefault().post(new LanguageEvent());
                }
                finish();
            }
        });
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // A failed country-list request still sends the default-language request (id 20), so
            // that request goes out on both outcomes of id 12.
            if (requestId == 12) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext), 0, "", 20, listener);
            }
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            switch (requestId) {
                case 12:
                    JSONArray jsonArray = jsonResult.optJSONArray("countrieList");
                    // A missing or empty "countrieList" array leaves the CountryManager list
                    // untouched.
                    if (jsonArray != null && jsonArray.length() != 0){
                        // TypeToken carries the generic List<PhoneAreaBean> type to Gson, which a
                        // plain class literal can't express.
                        List<PhoneAreaBean> phoneAreaBeanList = gson.fromJson(jsonArray.toString(), new TypeToken<List<PhoneAreaBean>>() {
                        }.getType());
                        CountryManager.setCountryList(phoneAreaBeanList);
                    }
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext), 0, "", 20, listener);
                    break;
                // Replies for id 20, and for any other id, are ignored.
                default:
                    break;
            }
        }
    };
}
