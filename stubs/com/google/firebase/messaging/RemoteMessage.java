// Stand-in for Firebase Cloud Messaging's remote message, read from FCM's keys in a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    // The data: every key but "from" and FCM's own "google." and "gcm." keys.
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                // String.valueOf turns non-string extras into text here, whereas Firebase's
                // RemoteMessage keeps only string values.
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }
}
