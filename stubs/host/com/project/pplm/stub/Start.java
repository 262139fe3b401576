/*
 * The start: does the host's part that a device and a person would. It starts the server stand-in
 * with stubs/server/data.json, points the app at it, launches the manifest's launcher activity
 * under Robolectric, types the member number and password given as -Dmember and -Dpassword,
 * presses Login, lets the replies arrive and prints the texts that the next screen shows, or the
 * message of a refused login. Run it as the README says.
 */
package com.project.pplm.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.project.pplm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty("pplm.api.url", server.url());
        try {
            Activity login = launch();
            ((TextView) login.findViewById(R.id.noAnggotaEditText)).setText(System.getProperty("member", ""));
            ((TextView) login.findViewById(R.id.passwordEditText)).setText(System.getProperty("password", ""));
            login.findViewById(R.id.loginButton).performClick();
            waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
            Intent next = shadowOf(login).peekNextStartedActivity();
            if (next == null) {
                System.out.println("Login: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println(String.join("\n", settle(screen.getWindow().getDecorView())));
        } finally {
            server.stop();
        }
    }

    /** The manifest's launcher activity, started as a launcher would. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Runs the main looper, where the server's replies arrive, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** Lets the replies arrive until the screen's texts stay the same for half a second; returns them. */
    public static List<String> settle(View root) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        long[] stableSince = {System.currentTimeMillis()};
        waitUntil(() -> {
            List<String> now = visibleTexts(root, new ArrayList<>());
            if (!now.equals(texts)) {
                texts.clear();
                texts.addAll(now);
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] >= 500;
        });
        return texts;
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
