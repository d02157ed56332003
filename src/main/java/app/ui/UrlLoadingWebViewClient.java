/*
 * Web view client for the main activity that shows progress on each navigation and sends non-web
 * URLs outside the web view. Both shouldOverrideUrlLoading variants call showProgress and then
 * handleUrl, whose boolean tells the web view whether it should skip the load. handleUrl parses
 * the URL as an intent. For schemes other than http, https and javascript, it opens the target app
 * if its package is installed. Otherwise it opens that package's store page, or a plain VIEW of
 * the URL's data.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilario.android.MainActivity;

import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadingWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public UrlLoadingWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
        // Progress is shown before the URL is checked, so it also appears for URLs handed off to
        // other apps.
        MainActivity.showProgress(activity);
        String url;
        // A null request throws NullPointerException here.
        Intrinsics.checkNotNull(request);
        url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request!!.url.toString()");
        // true stops the web view from loading the URL; false lets it load normally.
        return handleUrl(view, url);
    }

    /**
     * Older web views call this string variant; it follows the same steps as the request-based
     * one.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view,String  url) {
        MainActivity.showProgress(activity);
        Intrinsics.checkNotNull(url);
        return handleUrl(view, url);
    }

    // Opens non-web URLs in the matching app, or its store page when it is not installed.
    public final boolean handleUrl(WebView view, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Stays false for http, https and javascript URLs, and for any URL that fails to parse, so
        // the web view loads those itself.
        boolean handled = false;


        // Any throwable other than the two caught types, for example a SecurityException from
        // startActivity, is rethrown unchanged through rethrow.
        try {
            Intent intent = Intent.parseUri(url, 0);
            // BROWSABLE is added and the component and selector are cleared, so the parsed URL
            // cannot target a specific activity class.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);

            if ((!url.startsWith("http://")) && (!url.startsWith("https://")) && (!url.startsWith("javascript:"))) {
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Intrinsics.checkNotNull(view);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view!!.context");
                Boolean installed;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = intent.getPackage();
                    // A URL without a package makes this throw; the catch below turns that into
                    // installed = false.
                    Intrinsics.checkNotNull(packageName);
                    // getPackageInfo throws NameNotFoundException for an absent package, which
                    // also lands in the catch.
                    if (packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null) {
                        installed = true;
                    } else {
                        String launchPackage = intent.getPackage();
                        Intrinsics.checkNotNull(launchPackage);
                        if (packageManager.getLaunchIntentForPackage(launchPackage) != null) {
                            installed = true;
                        } else {
                            installed = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    installed = false;
                }
                boolean isInstalled = Intrinsics.areEqual(installed, Boolean.TRUE);
                context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");

                if (isInstalled) {
                    context.startActivity(intent);
                } else {
                    String targetPackage = intent.getPackage();
                    // A URL with no package, such as a mailto: link, reaches here and opens as a
                    // plain VIEW of its data.
                    if (targetPackage == null) {
                        context.startActivity(new Intent("android.intent.action.VIEW", intent.getData()));
                    } else {
                        try {
                            // If no activity handles market:, the web store page for the same
                            // package is opened instead.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + targetPackage)));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + targetPackage)));
                        }
                    }
                }

                // Reached only when a startActivity call succeeded; an ActivityNotFoundException
                // from any of them skips this, so the method returns false.
                handled = true;

            }
        } catch (ActivityNotFoundException | URISyntaxException e) {e.printStackTrace();} catch (Throwable t) {throw rethrow(t);}

        return handled;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as it is; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
