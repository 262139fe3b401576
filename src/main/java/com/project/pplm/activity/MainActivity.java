/*
 * Hosts three tabs (home, top five and profile) in R.id.frame_layout, switched by the bottom
 * navigation. pushFragments adds each tab's fragment once under a fixed tag, then only hides and
 * shows it, so a fragment keeps its state across tab switches. validateSession runs before the
 * navigation is set up. editProfile lets other code switch to the profile tab through the same
 * listener.
 */
package com.project.pplm.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.pplm.R;
import com.project.pplm.fragment.HomeFragment;
import com.project.pplm.fragment.ProfileFragment;
import com.project.pplm.fragment.Top5Fragment;

public class MainActivity extends BaseActivity {
    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        validateSession();

        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // newInstance is called on every selection. When a fragment with that tag
                        // already exists, pushFragments ignores the new instance.
                        switch (item.getItemId()) {
                            case R.id.action_home:
                                pushFragments("fragmentHome", HomeFragment.newInstance());
                                break;
                            case R.id.action_profile:
                                pushFragments("fragmentProfile", ProfileFragment.newInstance());
                                break;
                            case R.id.action_top_five:
                                pushFragments("fragmentTop5", Top5Fragment.newInstance());
                                break;
                        }
                        // Returning true makes the tapped item display as selected.
                        return true;
                    }
                });
        // Selecting home fires the listener, which adds and shows the home fragment when the
        // screen is created.
        bottomNavigationView.setSelectedItemId(R.id.action_home);
    }

    public void pushFragments(String tag, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (manager.findFragmentByTag(tag) == null){
            //if the fragment is not already added, add it
            ft.add(R.id.frame_layout, fragment, tag);
        }
        // The lookups run before the commit, so a fragment added in this same transaction is not
        // found. It is neither hidden nor shown here, and it appears because newly added fragments
        // are visible. For example, the first tap on top five adds it, finds home and hides it,
        // and top five appears. Going back to home then hides both and shows home again.
        Fragment fragmentHome = manager.findFragmentByTag("fragmentHome");
        Fragment fragmentTop5 = manager.findFragmentByTag("fragmentTop5");
        Fragment fragmentProfile = manager.findFragmentByTag("fragmentProfile");

        if (fragmentHome != null) {
            ft.hide(fragmentHome);
        }
        if (fragmentTop5 != null) {
            ft.hide(fragmentTop5);
        }
        if (fragmentProfile != null) {
            ft.hide(fragmentProfile);
        }

        if (tag.equalsIgnoreCase("fragmentHome") && fragmentHome != null){
            ft.show(fragmentHome);
        }
        if (tag.equalsIgnoreCase("fragmentTop5") && fragmentTop5 != null){
            ft.show(fragmentTop5);
        }
        if (tag.equalsIgnoreCase("fragmentProfile") && fragmentProfile != null){
            ft.show(fragmentProfile);
        }
        // Allows the switch even after the activity state is saved, at the risk that the change is
        // lost when the state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Selecting the item runs the navigation listener, which calls pushFragments for the profile
     * tag.
     */
    public void editProfile() {
        bottomNavigationView.setSelectedItemId(R.id.action_profile);
    }

    /**
     * Sends the app to the background rather than closing the main screen.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
