/*
 * Collects two transaction amounts and passes the single or multi mode on to the PIN screen.
 * initView sets the layout. initData reads the isMulti extra and shows either the multi panel or
 * the euro panel. The next button checks the two amount fields in order before it starts
 * SecurityPinActivity with isMulti and with isSecurity set to true.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

public class SecuritySetActivity extends BaseActivity {

  @BindView(R.id.text_name)
  TextView textName;
  @BindView(R.id.text_euro)
  TextView textEuro;
  @BindView(R.id.text_num)
  TextView textNum;
  @BindView(R.id.text_currency)
  TextView textCurrency;
  @BindView(R.id.text_amount)
  TextView textAmount;
  @BindView(R.id.linear_euro)
  LinearLayout linearEuro;
  @BindView(R.id.text_multi_name)
  TextView textMultiName;
  @BindView(R.id.text_multi_num)
  TextView textMultiNum;
  @BindView(R.id.linear_multi)
  LinearLayout linearMulti;
  @BindView(R.id.edit_amount_one)
  EditText editAmountOne;
  @BindView(R.id.edit_amount_two)
  EditText editAmountTwo;
  @BindView(R.id.button_next)
  Button buttonNext;

  /**
   * Stays false when the starting intent has no isMulti extra, which selects the euro panel.
   */
  private boolean isMulti = false;
  private String amountOne, amountTwo;

  @Override
  public void initView() {
    // The views used in initData and onViewClicked come from this layout.
    setContentView(R.layout.activity_security_set);
  }

  @Override
  public void initData() {
    ActionBarManager.init(this, getString(R.string.text_set_up_account_transaction_security), true, null, null);
    // Exactly one of the two panels is visible afterwards, and a missing extra counts as false.
    isMulti = getIntent().getBooleanExtra("isMulti", false);
    if (isMulti) {
      linearMulti.setVisibility(View.VISIBLE);
      linearEuro.setVisibility(View.GONE);
    } else {
      linearMulti.setVisibility(View.GONE);
      linearEuro.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initListener() {

  }

  @OnClick(R.id.button_next)
  public void onViewClicked() {
    // Trimming means input made only of spaces counts as empty and shows the prompt.
    amountOne = editAmountOne.getText().toString().trim();
    if (TextUtils.isEmpty(amountOne)) {
      showShortToast(R.string.text_please_input_maximum_amount_per_transaction);
      return;
    }
    // Checked only after the first amount passes, so each tap shows at most one prompt.
    amountTwo = editAmountTwo.getText().toString().trim();
    if (TextUtils.isEmpty(amountTwo)) {
      showShortToast(R.string.text_please_input_maximum_transaction_amount);
      return;
    }
    Intent intent = new Intent(mContext, SecurityPinActivity.class);
    intent.putExtra("isMulti", isMulti);
    // Set to true on every launch from this screen, alongside the mode that initData read.
    intent.putExtra("isSecurity", true);
    startActivity(intent);
  }
}
