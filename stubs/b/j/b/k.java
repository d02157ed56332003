// Stand-in for AndroidX's big-text notification style.
package b.j.b;

import android.app.Notification;

public final class k extends m {
    @Override
    Notification.Style a() {
        return new Notification.BigTextStyle();
    }
}
