/*
 * Shows saved payee accounts as swipeable rows with the holder name and a bank line, and passes
 * modify and delete taps to a caller-supplied Action as row positions. Each new SwipeItemViewTwo
 * gets a slide listener that closes the previously opened row and records the new one in an
 * adapter field. Each bind then closes the row in the list class's static focused field. After
 * that it fills in the text and sets new click listeners.
 */
package com.veltatec.ipu.settle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListViewTwo;
import com.dalnotra.tools.widgets.swipe.SwipeItemViewTwo;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;
import com.veltatec.ipu.tools.BankManager;

import java.util.List;

public class SettlePayeeListAdapter extends ArrayAdapter<SettlePayeeBean> {
	
	/**
	 * Handler for both row buttons; each call passes only the adapter position, so the caller
	 * looks up the bean itself.
	 */
	private Action action;

	private Context mContext;

	public SettlePayeeListAdapter(Context context, List<SettlePayeeBean> list,Action action) {
		super(context, 0, list);
		this.action = action;
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// The cast holds because getView only ever returns SwipeItemViewTwo rows for the list to
		// recycle.
		SwipeItemViewTwo view = (SwipeItemViewTwo) convertView;
			 
	 	final ViewHolder holder;
	 	
		if (view == null) {

			 View contentView = LayoutInflater.from(getContext()).
						inflate(R.layout.settle_payee_list_item_layout, null);
			 // Layout parameters are set in code because inflating with a null parent keeps none
			 // from the layout's root.
			 contentView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			 view = new SwipeItemViewTwo(mContext);
			 view.setContentView(contentView);
			 holder = new ViewHolder(view);
			 
			 view.setOnSlideListener(new SwipeItemViewTwo.OnSlideListener() {
				 
                 @Override
                 public void onSlide(View view, int status) {
                   
                     // Closes the previously opened row whenever a different row slides, so
                     // opening a row shuts the one before it.
                     if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn !=view) {
                         mLastSlideViewWithStatusOn.shrink();
                     }
                   
                     // 2: item slid open
                     if (status == 2) {
                         mLastSlideViewWithStatusOn = (SwipeItemViewTwo) view;
                     }
                 }
             });
				
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		
		// The focused row is a static field of the list class, so this closes it no matter which
		// adapter opened it.
		if (CustomSwipeListViewTwo.mFocusedItemView != null){
			CustomSwipeListViewTwo.mFocusedItemView.shrink();
        }
		
		SettlePayeeBean bean = getItem(position);
		
		holder.text_name.setText(bean.getBankAccountName());
		// The bank line is the display name that BankManager returns for the bank code, followed
		// by the account number in parentheses.
		holder.text_bank.setText(BankManager.getValueFromKey(bean.getBankCode()) + " ("+bean.getBankAccountNo()+")");
		
		// Both listeners are replaced on every bind, so taps report the position of the item now
		// in this recycled row, not the one it first showed.
		holder.modify.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				action.onModify(position);
			}
		});
		
		holder.delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				action.onDelete(position);
			}
		});
		
		return view;
	}
	
	/**
	 * Last row reported as slid open; shared by all rows of this adapter.
	 */
	private SwipeItemViewTwo mLastSlideViewWithStatusOn;
	
	public interface Action{
		public void onModify(int position);
		public void onDelete(int position);
	}

	static class ViewHolder {

		 public TextView text_name;
		 public TextView text_bank;
		 public TextView modify;
		 public TextView delete;
		 
		 ViewHolder(View root) {
			 
			 text_name = (TextView) root.findViewById(R.id.text_name);
			 text_bank = (TextView) root.findViewById(R.id.text_bank);
			 modify = (TextView) root.findViewById(R.id.modify);
			 delete = (TextView) root.findViewById(R.id.delete);
		 }
	}
}
