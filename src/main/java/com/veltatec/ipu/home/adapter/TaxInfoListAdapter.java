/*
 * Lists TaxInfo entries as swipeable rows, each showing a country name looked up from the country
 * code and the identity number. Each add_tax_info_item_layout row is wrapped in a SwipeItemView.
 * The adapter tracks the last row swiped open and collapses it when another row slides, and every
 * bind collapses the list's focused row. Delete taps go to DeleteAction with the row position, so
 * changing the list is left to the caller.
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
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.tools.CountryManager;

import java.util.List;

public class TaxInfoListAdapter extends ArrayAdapter<TaxInfo> {

    /**
     * Callback for every row's delete area. It must be non-null, since onClick calls it without a
     * check.
     */
    private DeleteAction deleteAction;
    /**
     * Shared by all rows' slide listeners: the row last reported with status 2, shrunk when a
     * different row slides.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;
    private Context mContext;

    public TaxInfoListAdapter(Context context, List<TaxInfo> taxList, DeleteAction deleteAction) {
        super(context, 0, taxList);
        this.deleteAction = deleteAction;
        mContext = context;
    }

    /**
     * Implemented by the owner to handle a delete tap at the given list position.
     */
    public interface DeleteAction{
        public void onDelete(int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled views are always SwipeItemView instances, because this method returns only
        // those.
        SwipeItemView slideView = (SwipeItemView)convertView;

        ViewHolder viewHolder;

        if(slideView == null){
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.add_tax_info_item_layout, null);
            // The content row is fixed at full width and 50 dip high before being wrapped.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceAttribute.dip2px(mContext, 50.0F)));

            slideView = new SwipeItemView(mContext);
            slideView.setContentView(itemView);
            viewHolder = new ViewHolder(slideView);

            slideView.setOnSlideListener(new SwipeItemView.OnSlideListener() {
                @Override
                public void onSlide(View view, int status) {
                    // A slide on any other row collapses the remembered one, so swiping a second
                    // row closes the first.
                    if(mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view){
                        mLastSlideViewWithStatusOn.shrink();
                    }

                    // Only status 2 updates the remembered row. Other statuses keep the previous
                    // record.
                    if(status == 2){
                        mLastSlideViewWithStatusOn = (SwipeItemView)view;
                    }
                }
            });
            slideView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) slideView.getTag();
        }

        TaxInfo taxInfo = getItem(position);

        // The static focused row of CustomSwipeListView is collapsed on every bind, so reused rows
        // start closed.
        if(CustomSwipeListView.mFocusedItemView != null){
            CustomSwipeListView.mFocusedItemView.shrink();
        }

        // The country code is shown as the name that CountryManager returns for it, not as the raw
        // code.
        viewHolder.text_name.setText(CountryManager.getValueFromKey(taxInfo.getCountryCode()));
        viewHolder.text_code.setText(taxInfo.getIdentityNo());
        // The listener is replaced on every bind so the captured position matches the item
        // currently shown in this row.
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
