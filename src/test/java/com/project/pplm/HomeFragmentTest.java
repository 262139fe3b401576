/*
 * Tests the home tab after logging in with the test member. It covers the profile fields, the
 * chosen month's kilogram and income totals and item list, the bar chart's range and unit popups,
 * pull-to-refresh, and the links to detail, income and profile. The expected figures come from the
 * tests' data file through the server, for the current month and for one, two and three months
 * back. Chart bars are compared as "index=value" strings, and only months of the current year are
 * expected.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.project.pplm.activity.DetailTangkapanActivity;
import com.project.pplm.activity.MainActivity;
import com.project.pplm.activity.TotalPendapatanActivity;
import com.project.pplm.fragment.HomeFragment;
import com.project.pplm.stub.Start;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HomeFragmentTest extends AppTestBase {
    @Test
    public void homeShowsTheProfileAndTheChosenMonthsFigures() throws Exception {
        MainActivity main = logInBudi();
        // Three profile values carry the ": " prefix, the period shows the current month's label,
        // and the totals are for that month.
        assertEquals(Arrays.asList(": A001", ": Muara Angke", ": Hasan Basri", monthLabel(0), "46 Kg", "Rp 960,000"),
                Arrays.asList(text(main, R.id.noAnggotaTextView), text(main, R.id.areaTextView),
                        text(main, R.id.pendampingTextView), text(main, R.id.periodeTextView),
                        text(main, R.id.qtyTextView), text(main, R.id.totalPendapatanTextView)));
        // Each item row flattens to its name followed by ": N kg", so two items give four texts.
        assertEquals(Arrays.asList("Tongkol", ": 36 kg", "Kembung", ": 10 kg"), rows(main.getWindow().getDecorView()));

        main.findViewById(R.id.periodeTextView).performClick();
        pickMonth(1);
        texts(main);
        assertEquals(monthLabel(1), text(main, R.id.periodeTextView));
        // Last month holds 12.5 + 10.0 + 30.0 = 52.5 kg, shown as "53 Kg". The income is 1,012,500
        // + 600,000 = 1,612,500.
        assertEquals("53 Kg", text(main, R.id.qtyTextView));
        assertEquals("Rp 1,612,500", text(main, R.id.totalPendapatanTextView));
        // Items are totalled per fish across days: Kakap 12.5 rounds to 13, and Tongkol 10 + 30 =
        // 40.
        assertEquals(Arrays.asList("Kakap", ": 13 kg", "Tongkol", ": 40 kg"), rows(main.getWindow().getDecorView()));

        main.findViewById(R.id.periodeTextView).performClick();
        pickMonth(3);
        texts(main);
        // A month with no data must show zeros and an empty list, not the previous month's
        // figures.
        assertEquals("0 Kg", text(main, R.id.qtyTextView));
        assertEquals("Rp 0", text(main, R.id.totalPendapatanTextView));
        assertEquals(0, rows(main.getWindow().getDecorView()).size());
    }

    /** The bars of this year's months among the last three, oldest first, as "x index=value". */
    private static List<String> expectedBars(int... valuesByMonthsAgo) {
        List<String> bars = new ArrayList<>();
        // Walks from oldest to newest so the order matches the chart entries. If it is February
        // now, m = 2 is December of last year and is skipped, so the bars are "0=53" and "1=46".
        for (int m = valuesByMonthsAgo.length - 1; m >= 0; m--) {
            YearMonth month = YearMonth.now().minusMonths(m);
            if (month.getYear() == YearMonth.now().getYear()) {
                // The x index is the 0-based month, because the chart's axis covers all twelve
                // months of the year.
                bars.add((month.getMonthValue() - 1) + "=" + valuesByMonthsAgo[m]);
            }
        }
        return bars;
    }

    private static List<String> bars(BarData data) {
        List<String> bars = new ArrayList<>();
        for (BarEntry entry : data.getDataSet().getEntries()) {
            // Rounding lets float bar values be compared as whole numbers.
            bars.add(entry.getXIndex() + "=" + Math.round(entry.getVal()));
            // Also checks that each bar's axis label is the full Indonesian name of its month.
            String name = YearMonth.now().withMonth(entry.getXIndex() + 1).format(DateTimeFormatter.ofPattern("MMMM", new Locale("id")));
            assertEquals(name, data.getXVals().get(entry.getXIndex()));
        }
        return bars;
    }

    @Test
    public void chartShowsTheChosenMonthsInTheChosenUnit() throws Exception {
        MainActivity main = logInBudi();
        BarChart chart = (BarChart) main.findViewById(R.id.barChart);
        assertEquals("KG", text(main, R.id.pendapatanIkanChartTextView));
        // The chart starts with the kilogram unit and a six-month range.
        assertEquals(6, chart.getData().getXVals().size());

        main.findViewById(R.id.periodeChartTextView).performClick();
        clickPopupItem("12 Bulan");
        texts(main);
        assertEquals(12, chart.getData().getXVals().size());
        // Values are 46, 53 and 40 kg for zero, one and two months back.
        assertEquals(expectedBars(46, 53, 40), bars(chart.getData()));

        main.findViewById(R.id.pendapatanIkanChartTextView).performClick();
        clickPopupItem("Rp");
        texts(main);
        assertEquals("Rp", text(main, R.id.pendapatanIkanChartTextView));
        assertEquals(12, chart.getData().getXVals().size());
        // Changing the unit keeps the twelve-month range and replaces the values with income.
        assertEquals(expectedBars(960000, 1612500, 600000), bars(chart.getData()));
    }

    @Test
    public void pullToRefreshReloadsTotalsListAndChart() throws Exception {
        MainActivity main = logInBudi();
        ((TextView) main.findViewById(R.id.qtyTextView)).setText("");
        ((TextView) main.findViewById(R.id.totalPendapatanTextView)).setText("");
        ((RecyclerView) main.findViewById(R.id.recyclerView)).setAdapter(null);
        ((BarChart) main.findViewById(R.id.barChart)).setData(null);

        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("fragmentHome")).onRefresh();
        // The views were blanked above, so the values checked here can only come from onRefresh
        // reloading the totals, the list and the chart.
        texts(main);
        assertEquals("46 Kg", text(main, R.id.qtyTextView));
        assertEquals("Rp 960,000", text(main, R.id.totalPendapatanTextView));
        // Four texts means two item rows. The chart returns to its default six months.
        assertEquals(4, rows(main.getWindow().getDecorView()).size());
        assertEquals(6, ((BarChart) main.findViewById(R.id.barChart)).getData().getXVals().size());
    }

    @Test
    public void linksOpenDetailTotalIncomeAndProfile() throws Exception {
        MainActivity main = logInBudi();
        main.findViewById(R.id.lihatDetailButton).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailTangkapanActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the current period label in the "periode" extra.
        assertEquals(monthLabel(0), detail.getStringExtra("periode"));

        for (int id : new int[] {R.id.totalPendapatanTextView, R.id.totalPendapatanLabelTextView, R.id.imageViewRp}) {
            // Draining the looper lets the previous click's debounce expire. Without it, this
            // click would be dropped.
            Start.waitUntil(() -> true);
            main.findViewById(id).performClick();
            Intent total = shadowOf(main).getNextStartedActivity();
            assertEquals(TotalPendapatanActivity.class.getName(), total.getComponent().getClassName());
            // Each of the three views starts the income screen with the displayed income text as
            // the "pendapatanIkan" extra.
            assertEquals("Rp 960,000", total.getStringExtra("pendapatanIkan"));
        }

        for (int id : new int[] {R.id.editLabelTextView, R.id.editImageView}) {
            // Selecting home first makes each round start from the home tab.
            main.findViewById(R.id.action_home).performClick();
            Start.waitUntil(() -> true);
            main.findViewById(id).performClick();
            Start.waitUntil(() -> true);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragmentProfile").isVisible());
            // Switching to the profile tab hides the home fragment instead of removing it, so it
            // can still be found by its tag.
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragmentHome").isHidden());
        }
    }
}
