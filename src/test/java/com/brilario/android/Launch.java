/*
 * Runs under Robolectric as a start-up script. It builds the app's launch intent and, if the link
 * system property is given, sets that link as the intent's data. It then launches MainActivity
 * through the test helper and prints the last URL loaded and whether another activity was started.
 */
package com.brilario.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The README's start: launches the app and prints what it shows; not a test.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brilario.android");
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            intent.setData(Uri.parse(link));
        }
        MainActivity activity = MainActivityTest.launch(intent);
        System.out.println("web view loaded: " + shadowOf(activity.binding.webView).getLastLoadedUrl());
        System.out.println("permission screen opened: " + (shadowOf(activity).getNextStartedActivity() != null));
    }
}
