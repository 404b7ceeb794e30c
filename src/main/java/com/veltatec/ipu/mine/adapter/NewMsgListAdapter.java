/*
 * Adapts MsgBean messages into rows wrapped in SwipeItemView. Swiping can be turned off for the
 * whole adapter. Rows created here share one slide listener policy: when another row slides, the
 * row last slid fully open collapses. Binding also collapses the item held in
 * CustomSwipeListView's static field, then sets the title, time, and the read-state colour and
 * icon. Tapping a row's delete area passes its position to DeleteAction. Removing the item is left
 * to the caller.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.bean.MsgBean;

import java.util.List;

/**
 * @ClassName: NewMsgListAdapter
 * @Description: (新消息列表的适配器)
 */
public class NewMsgListAdapter extends ArrayAdapter<MsgBean> {
    private DeleteAction deleteAction;
    /**
     * Fixed at construction and applied only when a row is first created. Recycled rows keep the
     * value they were made with.
     */
    private boolean canSwipe = false;
    /**
     * The one row currently treated as slid open. Every row's listener reads and updates this
     * field.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private Context mContext;

    public NewMsgListAdapter(Context context, List<MsgBean> objects, boolean canSwipe, DeleteAction deleteAction) {
        super(context, 0, objects);
        this.deleteAction = deleteAction;
        mContext = context;
        this.canSwipe = canSwipe;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled views must be SwipeItemView instances made below, or this cast fails.
        SwipeItemView view = (SwipeItemView) convertView;
        if (null == view) {
            // Inflated without a parent, so full width and wrap-content height are set by hand
            // before wrapping.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.new_msg_list_item_layout, null);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view = new SwipeItemView(mContext);
            // Set before the content is attached. With canSwipe false the delete area is not
            // reached by sliding.
            view.setCanSwipe(canSwipe);
            view.setContentView(contentView);
            holder = new ViewHolder(view);
            view.setOnSlideListener(new SwipeItemView.OnSlideListener() {
                @Override
                public void onSlide(View view, int status) {
                    // A slide from any other row collapses the previous open row. Status 2 then
                    // records the new one.
                    if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
                        mLastSlideViewWithStatusOn.shrink();
                    }
                    // 2: the item has been slid open
                    if (status == 2) {
                        mLastSlideViewWithStatusOn = (SwipeItemView) view;
                    }
                }
            });
            // Holder kept in the tag so later binds skip findViewById.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Runs on every bind of any row, collapsing whichever item the static field holds.
        if (CustomSwipeListView.mFocusedItemView != null) {
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        final MsgBean bean = getItem(position);
        holder.text_title.setText(bean.getTitle());
        holder.text_time.setText(bean.getPushtimeFormat());

        String string = bean.getReadstatus();
        // Readstatus "1" gives a grey title and the read icon. Any other non-null value gives a
        // black title and the unread icon. The value must not be null.
        if (string.equals("1")) {
            holder.text_title.setTextColor(mContext.getResources().getColor(R.color.g999999));
            holder.image_read.setImageResource(R.mipmap.image_new_read);
        } else {
            holder.text_title.setTextColor(mContext.getResources().getColor(R.color.g000000));
            holder.image_read.setImageResource(R.mipmap.image_new_unread);
        }

        // Replaced on each bind so the captured position matches the item now shown in this row.
        holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAction.onDelete(position);
            }
        });

        return view;
    }

    static class ViewHolder {
        public ImageView image_read;
        public TextView text_title;
        public TextView text_time;
        public ViewGroup deleteHolder;

        ViewHolder(View view) {
            // All four views are searched in the whole SwipeItemView, both the inflated content
            // and the wrapper's own children.
            image_read = (ImageView) view.findViewById(R.id.image_read);
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
        }
    }

    public interface DeleteAction {
        public void onDelete(int position);
    }
}
