// Stand-in for AppsFlyer's deep link: a direct link and its deep_link_value.
package com.appsflyer.deeplink;

public final class DeepLink {
    private final String deepLinkValue;

    public DeepLink(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public Boolean isDeferred() {
        return false;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}
