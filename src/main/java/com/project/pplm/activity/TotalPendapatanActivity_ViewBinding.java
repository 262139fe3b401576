/*
 * Finds the three text views of TotalPendapatanActivity in its layout and assigns them to its
 * fields. unbind sets them back to null and may be called only once.
 */
package com.project.pplm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class TotalPendapatanActivity_ViewBinding implements Unbinder {
  private TotalPendapatanActivity target;

  /**
   * Searches from the window's decor view, so setContentView must run first, or the required
   * lookups throw.
   */
  @UiThread
  public TotalPendapatanActivity_ViewBinding(TotalPendapatanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalPendapatanActivity_ViewBinding(TotalPendapatanActivity target, View source) {
    this.target = target;

    target.pendapatanIkanShuTextView = Utils.findRequiredViewAsType(source, R.id.pendapatanIkanShuTextView, "field 'pendapatanIkanShuTextView'", TextView.class);
    target.labelPendapatanIkanShuTextView = Utils.findRequiredViewAsType(source, R.id.labelPendapatanIkanShuTextView, "field 'labelPendapatanIkanShuTextView'", TextView.class);
    target.totalPendapatanTextView = Utils.findRequiredViewAsType(source, R.id.totalPendapatanTextView, "field 'totalPendapatanTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPendapatanActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendapatanIkanShuTextView = null;
    target.labelPendapatanIkanShuTextView = null;
    target.totalPendapatanTextView = null;
  }
}
