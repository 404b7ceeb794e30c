package com.dalnotra.tools.widgets.taglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalnotra.tools.R;

import java.util.List;

/**
 * The search history as a flow of tags, one per past key; a tap hands the key to the listener.
 */
public class SearchHistoryTagListView extends FlowLayout {

	private OnTagClickListener mOnTagClickListener;

	public interface OnTagClickListener {
		void onTagClick(TagView tagView, String tag, int position);
	}

	public SearchHistoryTagListView(Context context) {
		super(context);
	}

	public SearchHistoryTagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchHistoryTagListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Replaces the tags with one per key, in list order. */
	public void refreshAllTag(List<String> list) {
		removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			final int position = i;
			final TagView tagView = (TagView) View.inflate(getContext(), R.layout.search_history_tag, null);
			tagView.setText(list.get(i));
			tagView.setTag(list.get(i));
			tagView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnTagClickListener != null) {
						mOnTagClickListener.onTagClick(tagView, (String) v.getTag(), position);
					}
				}
			});
			addView(tagView);
		}
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		mOnTagClickListener = listener;
	}
}
