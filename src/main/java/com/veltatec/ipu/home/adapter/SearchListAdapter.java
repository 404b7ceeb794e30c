/*
 * Each row shows a SearchBean's type description and nests a ListViewForScrollView of its question
 * list. That nested list uses a SearchItemListAdapter given the search key and the bean's search
 * type. A tap on a nested item passes the SearchItemBean at that index to the ItemClick given at
 * construction. key and itemClick are fixed for the adapter's life, so a new key needs a new
 * adapter.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.SearchBean;
import com.veltatec.ipu.home.bean.SearchItemBean;

import java.util.List;

/**
 * Search results grouped by search type: each row titles a group and lists its items, with the
 * key coloured, and hands a tapped item to ItemClick.
 */
public class SearchListAdapter extends ArrayAdapter<SearchBean> {

    private String key;
    private ItemClick itemClick;

    public SearchListAdapter(Context context, List<SearchBean> searchList, String key, ItemClick itemClick) {
        super(context, 0, searchList);
        this.key = key;
        this.itemClick = itemClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_search_parent_item_layout, null);
            holder = new ViewHolder();
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.listView = (ListViewForScrollView) convertView.findViewById(R.id.listView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchBean bean = getItem(position);
        holder.text_title.setText(bean.getSearchTypeDesc());
        // A new inner adapter is set on each getView, so a recycled row never keeps another
        // group's items.
        holder.listView.setAdapter(new SearchItemListAdapter(getContext(), bean.getQuestionList(), key, bean.getSearchType()));
        // The lambda captures this row's bean, and the listener is replaced on each bind, so taps
        // reach the current group.
        holder.listView.setOnItemClickListener((p, view, i, id) -> itemClick.onClick(bean.getQuestionList().get(i)));
        return convertView;
    }

    static class ViewHolder {
        private TextView text_title;
        private ListViewForScrollView listView;
    }

    public interface ItemClick {
        void onClick(SearchItemBean item);
    }
}
