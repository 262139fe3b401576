/*
 * Profile tab. onCreateView inflates the layout, binds the views and fills the name and four ":
 * "-prefixed fields from the session's stored values. It relies on sessionManager, which onAttach
 * sets before onCreateView runs. The logout button clears the stored session and then asks the
 * session manager to redirect.
 */
package com.project.pplm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.pplm.R;
import com.project.pplm.helper.SessionManager;

/**
 * Shows the member's profile from the session; logout clears the session and goes back to the
 * login screen.
 */
public class ProfileFragment extends BaseFragment {
    @BindView(R.id.namaTextView) TextView namaTextView;
    @BindView(R.id.noAnggotaTextView) TextView noAnggotaTextView;
    @BindView(R.id.areaTextView) TextView areaTextView;
    @BindView(R.id.pendampingTextView) TextView pendampingTextView;
    @BindView(R.id.statusTextView) TextView statusTextView;
    @BindView(R.id.emailTextView) TextView emailTextView;
    @BindView(R.id.noHpTextView) TextView noHpTextView;
    @BindView(R.id.passwordTextView) TextView passwordTextView;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @OnClick(R.id.logoutButton) public void logoutButton(Button button) {
        // The session is emptied before redirect is called, so any session check that follows sees
        // the user as logged out.
        sessionManager.clear();
        sessionManager.redirect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's root params are not resolved against a container. The
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_profile, null);
        // Must run before the setText calls below, because they use the fields this bind fills.
        ButterKnife.bind(this, view);

        namaTextView.setText(sessionManager.retrieve(SessionManager.NAMA));
        // If the stored number is A001, this shows ": A001". The label sits elsewhere in the
        // layout.
        noAnggotaTextView.setText(": " + sessionManager.retrieve(SessionManager.NO_ANGGOTA));
        areaTextView.setText(": " + sessionManager.retrieve(SessionManager.AREA));
        pendampingTextView.setText(": " + sessionManager.retrieve(SessionManager.PENDAMPING));
        statusTextView.setText(": " + sessionManager.retrieve(SessionManager.STATUS));

        return view;
    }
}
