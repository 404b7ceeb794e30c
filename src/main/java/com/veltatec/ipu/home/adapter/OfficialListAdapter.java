/*
 * Shows KycPublicOfficialBean entries (name and unit) as swipeable rows. Each
 * add_tax_info_item_layout row is wrapped in a SwipeItemView whose slide reveals a delete area. A
 * slide listener remembers the last row swiped open and collapses it when a different row slides.
 * A delete tap is handed to the DeleteAction callback with the row position; the adapter itself
 * never removes items.
 */
package com.veltatec.ipu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;

import java.util.List;

public class OfficialListAdapter extends ArrayAdapter<KycPublicOfficialBean> {

    /**
     * Receives delete taps from every row. It must be non-null, since onClick calls it directly.
     */
    private DeleteAction deleteAction;
    /**
     * The row that last reported slide status 2. It is shared by all rows' listeners and shrunk
     * when a different row slides.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private Context mContext;

    public OfficialListAdapter(Context context, List<KycPublicOfficialBean> officialList, DeleteAction deleteAction) {
        super(context, 0, officialList);
        this.deleteAction = deleteAction;
        mContext = context;
    }

    /**
     * Implemented by the owner to act on a delete tap for the given list position.
     */
    public interface DeleteAction{
        public void onDelete(int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast works because this method only ever returns SwipeItemView instances for the
        // list to recycle.
        SwipeItemView slideView = (SwipeItemView)convertView;

        ViewHolder viewHolder;

        if(slideView == null){
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.add_tax_info_item_layout, null);
            // Fixes the content at full width and 50 dip high before it is placed in the swipe
            // container.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceAttribute.dip2px(mContext, 50.0F)));

            slideView = new SwipeItemView(mContext);
            slideView.setContentView(itemView);
            // The holder is built from the SwipeItemView after setContentView, so its lookups
            // search the content that was just added.
            viewHolder = new ViewHolder(slideView);

            slideView.setOnSlideListener(new SwipeItemView.OnSlideListener() {
                @Override
                public void onSlide(View view, int status) {
                    // Collapses the previously opened row only when a different row slides; the
                    // same row sliding again is left alone.
                    if(mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view){
                        mLastSlideViewWithStatusOn.shrink();
                    }

                    // Only status 2 records the row as open. Other statuses leave the record
                    // unchanged.
                    if(status == 2){
                        mLastSlideViewWithStatusOn = (SwipeItemView)view;
                    }
                }
            });
            slideView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) slideView.getTag();
        }

        KycPublicOfficialBean bean = getItem(position);

        // Every bind collapses the row held in CustomSwipeListView's static mFocusedItemView, so a
        // recycled row is not left open.
        if(CustomSwipeListView.mFocusedItemView != null){
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        viewHolder.text_name.setText(bean.getName());
        viewHolder.text_code.setText(bean.getUnit());
        // A fresh listener is set on each bind, so a recycled row reports its current position
        // rather than the position it was created for.
        viewHolder.deleteHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAction.onDelete(position);
            }
        });

        return slideView;
    }

    static class ViewHolder {

        public TextView text_name;
        public TextView text_code;
        public ViewGroup deleteHolder;

        ViewHolder(View view){
            text_name = (TextView)view.findViewById(R.id.text_name);
            text_code = (TextView)view.findViewById(R.id.text_code);
            deleteHolder = (ViewGroup)view.findViewById(R.id.holder);
        }

    }
}
