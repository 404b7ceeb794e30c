/*
 * Collects the country, region and street address for one step of a KYC flow and stores them in
 * the shared KycData.contactData before opening KycTwoConfirmActivity. The country comes back from
 * SelectPhoneAreaActivity and decides the layout. For "cn" and "tw" a bundled raw JSON region list
 * is parsed on a worker thread, and the region is picked in a bottom popup with three levels:
 * province, city and district. Any other country uses a free-text city field. The popup's progress
 * is held in currentSelect and the provinceItem, cityItem and districtItem fields, which the list
 * click handler moves forward. On submit the city and then the address go to a translate request,
 * chained by action id 0 then 1, and only the second response writes contactData.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.FixItemListView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.kyc.adapter.PopCityListAdapter;
import com.veltatec.ipu.home.kyc.bean.ContactBean;
import com.veltatec.ipu.tools.ChinaCityBean;
import com.veltatec.ipu.tools.CityXmlParserHandler;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class KycTwoCountryActivity extends BaseActivity {
    /**
     * Replaced with a new PopCityListAdapter each time the popup list switches level, so it always
     * wraps the list of the level being shown.
     */
    private PopCityListAdapter adapter;
    /**
     * Trimmed detail address. fillView restores it from contactData and startSubmit reads it from
     * the edit field; it is the text sent in the action 1 translate request.
     */
    private String address;
    /**
     * Translated address, taken from the "text" field of the action 1 response.
     */
    private String addressEn;

    /**
     * Hidden until setNextButtonVisibleOrNot finds every required field filled. It is also the
     * anchor view for showing the popup.
     */
    @BindView(R.id.button_next)
    Button buttonNext;
    /**
     * For cn and tw this is the text built in textCity; for other countries it is the free-text
     * residence field. It may be empty only for other countries.
     */
    private String city;
    /**
     * Translated city from the action 0 response, or "" when startSubmit skips that request
     * because the city is empty.
     */
    private String cityEn;
    /**
     * City-level pick. For the four codes tested in onItemClick it is the same object as
     * provinceItem.
     */
    private ChinaCityBean cityItem;
    /**
     * Children of provinceItem, found by matching supcode. It is the list shown at level 1.
     */
    private List<ChinaCityBean> cityList;
    /**
     * Parsed china_city data. It stays null until the background parse posts its result, and it is
     * kept so switching back to cn does not parse again.
     */
    private List<ChinaCityBean> cnList;
    /**
     * Flat region list for the current country. Province, city and district lists are all filtered
     * from it by supcode: an empty supcode marks a top-level entry.
     */
    private List<ChinaCityBean> cnOrTwList;
    /**
     * Entries of cnOrTwList with an empty supcode. showPop builds it once, on first use.
     */
    private List<ChinaCityBean> cnProvinceList;
    private CommonDialog commonDialog;
    /**
     * ISO code returned by SelectPhoneAreaActivity, compared case-insensitively with "cn" and
     * "tw". Empty means no country has been chosen yet.
     */
    private String countryCode;
    private String countryName;
    /**
     * District-level pick. It is the last of the three selections.
     */
    private ChinaCityBean districtItem;
    /**
     * Children of cityItem, shown at level 2.
     */
    private List<ChinaCityBean> districtList;

    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;

    @BindView(R.id.edit_postal_code)
    EditText editPostalCode;

    @BindView(R.id.edit_province_city_of_residence)
    EditText editProvinceCityOfResidence;
    private ImageView image_pop_close;

    @BindView(R.id.linear_country)
    LinearLayout linearCountry;

    @BindView(R.id.linear_detail_post)
    LinearLayout linearDetailPost;

    @BindView(R.id.linear_input_city)
    LinearLayout linearInputCity;

    @BindView(R.id.linear_other)
    LinearLayout linearOther;

    @BindView(R.id.linear_select_city)
    LinearLayout linearSelectCity;
    private LinearLayout linear_pop_city;
    private LinearLayout linear_pop_district;
    private LinearLayout linear_pop_province;
    private FixItemListView listView;
    /**
     * Country whose layout was last applied. onActivityResult clears the inputs only when a newly
     * picked code differs from it.
     */
    private String oldCountryCode;
    /**
     * Bottom popup that hosts popView with the three-level region picker.
     */
    private PopupWindow pop;
    private View popView;
    private String postcode;
    /**
     * Province-level pick. For tw, showPop fixes it to the first top-level entry.
     */
    private ChinaCityBean provinceItem;
    /**
     * List the province tab reloads: either cnProvinceList or twProvinceList.
     */
    private List<ChinaCityBean> provinceList;

    @BindView(R.id.text_city)
    TextView textCity;

    @BindView(R.id.text_country)
    TextView textCountry;
    /**
     * One watcher shared by the three edit fields. After every change it re-evaluates whether the
     * next button is shown.
     */
    private TextWatcher textWatcher;
    private TextView text_pop_city;
    private TextView text_pop_district;
    private TextView text_pop_province;
    private TextView text_pop_tip;
    /**
     * Children of the first tw top-level entry. Built once and reused as the tw city list.
     */
    private List<ChinaCityBean> twCityList;
    private List<ChinaCityBean> twList;
    /**
     * Top-level entries of the tw data. showPop uses only the first of them.
     */
    private List<ChinaCityBean> twProvinceList;
    /**
     * The circles and lines form a step indicator in the popup: a red circle or line marks a
     * finished step, a gray one a pending step.
     */
    private View view_circle_one;
    private View view_circle_three;
    private View view_circle_two;
    private View view_line_one;
    private View view_line_two;
    /**
     * Popup level: 0 is province, 1 is city, 2 is district. It decides what a click on a list row
     * means.
     */
    private int currentSelect = 0;
    /**
     * Serves both translate requests. The fourth argument of startBaseRequest becomes actionId
     * here: 0 for the city text, 1 for the address text.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int actionId) {
            KycTwoCountryActivity.this.showDialg();
        }

        @Override
        public void onError(int actionId, String code, String msg) {
            KycTwoCountryActivity.this.disMissDialog();
            KycTwoCountryActivity.this.showShortToast(msg);
        }

        @Override
        public void onSuccess(int actionId, String url, JSONObject jsonResult) {
            // City result. The dialog is not dismissed on this branch; it is only dismissed on the
            // action 1 branch, after the address translation that is started here.
            if (actionId == 0) {
                KycTwoCountryActivity.this.cityEn = Tools.getJson(jsonResult, "text");
                // translate the detail address after a short pause
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KycTwoCountryActivity.this.netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.texttranslate(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.address), 0, "", 1, KycTwoCountryActivity.this.listener);
                    }
                }, 1200L);
            } else if (actionId == 1) {
                // Address result: the last step. All values collected on this screen are copied
                // into contactData before moving on, so the confirm screen reads the complete set.
                KycTwoCountryActivity.this.disMissDialog();
                KycTwoCountryActivity.this.addressEn = Tools.getJson(jsonResult, "text");
                KycData.contactData.setCountryName(KycTwoCountryActivity.this.countryName);
                KycData.contactData.setCountryCode(KycTwoCountryActivity.this.countryCode);
                KycData.contactData.setCity(KycTwoCountryActivity.this.city);
                KycData.contactData.setCityEn(KycTwoCountryActivity.this.cityEn);
                KycData.contactData.setAddress(KycTwoCountryActivity.this.address);
                KycData.contactData.setAddressEn(KycTwoCountryActivity.this.addressEn);
                KycData.contactData.setPostcode(KycTwoCountryActivity.this.postcode);
                KycTwoCountryActivity.this.startActivity(KycTwoConfirmActivity.class);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Undoes the add in initData, so kycActivities lists only activities that still exist.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_two_country);
        this.popView = LayoutInflater.from(this.mContext).inflate(R.layout.pop_city_layout, null);
        this.view_circle_one = bindId(this.popView, R.id.view_circle_one);
        this.view_line_one = bindId(this.popView, R.id.view_line_one);
        this.view_circle_two = bindId(this.popView, R.id.view_circle_two);
        this.view_line_two = bindId(this.popView, R.id.view_line_two);
        this.view_circle_three = bindId(this.popView, R.id.view_circle_three);
        this.linear_pop_province = (LinearLayout) bindId(this.popView, R.id.linear_pop_province);
        this.linear_pop_city = (LinearLayout) bindId(this.popView, R.id.linear_pop_city);
        this.linear_pop_district = (LinearLayout) bindId(this.popView, R.id.linear_pop_district);
        this.text_pop_province = (TextView) bindId(this.popView, R.id.text_pop_province);
        this.text_pop_city = (TextView) bindId(this.popView, R.id.text_pop_city);
        this.text_pop_district = (TextView) bindId(this.popView, R.id.text_pop_district);
        this.text_pop_tip = (TextView) bindId(this.popView, R.id.text_pop_tip);
        this.listView = (FixItemListView) bindId(this.popView, R.id.listView);
        this.image_pop_close = (ImageView) bindId(this.popView, R.id.image_pop_close);
        this.listView.setFixItemCount(8);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the screen
        // width and is as tall as its content.
        this.pop = new PopupWindow(this.popView, -1, -2);
        this.pop.setFocusable(true);
        this.pop.setOutsideTouchable(true);
        this.pop.setContentView(this.popView);
        this.pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // A transparent background drawable, together with outside-touchable, lets a touch outside
        // the popup dismiss it without drawing anything behind the layout.
        this.pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void initData() throws ParseException {
        KycData.kycActivities.add(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        this.commonDialog = new CommonDialog(this.mContext);
        fillView();
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                KycTwoCountryActivity.this.setNextButtonVisibleOrNot();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    /**
     * Restores the screen from contactData when it already holds a country. With no stored country
     * it returns and leaves the default layout. If contactData itself is null, it creates a fresh
     * ContactBean for later steps to fill.
     */
    private void fillView() {
        if (KycData.contactData != null) {
            this.countryCode = KycData.contactData.getCountryCode();
            if (TextUtils.isEmpty(this.countryCode)) {
                return;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With a stored country, the country-dependent
            // sections and the next button are shown at once.
            this.linearOther.setVisibility(0);
            this.linearDetailPost.setVisibility(0);
            this.buttonNext.setVisibility(0);
            this.oldCountryCode = this.countryCode;
            this.countryName = KycData.contactData.getCountryName();
            this.textCountry.setText(this.countryName);
            this.city = KycData.contactData.getCity();
            this.address = KycData.contactData.getAddress();
            this.editDetailAddress.setText(this.address);
            this.postcode = KycData.contactData.getPostcode();
            this.editPostalCode.setText(this.postcode);
            if (this.countryCode.equalsIgnoreCase("cn")) {
                this.textCity.setText(this.city);
                List<ChinaCityBean> list = this.cnList;
                if (list == null) {
                    // The region file is parsed off the UI thread. The result is assigned back on
                    // the UI thread so fields touched by click handlers are only written there.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<ChinaCityBean> parsed = KycTwoCountryActivity.this.getCityListFromJson(R.raw.china_city);
                            KycTwoCountryActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KycTwoCountryActivity.this.cnList = parsed;
                                    // Re-checks the country when the parse finishes. If the user
                                    // switched to tw meanwhile, a late cn result fills only the
                                    // cnList cache and does not overwrite cnOrTwList.
                                    if ("cn".equalsIgnoreCase(KycTwoCountryActivity.this.countryCode)) {
                                        KycTwoCountryActivity.this.cnOrTwList = parsed;
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    // The cached parse is reused directly, so there is no wait before the popup
                    // can open.
                    this.cnOrTwList = list;
                }
                this.linearSelectCity.setVisibility(0);
                this.linearInputCity.setVisibility(8);
            } else if (this.countryCode.equalsIgnoreCase("tw")) {
                this.textCity.setText(this.city);
                List<ChinaCityBean> list2 = this.twList;
                if (list2 == null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<ChinaCityBean> parsed = KycTwoCountryActivity.this.getCityListFromJson(R.raw.tw_city);
                            KycTwoCountryActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KycTwoCountryActivity.this.twList = parsed;
                                    if ("tw".equalsIgnoreCase(KycTwoCountryActivity.this.countryCode)) {
                                        KycTwoCountryActivity.this.cnOrTwList = parsed;
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    this.cnOrTwList = list2;
                }
                this.linearSelectCity.setVisibility(0);
                this.linearInputCity.setVisibility(8);
            } else {
                // Other countries keep the city as free text in the residence field instead of the
                // picker label.
                this.editProvinceCityOfResidence.setText(this.city);
                this.linearSelectCity.setVisibility(8);
                this.linearInputCity.setVisibility(0);
            }
        } else {
            KycData.contactData = new ContactBean();
        }
    }

    @Override
    public void initListener() {
        this.editProvinceCityOfResidence.addTextChangedListener(this.textWatcher);
        this.editDetailAddress.addTextChangedListener(this.textWatcher);
        this.editPostalCode.addTextChangedListener(this.textWatcher);
        this.linear_pop_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the province level resets the indicator to all gray. It keeps
                // provinceItem until a new row is picked.
                KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.provinceList);
                KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
                KycTwoCountryActivity.this.currentSelect = 0;
                KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_provinces);
                KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_gray);
                KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gdfdfdf);
                KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_gray);
                KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
                KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
            }
        });
        this.linear_pop_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city tab does nothing until a province has been picked, because cityList is
                // only filled from that pick.
                if (KycTwoCountryActivity.this.provinceItem == null) {
                    return;
                }
                KycTwoCountryActivity.this.currentSelect = 1;
                KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_city);
                KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gff0000);
                KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_gray);
                KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
                KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
                KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.cityList);
                KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
            }
        });
        this.linear_pop_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The district tab does nothing until a city is known, because districtList is
                // filtered by cityItem's code.
                if (KycTwoCountryActivity.this.cityItem == null) {
                    return;
                }
                KycTwoCountryActivity.this.currentSelect = 2;
                KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_district);
                KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gff0000);
                KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_red);
                KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gff0000);
                KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
                KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.districtList);
                KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
            }
        });
        this.image_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KycTwoCountryActivity.this.pop.dismiss();
            }
        });
        this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that showPop lowered to 0.3. It runs however
                // the popup is closed: close icon, outside touch, or a final pick.
                KycTwoCountryActivity.this.backgroundAlpha(1.0f);
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is read from whichever adapter is current, and currentSelect
                // says which level that row belongs to.
                ChinaCityBean item = (ChinaCityBean) parent.getAdapter().getItem(position);
                if (KycTwoCountryActivity.this.currentSelect == 0) {
                    KycTwoCountryActivity.this.provinceItem = item;
                    KycTwoCountryActivity.this.text_pop_province.setText(item.getCityname());
                    KycTwoCountryActivity.this.cityList = new ArrayList();
                    // municipalities: the province itself acts as the city level
                    if (KycTwoCountryActivity.this.provinceItem.getCode().equalsIgnoreCase("110000") || KycTwoCountryActivity.this.provinceItem.getCode().equalsIgnoreCase("120000") || KycTwoCountryActivity.this.provinceItem.getCode().equalsIgnoreCase("310000") || KycTwoCountryActivity.this.provinceItem.getCode().equalsIgnoreCase("500000")) {
                        // For these codes the city level is skipped: the province is stored as the
                        // city, the city tab is disabled, and the view jumps to districts. For
                        // example, picking code "310000" lists every entry whose supcode is
                        // "310000" as a district.
                        KycTwoCountryActivity.this.cityItem = KycTwoCountryActivity.this.provinceItem;
                        KycTwoCountryActivity.this.cityList.add(KycTwoCountryActivity.this.cityItem);
                        KycTwoCountryActivity.this.linear_pop_city.setClickable(false);
                        KycTwoCountryActivity.this.linear_pop_city.setFocusable(false);
                        KycTwoCountryActivity.this.linear_pop_city.setFocusableInTouchMode(false);
                        KycTwoCountryActivity.this.currentSelect = 2;
                        KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                        KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gff0000);
                        KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_red);
                        KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gff0000);
                        KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
                        KycTwoCountryActivity.this.text_pop_city.setText(KycTwoCountryActivity.this.cityItem.getCityname());
                        KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_district);
                        KycTwoCountryActivity.this.districtList = new ArrayList();
                        for (ChinaCityBean bean : KycTwoCountryActivity.this.cnOrTwList) {
                            if (!TextUtils.isEmpty(bean.getSupcode()) && bean.getSupcode().equalsIgnoreCase(KycTwoCountryActivity.this.cityItem.getCode())) {
                                KycTwoCountryActivity.this.districtList.add(bean);
                            }
                        }
                        KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.districtList);
                        KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
                        // Returns so the ordinary province path below, which would refill cityList
                        // and reset cityItem, does not run.
                        return;
                    }
                    // Ordinary province: any earlier city pick is cleared and the city tab
                    // re-enabled, since a municipality pick may have disabled it.
                    KycTwoCountryActivity.this.cityItem = null;
                    KycTwoCountryActivity.this.text_pop_city.setText("");
                    KycTwoCountryActivity.this.linear_pop_city.setClickable(true);
                    KycTwoCountryActivity.this.linear_pop_city.setFocusable(true);
                    KycTwoCountryActivity.this.linear_pop_city.setFocusableInTouchMode(true);
                    for (ChinaCityBean bean2 : KycTwoCountryActivity.this.cnOrTwList) {
                        if (!TextUtils.isEmpty(bean2.getSupcode()) && bean2.getSupcode().equalsIgnoreCase(KycTwoCountryActivity.this.provinceItem.getCode())) {
                            KycTwoCountryActivity.this.cityList.add(bean2);
                        }
                    }
                    // Level and indicator are set only after cityList is filled, so the adapter
                    // created next shows this province's cities.
                    KycTwoCountryActivity.this.currentSelect = 1;
                    KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_city);
                    KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                    KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gff0000);
                    KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_gray);
                    KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
                    KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
                    KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.cityList);
                    KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
                } else if (KycTwoCountryActivity.this.currentSelect == 1) {
                    // A city pick clears any district from an earlier pass, so a stale district
                    // cannot be combined with the new city.
                    KycTwoCountryActivity.this.currentSelect = 2;
                    KycTwoCountryActivity.this.cityItem = item;
                    KycTwoCountryActivity.this.districtItem = null;
                    KycTwoCountryActivity.this.text_pop_district.setText("");
                    KycTwoCountryActivity.this.text_pop_city.setText(KycTwoCountryActivity.this.cityItem.getCityname());
                    KycTwoCountryActivity.this.text_pop_tip.setText(R.string.text_select_district);
                    KycTwoCountryActivity.this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                    KycTwoCountryActivity.this.view_line_one.setBackgroundResource(R.color.gff0000);
                    KycTwoCountryActivity.this.view_circle_two.setBackgroundResource(R.drawable.city_circle_red);
                    KycTwoCountryActivity.this.view_line_two.setBackgroundResource(R.color.gff0000);
                    KycTwoCountryActivity.this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
                    KycTwoCountryActivity.this.districtList = new ArrayList();
                    for (ChinaCityBean bean3 : KycTwoCountryActivity.this.cnOrTwList) {
                        if (!TextUtils.isEmpty(bean3.getSupcode()) && bean3.getSupcode().equalsIgnoreCase(KycTwoCountryActivity.this.cityItem.getCode())) {
                            KycTwoCountryActivity.this.districtList.add(bean3);
                        }
                    }
                    // A city with no children ends the selection at two levels. The label is
                    // province name plus city name with no separator: province "A" and city "B"
                    // give "AB".
                    if (KycTwoCountryActivity.this.districtList.size() == 0) {
                        KycTwoCountryActivity.this.pop.dismiss();
                        KycTwoCountryActivity.this.textCity.setText(KycTwoCountryActivity.this.provinceItem.getCityname() + KycTwoCountryActivity.this.cityItem.getCityname());
                        // The detail and postal section appears only once a region is complete.
                        // onActivityResult hides it for cn and tw until then.
                        KycTwoCountryActivity.this.linearDetailPost.setVisibility(0);
                        return;
                    }
                    KycTwoCountryActivity.this.adapter = new PopCityListAdapter(KycTwoCountryActivity.this.mContext, KycTwoCountryActivity.this.districtList);
                    KycTwoCountryActivity.this.listView.setAdapter(KycTwoCountryActivity.this.adapter);
                } else {
                    // District pick ends the selection. Dismissing the popup also fires onDismiss,
                    // which restores window opacity.
                    KycTwoCountryActivity.this.districtItem = item;
                    KycTwoCountryActivity.this.text_pop_district.setText(KycTwoCountryActivity.this.districtItem.getCityname());
                    KycTwoCountryActivity.this.cityList = new ArrayList();
                    KycTwoCountryActivity.this.pop.dismiss();
                    // The province name is left out for tw, and whenever it equals the city name,
                    // as after a municipality pick where cityItem is provinceItem. Province "X",
                    // city "X", district "Y" gives "XY" instead of "XXY".
                    if (KycTwoCountryActivity.this.countryCode.equalsIgnoreCase("tw") || KycTwoCountryActivity.this.provinceItem.getCityname().equalsIgnoreCase(KycTwoCountryActivity.this.cityItem.getCityname())) {
                        KycTwoCountryActivity.this.textCity.setText(KycTwoCountryActivity.this.cityItem.getCityname() + KycTwoCountryActivity.this.districtItem.getCityname());
                    } else {
                        KycTwoCountryActivity.this.textCity.setText(KycTwoCountryActivity.this.provinceItem.getCityname() + KycTwoCountryActivity.this.cityItem.getCityname() + KycTwoCountryActivity.this.districtItem.getCityname());
                    }
                    // textCity has no text watcher, so setting it here does not itself re-evaluate
                    // the next button; that happens on the next edit in one of the three fields.
                    KycTwoCountryActivity.this.linearDetailPost.setVisibility(0);
                }
            }
        });
    }

    @OnClick({R.id.linear_country, R.id.text_city, R.id.button_next})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.button_next) {
            startSubmit();
        } else if (viewId == R.id.linear_country) {
            Intent intent = new Intent(new Intent(this.mContext, SelectPhoneAreaActivity.class));
            startActivityForResult(intent, 0);
        } else if (viewId == R.id.text_city) {
            showPop();
        }
    }

    /**
     * Checks inputs in order (country, then region for cn and tw, then address, then postcode) and
     * shows a toast for the first one missing. If all are present it starts the translate chain.
     */
    private void startSubmit() {
        if (TextUtils.isEmpty(this.countryCode)) {
            showShortToast(R.string.text_please_select_current_country_of_residence);
            return;
        }
        if (!this.countryCode.equalsIgnoreCase("cn") && !this.countryCode.equalsIgnoreCase("tw")) {
            // For other countries the city is optional here, and an empty value simply skips the
            // city translation below.
            this.city = this.editProvinceCityOfResidence.getText().toString().trim();
        } else {
            this.city = this.textCity.getText().toString().trim();
            if (TextUtils.isEmpty(this.city)) {
                showShortToast(R.string.text_select_provinces_city_district);
                return;
            }
        }
        this.address = this.editDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(this.address)) {
            showShortToast(R.string.text_please_input_detail_address);
            return;
        }
        this.postcode = this.editPostalCode.getText().toString().trim();
        if (TextUtils.isEmpty(this.postcode)) {
            showShortToast(R.string.text_please_input_postal_code);
        } else if (TextUtils.isEmpty(this.city)) {
            this.cityEn = "";
            this.netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.texttranslate(this.mContext, this.address), 0, "", 1, this.listener);
        } else {
            // Action 0 translates the city first. Its success handler then sends the address as
            // action 1.
            this.netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.texttranslate(this.mContext, this.city), 0, "", 0, this.listener);
        }
    }

    /**
     * Opens the region picker only once the data for the current country has finished parsing.
     * Each opening starts the selection over from a blank state.
     */
    private void showPop() {
        Log.e(this.Tag, "showPop countryCode=" + this.countryCode);
        // A null cache means the background parse has not posted yet, or returned nothing, so the
        // user is asked to wait.
        if (this.countryCode.equalsIgnoreCase("cn") && this.cnList == null) {
            showShortToast(R.string.text_wait_city_data);
        } else if (this.countryCode.equalsIgnoreCase("tw") && this.twList == null) {
            showShortToast(R.string.text_wait_city_data);
        } else {
            this.currentSelect = 0;
            this.provinceItem = null;
            this.cityItem = null;
            this.districtItem = null;
            this.text_pop_city.setText("");
            this.text_pop_district.setText("");
            this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
            this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
            // cn starts at the province level with every step gray, showing entries that have an
            // empty supcode.
            if (this.countryCode.equalsIgnoreCase("cn")) {
                if (this.cnProvinceList == null) {
                    this.cnProvinceList = new ArrayList();
                    for (ChinaCityBean bean : this.cnOrTwList) {
                        if (TextUtils.isEmpty(bean.getSupcode())) {
                            this.cnProvinceList.add(bean);
                        }
                    }
                }
                this.currentSelect = 0;
                this.provinceList = this.cnProvinceList;
                this.adapter = new PopCityListAdapter(this.mContext, this.provinceList);
                this.listView.setAdapter(this.adapter);
                this.text_pop_province.setText("");
                this.linear_pop_province.setClickable(true);
                this.linear_pop_province.setFocusable(true);
                this.linear_pop_province.setFocusableInTouchMode(true);
                this.text_pop_tip.setText(R.string.text_select_provinces);
                this.view_circle_one.setBackgroundResource(R.drawable.city_circle_gray);
                this.view_line_one.setBackgroundResource(R.color.gdfdfdf);
                this.view_circle_two.setBackgroundResource(R.drawable.city_circle_gray);
                this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
                this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
            } else {
                if (this.twProvinceList == null) {
                    this.twProvinceList = new ArrayList();
                    for (ChinaCityBean bean2 : this.cnOrTwList) {
                        if (TextUtils.isEmpty(bean2.getSupcode())) {
                            this.twProvinceList.add(bean2);
                        }
                    }
                }
                this.provinceList = this.twProvinceList;
                if (this.twCityList == null) {
                    this.twCityList = new ArrayList();
                    for (ChinaCityBean bean22 : this.cnOrTwList) {
                        if (!TextUtils.isEmpty(bean22.getSupcode()) && bean22.getSupcode().equalsIgnoreCase(this.twProvinceList.get(0).getCode())) {
                            this.twCityList.add(bean22);
                        }
                    }
                }
                this.cityList = this.twCityList;
                this.currentSelect = 1;
                this.adapter = new PopCityListAdapter(this.mContext, this.cityList);
                this.listView.setAdapter(this.adapter);
                this.provinceItem = this.twProvinceList.get(0);
                this.text_pop_province.setText(this.provinceItem.getCityname());
                this.linear_pop_province.setClickable(false);
                this.linear_pop_province.setFocusable(false);
                this.linear_pop_province.setFocusableInTouchMode(false);
                this.text_pop_tip.setText(R.string.text_select_city);
                this.view_circle_one.setBackgroundResource(R.drawable.city_circle_red);
                this.view_line_one.setBackgroundResource(R.color.gff0000);
                this.view_circle_two.setBackgroundResource(R.drawable.city_circle_gray);
                this.view_line_two.setBackgroundResource(R.color.gdfdfdf);
                this.view_circle_three.setBackgroundResource(R.drawable.city_circle_gray);
            }
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 + 1), so the popup sits at the
            // bottom centre. The window behind it is dimmed to 0.3 until onDismiss.
            this.pop.showAtLocation(this.buttonNext, 81, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 0) {
            this.linearOther.setVisibility(0);
            this.countryCode = data.getStringExtra("isocode");
            Log.e(this.Tag, "onActivityResult countryCode=" + this.countryCode);
            this.countryName = data.getStringExtra("name");
            this.textCountry.setText(this.countryName);
            // The layout is switched only when the old code is empty or differs from the new one,
            // so returning with the same country changes nothing below.
            if (TextUtils.isEmpty(this.oldCountryCode) || TextUtils.isEmpty(this.countryCode) || !this.oldCountryCode.equalsIgnoreCase(this.countryCode)) {
                this.oldCountryCode = this.countryCode;
                if (this.oldCountryCode.equalsIgnoreCase("cn")) {
                    List<ChinaCityBean> list = this.cnList;
                    if (list == null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final List<ChinaCityBean> parsed = KycTwoCountryActivity.this.getCityListFromJson(R.raw.china_city);
                                KycTwoCountryActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KycTwoCountryActivity.this.cnList = parsed;
                                        if ("cn".equalsIgnoreCase(KycTwoCountryActivity.this.countryCode)) {
                                            KycTwoCountryActivity.this.cnOrTwList = parsed;
                                        }
                                    }
                                });
                            }
                        }).start();
                    } else {
                        this.cnOrTwList = list;
                    }
                    this.linearSelectCity.setVisibility(0);
                    this.linearInputCity.setVisibility(8);
                    // For cn and tw the detail and postal section stays hidden until a region is
                    // picked in the popup.
                    this.linearDetailPost.setVisibility(8);
                } else if (this.countryCode.equalsIgnoreCase("tw")) {
                    List<ChinaCityBean> list2 = this.twList;
                    if (list2 == null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final List<ChinaCityBean> parsed = KycTwoCountryActivity.this.getCityListFromJson(R.raw.tw_city);
                                KycTwoCountryActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KycTwoCountryActivity.this.twList = parsed;
                                        if ("tw".equalsIgnoreCase(KycTwoCountryActivity.this.countryCode)) {
                                            KycTwoCountryActivity.this.cnOrTwList = parsed;
                                        }
                                    }
                                });
                            }
                        }).start();
                    } else {
                        this.cnOrTwList = list2;
                    }
                    this.linearSelectCity.setVisibility(0);
                    this.linearInputCity.setVisibility(8);
                    this.linearDetailPost.setVisibility(8);
                } else {
                    this.linearSelectCity.setVisibility(8);
                    this.linearInputCity.setVisibility(0);
                    // Other countries show the free-text city field and the address section
                    // together, since there is no picker step.
                    this.linearDetailPost.setVisibility(0);
                }
                this.textCity.setText("");
                this.editProvinceCityOfResidence.setText("");
                this.editDetailAddress.setText("");
                this.editPostalCode.setText("");
                // All inputs were just cleared, so the next button is hidden until the watcher
                // sees the fields filled again.
                this.buttonNext.setVisibility(8);
            }
        }
    }

    private List<ChinaCityBean> getCityList(int rawId) {
        try {
            InputStream is = getResources().openRawResource(rawId);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            try {
                SAXParser parser = spf.newSAXParser();
                CityXmlParserHandler handler = new CityXmlParserHandler();
                parser.parse(is, handler);
                is.close();
                return handler.getDataList();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (SAXException e3) {
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the raw JSON text, takes the "RECORDS" object and its "RECORD" array, and maps the
     * array to ChinaCityBean objects with Gson. On an IO or JSON error it returns null, which
     * showPop then treats as data still loading. It runs on a worker thread and touches no views.
     */
    private List<ChinaCityBean> getCityListFromJson(int rawId) {
        try {
            String allData = FilesManager.loadRawJson(this.mContext, rawId);
            try {
                JSONObject jsonObject = new JSONObject(allData).optJSONObject("RECORDS");
                Gson gson = new Gson();
                return (List) gson.fromJson(jsonObject.optJSONArray("RECORD").toString(), new TypeToken<List<ChinaCityBean>>() {
                }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims it while the popup is open and 1.0
     * restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the next button only when a country is set, the region label is non-empty for cn and
     * tw, and both address and postcode are non-empty after trimming. It also refreshes the city
     * field as a side effect.
     */
    private void setNextButtonVisibleOrNot() {
        if (TextUtils.isEmpty(this.countryCode)) {
            this.buttonNext.setVisibility(8);
        } else if (this.countryCode.equalsIgnoreCase("cn") || this.countryCode.equalsIgnoreCase("tw")) {
            this.city = this.textCity.getText().toString().trim();
            if (TextUtils.isEmpty(this.city)) {
                this.buttonNext.setVisibility(8);
                return;
            }
        } else {
            // For other countries the city is read but not required, which matches startSubmit
            // allowing an empty city there.
            this.city = this.editProvinceCityOfResidence.getText().toString().trim();
        }
        if (TextUtils.isEmpty(this.editDetailAddress.getText().toString().trim())) {
            this.buttonNext.setVisibility(8);
        } else if (TextUtils.isEmpty(this.editPostalCode.getText().toString().trim())) {
            this.buttonNext.setVisibility(8);
        } else {
            this.buttonNext.setVisibility(0);
        }
    }
}
