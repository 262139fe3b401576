/*
 * Wires HomeFragment's annotated fields and click methods to views in an inflated layout, and
 * takes that wiring apart again. The constructor looks up each view by id, fails fast when one is
 * missing or of the wrong type, and assigns the fields. For clickable views it keeps the view and
 * installs a debounced listener that calls the fragment method with the view cast to that method's
 * parameter type. unbind reverses all of this and may run only once, since it clears the target it
 * checks.
 */
package com.project.pplm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.project.pplm.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Each of these nine references is kept only so unbind can detach the click listener from the
   * matching clickable view.
   */
  private View periodeTextViewView;

  private View totalPendapatanTextViewView;

  private View pendapatanIkanChartTextViewView;

  private View periodeChartTextViewView;

  private View lihatDetailButtonView;

  private View imageViewRpView;

  private View totalPendapatanLabelTextViewView;

  private View editLabelTextViewView;

  private View editImageViewView;

  /**
   * Must run on the UI thread, because it touches views and installs listeners.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type throws, with the quoted description in the
    // message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.periodeTextView, "field 'periodeTextView' and method 'periodeTextViewClick'");
    target.periodeTextView = Utils.castView(view, R.id.periodeTextView, "field 'periodeTextView'", TextView.class);
    periodeTextViewView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to the TextView parameter the fragment method declares;
        // the names and indexes serve only the error message.
        target.periodeTextViewClick(Utils.castParam(p0, "doClick", 0, "periodeTextViewClick", 0, TextView.class));
      }
    });
    target.namaTextView = Utils.findRequiredViewAsType(source, R.id.namaTextView, "field 'namaTextView'", TextView.class);
    target.noAnggotaTextView = Utils.findRequiredViewAsType(source, R.id.noAnggotaTextView, "field 'noAnggotaTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.areaTextView, "field 'areaTextView'", TextView.class);
    target.pendampingTextView = Utils.findRequiredViewAsType(source, R.id.pendampingTextView, "field 'pendampingTextView'", TextView.class);
    target.qtyTextView = Utils.findRequiredViewAsType(source, R.id.qtyTextView, "field 'qtyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.totalPendapatanTextView, "field 'totalPendapatanTextView' and method 'totalPendapatanTextViewClick'");
    target.totalPendapatanTextView = Utils.castView(view, R.id.totalPendapatanTextView, "field 'totalPendapatanTextView'", TextView.class);
    totalPendapatanTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalPendapatanTextViewClick(Utils.castParam(p0, "doClick", 0, "totalPendapatanTextViewClick", 0, TextView.class));
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pendapatanIkanChartTextView, "field 'pendapatanIkanChartTextView' and method 'pendapatanIkanChartTextViewClick'");
    target.pendapatanIkanChartTextView = Utils.castView(view, R.id.pendapatanIkanChartTextView, "field 'pendapatanIkanChartTextView'", TextView.class);
    pendapatanIkanChartTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendapatanIkanChartTextViewClick(Utils.castParam(p0, "doClick", 0, "pendapatanIkanChartTextViewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.periodeChartTextView, "field 'periodeChartTextView' and method 'periodeChartTextViewClick'");
    target.periodeChartTextView = Utils.castView(view, R.id.periodeChartTextView, "field 'periodeChartTextView'", TextView.class);
    periodeChartTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodeChartTextViewClick(Utils.castParam(p0, "doClick", 0, "periodeChartTextViewClick", 0, TextView.class));
      }
    });
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // The button has a click method but no field, so it is found with findRequiredView and kept
    // only for unbinding.
    view = Utils.findRequiredView(source, R.id.lihatDetailButton, "method 'lihatDetailButton'");
    lihatDetailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lihatDetailButton(Utils.castParam(p0, "doClick", 0, "lihatDetailButton", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewRp, "method 'imageViewRpClick'");
    imageViewRpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewRpClick(Utils.castParam(p0, "doClick", 0, "imageViewRpClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPendapatanLabelTextView, "method 'totalPendapatanLabelTextViewClick'");
    totalPendapatanLabelTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalPendapatanLabelTextViewClick(Utils.castParam(p0, "doClick", 0, "totalPendapatanLabelTextViewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.editLabelTextView, "method 'editLabelTextViewClick'");
    editLabelTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editLabelTextViewClick(Utils.castParam(p0, "doClick", 0, "editLabelTextViewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.editImageView, "method 'editImageViewClick'");
    editImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editImageViewClick(Utils.castParam(p0, "doClick", 0, "editImageViewClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; fragment code that reads
    // these fields afterwards sees null.
    target.swipeRefreshLayout = null;
    target.periodeTextView = null;
    target.namaTextView = null;
    target.noAnggotaTextView = null;
    target.areaTextView = null;
    target.pendampingTextView = null;
    target.qtyTextView = null;
    target.totalPendapatanTextView = null;
    target.recyclerView = null;
    target.pendapatanIkanChartTextView = null;
    target.periodeChartTextView = null;
    target.barChart = null;

    // Each listener is removed before its reference is dropped, so the view no longer refers back
    // to the fragment.
    periodeTextViewView.setOnClickListener(null);
    periodeTextViewView = null;
    totalPendapatanTextViewView.setOnClickListener(null);
    totalPendapatanTextViewView = null;
    pendapatanIkanChartTextViewView.setOnClickListener(null);
    pendapatanIkanChartTextViewView = null;
    periodeChartTextViewView.setOnClickListener(null);
    periodeChartTextViewView = null;
    lihatDetailButtonView.setOnClickListener(null);
    lihatDetailButtonView = null;
    imageViewRpView.setOnClickListener(null);
    imageViewRpView = null;
    totalPendapatanLabelTextViewView.setOnClickListener(null);
    totalPendapatanLabelTextViewView = null;
    editLabelTextViewView.setOnClickListener(null);
    editLabelTextViewView = null;
    editImageViewView.setOnClickListener(null);
    editImageViewView = null;
  }
}
