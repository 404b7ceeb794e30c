/*
 * A form that adds or edits one public official entry. The relationship and the position are
 * picked from enum lists loaded from the server, the country comes from SelectPhoneAreaActivity,
 * and the name and unit are typed. The optional "position" and "item" extras pick between adding
 * and editing: with an item the form is prefilled and that bean is updated. After validation the
 * confirm button returns the bean and the unchanged position with RESULT_OK. The two enum
 * requests, ids 0 and 1, fill relationList and positionList and, when editing, find the index of
 * the current choice so the dialogs can preselect it.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;
import com.veltatec.ipu.view.EnumDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewAddPublicOfficialActivity extends BaseActivity {

    @BindView(R.id.linear_relationship)
    LinearLayout linearRelationship;
    @BindView(R.id.linear_position)
    LinearLayout linearPosition;
    @BindView(R.id.linear_country)
    LinearLayout linearCountry;
    @BindView(R.id.text_relationship)
    TextView textRelationship;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_unit)
    EditText editUnit;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_country)
    TextView textCountry;

    private Gson gson = new Gson();
    /**
     * Stays -1 when the caller passes no "position" extra; it is echoed back unchanged in the
     * result.
     */
    private int position = -1;

    private KycPublicOfficialBean item;

    private KycEnumBean itemRelation;

    private KycEnumBean itemPosition;

    /**
     * Each list gets its own dialog instance, so the two pickers keep separate state.
     */
    private EnumDialog relationDialog;//申请人为重要政治公众人身份的关系
    private EnumDialog positionDialog;//注册/主工作地的重要政治公大人物的级别
    private List<KycEnumBean> relationList;
    private List<KycEnumBean> positionList;
    /**
     * -1 means nothing is preselected; these are set either by the enum responses, when editing,
     * or by the user's picks in the dialogs.
     */
    private int defaultRelationIndex = -1;
    private int defaultPositionIndex = -1;

    private String countryCode;
    private String countryName;
    private String name;
    private String unit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_public_official1);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_relevant_public_official_information), true, null, null);

        relationDialog = new EnumDialog(this);
        positionDialog = new EnumDialog(this);

        InputFilter[] filters = new InputFilter[]{new NoHanziInputFilter()};
        editName.setFilters(filters);
        editUnit.setFilters(filters);

        position = getIntent().getIntExtra("position", -1);
        item = (KycPublicOfficialBean) getIntent().getSerializableExtra("item");
        // Prefill for editing: the enum beans are taken from the item as they are, and their
        // indexes in the lists are found later, when the lists arrive.
        if (item != null) {
            name = item.getName();
            editName.setText(name);

            unit = item.getUnit();
            editUnit.setText(unit);

            itemRelation = item.getEnum1();
            itemPosition = item.getEnum2();

            countryCode = item.getCountry();
            // Only the country code is stored in the bean; the name is resolved for display.
            countryName = CountryManager.getValueFromKey(countryCode);
            textCountry.setText(countryName);
            textRelationship.setText(itemRelation.getValue());
            textPosition.setText(itemPosition.getValue());
        }
        // Both requests share one listener, and the request id tells the two results apart; the
        // order in which they finish does not matter.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q10_1"), 0, "", 0, listener);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q10_2"), 0, "", 1, listener);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_relationship, R.id.linear_position, R.id.button_confirm, R.id.linear_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_relationship:
                relationDialog.showDialog(getString(R.string.text_please_check_relationship_with_myself), "", relationList,
                        defaultRelationIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Picking the entry that is already chosen changes nothing; any
                                // other pick stores both the index for the next preselection and
                                // the bean for saving.
                                if (defaultRelationIndex == position) {
                                    return;
                                }
                                defaultRelationIndex = position;
                                itemRelation = relationList.get(position);
                                textRelationship.setText(itemRelation.getValue());
                            }
                        });
                break;
            case R.id.linear_position:
                positionDialog.showDialog(getString(R.string.text_select_gv_position), "", positionList,
                        defaultPositionIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultPositionIndex == position) {
                                    return;
                                }
                                defaultPositionIndex = position;
                                itemPosition = positionList.get(position);
                                textPosition.setText(itemPosition.getValue());
                            }
                        });
                break;
            case R.id.button_confirm:
                // The keyboard is hidden first so the validation toasts are not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editUnit.getWindowToken(), 0);
                // Checks run in this order: relationship, country, position, name, then unit. The
                // first missing value shows its toast and stops the confirm.
                if (itemRelation == null) {
                    showShortToast(R.string.text_please_check_relationship_with_myself);
                    return;
                }
                if (TextUtils.isEmpty(countryCode)) {
                    showShortToast(R.string.text_select_country_of_employment);
                    return;
                }
                if (itemPosition == null) {
                    showShortToast(R.string.text_select_gv_position);
                    return;
                }
                name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast(R.string.text_please_input_name_english);
                    return;
                }
                unit = editUnit.getText().toString().trim();
                if (TextUtils.isEmpty(unit)) {
                    showShortToast(R.string.text_please_input_unit_and_title_english);
                    return;
                }
                // A new bean is made only when adding; when editing, the bean received in the
                // extra is updated in place and sent back.
                if (item == null) {
                    item = new KycPublicOfficialBean();
                }
                item.setEnum1(itemRelation);
                item.setEnum2(itemPosition);
                item.setName(name);
                item.setUnit(unit);
                item.setCountry(countryCode);
                // The result carries the same "position" and "item" keys that this activity reads
                // from its own intent.
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.linear_country:
                // Request code 0 marks the country pick; onActivityResult reads the "name" and
                // "isocode" extras from the result.
                Intent countryIntent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                startActivityForResult(countryIntent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous country in place.
        if (resultCode == RESULT_OK && requestCode == 0) {
            countryName = data.getStringExtra("name");
            countryCode = data.getStringExtra("isocode");
            textCountry.setText(countryName);
        }
    }

    private BaseRequestListener listener = new JsonRequestListener() {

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
            if (requestId == 0) {
                // A missing or empty enumList returns early, so relationList keeps its old value,
                // null on first load.
                JSONArray list = jsonResult.optJSONArray("enumList");
                if (list == null || list.length() == 0) {
                    return;
                }
                // A TypeToken subclass carries the generic List type that Gson needs to build
                // KycEnumBean items.
                relationList = gson.fromJson(list.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                if (itemRelation != null) {
                    // Keys match without regard to case. For example, if the saved relation key is
                    // "a1" and entry 2 of the list has key "A1", defaultRelationIndex becomes 2.
                    // With no match it stays -1.
                    for (int i = 0; i < relationList.size(); i++) {
                        if (relationList.get(i).getKey().equalsIgnoreCase(itemRelation.getKey())) {
                            defaultRelationIndex = i;
                            break;
                        }
                    }
                }
            } else if (requestId == 1) {
                // Same handling as the relation list, applied to the position enum.
                JSONArray list = jsonResult.optJSONArray("enumList");
                if (list == null || list.length() == 0) {
                    return;
                }
                positionList = gson.fromJson(list.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                if (itemPosition != null) {
                    // Finds the saved position in the new list the same way, stopping at the first
                    // key that matches.
                    for (int i = 0; i < positionList.size(); i++) {
                        if (positionList.get(i).getKey().equalsIgnoreCase(itemPosition.getKey())) {
                            defaultPositionIndex = i;
                            break;
                        }
                    }
                }
            }
        }
    };
}
