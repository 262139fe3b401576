/*
 * Connects Top5Fragment's list, period label and pull-to-refresh layout to its fields. There is
 * only a constructor that takes a source view, so the fragment must pass its own root view. The
 * period label is looked up once and serves both as a field and as a click source. Clicks are
 * debounced and forwarded to periodeTextViewClick as a TextView. unbind nulls the three fields and
 * removes the listener, and a second call throws.
 */
package com.project.pplm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.pplm.R;

/**
 * Binds Top5Fragment's list, period label (with its click) and pull-to-refresh layout.
 */
public class Top5Fragment_ViewBinding implements Unbinder {
  private Top5Fragment target;

  /**
   * Kept so that unbind can detach the click listener from the period label.
   */
  private View periodeTextViewView;

  @UiThread
  public Top5Fragment_ViewBinding(final Top5Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up as a plain View and then cast, because the same view backs both the
    // field and the click method. If it is missing or not a TextView, the lookup throws with both
    // uses named in the message.
    view = Utils.findRequiredView(source, R.id.periodeTextView, "field 'periodeTextView' and method 'periodeTextViewClick'");
    target.periodeTextView = Utils.castView(view, R.id.periodeTextView, "field 'periodeTextView'", TextView.class);
    periodeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodeTextViewClick(Utils.castParam(p0, "doClick", 0, "periodeTextViewClick", 0, TextView.class));
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.recyclerView = null;
    target.periodeTextView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    periodeTextViewView.setOnClickListener(null);
    periodeTextViewView = null;
  }
}
