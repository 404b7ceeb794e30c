/*
 * Connects MineFragment to its layout. The constructor finds each required view by id and stores
 * it in the fragment's matching field. For the eight tappable rows it also keeps the view and
 * attaches a listener that passes taps to onViewClicked. unbind undoes both steps, clearing the
 * fragment's fields and the row listeners, and works only once per binding.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind fail.
     */
    private MineFragment target;

    /**
     * Each tappable row is kept here so unbind can remove its listener even after the fragment's
     * own field is cleared.
     */
    private View viewLinearMine;

    private View viewLinearSelectLanguage;

    private View viewLinearSet;

    private View viewLinearNeedHelp;

    private View viewLinearMsg;

    private View viewLinearSafeExit;

    private View viewLinearInvitation;

    private View viewLinearEbank;

    /**
     * source must be the inflated layout root. Utils.findRequiredView fails with an exception
     * naming the field if an id is absent, so the layout must contain all twelve ids.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Views with no click handler are only looked up and cast to their expected type.
        target.imagePeople = Utils.findRequiredViewAsType(source, R.id.image_people, "field 'imagePeople'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
        target.textRealName = Utils.findRequiredViewAsType(source, R.id.text_real_name, "field 'textRealName'", TextView.class);
        // For clickable rows the view is found first, then cast into the field, then kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.linear_mine, "field 'linearMine' and method 'onViewClicked'");
        target.linearMine = Utils.castView(view, R.id.linear_mine, "field 'linearMine'", LinearLayout.class);
        viewLinearMine = view;
        // ButterKnife's DebouncingOnClickListener drops taps that follow too closely. This stops
        // double taps from starting a screen or request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_select_language, "field 'linearSelectLanguage' and method 'onViewClicked'");
        target.linearSelectLanguage = Utils.castView(view, R.id.linear_select_language, "field 'linearSelectLanguage'", LinearLayout.class);
        viewLinearSelectLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_set, "field 'linearSet' and method 'onViewClicked'");
        target.linearSet = Utils.castView(view, R.id.linear_set, "field 'linearSet'", LinearLayout.class);
        viewLinearSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_need_help, "field 'linearNeedHelp' and method 'onViewClicked'");
        target.linearNeedHelp = Utils.castView(view, R.id.linear_need_help, "field 'linearNeedHelp'", LinearLayout.class);
        viewLinearNeedHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_msg, "field 'linearMsg' and method 'onViewClicked'");
        target.linearMsg = Utils.castView(view, R.id.linear_msg, "field 'linearMsg'", LinearLayout.class);
        viewLinearMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_safe_exit, "field 'linearSafeExit' and method 'onViewClicked'");
        target.linearSafeExit = Utils.castView(view, R.id.linear_safe_exit, "field 'linearSafeExit'", LinearLayout.class);
        viewLinearSafeExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_invitation, "field 'linearInvitation' and method 'onViewClicked'");
        target.linearInvitation = Utils.castView(view, R.id.linear_invitation, "field 'linearInvitation'", LinearLayout.class);
        viewLinearInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_ebank, "field 'linearEbank' and method 'onViewClicked'");
        target.linearEbank = Utils.castView(view, R.id.linear_ebank, "field 'linearEbank'", LinearLayout.class);
        viewLinearEbank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields before it detaches the listeners.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind a second time throws rather than running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagePeople = null;
        target.textName = null;
        target.textId = null;
        target.textRealName = null;
        target.linearMine = null;
        target.linearSelectLanguage = null;
        target.linearSet = null;
        target.linearNeedHelp = null;
        target.linearMsg = null;
        target.linearSafeExit = null;
        target.linearInvitation = null;
        target.linearEbank = null;

        // Removing each listener drops the link from the view to the fragment, so the view no
        // longer holds the fragment.
        viewLinearMine.setOnClickListener(null);
        viewLinearMine = null;
        viewLinearSelectLanguage.setOnClickListener(null);
        viewLinearSelectLanguage = null;
        viewLinearSet.setOnClickListener(null);
        viewLinearSet = null;
        viewLinearNeedHelp.setOnClickListener(null);
        viewLinearNeedHelp = null;
        viewLinearMsg.setOnClickListener(null);
        viewLinearMsg = null;
        viewLinearSafeExit.setOnClickListener(null);
        viewLinearSafeExit = null;
        viewLinearInvitation.setOnClickListener(null);
        viewLinearInvitation = null;
        viewLinearEbank.setOnClickListener(null);
        viewLinearEbank = null;
    }
}
