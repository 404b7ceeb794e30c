/*
 * Adapts a list of MsgBean messages into swipeable rows. Each row wraps an inflated item layout in
 * a SwipeItemView that can slide open to show a delete area. The adapter remembers the last row
 * slid fully open and collapses it when another row slides, so at most one row stays open through
 * that listener. When a row is bound, its read status sets the text colours. A tap on the delete
 * area reports the row position through DeleteAction and leaves the list unchanged.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.bean.MsgBean;

import java.util.List;

public class MsgListAdapter extends ArrayAdapter<MsgBean> {

    /**
     * Called with the adapter position of the row whose delete area was tapped. Removing the item
     * is left to the caller.
     */
    private DeleteAction deleteAction;
    /**
     * Shared by every row's slide listener, so opening one row can collapse a different one.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private Context mContext;

    public MsgListAdapter(Context context, List<MsgBean> objects, DeleteAction deleteAction) {
        super(context, 0, objects);
        this.deleteAction = deleteAction;
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Assumes every recycled view is a SwipeItemView made by this method. Any other view type
        // would fail this cast.
        SwipeItemView view = (SwipeItemView) convertView;
        if (null == view) {
            // Inflated without a parent, so width and height are set explicitly as full width and
            // wrap content.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.msg_list_item0_layout, null);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view = new SwipeItemView(mContext);
            view.setContentView(contentView);
            holder = new ViewHolder(view);
            // Attached only when a row is created. Recycled rows keep the same listener, which
            // works because it reads only the shared field.
            view.setOnSlideListener(new SwipeItemView.OnSlideListener() {
                @Override
                public void onSlide(View view, int status) {
                    // Any slide event from a different row collapses the row that was open before,
                    // even when the new row has not finished opening.
                    if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
                        mLastSlideViewWithStatusOn.shrink();
                    }
                    // 2: the item has been slid open
                    if (status == 2) {
                        mLastSlideViewWithStatusOn = (SwipeItemView) view;
                    }
                }
            });
            // Stores the holder so recycled rows skip the view lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every time any row is bound, the item held in CustomSwipeListView's static field is
        // collapsed.
        if (CustomSwipeListView.mFocusedItemView != null) {
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        final MsgBean bean = getItem(position);
        holder.text_title.setText(bean.getTitle());
        holder.text_time.setText(bean.getPushtimeFormat());
        String string = bean.getReadstatus();
        // Readstatus "1" gives grey title and time. Any other non-null value, for example "0",
        // gives darker colours. A null value is not allowed here.
        if (string.equals("1")) {
            holder.text_title.setTextColor(mContext.getResources().getColor(R.color.g999999));
            holder.text_time.setTextColor(mContext.getResources().getColor(R.color.g999999));
        } else {
            holder.text_title.setTextColor(mContext.getResources().getColor(R.color.g333333));
            holder.text_time.setTextColor(mContext.getResources().getColor(R.color.g666666));
        }

        // The listener is replaced on each bind, so it always reports the position of the row's
        // current item.
        holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAction.onDelete(position);
            }
        });

        return view;
    }

    static class ViewHolder {
        public TextView text_title;
        public TextView text_time;
        public ViewGroup deleteHolder;

        /**
         * The search runs over the whole SwipeItemView, so these ids may be in the inflated
         * content or in the wrapper's own views.
         */
        ViewHolder(View view) {
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
        }
    }

    public interface DeleteAction {
        public void onDelete(int position);
    }
}
