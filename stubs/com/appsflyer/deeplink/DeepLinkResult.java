// Stand-in for AppsFlyer's deep link result.
package com.appsflyer.deeplink;

public final class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final DeepLink deepLink;

    public DeepLinkResult(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * This never gives ERROR, unlike AppsFlyer's SDK.
     */
    public Status getStatus() {
        return deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }

    public String getError() {
        return null;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
