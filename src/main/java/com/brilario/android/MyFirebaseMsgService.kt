/*
 * Turns each incoming Firebase data message into a high-priority notification that opens
 * MainActivity, carrying any "link_url" value as an intent extra. Messages whose data map is empty
 * are ignored, even if they carry a notification part. The title and body come from the message's
 * notification part, and an optional "imageUrl" in the data is downloaded to give the notification
 * a big-picture style. Each message shown raises a "badgeCount" kept in the "pref" shared
 * preferences and applies it to the launcher badge. New messaging tokens are saved in the same
 * preferences under "fcm_token".
 */
package com.brilario.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import me.leolin.shortcutbadger.ShortcutBadger

class MyFirebaseMsgService : FirebaseMessagingService() {

    var tag = "MyFirebaseMsgService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(tag, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("Message", "Message Notification Body: " + remoteMessage.data)

            Log.d("sendNotification", "From: $remoteMessage")


            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP brings an existing MainActivity to the top and finishes the activities
            // above it, rather than stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            if (remoteMessage.data?.get("link_url") != null) {
                intent.putExtra(
                    "link_url",
                    remoteMessage.data?.get("link_url")
                )
            }

            Log.d("link_url", "From: $remoteMessage")

            val df = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
            val date = df.format(Date())
            // The channel ID and name embed the current time to the second. On Android O and
            // later, a message arriving in a different second registers a new channel, while two
            // messages in the same second share one.
            val CHANNEL_ID = "brilario$date"

            val notification = remoteMessage.notification
            // This is null when the message has no notification part, and then the title, body and
            // channel description are null too.
            val messageBody: String? = notification?.body

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26. Earlier versions rely on the builder's priority and
            // sound set below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, date, importance)
                notificationChannel.description = messageBody

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                notificationChannel.setShowBadge(true)
                manager.createNotificationChannel(notificationChannel)
            }

            // FLAG_UPDATE_CURRENT puts this message's extras into the PendingIntent that request code 0 reuses.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // A null or empty imageUrl selects the bundled launcher icon. Any other value is
            // fetched over HTTP in this same call, so the method blocks until the download ends.
            var image = remoteMessage.data?.get("imageUrl")
            val nullValue: Boolean = image.isNullOrEmpty()

            var theBitmap: Bitmap? = null

            if(nullValue){
                theBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
            }
            else {
                var connection: HttpURLConnection? = null
                try {
                    val imgUrl : URL = URL(image.toString())
                    connection = imgUrl.openConnection() as HttpURLConnection
                    connection.setDoInput(true)
                    connection.connect()
                    val input: InputStream = connection.getInputStream()
                    // decodeStream yields null for data it cannot decode. A malformed URL or
                    // network failure raises an IOException, which also leaves theBitmap null.
                    // Either way, use closes the stream and finally disconnects.
                    theBitmap = input.use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    connection?.disconnect()
                }
            }

            val settings = getSharedPreferences("pref", MODE_PRIVATE);
            // Counts this message too, as the badge below does: the one notification stands for all of them.
            var link_badgeCount = settings.getInt("badgeCount", 0) + 1

            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(notification?.title)
            builder.setContentText(messageBody)
            builder.setAutoCancel(true)
            builder.setSound(defaultSoundUri)
            builder.setContentIntent(pendingIntent)
            // On launchers that read it, setNumber shows the count on the notification.
            builder.setNumber(link_badgeCount)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            val bigPicStyle: NotificationCompat.Style
            // Falls back to BigTextStyle when no URL was given or the download or decode yielded no bitmap.
            if (!nullValue && theBitmap != null){
                bigPicStyle = NotificationCompat.BigPictureStyle()
                bigPicStyle.bigPicture(theBitmap)
            }
            else{
                bigPicStyle = NotificationCompat.BigTextStyle()
            }
            builder.setStyle(bigPicStyle)
            // With the fixed ID 0, each message replaces the previous notification instead of
            // adding another.
            manager.notify(0, builder.build())


            val prefs = getSharedPreferences("pref", MODE_PRIVATE)
            val editor = prefs.edit()

            // Rereading and incrementing keeps the stored value equal to link_badgeCount. For
            // example, a stored 2 gives notification number 3 and badge 3, and 3 is saved. apply
            // writes in the background.
            var badgeCount = prefs.getInt("badgeCount", 0)
            ShortcutBadger.applyCount(this.baseContext, ++badgeCount)

            editor.putInt("badgeCount", badgeCount)
            editor.apply()
        }
    }

    /**
     * The token is only logged and kept locally under "fcm_token"; each new token overwrites the
     * previous one.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.e("NEW_TOKEN", s)

        var sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        editor.putString("fcm_token", s);
        editor.apply();
    }

}
