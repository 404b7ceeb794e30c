/*
 * Shows search results in home_search_item_layout as a single title line. The search type decides
 * whether the line shows the item's title or its function name. The first case-insensitive match
 * of the key is colored. The key and search type are fixed when the adapter is built.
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
import com.veltatec.ipu.home.bean.SearchItemBean;

import java.util.List;

public class SearchItemListAdapter extends ArrayAdapter<SearchItemBean> {

    private String key;
    /**
     * Compared with "0", ignoring case; that value switches the displayed text from getTitle to
     * getFunName.
     */
    private String searchType;

    public SearchItemListAdapter(Context context, List<SearchItemBean> searchItemList, String key, String searchType) {
        super(context, 0, searchItemList);
        this.key = key;
        this.searchType = searchType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_search_item_layout, null);

            viewHolder = new ViewHolder();
            viewHolder.text_title = (TextView)convertView.findViewById(R.id.text_title);
            convertView.setTag(viewHolder);

        }

        else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        SearchItemBean searchItemBean = getItem(position);

        String text = searchItemBean.getTitle();

        // searchType must be non-null here, because equalsIgnoreCase is called on it.
        if (searchType.equalsIgnoreCase("0")) {
            text = searchItemBean.getFunName();
        }

        // An empty or null key shows the text plain. Otherwise both strings are lowercased for a
        // case-insensitive search.
        if(TextUtils.isEmpty(key)) {

            viewHolder.text_title.setText(text);

        }

        else {

            String lowText = text.toLowerCase();
            String lowKey = key.toLowerCase();

            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fa6254"));

            // Only the first match is colored. For example, key "ac" in "Account" gives start 0
            // and a span from 0 to 2.
            int start = lowText.indexOf(lowKey);

            if(start == -1) {

                viewHolder.text_title.setText(text);

            }

            else {

                SpannableStringBuilder builder = new SpannableStringBuilder(text);

                // The span is applied to the original text, so the displayed case is kept while
                // the match ignores case.
                builder.setSpan(span, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.text_title.setText(builder);

            }

        }

        return convertView;

    }

    static class ViewHolder {

        private TextView text_title;

    }

}
