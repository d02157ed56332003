/*
 * Implements press-back-twice-to-exit for an activity, keeping the time of the last prompt and the
 * toast that was shown.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.brilario.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    public final Activity activity;
    public long lastToastTime;
    public Toast toast;

    // The first press asks for a second one; a second press within 2 seconds closes the app.
    public final void onBackPressed() {
        // lastToastTime starts at 0, so the first press shows the toast; for example, presses at
        // 10000 and 11500 ms close the activity, while presses at 10000 and 12500 ms show the
        // toast again.
        if (System.currentTimeMillis() > this.lastToastTime + 2000) {
            this.lastToastTime = System.currentTimeMillis();
            this.toast = Toast.makeText(this.activity, R.string.back_again, Toast.LENGTH_SHORT);
            this.toast.show();
        } else {
            this.activity.finish();
            // toast is set whenever this branch is reached, because a first branch always runs
            // before it and sets it.
            this.toast.cancel();
        }
    }

    public ToastHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
