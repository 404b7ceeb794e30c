/*
 * List adapter for the bank picker that shows each KycEnumBean's value. The first case-insensitive
 * occurrence of the search key is coloured. Rows are recycled through a ViewHolder stored in the
 * view's tag.
 */
package com.veltatec.ipu.settle.adapter;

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
import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.List;

/**
 * Bank names of the bank picker, with the first match of the search key coloured.
 */
public class BankListAdapter extends ArrayAdapter<KycEnumBean> {

    /**
     * Fixed at construction with no setter, so a new search key needs a new adapter.
     */
    private String key;

    public BankListAdapter(Context context, List<KycEnumBean> bankList, String key) {
        super(context, 0, bankList);
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; a recycled row keeps its
        // holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bank_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String text = getItem(position).getValue();
        // An empty or null key skips the search. Otherwise both strings are lower-cased, so "Bank
        // of X" with key "OF" gives start 5.
        int start = TextUtils.isEmpty(key) ? -1 : text.toLowerCase().indexOf(key.toLowerCase());
        // -1 covers both no key and no match; either way the plain value is set, which also clears
        // a span left on a recycled row.
        if (start == -1) {
            holder.text_name.setText(text);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The span covers key.length() characters from start, so in the example it colours
            // positions 5 to 7, the word "of", in the item's original case.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fa6254")), start, start + key.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text_name.setText(builder);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
    }
}
