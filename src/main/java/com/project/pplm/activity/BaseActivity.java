/*
 * Base class for the app's activities. onCreate fills the protected api and sessionManager fields,
 * so subclasses must call super.onCreate before they use either one. The class also owns a single
 * loading dialog: showProgressDialog and dismissProgressDialog open and close it, and fragments
 * reach it through their host. validateSession is the check that sends a user with no session back
 * to LoginActivity.
 */
package com.project.pplm.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.project.pplm.helper.ApiClient;
import com.project.pplm.helper.ApiInterface;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.SessionManager;

/**
 * Gives every activity the API, the session, toasts and the loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    protected ApiInterface api;
    protected SessionManager sessionManager;
    /**
     * Built on the first showProgressDialog call and reused after that. Until then,
     * dismissProgressDialog does nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ApiClient reads the "pplm.api.url" property on every create call, so each new activity
        // gets a client for the URL set at that moment.
        api = ApiClient.create();
        sessionManager = new SessionManager(this);
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(Constants.DEFAULT_LOADING_MESSAGE);
            // Back and outside taps cannot close the dialog. Only dismissProgressDialog can.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The checks make it harmless to dismiss before any show, or to dismiss twice.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Without an authorized session, goes back to the login screen and closes this one.
     */
    public void validateSession() {
        if (!sessionManager.isAuthorized()) {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing removes this screen from the back stack, so pressing back on the login
            // screen does not return to it.
            finish();
        }
    }
}
