/*
 * Lists LanguageBean entries by name and marks the entry that matches the locale LanguageSet
 * reports as current. The locale is read again on every bind, so refreshing the adapter after a
 * language change moves the mark.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.LanguageSet;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.bean.LanguageBean;
import java.util.Locale;

import java.util.List;

/**
 * The languages offered, with a mark on the one in use.
 */
public class LanguageListAdapter extends ArrayAdapter<LanguageBean> {

    public LanguageListAdapter(Context context, List<LanguageBean> languageList) {
        super(context, 0, languageList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.language_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.image_view = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LanguageBean item = getItem(position);
        // Read once for each row bound, not once per adapter.
        Locale locale = LanguageSet.getCurrentLocale(getContext());
        // The language must match ignoring case. An entry whose language is exactly "en" matches
        // any country, while other entries must also match the country. Example: a zh_TW locale
        // marks a zh/TW entry but not zh/CN, and an en_GB locale marks an en/US entry.
        boolean current = item.getLanguage().equalsIgnoreCase(locale.getLanguage())
                && (item.getLanguage().equals("en") || item.getCountry().equalsIgnoreCase(locale.getCountry()));
        holder.text_title.setText(item.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so the titles line up across rows.
        holder.image_view.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        private TextView text_title;
        private ImageView image_view;
    }
}
