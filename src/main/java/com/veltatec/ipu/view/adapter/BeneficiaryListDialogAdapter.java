/*
 * Renders beneficiaries as single text rows that join the name, account number and currency with
 * dashes, and colours each row by its review state. A row is white only when its review status is
 * "1" and, if shouldCheck is on, its isEurope flag is also 1. Every other case gets the grey
 * background, including an empty or null status.
 */
package com.veltatec.ipu.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;

import java.util.List;

public class BeneficiaryListDialogAdapter extends ArrayAdapter<BeneficiaryVo> {
    private boolean shouldCheck = false;

    public BeneficiaryListDialogAdapter(Context context, List<BeneficiaryVo> objects, boolean shouldCheck) {
        // getView inflates its own row layout, so the resource id 0 given to the superclass is not
        // used for these rows.
        super(context, 0, objects);
        this.shouldCheck = shouldCheck;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the ViewHolder stored in their tag, so only new rows are inflated
        // and looked up.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final BeneficiaryVo beneficiaryVo = getItem(position);
        String str = beneficiaryVo.getName() + " - " + beneficiaryVo.getBankAccountNo() + " - " + beneficiaryVo.getCcy();
        viewHolder.textView.setText(str);
        String reviewStatus = beneficiaryVo.getReviewStatus();
        if (!TextUtils.isEmpty(reviewStatus)) {
            if (reviewStatus.equals("1")) {//审核通过
                // Example: a row with status "1" and isEurope 0 is white when shouldCheck is false
                // but grey when it is true.
                if (shouldCheck) {
                    if (beneficiaryVo.getIsEurope() == 1) {//是否是欧洲地区 1.是 0.非
                        viewHolder.textView.setBackgroundResource(R.color.gffffff);
                    } else {
                        viewHolder.textView.setBackgroundResource(R.color.gd2d2d2);
                    }
                } else {
                    viewHolder.textView.setBackgroundResource(R.color.gffffff);
                }
            } else {
                viewHolder.textView.setBackgroundResource(R.color.gd2d2d2);
            }
        } else {
            viewHolder.textView.setBackgroundResource(R.color.gd2d2d2);
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView textView;
    }
}
