/*
 * Stores the login session in a private SharedPreferences file named pplm and adds login helpers
 * around it. One Editor is created in the constructor and reused by every write. save() commits
 * synchronously, while remove() applies in the background. isAuthorized reads the isValid flag
 * that authorize sets, and clear wipes every key including that flag, so a logout is clear() then
 * redirect(), as Top5Fragment does.
 */
package com.project.pplm.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.project.pplm.activity.LoginActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SessionManager {
    public static final String NAMA = "nama";
    public static final String NO_ANGGOTA = "noAnggota";
    public static final String AREA = "area";
    public static final String PENDAMPING = "pendamping";
    public static final String STATUS = "status";
    public static final String KEYCODE = "keycode";
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static final String VALID = "isValid";
    private Context context;

    public SessionManager(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("pplm", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Each entry is written and then removed from param, so the caller's map is empty afterwards;
     * all entries are committed together in one save().
     */
    public void putString(HashMap<String, String> param) {
        Iterator it = param.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            editor.putString(pair.getKey().toString(), pair.getValue().toString());
            it.remove();
        }

        save();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        save();
    }

    /**
     * Returns null for a key never stored; the value comes from a snapshot of the whole file.
     */
    public String retrieve(String key) {
        HashMap<String, String> sessionMap = (HashMap<String, String>) preferences.getAll();
        return sessionMap.get(key);
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public void authorize() {
        editor.putBoolean(VALID, true);
        save();
    }

    public boolean isAuthorized() {
        return preferences.getBoolean(VALID, false);
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, and CLEAR_TOP drops
     * activities above an existing LoginActivity.
     */
    public void redirect() {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void clear() {
        editor.clear();
        save();
    }

    private void save() {
        editor.commit();
    }
}
