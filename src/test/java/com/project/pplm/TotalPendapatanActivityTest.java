/*
 * Opens the total-income screen by clicking the main screen's total, then checks its label and
 * figures for three cases: a member, a non-member and a month without income. The member's label
 * adds SHU to the fish income, while the non-member's label names fish income alone.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.project.pplm.activity.MainActivity;
import com.project.pplm.stub.Start;

import org.junit.Test;

public class TotalPendapatanActivityTest extends AppTestBase {
    @Test
    public void memberSeesIncomePlusShu() throws Exception {
        MainActivity main = logInBudi();
        main.findViewById(R.id.totalPendapatanTextView).performClick();
        Activity total = open(main);
        // The total equals the fish income because the SHU part shown below is Rp 0.
        assertEquals("Rp 960,000", text(total, R.id.totalPendapatanTextView));
        assertEquals("Pendapatan Ikan + SHU", text(total, R.id.labelPendapatanIkanShuTextView));
        assertEquals("Rp 960,000 + Rp 0", text(total, R.id.pendapatanIkanShuTextView));
    }

    @Test
    public void nonMemberSeesIncomeOnly() throws Exception {
        // A002 logs in as a non-member, which is why the label below has no SHU part.
        Activity main = logIn("A002", "siti123");
        main.findViewById(R.id.totalPendapatanTextView).performClick();
        Activity total = open(main);
        assertEquals("Pendapatan Ikan", text(total, R.id.labelPendapatanIkanShuTextView));
        // Only the figure is compared; surrounding whitespace is ignored.
        assertEquals("Rp 75,000", text(total, R.id.pendapatanIkanShuTextView).trim());
    }

    @Test
    public void noIncomeShowsZeros() throws Exception {
        MainActivity main = logInBudi();
        main.findViewById(R.id.periodeTextView).performClick();
        pickMonth(3);
        texts(main);
        // Idles the looper once more after reading the texts, so the main screen's total reflects
        // the picked month before it is clicked.
        Start.waitUntil(() -> true);
        main.findViewById(R.id.totalPendapatanTextView).performClick();
        Activity total = open(main);
        assertEquals("Rp 0", text(total, R.id.totalPendapatanTextView));
        assertEquals("Rp 0 + Rp 0", text(total, R.id.pendapatanIkanShuTextView));
    }
}
