/*
 * First step of adding a payee: the user taps one of two images to choose a type, 1 for the
 * transfer image and 0 for the remittance image, and then continues to the SWIFT or SEPA entry
 * screen with a SepaSwiftPayeeBean. The activity adds itself to the shared AppSet.payeeActivities
 * list. Back, or the title's back row, finishes every activity in that list and then empties it.
 * An "item" passed in the intent preselects its type and is reused if the user keeps that type.
 */
package com.veltatec.ipu.home.payee;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.AppSet;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;

import java.text.ParseException;

public class AddPayeeActivity extends BaseActivity {
    /**
     * The bean passed in, or one created on submit. It is carried forward to the next screen.
     */
    private SepaSwiftPayeeBean item;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_payee);
    }

    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.image_remittance)
    ImageView imageRemittance;
    @BindView(R.id.image_transfer)
    ImageView imageTransfer;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_common_title)
    TextView textCommonTitle;
    /**
     * -1 means no type is chosen yet; startSubmit refuses to continue while it stays -1.
     */
    private int sourceType = -1;

    @Override
    public void initData() throws ParseException {
        // Registering here lets allFinish close this screen together with the rest of the
        // add-payee screens.
        AppSet.payeeActivities.add(this);
        textCommonTitle.setText(R.string.text_add_payee1);
        linearTitleBack.setVisibility(View.VISIBLE);
        // Present when the user returns to edit an existing payee. Its type sets both images to
        // match.
        item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            sourceType = item.getSourceType();
            imageTransfer.setImageResource(sourceType == 1 ? R.mipmap.swap_time_select : R.mipmap.swap_time_unselect);
            imageRemittance.setImageResource(sourceType == 0 ? R.mipmap.swap_time_select : R.mipmap.swap_time_unselect);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Back closes the whole add-payee flow, not just this screen.
        allFinish();
    }


    /**
     * Entries may be null and are skipped. The list is cleared afterwards so finished activities
     * are not kept in it.
     */
    private void allFinish() {
        for (Activity activity : AppSet.payeeActivities) {
            if (activity != null)
                activity.finish();
        }
        AppSet.payeeActivities.clear();
    }


    @OnClick({R.id.linear_title_back, R.id.image_transfer, R.id.image_remittance, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                allFinish();
                break;
            case R.id.image_transfer:
                selectType(1);
                break;
            case R.id.image_remittance:
                selectType(0);
                break;
            case R.id.button_next:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // Stops the user from continuing until one of the two images has been tapped.
        if (sourceType == -1) {
            showShortToast(R.string.text_choose_payment_method);
            return;
        }
        if (item == null) {
            item = new SepaSwiftPayeeBean();
        } else {
            // Changing the type discards earlier details. For example, an item of type 1 followed
            // by a tap on remittance (0) starts a new, empty bean.
            if (item.getSourceType() != sourceType) {
                item = new SepaSwiftPayeeBean();
            }
        }
        item.setSourceType(sourceType);
        Intent intent;
        // Type 0 opens the SWIFT form; any other value (only 1 can reach here) opens the SEPA
        // form.
        if (sourceType == 0) {
            intent = new Intent(mContext, AddSwiftPayeeActivity.class);
        } else {
            intent = new Intent(mContext, AddSepaPayeeActivity.class);
        }
        intent.putExtra("item", item);
        startActivity(intent);
    }

    private void selectType(int type) {
        // Tapping the type that is already selected leaves everything unchanged.
        if (sourceType == type) {
            return;
        }
        sourceType = type;
        imageTransfer.setImageResource(type == 1 ? R.mipmap.swap_time_select : R.mipmap.swap_time_unselect);
        imageRemittance.setImageResource(sourceType == 0 ? R.mipmap.swap_time_select : R.mipmap.swap_time_unselect);
    }
}
