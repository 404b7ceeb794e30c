/*
 * Hosts a five-tab bottom bar: each checked radio button logs the action, replaces the single
 * content fragment and hides the first image. Every fragment gets the tag "fragment", which lets
 * initData tell a restored fragment from a fresh start. Leaving takes two back presses within
 * three seconds, and the second press also sends a logout request. A successful result from
 * another screen rebuilds the activity on the Mine tab and sends a default-language request. Both
 * requests share one listener whose callbacks are empty.
 */
package com.veltatec.ipu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.DataRequest;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.inquire.InquireFragment;
import com.veltatec.ipu.mine.MineFragment;
import com.veltatec.ipu.swap.SwapFragment;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.TransferFragment;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	
	private RadioButton button_home, button_swap, button_transfer, button_inquire, button_mine;
	private ImageView image_first;
	/**
	 * Time of the last back press in milliseconds. It starts at 0, so the first press is always
	 * far more than 3000 ms later and only shows the toast.
	 */
	private long firstTime;

	@Override
	public void onBackPressed() {
		// Example: presses at 10000 and 12500 ms differ by 2500, under 3000, so the app logs out
		// and closes. Presses at 10000 and 14000 differ by 4000, so the second press only restarts
		// the window.
		if ((System.currentTimeMillis() - firstTime) < 3000) {
			netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.logout(mContext), 0, "", 0, listener);
			DataRequest.hasBeanLogOut = true;
			finish();
		} else {
			firstTime = System.currentTimeMillis();
			showShortToast(R.string.text_press_again_exit);
		}

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_main);

		button_home = (RadioButton) bindId(R.id.button_home);
		button_swap = (RadioButton) bindId(R.id.button_swap);
		button_transfer = (RadioButton) bindId(R.id.button_transfer);
		button_inquire = (RadioButton) bindId(R.id.button_inquire);
		button_mine = (RadioButton) bindId(R.id.button_mine);
		image_first = (ImageView) bindId(R.id.image_first);

	}

	@Override
	public void initData() {

		// Home is shown first, unless a fragment was restored, and logged under the same name the home tab uses.
		if (getCurrentFragment() == null) {
			changeFragment(new HomeFragment());
			AppActionLog.dolog(mContext, "首页");
		}
	}

	@Override
	public void initListener() {

		button_home.setOnCheckedChangeListener(this);
		button_swap.setOnCheckedChangeListener(this);
		button_transfer.setOnCheckedChangeListener(this);
		button_inquire.setOnCheckedChangeListener(this);
		button_mine.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the previous button fires this callback too, with false; only the newly
		// checked button is handled.
		if (isChecked) {
			switch (buttonView.getId()) {
			case R.id.button_home:

				AppActionLog.dolog(mContext, "首页");
				changeFragment(new HomeFragment());
				image_first.setVisibility(View.GONE);
				break;
			case R.id.button_swap:

				AppActionLog.dolog(mContext, "换汇");
				changeFragment(new SwapFragment());
				image_first.setVisibility(View.GONE);
				break;
			case R.id.button_transfer:

				AppActionLog.dolog(mContext, "转账汇款");
				changeFragment(new TransferFragment());
				image_first.setVisibility(View.GONE);
				break;
			case R.id.button_inquire:

				AppActionLog.dolog(mContext, "交易查询");
				changeFragment(new InquireFragment());
				image_first.setVisibility(View.GONE);
				break;
			case R.id.button_mine:

				AppActionLog.dolog(mContext, "我的");
				changeFragment(new MineFragment());
				image_first.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The fixed tag is what getCurrentFragment searches for, so both must keep the same string.
	 * replace drops whatever fragment sat in the container.
	 */
	private void changeFragment(Fragment targetFragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_fragment, targetFragment, "fragment").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
	}

	private Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentByTag("fragment");
	}

	private BaseRequestListener listener = new JsonRequestListener() {
		@Override
		public void onStart(int requestWhat) {

		}

		@Override
		public void onSuccess(int requestWhat, String response, JSONObject dataarray) {

		}

		@Override
		public void onError(int requestWhat, String errorKey, String errorMessage) {

		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK reacts; a cancelled or other result leaves the current screen unchanged.
		if (resultCode == Activity.RESULT_OK) {
			com.dalnotra.tools.set.Log.e(Tag, "onActivityResult 界面刷新");
			recreate();
			changeFragment(new MineFragment());
			netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext), 0, "", 20, listener);
		}
	}
}
