/*
 * Connects DetailTangkapanActivity's annotated fields to views in its layout, and sends clicks on
 * the period label to periodeTextViewClick. unbind undoes both, and may be called only once.
 */
package com.project.pplm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class DetailTangkapanActivity_ViewBinding implements Unbinder {
  private DetailTangkapanActivity target;

  private View periodeTextViewView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   * Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public DetailTangkapanActivity_ViewBinding(DetailTangkapanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailTangkapanActivity_ViewBinding(final DetailTangkapanActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One view serves both as a field and as a click source. It is also kept in
    // periodeTextViewView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.periodeTextView, "field 'periodeTextView' and method 'periodeTextViewClick'");
    target.periodeTextView = Utils.castView(view, R.id.periodeTextView, "field 'periodeTextView'", TextView.class);
    periodeTextViewView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap opens one
    // month dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodeTextViewClick(Utils.castParam(p0, "doClick", 0, "periodeTextViewClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTangkapanActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.periodeTextView = null;

    // Detaching the listener stops the view from keeping a reference to the activity after
    // unbinding.
    periodeTextViewView.setOnClickListener(null);
    periodeTextViewView = null;
  }
}
