/*
 * Tests the push service by starting it with a RECEIVE intent whose extras form the message. Each
 * test then reads notification 0 from the shadow NotificationManager. The checks cover title,
 * text, a big picture fetched from a local HTTP server, the link_url placed in the tap intent, the
 * running count in notification.number, and the badge preference and broadcast.
 */
package com.brilario.android;

import static com.brilario.android.MainActivityTest.HOME;
import static com.brilario.android.MainActivityTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMsgServiceTest {
    static Notification push(String... keysAndValues) {
        // The extras become the message: gcm.notification.* keys give the notification part, and
        // the other keys, apart from from, give the data.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "1234");
        // The arguments alternate key and value, so an even count is expected.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMsgService.class, message).create().startCommand(0, 1);
        // The notification is read under id 0, and the result is null when nothing was posted,
        // which the last test relies on.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(0);
    }

    static String link(Notification notification) {
        // The tap intent is a PendingIntent; its shadow keeps the saved Intent, whose link_url
        // extra is the page MainActivity will load.
        return shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("link_url");
    }

    @Test
    public void messageWithLinkAndImagePostsBigPictureNotification() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"));
        // Port 0 lets the system pick a free port, and the image URL is built from the bound port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sale.png", exchange -> {
            // The body length is sent up front, so the PNG goes out as a fixed-length response.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // A launcher that takes badge broadcasts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), new ResolveInfo());
        try {
            String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/sale.png";
            Notification notification = push("gcm.notification.title", "Sale", "gcm.notification.body", "Half off",
                    "link_url", HOME + "sale", "imageUrl", image);
            assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Half off", notification.extras.getString(Notification.EXTRA_TEXT));
            // The picture is present only if the image was downloaded from the local server and
            // decoded.
            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
            assertEquals(HOME + "sale", link(notification));
            // The first message counts 1, both in the notification's number and in the badge
            // broadcast.
            assertEquals(1, notification.number);
            Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals(1, badge.getIntExtra("badge_count", 0));
        } finally {
            // stop(0) shuts the server down at once, even after a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void secondMessageOpensItsOwnLinkAndCountsBoth() {
        // Preferences start empty in each test, so the two pushes count 1 and then 2.
        push("link_url", HOME + "first");
        Notification notification = push("link_url", HOME + "second");
        // The notification read is the second one, and its tap intent holds the second link, not
        // the first.
        assertEquals(HOME + "second", link(notification));
        assertEquals(2, notification.number);
        assertEquals(2, prefs("pref").getInt("badgeCount", 0));
        // With no image, the notification uses BigTextStyle instead of the picture style.
        assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // A message with only a notification part and no data keys posts nothing and leaves the
        // badge count unwritten.
        assertNull(push("gcm.notification.title", "Hello"));
        assertFalse(prefs("pref").contains("badgeCount"));
    }
}
