/*
 * Decides whether a KYC-gated action may run. When the static NewHomeFragment.clientStatus is 0,
 * dealKycAndRealName(OkAction) runs the action at once. Otherwise it only shows a toast: an "in
 * processing" message when kycStatus is 1, 2 or 9 and realNameStatus is 1, and an "account
 * abnormal" message in every other case.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Context;

import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;

public class KycTools {
    private SingleDialog singleDialog;
    private CommonDialog commonDialog;
    private Context context;
    private int realNameStatus = 0;
    private int kycStatus = 0;
    private int kycStep = 0;
    public KycTools(Context context, int kycStatus, int realNameStatus, int kycStep) {
        this.context = context;
        singleDialog = new SingleDialog(context);
        commonDialog = new CommonDialog(context);
        this.kycStatus = kycStatus;
        this.realNameStatus = realNameStatus;
        this.kycStep = kycStep;
    }

    public void dealKycAndRealName(OkAction okAction) {
        // clientStatus is read at call time, so the check uses whatever value the home fragment
        // holds at that moment.
        if (NewHomeFragment.clientStatus == 0) {
            okAction.ok();
        } else {
            // Example: kycStatus 2 with realNameStatus 0 fails this test and falls through to the
            // account-abnormal toast.
            if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
                DynamicToast.make(context, context.getString(R.string.text_kyc_in_the_authentication_processing), context.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            } else {
                dealKycAndRealName();
            }
        }
    }

    public interface OkAction {
        void ok();
    }

    public void dealKycAndRealName() {
        DynamicToast.make(context, context.getString(R.string.text_account_abnormal), context.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
    }
}
