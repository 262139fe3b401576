package com.project.pplm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.project.pplm.activity.MainActivity;
import com.project.pplm.stub.ApiServer;
import com.project.pplm.stub.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Runs the app under Robolectric against the server stand-in with the tests' data file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0, Paths.get("src/test/resources/data.json"));
        // This is set before any activity exists, because ApiClient.create() reads the property
        // each time it is called.
        System.setProperty("pplm.api.url", server.url());
    }

    /** Also runs what the last click left queued: ButterKnife re-enables clicks from the looper. */
    @After
    public void stopServer() throws Exception {
        Start.waitUntil(() -> true);
        server.stop();
    }

    /** Starts the app from its launcher, logs in and returns the screen that opens. */
    protected Activity logIn(String noAnggota, String password) throws Exception {
        Activity login = Start.launch();
        ((TextView) login.findViewById(R.id.noAnggotaEditText)).setText(noAnggota);
        ((TextView) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // The login reply arrives asynchronously. peek leaves the intent queued for open() to
        // take.
        Start.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return open(login);
    }

    protected MainActivity logInBudi() throws Exception {
        return (MainActivity) logIn("A001", "budi123");
    }

    /** Builds the activity that the given one started last and lets its replies arrive. */
    protected Activity open(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // opened once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        texts(activity);
        return activity;
    }

    /** The visible texts of the activity once its replies have arrived. */
    protected List<String> texts(Activity activity) throws Exception {
        return Start.settle(activity.getWindow().getDecorView());
    }

    /** The texts of the rows of the list under the given view, once the replies have arrived. */
    protected List<String> rows(View root) throws Exception {
        return Start.settle(root.findViewById(R.id.recyclerView));
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** "Desember 2026" for monthsAgo 0 in December 2026. */
    protected static String monthLabel(int monthsAgo) {
        // The "id" locale gives the same month names as Utility.MONTHS, so labels compare as plain
        // text.
        return YearMonth.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id")));
    }

    /** Chooses a month in the open month picker and confirms it. */
    protected void pickMonth(int monthsAgo) {
        // For example, monthsAgo 1 in January 2027 sets month 11 and year 2026.
        YearMonth month = YearMonth.now().minusMonths(monthsAgo);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // find() adds parents before children, so the pickers come in layout order: month first,
        // then year.
        List<View> pickers = find(dialog.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        ((NumberPicker) pickers.get(0)).setValue(month.getMonthValue() - 1);
        ((NumberPicker) pickers.get(1)).setValue(month.getYear());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the item with that title in the popup menu shown last. */
    protected void clickPopupItem(String title) {
        // Every item whose title equals the text is clicked; if none matches, nothing is clicked.
        ListView list = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                ListView.class, new ArrayList<>()).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(title)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
    }

    /**
     * Walks depth-first, adding each view before its children, then returns the same list it was
     * given.
     */
    private static List<View> find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
