/*
 * Tests the login flow: field checks, a good login that stores the session and opens home, a
 * refused login, an unreachable server, and the session-based jumps between LoginActivity and
 * MainActivity. Each test starts with the server that AppTestBase starts. The unreachable-server
 * test stops it before launching.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.project.pplm.activity.LoginActivity;
import com.project.pplm.activity.MainActivity;
import com.project.pplm.fragment.HomeFragment;
import com.project.pplm.helper.SessionManager;
import com.project.pplm.stub.Start;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void emptyFieldsGiveTheirMessageAndSendNothing() throws Exception {
        Activity login = Start.launch();
        assertTrue(login instanceof LoginActivity);
        // With both fields empty, only the member-number message appears. The password is checked
        // once a number is present.
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("No Anggota tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.noAnggotaEditText)).setText("A001");
        // Lets the debounce from the first click expire so the second click is handled.
        Start.waitUntil(() -> true);
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("Password tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // The pause and the drain give any late toast or started screen time to appear, so the
        // checks below show that nothing was sent.
        Thread.sleep(200);
        Start.waitUntil(() -> true);
        // Exactly one toast per click.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void goodLoginStoresTheSessionAndOpensHome() throws Exception {
        Activity main = logIn("A001", "budi123");
        SessionManager session = new SessionManager(main);
        assertEquals("Budi Santoso", session.retrieve(SessionManager.NAMA));
        assertEquals("A001", session.retrieve(SessionManager.NO_ANGGOTA));
        assertEquals("Muara Angke", session.retrieve(SessionManager.AREA));
        assertEquals("Hasan Basri", session.retrieve(SessionManager.PENDAMPING));
        assertEquals("anggota", session.retrieve(SessionManager.STATUS));
        // Only the key's length is checked, not its value.
        assertEquals(36, session.retrieve(SessionManager.KEYCODE).length());
        // Home is shown when MainActivity holds a HomeFragment under the "fragmentHome" tag.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("fragmentHome") instanceof HomeFragment);
        // The greeting is "Hai, " followed by the stored name.
        assertEquals("Hai, Budi Santoso", text(main, R.id.namaTextView));
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStays() throws Exception {
        Activity login = Start.launch();
        ((TextView) login.findViewById(R.id.noAnggotaEditText)).setText("A001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("salah");
        login.findViewById(R.id.loginButton).performClick();
        // The reply is asynchronous, so the test waits for the toast before checking it.
        Start.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Anggota atau password salah", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login keeps the login screen open and stores no authorized session.
        assertFalse(login.isFinishing());
        assertFalse(new SessionManager(login).isAuthorized());
    }

    @Test
    public void unreachableServerGivesLoginGagal() throws Exception {
        // With the server stopped, the call fails without a reply, and the fixed "Login Gagal"
        // text appears instead of a server message.
        server.stop();
        Activity login = Start.launch();
        ((TextView) login.findViewById(R.id.noAnggotaEditText)).setText("A001");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("budi123");
        login.findViewById(R.id.loginButton).performClick();
        Start.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login Gagal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorizedSessionSkipsTheLoginScreen() throws Exception {
        // Marks the session as authorized before launch. The login screen should finish at once
        // and open MainActivity.
        new SessionManager(RuntimeEnvironment.getApplication()).authorize();
        Activity login = Start.launch();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainActivityWithoutSessionGoesBackToLogin() {
        // Built directly with no session. It is expected to finish and start LoginActivity, as
        // BaseActivity.validateSession does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
