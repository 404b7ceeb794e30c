/*
 * Connects MsgDetailActivity to its layout. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. The text_upload, button_confirm and image_arrow views are
 * also kept and given listeners that send taps to the activity's onClick. unbind clears all
 * fifteen fields, then removes those three listeners and drops the kept views.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
    private MsgDetailActivity target;

    private View viewTextUpload;

    private View viewButtonConfirm;

    private View viewImageArrow;

    /**
     * For use when the layout is already set on the activity. It searches from the window's decor
     * view.
     */
    public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root to search. Every lookup is required, so each of the fifteen ids must
     * exist in that tree or construction fails.
     */
    public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
        this.target = target;

        View view;
        // These lookups only type-check and store the views, and attach no handler.
        target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        target.listViewRecord = Utils.findRequiredViewAsType(source, R.id.listView_record, "field 'listViewRecord'", ListViewForScrollView.class);
        target.textNoRecord = Utils.findRequiredViewAsType(source, R.id.text_no_record, "field 'textNoRecord'", TextView.class);
        // The view is found before it is cast, so the same object is stored in the field and kept
        // for removing its listener.
        view = Utils.findRequiredView(source, R.id.text_upload, "field 'textUpload' and method 'onClick'");
        target.textUpload = Utils.castView(view, R.id.text_upload, "field 'textUpload'", TextView.class);
        viewTextUpload = view;
        // Rapid repeat taps are dropped by the debouncing listener before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textFileNum = Utils.findRequiredViewAsType(source, R.id.text_file_num, "field 'textFileNum'", TextView.class);
        target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", ListViewForScrollView.class);
        target.textCharNum = Utils.findRequiredViewAsType(source, R.id.text_char_num, "field 'textCharNum'", TextView.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        // The confirm button uses the same onClick as upload and the arrow, so the activity must
        // tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        viewButtonConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearSupplement = Utils.findRequiredViewAsType(source, R.id.linear_supplement, "field 'linearSupplement'", LinearLayout.class);
        target.linearReply = Utils.findRequiredViewAsType(source, R.id.linear_reply, "field 'linearReply'", LinearLayout.class);
        // The last clickable view. Like the others, its reference lives until unbind.
        view = Utils.findRequiredView(source, R.id.image_arrow, "field 'imageArrow' and method 'onClick'");
        target.imageArrow = Utils.castView(view, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
        viewImageArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reads target into a local variable before clearing it, because the field assignments below
     * still need the activity.
     */
    @Override
    public void unbind() {
        MsgDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textMore = null;
        target.textTitle = null;
        target.textContent = null;
        target.textTime = null;
        target.listViewRecord = null;
        target.textNoRecord = null;
        target.textUpload = null;
        target.textFileNum = null;
        target.listViewFile = null;
        target.textCharNum = null;
        target.editRemark = null;
        target.buttonConfirm = null;
        target.linearSupplement = null;
        target.linearReply = null;
        target.imageArrow = null;

        // Removing the listeners drops the references from the views to the activity.
        viewTextUpload.setOnClickListener(null);
        viewTextUpload = null;
        viewButtonConfirm.setOnClickListener(null);
        viewButtonConfirm = null;
        viewImageArrow.setOnClickListener(null);
        viewImageArrow = null;
    }
}
