/*
 * Wires the fish-name and quantity TextViews of a TangkapanCurrentMonthAdapter row holder to views
 * looked up by id, and clears them on unbind. Every lookup happens in the constructor, so a
 * missing id fails right away instead of when the row is later filled.
 */
package com.project.pplm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class TangkapanCurrentMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TangkapanCurrentMonthAdapter.ViewHolder target;

  @UiThread
  public TangkapanCurrentMonthAdapter$ViewHolder_ViewBinding(
      TangkapanCurrentMonthAdapter.ViewHolder target, View source) {
    this.target = target;

    target.namaIkanTextView = Utils.findRequiredViewAsType(source, R.id.namaIkanTextView, "field 'namaIkanTextView'", TextView.class);
    target.qtyTextView = Utils.findRequiredViewAsType(source, R.id.qtyTextView, "field 'qtyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangkapanCurrentMonthAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaIkanTextView = null;
    target.qtyTextView = null;
  }
}
