/*
 * Shows recent payees as swipeable rows, each with the user name, a bank and currency line with a
 * masked account number, and a type view whose background color follows the trade type. Each row's
 * content is wrapped in a SwipeItemView whose delete holder passes taps to DeleteAction with the
 * row position. The adapter remembers the last row slid open and shrinks it when another row
 * slides. Every bind also shrinks the list's focused item, so open rows collapse as the list
 * redraws.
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
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.util.List;

public class NewTransferPeopleListAdapter extends ArrayAdapter<RecentBean> {
    private Context mContext;
    private List<RecentBean> peopleList;
    /**
     * The row most recently reported as slid open; shared by every row's slide listener so an
     * earlier open row can be shrunk when another slides.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private DeleteAction deleteAction;

    public NewTransferPeopleListAdapter(Context context, List<RecentBean> recentList, DeleteAction deleteAction) {
        super(context, 0, recentList);
        mContext = context;
        peopleList = recentList;
        this.deleteAction = deleteAction;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SwipeItemView swipeView = (SwipeItemView) convertView;
        NewTransferPeopleListAdapter.ViewHolder viewHolder;
        if (swipeView == null) {
            View newView = LayoutInflater.from(getContext()).inflate(R.layout.recent_transfer_people_list_item_layout, null);
            // The layout is inflated without a parent, so its XML layout params are dropped; they
            // are set here so the content fills the row width inside the swipe wrapper.
            newView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            swipeView = new SwipeItemView(mContext);
            swipeView.setContentView(newView);
            viewHolder = new NewTransferPeopleListAdapter.ViewHolder(swipeView);
            // Registered once per created wrapper; because the wrapper is recycled, the same
            // listener serves whatever position it later shows.
            swipeView.setOnSlideListener(new SwipeItemView.OnSlideListener() {

                @Override
                public void onSlide(View view, int status) {

                    // The previously opened row is shrunk when a different row slides, whatever
                    // the new status is.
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
            viewHolder = (NewTransferPeopleListAdapter.ViewHolder) swipeView.getTag();
        }

        RecentBean bean = getItem(position);
        // mFocusedItemView is a static field of CustomSwipeListView, so each bind closes the item
        // that class holds as focused, even one outside this adapter's rows.
        if (CustomSwipeListView.mFocusedItemView != null) {
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        String tradeType = bean.getTradeType();
        viewHolder.text_name.setText(bean.getUserName());

        String bankAccountNo = bean.getBankAccountNo();
        if (!TextUtils.isEmpty(bankAccountNo)) {
            // Numbers longer than 8 characters keep only their first and last 4: 1234567890
            // becomes 1234********7890, while 8 or fewer characters are shown whole.
            if(bankAccountNo.length()>8) {
                bankAccountNo = bankAccountNo.substring(0, 4)
                        + "********"
                        + bankAccountNo.substring(bankAccountNo.length() - 4, bankAccountNo.length());
            }
        } else {
            viewHolder.text_num.setText(bean.getBankName() + " " + bean.getCcy());
            bankAccountNo = "";
        }

        // With an empty account number the line ends in empty brackets after the currency.
        viewHolder.text_num.setText(bean.getBankName() + " " + bean.getCcy() + "(" + bankAccountNo + ")");
        // The color depends only on whether CCYFlagManager returns "+" for the trade type; any
        // other result uses ge86f74.
        viewHolder.view_type.setBackgroundResource(CCYFlagManager.getJiaJianFlag(tradeType).equals("+") ?
                R.color.g12bdc3 : R.color.ge86f74);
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
        public View view_type;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            text_name = (TextView) view.findViewById(R.id.text_name);
            text_num = (TextView) view.findViewById(R.id.text_num);
            view_type = (View) view.findViewById(R.id.view_type);

            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
        }
    }

    public interface DeleteAction {
        void onDelete(int position);
    }
}
