// Stand-in for AppsFlyer's deep link listener (an attribution service, not rebuilt here).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
