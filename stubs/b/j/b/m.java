// Stand-in for AndroidX's notification style; hands on to android.app.Notification.Style.
package b.j.b;

import android.app.Notification;

public abstract class m {
    abstract Notification.Style a();
}
