/*
 * Wires ProfileFragment's eight TextView fields and its logout handler to views inside a layout
 * root, and undoes that wiring when asked. The constructor looks each view up by id, assigns the
 * text views into the fragment's fields and hooks the logout button to the fragment. unbind() must
 * then be called once, after which the fragment holds no view references and the button no longer
 * calls into it.
 */
package com.project.pplm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.pplm.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept only so unbind() can detach the click listener set in the constructor.
   */
  private View logoutButtonView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, so a layout that drops
    // one of these ids fails here at bind time.
    target.namaTextView = Utils.findRequiredViewAsType(source, R.id.namaTextView, "field 'namaTextView'", TextView.class);
    target.noAnggotaTextView = Utils.findRequiredViewAsType(source, R.id.noAnggotaTextView, "field 'noAnggotaTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.areaTextView, "field 'areaTextView'", TextView.class);
    target.pendampingTextView = Utils.findRequiredViewAsType(source, R.id.pendampingTextView, "field 'pendampingTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
    target.noHpTextView = Utils.findRequiredViewAsType(source, R.id.noHpTextView, "field 'noHpTextView'", TextView.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.passwordTextView, "field 'passwordTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutButton, "method 'logoutButton'");
    logoutButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // logoutButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutButton(Utils.castParam(p0, "doClick", 0, "logoutButton", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Nulling target first makes any second unbind() fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namaTextView = null;
    target.noAnggotaTextView = null;
    target.areaTextView = null;
    target.pendampingTextView = null;
    target.statusTextView = null;
    target.emailTextView = null;
    target.noHpTextView = null;
    target.passwordTextView = null;

    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}
