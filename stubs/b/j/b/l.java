// Stand-in for AndroidX's notification builder; hands on to android.app.Notification.Builder.
package b.j.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

@SuppressWarnings("deprecation")
public final class l {
    private final Notification.Builder builder;
    public final Notification t = new Notification();
    public PendingIntent g;
    public int i;
    public int r;

    public l(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public l e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public l d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public l c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public l g(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public l h(m style) {
        builder.setStyle(style.a());
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(t.icon).setContentIntent(g).setNumber(i).setPriority(r).build();
    }
}
