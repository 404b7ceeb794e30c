package com.veltatec.ipu.ebank.main.todo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public class TodoListActivity_ViewBinding implements Unbinder {
  private TodoListActivity target;

  /**
   * Kept so unbind can remove listeners after it has nulled the activity's fields.
   */
  private View linearDateView;
  private View linearStatusView;

  public TodoListActivity_ViewBinding(TodoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from source.
   */
  public TodoListActivity_ViewBinding(final TodoListActivity target, View source) {
    this.target = target;
    target.textDate= Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.linear_date, "field 'linearDate' and method 'onClick'");
    target.linearDate = Utils.castView(view, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    linearDateView = view;
    // Both rows share onClick, which switches on the clicked view's id. The debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textStatus = Utils.findRequiredViewAsType(source,R.id.text_status, "field 'textStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_status, "field 'linearStatus' and method 'onClick'");
    target.linearStatus = Utils.castView(view, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
    linearStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xListView= Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);

  }

  @Override public void unbind() {
    TodoListActivity target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.textDate=null;
    target.linearDate=null;
    target.textStatus=null;
    target.linearStatus=null;
    target.xListView=null;

    linearDateView.setOnClickListener(null);
    linearDateView = null;
    linearStatusView.setOnClickListener(null);
    linearStatusView = null;
  }
}
