/*
 * Shows transaction records as swipeable rows with date, amount, type label and title, and reports
 * taps on a row's delete area to a caller-supplied callback. Raw trade type and target codes
 * become display text through a lookup list: type "1" entries for types and type "4" entries for
 * targets, matched by id. The raw code stays when nothing matches. Each new SwipeItemView gets a
 * slide listener that closes the previously opened row and records the new one. Each bind first
 * closes the list class's statically held focused row, then fills in text and a fresh delete
 * listener.
 */
package com.veltatec.ipu.settle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import java.util.List;

public class TransactionDetailListAdapter extends ArrayAdapter<TransactionDetailBean> {
	
	/**
	 * Lookup entries for code-to-text mapping; a null or empty list leaves the raw codes shown.
	 */
	private List<DetailTypeBean> allTypeList;
	/**
	 * Receives the row position when the delete area is tapped; removing data and refreshing the
	 * list are left to it.
	 */
	private DeleteAction deleteAction;

	private Context mContext;

	public TransactionDetailListAdapter(Context context, List<TransactionDetailBean> detailList,
			List<DetailTypeBean> allTypeList,DeleteAction deleteAction) {
		super(context, 0, detailList);
		this.deleteAction = deleteAction;
		this.allTypeList = allTypeList;
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// The cast holds because this adapter only ever returns SwipeItemView rows for recycling.
		SwipeItemView view = (SwipeItemView) convertView;
			 
	 	final ViewHolder holder;
	 	
		if (view == null) {
			 
			 View contentView = LayoutInflater.from(getContext()).
						inflate(R.layout.settle_transaction_item_layout, null);
			 // Width and height are set in code because inflating with a null parent keeps no
			 // layout parameters from the layout's root.
			 contentView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			 view = new SwipeItemView(mContext);
			 view.setContentView(contentView);
			 holder = new ViewHolder(view);
			 
			 view.setOnSlideListener(new SwipeItemView.OnSlideListener() {
				 
                 @Override
                 public void onSlide(View view, int status) {
                   
                     // A slide on another row closes the one last opened, so opening a row shuts
                     // the one before it.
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
		}else{
			holder = (ViewHolder) view.getTag();
		}
		
		// Each bind closes the row held in the list class's static focused field, which every list
		// of that class shares.
		if (CustomSwipeListView.mFocusedItemView != null){
			CustomSwipeListView.mFocusedItemView.shrink();
        }
		
		TransactionDetailBean bean = getItem(position);

		// The trade date is handed straight to the date helper for formatting.
		holder.text_date.setText(Tools.stampToYmd(bean.getTradeDate()));
		holder.text_amount.setText("\u00a5 " + bean.getPaymentAmt());
		
		String detailTradeType = bean.getDetailTradeType();
		String tradeTarget = bean.getTradeTarget();

		if (allTypeList == null || allTypeList.size() == 0) {
			holder.text_type.setText(detailTradeType);
			holder.text_title.setText(tradeTarget);
		}else{
			
			// Raw codes are set first so that unmatched codes still show and a recycled row never
			// keeps the previous row's labels.
			holder.text_type.setText(detailTradeType);
			holder.text_title.setText(tradeTarget);
			// Only the first type "1" entry whose id equals the trade type is used; later
			// duplicates are ignored.
			for (DetailTypeBean detailTypeBean : allTypeList) {
				if (detailTypeBean.getType().equals("1") && detailTypeBean.getId().equals(detailTradeType)) {
					holder.text_type.setText(detailTypeBean.getText());
					break;
				}
			}
			
			// Same search for the trade target over type "4" entries, again stopping at the first
			// match.
			for (DetailTypeBean detailTypeBean : allTypeList) {
				if (detailTypeBean.getType().equals("4") && detailTypeBean.getId().equals(tradeTarget)) {
					holder.text_title.setText(detailTypeBean.getText());
					break;
				}
			}
		}
		
		// A new listener each bind keeps the captured position in step with the item now shown in
		// the recycled row.
		holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				 deleteAction.onDelete(position);
			}
		});
		
		return view;
	}
	
	/**
	 * Row most recently reported as slid open, written only by the slide listeners.
	 */
	private SwipeItemView mLastSlideViewWithStatusOn;
	
	public interface DeleteAction{
		public void onDelete(int position);
	}

	static class ViewHolder {

		 public TextView text_currency;
		 public TextView text_type;
		 public TextView text_date;
		 public TextView text_title;
		 public TextView text_amount;
		 public ViewGroup deleteHolder;
		 
		 ViewHolder(View root) {
			 
			 text_type = (TextView) root.findViewById(R.id.text_type);
			 text_date = (TextView) root.findViewById(R.id.text_date);
			 text_title = (TextView) root.findViewById(R.id.text_title);
			 text_amount = (TextView) root.findViewById(R.id.text_amount);
			 // The delete area is the view with id "holder", used as a ViewGroup.
			 deleteHolder = (ViewGroup) root.findViewById(R.id.holder);
		 }
	}
}
