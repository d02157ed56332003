// Stand-in for Firebase Cloud Messaging's remote message, read from FCM's keys in a Bundle.
package c.c.b.z;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class p0 {
    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }

    public final Bundle k;

    public p0(Bundle bundle) {
        k = bundle;
    }

    // The data: every key but "from" and FCM's own "google." and "gcm." keys.
    public Map<String, String> r() {
        Map<String, String> data = new HashMap<>();
        for (String key : k.keySet()) {
            if (!key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, String.valueOf(k.get(key)));
            }
        }
        return data;
    }

    public Notification s() {
        String title = k.getString("gcm.notification.title");
        String body = k.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }
}
