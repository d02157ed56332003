package app.ui;

import android.util.Log;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

public final class FcmTokenRunnable implements Runnable {
    public final MainActivity.JavascriptBridge owner;

    @Override
    public final void run() {
        MainActivity.JavascriptBridge owner = this.owner;
        g.n.b.g_2.f(owner, "this$0");
        Log.d("JavascriptBridge", "getFCMToken");
        String token = owner.activity.getSharedPreferences("pref", 0).getString("fcm_token", "");
        MainActivityBinding binding = owner.activity.binding;
        if (binding == null) {
            g.n.b.g_2.m("binding");
            throw null;
        }

        binding.webView.loadUrl("javascript:callbackFCMToken('" + token + "')");
    }

    public FcmTokenRunnable(MainActivity.JavascriptBridge owner) {
        this.owner = owner;
    }
}
