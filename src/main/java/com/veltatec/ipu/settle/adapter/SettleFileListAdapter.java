/*
 * Lists attached files as swipeable rows titled by their 1-based position, each with a delete area
 * that passes the row index to a caller-supplied callback. Each new row wraps the inflated layout
 * in a SwipeItemView and gets a slide listener. That listener closes the row opened before and
 * records the newly opened one in an adapter field. The adapter never removes items itself; the
 * callback must change the list.
 */
package com.veltatec.ipu.settle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.bean.FileBean;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;

import java.util.List;

public class SettleFileListAdapter extends ArrayAdapter<FileBean>{
	
	/**
	 * Receives delete taps as row positions; the adapter does nothing else on delete.
	 */
	private DeleteAction deleteAction;
	private Context mContext;

	public SettleFileListAdapter(Context context, List<FileBean> fileList,DeleteAction deleteAction) {
		super(context, 0, fileList);
		this.deleteAction = deleteAction;
		mContext = context;
	}
	
	@Override
	 public View getView(final int position, View convertView,ViewGroup parent) {
		SwipeItemView view = (SwipeItemView) convertView;
		 
	 	 ViewHolder holder;
	 	
		if (view == null) {
			 //加载item布局
			 View contentView = LayoutInflater.from(getContext()).inflate(R.layout.settle_file_list_item_layout, null);
			 // Width and height are set in code because inflating with a null parent leaves the
			 // content view without the layout's own root parameters.
			 contentView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			 view = new SwipeItemView(mContext);
			 view.setContentView(contentView);
			 holder = new ViewHolder(view);
			 view.setOnSlideListener(new SwipeItemView.OnSlideListener() {
				 
                 @Override
                 public void onSlide(View view, int status) {
                   
                     // A slide on any other row closes the row last recorded as open.
                     if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn !=view) {
                         mLastSlideViewWithStatusOn.shrink();
                     }
                   
                     // 2: item slid open
                     if (status == 2) {
                         mLastSlideViewWithStatusOn = (SwipeItemView) view;
                     }
                 }
             });
			 
			 view.setTag(holder);
		
		 } else {
			 holder = (ViewHolder) view.getTag();
		 }
		
		// Each bind closes the row held in the list class's static focused field, which is shared
		// by every list of that class.
		if (CustomSwipeListView.mFocusedItemView != null){
            CustomSwipeListView.mFocusedItemView.shrink();
        }

		 FileBean item = getItem(position);
		 
		 // The title is the file label plus the 1-based index; for example, position 0 shows the
		 // label followed by " 1".
		 holder.text_title.setText(getContext().getString(R.string.text_file)+" "+(position+1));
		 holder.text_name.setText(item.getName());
		 
		 // A fresh listener is set on every bind, so the captured position always matches the item
		 // now shown in the recycled row.
		 holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
			 
			 @Override
			 public void onClick(View v) {
			  
				 deleteAction.onDelete(position);
			 }
		 });
		 return view;
	 }
	 	
	/**
	 * Row most recently slid open; it is written only by the slide listeners and read to close it
	 * when another row moves.
	 */
	private SwipeItemView mLastSlideViewWithStatusOn;
	 
	 public interface DeleteAction{
		 void onDelete(int position);
	 }
	 
	 static class ViewHolder {

		 public TextView text_title;
		 public TextView text_name;
		 public ViewGroup deleteHolder;
		 
		 ViewHolder(View root) {
			 
			 text_title = (TextView) root.findViewById(R.id.text_title);
			 text_name = (TextView) root.findViewById(R.id.text_name);
			 // The delete area is the view with id "holder", cast to a ViewGroup.
			 deleteHolder = (ViewGroup) root.findViewById(R.id.holder);
		 }
	}
}
