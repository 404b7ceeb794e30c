/*
 * Lists recent transfer payees as swipe-to-delete rows. Each row is titled with the user name
 * followed by the trade type's display value from TradeTypeManager, and a second line gives bank
 * name, currency and a masked account number. Each row is wrapped in a SwipeItemView, and the
 * adapter remembers the last row slid open and shrinks it when another slides. Taps on the
 * revealed delete holder go to DeleteAction with the position, leaving any change to the list to
 * the caller.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

public class TransferPeopleListAdapter extends ArrayAdapter<RecentBean> {
    private Context mContext;
    private List<RecentBean> peopleList;
    /**
     * Last row whose slide listener reported status 2; a slide on any other row shrinks it.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private DeleteAction deleteAction;

    public TransferPeopleListAdapter(Context context, List<RecentBean> recentList, DeleteAction deleteAction) {
        super(context, 0, recentList);
        mContext = context;
        peopleList = recentList;
        this.deleteAction = deleteAction;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SwipeItemView swipeView = (SwipeItemView) convertView;
        ViewHolder viewHolder;
        if (swipeView == null) {
            View newView = LayoutInflater.from(getContext()).inflate(R.layout.transfer_people_list_item_layout, null);
            LinearLayout contentLayout = (LinearLayout) newView.findViewById(R.id.linear_content);
            // Inflated with a null parent, so the root's XML params are lost; full width and
            // wrapped height are set before the view goes into the wrapper.
            newView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            swipeView = new SwipeItemView(mContext);
            swipeView.setContentView(newView);
            viewHolder = new ViewHolder(swipeView);
            swipeView.setOnSlideListener(new SwipeItemView.OnSlideListener() {

                @Override
                public void onSlide(View view, int status) {

                    // Only a different row is shrunk; sliding the same row again leaves its state
                    // to the wrapper.
                    if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
                        mLastSlideViewWithStatusOn.shrink();
                    }

                    // 2: the item has been slid open
                    if (status == 2) {
                        mLastSlideViewWithStatusOn = (SwipeItemView) view;
                    }
                }
            });
            swipeView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) swipeView.getTag();
        }
        RecentBean bean = getItem(position);
        // Each bind closes the item CustomSwipeListView keeps as focused, so scrolling or a data
        // refresh leaves no row open.
        if (CustomSwipeListView.mFocusedItemView != null) {
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        String tradeType = bean.getTradeType();

        String transactionTypeValue = TradeTypeManager.getValueFromKey(tradeType);
        // The name and the trade type value are joined by a single space.
        viewHolder.text_name.setText(bean.getUserName() + " " + transactionTypeValue);
        String bankAccountNo = bean.getBankAccountNo();
        if (!TextUtils.isEmpty(bankAccountNo)) {
            // Example: a 16-character account 6222020012345678 shows as 6222********5678; an
            // account of 8 characters or fewer is shown unmasked.
            if (bankAccountNo.length() > 8) {
                bankAccountNo = bankAccountNo.substring(0, 4)
                        + "********"
                        + bankAccountNo.substring(bankAccountNo.length() - 4, bankAccountNo.length());
            }
        } else {
            viewHolder.text_num.setText(bean.getBankName() + " " + bean.getCcy());
            bankAccountNo = "";
        }
        // An empty account number leaves empty brackets after the currency.
        viewHolder.text_num.setText(bean.getBankName() + " " + bean.getCcy() + "(" + bankAccountNo + ")");
        //删除
        viewHolder.deleteHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                deleteAction.onDelete(position);
            }
        });
        return swipeView;
    }

    static class ViewHolder {
        public TextView text_name;
        public TextView text_num;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            text_name = (TextView) view.findViewById(R.id.text_name);
            text_num = (TextView) view.findViewById(R.id.text_num);
            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
        }
    }

    public interface DeleteAction {
        void onDelete(int position);
    }
}
