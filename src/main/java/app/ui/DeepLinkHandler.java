/*
 * Receives AppsFlyer deep-link results for the main activity. Only a found link whose value starts
 * with home_url is loaded: the value goes into a Ref.ObjectRef, and a DeepLinkLoadRunnable posted
 * to the web view loads it. Not found, error, a null value and a value outside home_url all end
 * the call without loading anything.
 */
package app.ui;

import android.util.Log;

import app.ui.databinding.MainActivityBinding;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.brilario.android.MainActivity;
import com.brilario.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeepLinkHandler implements DeepLinkListener {
    public final MainActivity activity;

    @Override
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(deepLinkResult, "deepLinkResult");
        // Only FOUND goes on; NOT_FOUND and every other status are logged, and the method returns.
        if(deepLinkResult.getStatus() == DeepLinkResult.Status.FOUND) {
            Log.d("brilario", "Deep link found");
        } else {
            if (deepLinkResult.getStatus() == DeepLinkResult.Status.NOT_FOUND) {
                Log.d("brilario", "Deep link not found");
            } else {
                Log.d("brilario", "There was an error getting Deep Link data: " + deepLinkResult.getError());
            }
            return;
        }
        DeepLink deepLink = deepLinkResult.getDeepLink();

        try {
            Log.d("brilario", "The DeepLink data is: " + deepLink);
        } catch (Exception e) {
            Log.d("brilario", "DeepLink data came back null");
            return;
        }

        Boolean isDeferred = deepLink.isDeferred();
        // Throws if isDeferred() returns null, so the unboxing in the if below never sees null.
        Intrinsics.checkNotNull(isDeferred);
        if (isDeferred) {
            Log.d("brilario", "This is a deferred deep link");
        } else {
            Log.d("brilario", "This is a direct deep link");
        }


        // The holder is shared with the runnable posted below, which reads element when it runs.
        Ref.ObjectRef<String> deepLinkValue = new Ref.ObjectRef<>();
        deepLinkValue.element = "";

        try {
            // A null value makes toString throw NullPointerException, which the catch turns into a
            // log line and a return.
            Object rawValue = deepLink.getDeepLinkValue();
            String value = rawValue.toString();
            // The value must begin with the full home_url string; for example, with home_url set
            // to a site's root address, a page under that root passes, and any other host returns
            // silently without a log.
            if (!value.startsWith(activity.getString(R.string.home_url))) {
                return;
            }
            deepLinkValue.element = value;
            Log.d("brilario", "The DeepLink will route to: "+deepLinkValue.element);
        } catch (Exception e) {
            Log.d("brilario", "Custom param fruit_name was not found in DeepLink data");
            return;
        }

        Log.d("brilario", "deepLinkValue");

        MainActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Posting queues the load on the web view's thread instead of running it inside this
        // callback.
        binding.webView.post(new DeepLinkLoadRunnable(activity, deepLinkValue));
    }

    public DeepLinkHandler(MainActivity activity) {
        this.activity = activity;
    }
}
