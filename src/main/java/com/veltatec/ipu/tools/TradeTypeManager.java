/*
 * Keeps a static table from trade-type keys to labels, and opens the detail Activity chosen by a
 * transaction row's trade-type code. setTradeList fills the table and getValueFromKey reads it
 * with a fallback to the key. Both launch methods share one code-to-Activity mapping and put
 * transactionNo and id extras on the Intent they launch. startActivityAppointment also passes a
 * failedReason, and when there is no transaction number it shows that reason in a toast instead of
 * opening a screen.
 */
package com.veltatec.ipu.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.inquire.PlaisDetailActivity;
import com.veltatec.ipu.inquire.TransactionCollectionDetailActivity;
import com.veltatec.ipu.inquire.TransterDetailAccountActivity;
import com.veltatec.ipu.inquire.TransterDetailActivateActivity;
import com.veltatec.ipu.inquire.TransterDetailBalanceActivity;
import com.veltatec.ipu.inquire.TransterDetailMsgActivity;
import com.veltatec.ipu.settle.SettleDetailActivity;
import com.veltatec.ipu.swap.SwapDetailActivity;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;

import java.util.HashMap;
import java.util.List;

public class TradeTypeManager {
    public static List<KycEnumBean> typeList;
    public static String[] keys;
    public static String[] values;
    //交易类型对应关系
    public static HashMap<String, String> typeMap = new HashMap<String, String>();

    /**
     * typeMap is not cleared, so entries from earlier calls persist, and a later duplicate key
     * overwrites the earlier label.
     */
    public static void setTradeList(List<KycEnumBean> list){
        typeList = list;
        keys = new String[typeList.size()];
        values = new String[typeList.size()];
        for(int i = 0; i<typeList.size();i++){
            keys[i] = typeList.get(i).getKey();
            values[i] = typeList.get(i).getValue();
            typeMap.put(keys[i], values[i]);
        }
    }

    /**
     * A missing key, or a key stored with a null value, yields the key itself; for example, an
     * unknown "99" returns "99".
     */
    public static String getValueFromKey(String key){
        return typeMap.get(key) != null?typeMap.get(key): key;
    }

    /**
     * Returns silently when transactionNo is empty. A null tradeType opens the default detail.
     */
    public static void startActivity(Activity activity, TradeDetalChildBean dataBean){
        // This default target is kept only for codes with no case, which reach the default branch
        // and get isCommonDetail true.
        Intent intent = new Intent(activity, TransferDetailActivity.class);
        String tradeType = dataBean.getTradeType();// 交易类型
        if (TextUtils.isEmpty(dataBean.getTransactionNo())) return;
        // Null maps to "" because switching on a null String throws NullPointerException; ""
        // matches no case and falls to the default.
        switch (tradeType == null ? "" : tradeType) {
            case "0":
                intent = new Intent(activity, TransterDetailActivateActivity.class);
                break;
            case "1":
            case "2":
            case "10":
            case "11":
            case "14":
            case "16":
            case "17":
            case "18":
            case "22":
            case "26":
                intent = new Intent(activity, TransactionCollectionDetailActivity.class);
                break;
            case "3":
            case "5":
            case "23":
            case "25":
                intent = new Intent(activity, RemittanceDetailActivity.class);
                break;
            case "4":
                intent = new Intent(activity, SwapDetailActivity.class);
                break;
            // These codes open the same Activity as the default path; the only difference is
            // isCommonDetail set to false.
            case "7":
            case "13":
                intent = new Intent(activity, TransferDetailActivity.class);
                intent.putExtra("isCommonDetail", false);
                break;
            case "8":
                intent = new Intent(activity, WithdrawalDetailActivity.class);
                break;
            case "9":
                intent = new Intent(activity, TransterDetailMsgActivity.class);
                break;
            case "12":
                intent = new Intent(activity, TransterDetailBalanceActivity.class);
                break;
            case "15":
                intent = new Intent(activity, TransterDetailAccountActivity.class);
                break;
            case "19":
                intent = new Intent(activity, SettleDetailActivity.class);
                break;
            case "20":
            case "21":
                intent = new Intent(activity, PlaisDetailActivity.class);
                break;
            default:
                intent.putExtra("isCommonDetail", true);

        }

        // The extras go on after the switch because listed codes replace the Intent, and extras
        // added before it would be lost.
        intent.putExtra("transactionNo", dataBean.getTransactionNo());
        intent.putExtra("id", dataBean.getId());
        activity.startActivity(intent);
    }

    /**
     * Works like startActivity but also carries a failedReason. An empty transaction number shows
     * a toast rather than returning silently.
     */
    public static void startActivityAppointment(Activity activity, TradeDetalChildBean dataBean){
        Intent intent = new Intent(activity, TransferDetailActivity.class);
        String tradeType = dataBean.getTradeType();// 交易类型
        String failedReason = dataBean.getFailedReason();
        // An empty or null reason from the bean is replaced with the text_trade_fail string, so
        // both the toast and the extra always have text.
        if (TextUtils.isEmpty(failedReason)){
            failedReason = activity.getString(R.string.text_trade_fail);
        }
        if (TextUtils.isEmpty(dataBean.getTransactionNo())){
            DynamicToast.make(activity, failedReason,activity.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        }
        // This mapping duplicates the one in startActivity, so a new code or target must be added
        // to both.
        switch (tradeType == null ? "" : tradeType) {
            case "0":
                intent = new Intent(activity, TransterDetailActivateActivity.class);
                break;
            case "1":
            case "2":
            case "10":
            case "11":
            case "14":
            case "16":
            case "17":
            case "18":
            case "22":
            case "26":
                intent = new Intent(activity, TransactionCollectionDetailActivity.class);
                break;
            case "3":
            case "5":
            case "23":
            case "25":
                intent = new Intent(activity, RemittanceDetailActivity.class);
                break;
            case "4":
                intent = new Intent(activity, SwapDetailActivity.class);
                break;
            case "7":
            case "13":
                intent = new Intent(activity, TransferDetailActivity.class);
                intent.putExtra("isCommonDetail", false);
                break;
            case "8":
                intent = new Intent(activity, WithdrawalDetailActivity.class);
                break;
            case "9":
                intent = new Intent(activity, TransterDetailMsgActivity.class);
                break;
            case "12":
                intent = new Intent(activity, TransterDetailBalanceActivity.class);
                break;
            case "15":
                intent = new Intent(activity, TransterDetailAccountActivity.class);
                break;
            case "19":
                intent = new Intent(activity, SettleDetailActivity.class);
                break;
            case "20":
            case "21":
                intent = new Intent(activity, PlaisDetailActivity.class);
                break;
            default:
                intent.putExtra("isCommonDetail", true);
        }

        intent.putExtra("transactionNo", dataBean.getTransactionNo());
        intent.putExtra("id", dataBean.getId());
        // This extra is the only one the plain startActivity path does not pass.
        intent.putExtra("failedReason", failedReason);
        activity.startActivity(intent);
    }
}
