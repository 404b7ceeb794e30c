/*
 * Shows a list of tax files in which each row is wrapped in a SwipeItemView that slides open to
 * reveal a delete holder. The slide callback remembers the row that was last opened, so opening a
 * different row collapses the earlier one. Each row's title is numbered from one, and its name
 * falls back to the file name. Tapping delete passes the row's position to the caller's
 * DeleteAction, which is expected to remove the item and refresh the list.
 */
package com.veltatec.ipu.home.kyc.adapter;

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
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.util.List;

/**
 * 税务文件列表适配器
 *
 */

public class TaxFileListAdapter extends ArrayAdapter<TaxFileBean> {
    /**
     * Supplied by the caller and invoked with the tapped row's position; the adapter does not
     * remove anything itself.
     */
    private DeleteAction deleteAction;
    private Context mContext;
    /**
     * The last row reported open (status 2). Any later slide on a different row shrinks this one
     * first.
     */
    private SwipeItemView mLastSlideViewWithStatusOn;

    public TaxFileListAdapter(Context context, List<TaxFileBean> popList, DeleteAction deleteAction) {
        super(context, 0, popList);
        this.deleteAction = deleteAction;
        mContext = context;
    }

    @Override        //item列表绘制
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // The cast relies on every recycled view being a SwipeItemView that was built in this
        // method.
        SwipeItemView slideView = (SwipeItemView) convertView;
        ViewHolder viewHolder;
        if (slideView == null) {
            //默认内容布局
            view = LayoutInflater.from(getContext()).inflate(R.layout.settle_file_list_item_layout, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            //构建itemView,对内容布局和菜单布局做封装
            slideView = new SwipeItemView(mContext);
            slideView.setContentView(view);
            //view持有者
            viewHolder = new ViewHolder(slideView);
            slideView.setOnSlideListener(new SwipeItemView.OnSlideListener() {

                @Override
                public void onSlide(View view, int status) {

                    // The identity check keeps a row from collapsing itself while it is still
                    // being slid.
                    if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
                        mLastSlideViewWithStatusOn.shrink();
                    }

                    // 2: 菜单已展开
                    if (status == 2) {
                        mLastSlideViewWithStatusOn = (SwipeItemView) view;
                    }
                }
            });
            // The holder is stored on the wrapper so a recycled row can skip the findViewById
            // calls.
            slideView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) slideView.getTag();
        }
        // Whenever any row is bound, the list-wide focused row is collapsed, so a recycled view
        // does not appear with its menu still open.
        if (CustomSwipeListView.mFocusedItemView != null) {
            CustomSwipeListView.mFocusedItemView.shrink();
        }
        TaxFileBean popBean = getItem(position);

        // Position 0 shows the file string followed by " 1", position 1 shows it followed by " 2",
        // and so on.
        viewHolder.text_title.setText(getContext().getString(R.string.text_file) + " " + (position + 1));
        // When the name is empty or null, the file name is shown instead.
        viewHolder.text_name.setText(TextUtils.isEmpty(popBean.getName()) ? popBean.getFileName() : popBean.getName());
        // The listener is set again on every bind so that it captures this row's current position
        // rather than the position from an earlier use of the view.
        viewHolder.deleteHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteAction.onDelete(position);
            }
        });


        return slideView;
    }

    static class ViewHolder {
        public ViewGroup deleteHolder;
        public TextView text_title;
        public TextView text_name;

        ViewHolder(View view) {//初始化
            text_title = (TextView) view.findViewById(R.id.text_title);
            text_name = (TextView) view.findViewById(R.id.text_name);


            deleteHolder = (ViewGroup) view.findViewById(R.id.holder);
        }

    }


    /**
     * Callback for a delete tap; index is the adapter position of the row.
     */
    public interface DeleteAction {
        void onDelete(int index);
    }

}
