/*
 * Drives the main screen's bottom navigation and its profile tab under Robolectric after a login
 * through the shared base class. The first test checks that each tab's fragment is added once
 * under its tag. Picking another tab hides that fragment rather than replacing it, and picking its
 * tab again shows the same instance. The second test reads the profile's texts, then checks that
 * logout clears the session and starts the login screen.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.project.pplm.activity.LoginActivity;
import com.project.pplm.activity.MainActivity;
import com.project.pplm.helper.SessionManager;
import com.project.pplm.stub.Start;

import org.junit.Test;

import java.util.Arrays;

public class MainActivityTest extends AppTestBase {
    /**
     * Clicks a navigation item, then idles the main looper once. waitUntil with a condition that
     * is already true idles once and returns, so work posted by the click is done before the
     * caller inspects the fragment manager.
     */
    private void select(MainActivity main, int item) throws Exception {
        main.findViewById(item).performClick();
        Start.waitUntil(() -> true);
    }

    @Test
    public void tabsAreAddedOnceAndKept() throws Exception {
        MainActivity main = logInBudi();
        FragmentManager manager = main.getSupportFragmentManager();
        // Home is looked up before any tab is clicked, so it must already exist after login; the
        // later assertSame proves this very instance is reused.
        Fragment home = manager.findFragmentByTag("fragmentHome");
        select(main, R.id.action_top_five);
        Fragment top5 = manager.findFragmentByTag("fragmentTop5");
        assertTrue(top5.isVisible());
        assertTrue(home.isHidden());
        select(main, R.id.action_profile);
        select(main, R.id.action_home);
        assertSame(home, manager.findFragmentByTag("fragmentHome"));
        assertTrue(home.isVisible());
        assertTrue(top5.isHidden());
        // Profile was only passed through on the way to home, yet it stays added and is hidden,
        // not removed.
        assertTrue(manager.findFragmentByTag("fragmentProfile").isHidden());
        select(main, R.id.action_top_five);
        assertSame(top5, manager.findFragmentByTag("fragmentTop5"));
        // Exactly home, top five and profile; a tab added a second time would raise this count.
        assertEquals(3, manager.getFragments().size());
    }

    @Test
    public void profileShowsTheSessionAndLogoutClearsIt() throws Exception {
        MainActivity main = logInBudi();
        select(main, R.id.action_profile);
        View profile = main.getSupportFragmentManager().findFragmentByTag("fragmentProfile").getView();
        // settle collects the non-empty texts that are shown, depth-first, so the first five are
        // the profile's name, member number, area, pendamping and status in screen order.
        assertEquals(Arrays.asList("Budi Santoso", ": A001", ": Muara Angke", ": Hasan Basri", ": anggota"),
                Start.settle(profile).subList(0, 5));
        profile.findViewById(R.id.logoutButton).performClick();
        assertFalse(new SessionManager(main).isAuthorized());
        // getNextStartedActivity gives the intent the main activity started last; it must name the
        // login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
