/*
 * Connects LoginActivity's layout to its code. The constructor looks up the member-number and
 * password fields and the login button in the source view, and throws if a view is missing or has
 * the wrong type. Button clicks go through a debouncing listener to target.loginButton, which
 * receives the view cast to Button. unbind clears those fields and the listener. After unbind the
 * binding cannot be reused.
 */
package com.project.pplm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.pplm.R;

/**
 * Binds LoginActivity's two fields and its login button click.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.noAnggotaEditText = Utils.findRequiredViewAsType(source, R.id.noAnggotaEditText, "field 'noAnggotaEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'loginButton'");
    loginButtonView = view;
    // The debouncing listener drops further clicks until the main looper runs again, so a double
    // tap calls loginButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButton(Utils.castParam(p0, "doClick", 0, "loginButton", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAnggotaEditText = null;
    target.passwordEditText = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
