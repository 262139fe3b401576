package com.project.pplm;

import static org.junit.Assert.assertEquals;

import com.project.pplm.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void emptyFieldsGiveTheirMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals("No Anggota tidak boleh kosong", ShadowToast.getTextOfLatestToast());
    }
}
