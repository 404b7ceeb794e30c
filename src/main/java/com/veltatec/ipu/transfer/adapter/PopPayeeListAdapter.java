/*
 * Renders payee search results, showing each payee's account name and a currency-plus-account
 * line. It colors the first place in each where the search key occurs, matching without regard to
 * case. A null or empty key leaves both lines as plain text.
 */
package com.veltatec.ipu.transfer.adapter;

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
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;

import java.util.List;

public class PopPayeeListAdapter extends ArrayAdapter<SepaSwiftPayeeBean> {
    private String key;

    public PopPayeeListAdapter(Context context, List<SepaSwiftPayeeBean> peopleList, String key) {
        super(context, 0, peopleList);
        this.key = key;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PopPayeeListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pop_payee_list_item_layout, null);
            viewHolder = new PopPayeeListAdapter.ViewHolder();
            viewHolder.text_num = (TextView) convertView.findViewById(R.id.text_num);
            viewHolder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PopPayeeListAdapter.ViewHolder) convertView.getTag();
        }

        SepaSwiftPayeeBean bean = getItem(position);
        String bankAccountName = bean.getBankAccountName();
        // Example: currency EUR and account 12345 give "EUR (12345)"; the key is matched against
        // this composed text, brackets and space included.
        String num = bean.getCcy() + " (" + bean.getBankAccountNo() + ")";
        if (TextUtils.isEmpty(key)) {
            viewHolder.text_name.setText(bankAccountName);
            viewHolder.text_num.setText(num);
        } else {
            // Case-insensitive match; the original text is what gets displayed
            String lowerName = bankAccountName.toLowerCase();
            String lowerNum = num.toLowerCase();
            // indexOf finds only the first match, so later occurrences stay plain; key "ab" in
            // "Crab Abbey" matches at index 2 and colors only the "ab" inside "Crab".
            int nameIndex = lowerName.indexOf(key.toLowerCase());
            int numIndex = lowerNum.indexOf(key.toLowerCase());
            // One span object serves both lines; each builder gets its own range through setSpan.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fa6254"));
            if (nameIndex == -1) {
                viewHolder.text_name.setText(bankAccountName);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(bankAccountName);

                // The span covers key.length() characters from the match and is exclusive at both
                // ends, so text inserted at either edge would not take the color.
                builder.setSpan(span, nameIndex, nameIndex + key.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.text_name.setText(builder);
            }
            if (numIndex == -1) {
                viewHolder.text_num.setText(num);
            } else {
                SpannableStringBuilder builder2 = new SpannableStringBuilder(num);
                builder2.setSpan(span, numIndex, numIndex + key.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.text_num.setText(builder2);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView text_name;
        public TextView text_num;
    }
}
