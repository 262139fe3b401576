/*
 * Fragment counterpart of BaseActivity. api and sessionManager are set in onAttach, so they stay
 * null until the fragment is attached. Toasts are skipped while the fragment has no context.
 * Dismissing the loading dialog is passed to the host only when the host is a BaseActivity.
 */
package com.project.pplm.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.project.pplm.activity.BaseActivity;
import com.project.pplm.helper.ApiClient;
import com.project.pplm.helper.ApiInterface;
import com.project.pplm.helper.SessionManager;

/**
 * Gives every fragment the API, the session, toasts and the host activity's loading dialog.
 */
public class BaseFragment extends Fragment {
    protected ApiInterface api;
    protected SessionManager sessionManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        api = ApiClient.create();
        sessionManager = new SessionManager(context);
    }

    public void toast(String message) {
        // getContext is null when the fragment is detached, and Toast.makeText needs a context.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }
}
