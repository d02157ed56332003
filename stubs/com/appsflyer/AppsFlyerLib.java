// Stand-in for AppsFlyer's SDK (an attribution service, not rebuilt here): on start it answers
// the listener from the link that started the activity and its deep_link_value parameter, if any.
package com.appsflyer;

import android.app.Activity;
import android.net.Uri;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private DeepLinkListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        Uri link = activity.getIntent().getData();
        if (listener != null) {
            listener.onDeepLinking(new DeepLinkResult(link == null ? null : new DeepLink(link.getQueryParameter("deep_link_value"))));
        }
    }
}
