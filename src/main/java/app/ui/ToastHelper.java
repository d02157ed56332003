package app.ui;

import android.app.Activity;
import android.widget.Toast;

public final class ToastHelper {
    public final Activity activity;
    public long lastToastTime;
    public Toast toast;

    public ToastHelper(Activity activity) {
        g.n.b.g_2.f(activity, "activity");
        this.activity = activity;
    }
}
