/*
 * Tests the catch detail screen that the home button lihatDetailButton opens. It starts on the
 * current month, shows one row per day and reloads after a month is picked. When the server
 * refuses the call, it shows a toast and an empty list.
 */
package com.project.pplm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.project.pplm.activity.MainActivity;
import com.project.pplm.helper.ApiClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

public class DetailTangkapanActivityTest extends AppTestBase {
    private Activity openDetail() throws Exception {
        MainActivity main = logInBudi();
        main.findViewById(R.id.lihatDetailButton).performClick();
        return open(main);
    }

    @Test
    public void detailShowsOneRowADayAndReloadsForThePickedMonth() throws Exception {
        Activity detail = openDetail();
        assertEquals(monthLabel(0), text(detail, R.id.periodeTextView));
        List<String> rows = rows(detail.getWindow().getDecorView());
        // The first text of the first row is the ISO date of the month's first day, so the list
        // starts at day 1.
        assertEquals(YearMonth.now().atDay(1).toString(), rows.get(0));

        detail.findViewById(R.id.periodeTextView).performClick();
        pickMonth(1);
        texts(detail);
        assertEquals(monthLabel(1), text(detail, R.id.periodeTextView));
        YearMonth month = YearMonth.now().minusMonths(1);
        // Each day has four texts: date, kilograms, income with grouping commas, and one "name:
        // kg" line per fish joined by " \n". For day 4, 12.5 + 10.0 = 22.5 kg is shown rounded as
        // "23".
        assertEquals(Arrays.asList(
                month.atDay(4).toString(), "23", "1,012,500", "Kakap: 12.5 Kg \nTongkol: 10.0 Kg",
                month.atDay(18).toString(), "30", "600,000", "Tongkol: 30.0 Kg"),
                rows(detail.getWindow().getDecorView()));
    }

    @Test
    public void refusedCallShowsDataTidakDitemukan() throws Exception {
        MainActivity main = logInBudi();
        // This second login uses a separate client. After it, the detail call made with the
        // session from the first login is refused, as the assertions below expect.
        ApiClient.create().login("A001", "budi123").execute();
        main.findViewById(R.id.lihatDetailButton).performClick();
        Activity detail = open(main);
        assertEquals("Data tidak ditemukan", ShadowToast.getTextOfLatestToast());
        // The list stays empty rather than keeping rows from earlier.
        assertEquals(0, rows(detail.getWindow().getDecorView()).size());
    }
}
