/*
 * Renders CcyAmountBean rows in the same n_balance_item_layout used for account balances: currency
 * code, its name, the amount with a prefix, and an image. The canSee flag, fixed at construction,
 * decides whether amounts appear or are masked. The class has no setter, so changing visibility
 * means building a new adapter.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.CcyAmountBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.CCYManager;

import java.util.List;

public class CcyAmountListAdapter extends ArrayAdapter<CcyAmountBean> {

    /**
     * Set only by the constructor. When false, every amount is masked.
     */
    private boolean canSee = false;

    public CcyAmountListAdapter(Context context, List<CcyAmountBean> ccyAmountList, boolean canSee) {
        super(context, 0, ccyAmountList);
        this.canSee = canSee;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A new row is inflated and its views cached in a tagged holder. Recycled rows reuse that
        // holder.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.n_balance_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.image_country = (ImageView)convertView.findViewById(R.id.image_country);
            viewHolder.text_ccy = (TextView)convertView.findViewById(R.id.text_ccy);
            viewHolder.text_ccy_name = (TextView)convertView.findViewById(R.id.text_ccy_name);
            viewHolder.text_balance = (TextView)convertView.findViewById(R.id.text_balance);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        CcyAmountBean ccyAmountBean = getItem(position);

        viewHolder.text_ccy.setText(ccyAmountBean.getCcy());

        viewHolder.text_ccy_name.setText(CCYManager.getValueFromKey(ccyAmountBean.getCcy()));

        // When canSee is false, the amount becomes four asterisks whatever its value, so the
        // currency code and name stay visible but every balance looks the same.
        if(canSee) {

            viewHolder.text_balance.setText(CCYFlagManager.getValueFromKey(ccyAmountBean.getCcy()) + FinancialUtils.qianFenNum(ccyAmountBean.getAmount()));

        }

        else {

            viewHolder.text_balance.setText("****");

        }

        // The image comes from getCountryImageSwap, not the getCountryImage lookup used by
        // BalanceListAdapter.
        viewHolder.image_country.setImageResource(AccountManager.getCountryImageSwap(ccyAmountBean.getCcy()));

        return convertView;
    }

    static class ViewHolder {

        private ImageView image_country;
        private TextView text_ccy;
        private TextView text_ccy_name;
        private TextView text_balance;

    }
}
