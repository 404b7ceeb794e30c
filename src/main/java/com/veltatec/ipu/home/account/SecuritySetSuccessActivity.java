/*
 * Shows the completion screen after a security or limit setup, and picks its wording and layout
 * from two intent extras. initData chooses the action bar title and the success text from
 * isSecurity, and shows the multi panel or the euro panel from isMulti. It then sets up the action
 * bar with the chosen title. Both extras default to false, which gives the account-limit wording
 * and the euro panel.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

public class SecuritySetSuccessActivity extends BaseActivity {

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
  @BindView(R.id.text_success)
  TextView textSuccess;
  @BindView(R.id.button_complete)
  Button buttonComplete;

  /**
   * Both flags are set only in initData, from the starting intent.
   */
  private boolean isMulti = false,isSecurity = false;

  @Override
  public void initView() {
    setContentView(R.layout.activity_security_set_success);
  }

  @Override
  public void initData() {
    isMulti = getIntent().getBooleanExtra("isMulti", false);
    isSecurity = getIntent().getBooleanExtra("isSecurity", false);
    String title;
    // When true, the title and text are the transaction-security ones; when false or missing, they
    // are the account-limit ones.
    if (isSecurity) {
      title = getString(R.string.text_set_up_account_transaction_security);
      textSuccess.setText(getString(R.string.text_account_transaction_security_setup_completed));
    } else {
      title = getString(R.string.text_set_account_limits);
      textSuccess.setText(getString(R.string.text_the_account_limit_has_been_successfully_updated));
    }
    // Exactly one of the multi and euro panels stays visible.
    if (isMulti) {
      linearMulti.setVisibility(View.VISIBLE);
      linearEuro.setVisibility(View.GONE);
    } else {
      linearMulti.setVisibility(View.GONE);
      linearEuro.setVisibility(View.VISIBLE);
    }
    // Called after the branch so that the title chosen above is the one shown.
    ActionBarManager.init(this, title, true, null, null);
  }

  @Override
  public void initListener() {

  }

  @OnClick(R.id.button_complete)
  public void onViewClicked() {
  }
}
