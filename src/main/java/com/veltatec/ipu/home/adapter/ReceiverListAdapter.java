/*
 * Lists beneficiaries in receiver_list_item_layout: bank and account number, the name with its
 * currency, and a review status label. When a search key is given, its first case-insensitive
 * match in the name line is drawn in a fixed color. The status code picks an entry from the
 * text_receiver_status string array and a color resource.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;

import java.util.List;

public class ReceiverListAdapter extends ArrayAdapter<BeneficiaryVo> {

    /**
     * Search text fixed at construction. If it is null or empty, no highlighting is done.
     */
    private String key;

    public ReceiverListAdapter(Context context, List<BeneficiaryVo> receiverList, String key) {
        super(context, 0, receiverList);
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.receiver_list_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.text_num = (TextView)convertView.findViewById(R.id.text_num);
            viewHolder.text_name = (TextView)convertView.findViewById(R.id.text_name);
            viewHolder.text_status = (TextView)convertView.findViewById(R.id.text_status);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        BeneficiaryVo beneficiaryVo = getItem(position);

        // Formats the bank name, a space, then the account number in parentheses.
        viewHolder.text_num.setText(beneficiaryVo.getBankName() + " (" + beneficiaryVo.getBankAccountNo() + ")");

        // For example, a name "Main" and currency "EUR" give "Main (EUR)". The whole string,
        // currency included, is searched for the key.
        String text = beneficiaryVo.getName() + " (" + beneficiaryVo.getCcy() + ")";

        if(TextUtils.isEmpty(key)) {

            viewHolder.text_name.setText(text);

        }

        else {

            // Lowercasing both sides makes the match case-insensitive, while the span is applied
            // to the original text so its case is kept.
            String lowText = text.toLowerCase();
            String lowKey = key.toLowerCase();

            // Only the first occurrence is found, and later repeats stay plain. For example, key
            // "eur" in "Main (EUR)" gives start 6 and a span from 6 to 9.
            int start = lowText.indexOf(lowKey);

            if(start == -1) {

                viewHolder.text_name.setText(text);

            }

            else {

                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fa6254"));

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                // either edge of the match.
                builder.setSpan(span, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.text_name.setText(builder);

            }

        }

        String status = beneficiaryVo.getReviewStatus();

        // The array is read on every bind. Codes "0" to "4" index it directly, so it needs at
        // least five entries.
        String[] statusArr = getContext().getResources().getStringArray(R.array.text_receiver_status);

        // Codes "2" and "4" use the gff0000 color and "0", "1" and "3" use blue. Any other code
        // clears the status text.
        switch(status) {

            case "0":
                viewHolder.text_status.setText(statusArr[0]);
                viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.blue));
                break;

            case "1":
                viewHolder.text_status.setText(statusArr[1]);
                viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.blue));
                break;

            case "2":
                viewHolder.text_status.setText(statusArr[2]);
                viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
                break;

            case "3":
                viewHolder.text_status.setText(statusArr[3]);
                viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.blue));
                break;

            case "4":
                viewHolder.text_status.setText(statusArr[4]);
                viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
                break;

            default:
                viewHolder.text_status.setText("");
                break;

        }

        return convertView;

    }

    static class ViewHolder {

        public TextView text_num;
        public TextView text_name;
        public TextView text_status;

    }

}
