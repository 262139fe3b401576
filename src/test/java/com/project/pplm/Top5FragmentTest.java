/*
 * Opens the top-five tab after login and reads its list as texts, six per member row. For the
 * current month it checks the full first row, the names that start each later row and one kg
 * value. It then picks another month through the period field and expects that month's single row.
 * Last, it removes the list's adapter and checks that a refresh lays the rows out again.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.project.pplm.activity.MainActivity;
import com.project.pplm.fragment.Top5Fragment;
import com.project.pplm.stub.Start;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** A tall screen, so that all five rows are laid out. */
@Config(qualifiers = "h2000dp")
public class Top5FragmentTest extends AppTestBase {
    @Test
    public void top5ShowsTheMonthsFiveMembersWithTheMostKg() throws Exception {
        MainActivity main = logInBudi();
        main.findViewById(R.id.action_top_five).performClick();
        // Idles the main looper once so the tab's fragment is added before it is looked up by tag.
        Start.waitUntil(() -> true);
        Top5Fragment fragment = (Top5Fragment) main.getSupportFragmentManager().findFragmentByTag("fragmentTop5");
        View top5 = fragment.getView();
        List<String> rows = rows(top5);
        // Six texts a row (name, number, status, area, pendamping, kg) times five members gives
        // 30.
        assertEquals(30, rows.size());
        assertEquals(Arrays.asList(": Joko Susilo", ": A003", ": non anggota", ": Cilincing", ": Rahmat Hidayat", ": 70.0 Kg"),
                rows.subList(0, 6));
        // Each row's name is its first text, so rows two to five start at indexes 6, 12, 18 and
        // 24.
        assertEquals(Arrays.asList(": Agus Salim", ": Budi Santoso", ": Dewi Lestari", ": Rudi Hartono"),
                Arrays.asList(rows.get(6), rows.get(12), rows.get(18), rows.get(24)));
        // Index 17 is the kg text of the third row: 12 + 5.
        assertEquals(": 45.5 Kg", rows.get(17));

        top5.findViewById(R.id.periodeTextView).performClick();
        pickMonth(1);
        assertEquals(Arrays.asList(": Budi Santoso", ": A001", ": anggota", ": Muara Angke", ": Hasan Basri", ": 52.5 Kg"),
                rows(top5));

        ((RecyclerView) top5.findViewById(R.id.recyclerView)).setAdapter(null);
        fragment.onRefresh();
        // Six texts, the single row of the month picked above, so the refresh rebuilt the list
        // even with no adapter set.
        assertEquals(6, rows(top5).size());
    }
}
