/*
 * Checks what the app does when the server refuses its keycode because the same member has logged
 * in again elsewhere. Each test first logs in through the app. It then logs in once more directly
 * through ApiClient, so the keycode the app saved no longer matches. A refused request from the
 * home tab or the top-five tab must show the unauthorized dialog. Its positive button must clear
 * the session, keycode included, and start the login screen. The last test removes both tabs
 * before their refused replies are handled, and passes once both refresh indicators have stopped
 * within the wait.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.project.pplm.activity.LoginActivity;
import com.project.pplm.activity.MainActivity;
import com.project.pplm.fragment.HomeFragment;
import com.project.pplm.helper.ApiClient;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.SessionManager;
import com.project.pplm.stub.Start;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class VoidedSessionTest extends AppTestBase {
    /** Logs in, then logs the same member in again elsewhere, which voids the app's keycode. */
    private MainActivity logInTwice() throws Exception {
        MainActivity main = logInBudi();
        // The server keeps one keycode per member and replaces it on every login, so this second
        // login voids the app's keycode.
        assertEquals("success", ApiClient.create().login("A001", "budi123").execute().body().getLogin());
        return main;
    }

    private void answerYesLeadsToLogin(MainActivity main) throws Exception {
        // The login's progress dialog stays the latest until the refused reply is handled.
        Start.waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The alert must carry the app's unauthorized message, not some other dialog's text.
        assertEquals(Constants.UNAUTHORIZED_ACCOUNT, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles once so the button's handler has cleared the session and started the next activity
        // before the checks below.
        Start.waitUntil(() -> true);
        SessionManager session = new SessionManager(main);
        assertFalse(session.isAuthorized());
        // The stored keycode itself is gone, not only the authorized flag.
        assertNull(session.retrieve(SessionManager.KEYCODE));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheDialogAndYesClearsTheSession() throws Exception {
        MainActivity main = logInTwice();
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("fragmentHome")).onRefresh();
        answerYesLeadsToLogin(main);
    }

    @Test
    public void top5ShowsTheDialogAndYesClearsTheSession() throws Exception {
        MainActivity main = logInTwice();
        // Opening the tab loads its list with the voided keycode, which is refused the same way.
        main.findViewById(R.id.action_top_five).performClick();
        answerYesLeadsToLogin(main);
    }

    /** Both tabs leave the screen, as when it is destroyed, while their refused replies are on their way. */
    @Test
    public void refusedRepliesForTabsThatLeftTheScreenDoNotCrashIt() throws Exception {
        MainActivity main = logInTwice();
        FragmentManager manager = main.getSupportFragmentManager();
        main.findViewById(R.id.action_top_five).performClick();
        // Runs the tab switch now, so both fragments exist and have views before they and their
        // layouts are looked up.
        manager.executePendingTransactions();
        Fragment home = manager.findFragmentByTag("fragmentHome");
        Fragment top5 = manager.findFragmentByTag("fragmentTop5");
        ((HomeFragment) home).onRefresh();
        SwipeRefreshLayout homeLayout = (SwipeRefreshLayout) home.getView().findViewById(R.id.swipeRefreshLayout);
        SwipeRefreshLayout top5Layout = (SwipeRefreshLayout) top5.getView().findViewById(R.id.swipeRefreshLayout);
        // commitNow removes both at once without running the looper, so their replies are still
        // pending when the views leave.
        manager.beginTransaction().remove(home).remove(top5).commitNow();
        // Both replies are handled to their end, where refreshing stops.
        Start.waitUntil(() -> !homeLayout.isRefreshing() && !top5Layout.isRefreshing());
    }
}
