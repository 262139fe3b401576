/*
 * Wires the six TextView fields of a Top5Adapter row holder to views looked up by id in the row
 * view. unbind then nulls all of them, so the holder drops its view references. The constructor
 * looks up every field, so a layout missing any one of the six ids fails when the binding is
 * created.
 */
package com.project.pplm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class Top5Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Top5Adapter.ViewHolder target;

  @UiThread
  public Top5Adapter$ViewHolder_ViewBinding(Top5Adapter.ViewHolder target, View source) {
    // target is stored before the lookups, and unbind later uses it as the only marker of whether
    // the bindings are still live.
    this.target = target;

    target.namaTextView = Utils.findRequiredViewAsType(source, R.id.namaTextView, "field 'namaTextView'", TextView.class);
    target.noAnggotaTextView = Utils.findRequiredViewAsType(source, R.id.noAnggotaTextView, "field 'noAnggotaTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.areaTextView, "field 'areaTextView'", TextView.class);
    target.qtyTextView = Utils.findRequiredViewAsType(source, R.id.qtyTextView, "field 'qtyTextView'", TextView.class);
    target.pendampingTextView = Utils.findRequiredViewAsType(source, R.id.pendampingTextView, "field 'pendampingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5Adapter.ViewHolder target = this.target;
    // A second unbind sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTextView = null;
    target.noAnggotaTextView = null;
    target.statusTextView = null;
    target.areaTextView = null;
    target.qtyTextView = null;
    target.pendampingTextView = null;
  }
}
