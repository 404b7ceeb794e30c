/*
 * Shows a full-width bottom popup holding a title, a close icon and a list from which the caller
 * picks one entry. The constructor builds the popup once. Either showPop overload then fills in
 * the title and adapter, attaches the caller's item listener, shows the popup and dims the host
 * activity's window. Every dismissal, whether by the close icon or dismissPop, runs the dismiss
 * listener that restores full window opacity. Picking an item does not close the popup, so the
 * item listener should call dismissPop.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotra.tools.widgets.FixItemListView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.kyc.adapter.PopEnumListAdapter;

import java.util.List;

public class SingleSelectPop {
    private Activity mContext;
    private View popView;
    private PopupWindow pop;
    private ImageView image_pop_close;
    private TextView text_pop_title;
    private FixItemListView listView;

    public SingleSelectPop(Activity context) {
        mContext = context;
        // Inflated without a parent because the view becomes the popup's content rather than
        // joining the activity's hierarchy.
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_enum_layout, null);
        listView = popView.findViewById(R.id.listView);
        image_pop_close = popView.findViewById(R.id.image_pop_close);
        text_pop_title = popView.findViewById(R.id.text_pop_title);
        listView.setFixItemCount(8);
        pop = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);//设置动画
        ColorDrawable cd = new ColorDrawable(0x0000000);
        pop.setBackgroundDrawable(cd);

        image_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // Undoes the 0.3 dimming applied by showPop, and it runs on every dismissal path, so
        // closing the popup by any route restores opacity.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Each call replaces the adapter and the listener, so one instance can be reused for different
     * lists.
     */
    public void showPop(View parent, String title, String[] stringArr, AdapterView.OnItemClickListener listener) {
        text_pop_title.setText(title);
        listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.dialog_list_item_layout, stringArr));
        listView.setOnItemClickListener(listener);
        pop.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.3f);
    }

    public void showPop(View parent, String title, List<KycEnumBean> stringArr, AdapterView.OnItemClickListener listener) {
        text_pop_title.setText(title);
        listView.setAdapter(new PopEnumListAdapter(mContext, stringArr));
        listView.setOnItemClickListener(listener);
        pop.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.3f);
    }

    public void dismissPop(){
        pop.dismiss();
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is opaque; showPop passes 0.3 and the
     * dismiss listener passes 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
}
