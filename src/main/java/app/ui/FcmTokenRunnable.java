/*
 * Reads the saved fcm_token from the pref shared preferences and hands it to the loaded page by
 * loading a javascript: URL that calls callbackFCMToken.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenRunnable implements Runnable {
    public final MainActivity.JavascriptBridge owner;

    @Override
    public final void run() {
        MainActivity.JavascriptBridge owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Log.d("JavascriptBridge", "getFCMToken");
        // A missing entry gives the default empty string, so the page then receives
        // callbackFCMToken('').
        String token = owner.activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("fcm_token", "");
        MainActivityBinding binding = owner.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The token is inserted between single quotes as it is; for example, token abc loads
        // javascript:callbackFCMToken('abc').
        binding.webView.loadUrl("javascript:callbackFCMToken('" + token + "')");
    }

    public FcmTokenRunnable(MainActivity.JavascriptBridge owner) {
        this.owner = owner;
    }
}
