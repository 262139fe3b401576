/*
 * Wires the four TextView fields of a DetailTangkapanAdapter row holder to views looked up by id
 * in the row view, and clears them again on unbind. The constructor does every lookup at once, so
 * a row layout missing any of these ids fails as soon as the binding is built.
 */
package com.project.pplm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class DetailTangkapanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailTangkapanAdapter.ViewHolder target;

  /**
   * Must run with target set first, because unbind relies on that field to tell whether the
   * bindings are still active.
   */
  @UiThread
  public DetailTangkapanAdapter$ViewHolder_ViewBinding(DetailTangkapanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
    target.qtyTextView = Utils.findRequiredViewAsType(source, R.id.qtyTextView, "field 'qtyTextView'", TextView.class);
    target.dataIkanTextView = Utils.findRequiredViewAsType(source, R.id.dataIkanTextView, "field 'dataIkanTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTangkapanAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.moneyTextView = null;
    target.qtyTextView = null;
    target.dataIkanTextView = null;
  }
}
