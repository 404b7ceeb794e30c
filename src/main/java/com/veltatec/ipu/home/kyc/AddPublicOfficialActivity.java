/*
 * Collects one related public official's details for a KYC form: relationship, job position,
 * country of employment, name and unit. Two network requests load the relationship and position
 * option lists. Both replies go to the one shared listener, which tells them apart by request
 * type, builds the adapters and re-marks any selection carried in by the passed item. The tap
 * handlers keep one selected entry per list. The confirm handler checks every field in order and
 * returns the caller's position with the filled item as RESULT_OK.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.KycRelationListAdapter;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加相关公职人员信息
 */
public class AddPublicOfficialActivity extends BaseActivity {
    @BindView(R.id.listView_relationship)
    ListViewForScrollView listViewRelationship;
    @BindView(R.id.listView_position)
    ListViewForScrollView listViewPosition;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_unit)
    EditText editUnit;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    private KycRelationListAdapter relationAdapter, positionAdapter;
    /**
     * Both lists stay null until their request succeeds with a non-empty enumList; the click
     * handlers rely on their adapters existing, which happens only after that.
     */
    private List<KycEnumBean> relationList, positionList;
    private Gson gson = new Gson();
    private KycPublicOfficialBean item;
    private String countryName, countryCode, name, unit;
    private int position = -1;
    /**
     * The current choices; they may be preset from the passed item before the option lists arrive.
     */
    private KycEnumBean itemRelation, itemPosition;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_public_official);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_relevant_public_official_information),
                true, null, null);
        // -1 when the caller sent no position; it is returned unchanged in the result.
        position = getIntent().getIntExtra("position", -1);
        item = (KycPublicOfficialBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            name = item.getName();
            editName.setText(name);
            unit = item.getUnit();
            editUnit.setText(unit);
            itemRelation = item.getEnum1();
            itemPosition = item.getEnum2();
            countryCode = item.getCountry();
            countryName = CountryManager.getValueFromKey(countryCode);
            textCountry.setText(countryName);
        }
        //请求关系列表
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q10_1"),
                0, "", 0, listener);
        //请求职务列表
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q10_2"),
                0, "", 1, listener);
    }

    @Override
    public void initListener() {
        listViewRelationship.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The comparison is by reference, so tapping an entry other than the current
                // choice clears every flag, sets the tapped row and refreshes. For example, with
                // row 0 selected, tapping row 2 leaves only row 2 marked.
                KycEnumBean bean = (KycEnumBean) adapterView.getAdapter().getItem(position);
                if (bean != itemRelation) {
                    for (KycEnumBean kycEnumBean : relationList) {
                        kycEnumBean.setSelected(false);
                    }
                    // relationList backs relationAdapter, so the row index from the click is also
                    // the list index.
                    relationList.get(position).setSelected(true);
                    relationAdapter.notifyDataSetChanged();
                }
                itemRelation = bean;
            }
        });
        listViewPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                KycEnumBean bean = (KycEnumBean) adapterView.getAdapter().getItem(position);
                if (bean != itemPosition) {
                    for (KycEnumBean kycEnumBean : positionList) {
                        kycEnumBean.setSelected(false);
                    }
                    positionList.get(position).setSelected(true);
                    positionAdapter.notifyDataSetChanged();
                }
                itemPosition = bean;
            }
        });
    }

    @OnClick({R.id.text_country, R.id.button_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_country:
                Intent intent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                startActivityForResult(intent, 0);
                break;
            case R.id.button_confirm:
                // The keyboard is hidden first so it does not cover the validation toasts that
                // follow.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editUnit.getWindowToken(), 0);
                // Fields are checked in this order: relationship, country, position, name, unit.
                // The first failure shows its toast and returns, and nothing is sent back.
                if (itemRelation == null) {
                    showShortToast(R.string.text_please_check_relationship_with_myself);
                    return;
                }
                if (TextUtils.isEmpty(countryCode)) {
                    showShortToast(R.string.text_select_country_of_employment);
                    return;
                }
                if (itemPosition == null) {
                    showShortToast(R.string.text_please_check_the_position);
                    return;
                }
                name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast(R.string.text_please_input_name);
                    return;
                }
                unit = editUnit.getText().toString().trim();
                if (TextUtils.isEmpty(unit)) {
                    showShortToast(R.string.text_please_input_unit_and_title);
                    return;
                }
                // Adding a new entry starts from an empty bean; editing updates the passed one.
                if (item == null) {
                    item = new KycPublicOfficialBean();
                }
                item.setEnum1(itemRelation);
                item.setEnum2(itemPosition);
                item.setName(name);
                item.setUnit(unit);
                item.setCountry(countryCode);
                Intent data = new Intent();
                data.putExtra("position", position);
                data.putExtra("item", item);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, leaving the earlier country name and code in place.
        if (resultCode == RESULT_OK && requestCode == 0) {
            countryName = data.getStringExtra("name");
            countryCode = data.getStringExtra("isocode");
            textCountry.setText(countryName);
        }
    }

    /**
     * One listener serves both enum requests. onStart shows the progress dialog, and each success
     * or error dismisses it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String errorCode, String message) {
            disMissDialog();
            showShortToast(message);
        }

        @Override
        public void onSuccess(int requestType, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestType == 0) {
                JSONArray array = jsonResult.optJSONArray("enumList");
                // If enumList is missing or empty, no adapter is set, so that list shows nothing
                // and its click handler never fires.
                if (array == null || array.length() == 0) return;
                relationList = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                // This re-marks the choice carried in by the passed item, if an equal entry is in
                // the fresh list, before the adapter is built.
                if (itemRelation != null && relationList.contains(itemRelation)) {
                    int index = relationList.indexOf(itemRelation);
                    relationList.get(index).setSelected(true);
                }
                relationAdapter = new KycRelationListAdapter(mContext, relationList);
                listViewRelationship.setAdapter(relationAdapter);
            } else if (requestType == 1) {
                JSONArray array = jsonResult.optJSONArray("enumList");
                if (array == null || array.length() == 0) return;
                positionList = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                // This does the same restore for the position list, using the position choice from
                // the passed item.
                if (itemPosition != null && positionList.contains(itemPosition)) {
                    int index = positionList.indexOf(itemPosition);
                    positionList.get(index).setSelected(true);
                }
                positionAdapter = new KycRelationListAdapter(mContext, positionList);
                listViewPosition.setAdapter(positionAdapter);
            }
        }
    };
}
