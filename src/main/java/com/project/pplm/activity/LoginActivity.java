/*
 * Signs a member in. If the session is already authorized, onCreate jumps straight to
 * MainActivity. The login button requires both fields to be non-empty, then sends them to
 * api.login. When the response's login field equals Constants.LOGIN_SUCCESS (ignoring case),
 * initializeSession marks the session authorized, stores the profile values, opens MainActivity
 * and finishes. Other screens read the stored "nama" and "keycode" when making requests, and
 * "status" changes the labels in TotalPendapatanActivity.
 */
package com.project.pplm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.pplm.R;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.Utility;
import com.project.pplm.response.LoginResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity{
    @BindView(R.id.noAnggotaEditText)
    EditText noAnggotaEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;

    @OnClick(R.id.loginButton)
    public void loginButton(Button button) {
        // The member number is checked first, so with both fields empty only its message appears.
        if (TextUtils.isEmpty(noAnggotaEditText.getText().toString())) {
            toast("No Anggota tidak boleh kosong");
        }
        else if (TextUtils.isEmpty(passwordEditText.getText().toString())) {
            toast("Password tidak boleh kosong");
        }
        else {
            loginProcess();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // finish removes the login screen, so Back from the main screen does not return here.
        if(sessionManager.isAuthorized()) {
            Intent i = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }

    private void loginProcess() {
        // The dialog opens before the request. Both callbacks close it, whatever the outcome.
        showProgressDialog();
        Call<LoginResponse> service = api.login(Utility.getText(noAnggotaEditText),
                Utility.getText(passwordEditText));
        service.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                dismissProgressDialog();
                LoginResponse loginResponse = response.body();
                if (loginResponse != null) {
                    // The server's message is shown for both successful and rejected logins. Only
                    // a successful one continues to the session setup.
                    toast(loginResponse.getMessage());
                    if(loginResponse.getLogin().equalsIgnoreCase(Constants.LOGIN_SUCCESS)) {
                        initializeSession(loginResponse);
                    }
                }
                else {
                    toast("Login Gagal");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                dismissProgressDialog();
                call.cancel();
                toast("Login Gagal");
            }
        });
    }

    /**
     * Marks the session authorized before storing the values. MainActivity is started only after
     * both steps.
     */
    void initializeSession(LoginResponse loginResponse) {
        sessionManager.authorize();

        HashMap<String, String> values = new HashMap<>();

        // Each field is put into the map only when it is non-null, so fields the server leaves out
        // are never written as null.
        if(loginResponse.getData().getNama() != null) {
            values.put("nama", loginResponse.getData().getNama());
        }
        if(loginResponse.getData().getNoAnggota() != null) {
            values.put("noAnggota", loginResponse.getData().getNoAnggota());
        }
        if(loginResponse.getData().getArea() != null) {
            values.put("area", loginResponse.getData().getArea());
        }
        if(loginResponse.getData().getPendamping() != null) {
            values.put("pendamping", loginResponse.getData().getPendamping());
        }
        if(loginResponse.getData().getKeycode() != null) {
            values.put("keycode", loginResponse.getData().getKeycode());
        }
        if(loginResponse.getData().getStatus() != null) {
            values.put("status", loginResponse.getData().getStatus());
        }

        sessionManager.putString(values);

        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Sends the app to the background instead of going back to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
