/*
 * When run, loads the address held in a shared Ref.ObjectRef into the main activity's web view;
 * DeepLinkHandler fills the holder and then posts this runnable to the web view.
 */
package app.ui;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeepLinkLoadRunnable implements Runnable {
    public final MainActivity activity;
    public final Ref.ObjectRef<String> urlRef;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // element is read when run() executes, not when the runnable is built, so it reflects the
        // holder's latest value.
        Ref.ObjectRef<String> deepLinkValue = this.urlRef;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(deepLinkValue, "$deepLinkValue");
        MainActivityBinding binding = activity.binding;
        // Throws if the activity's binding has not been set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.webView.loadUrl(deepLinkValue.element);
    }

    public DeepLinkLoadRunnable(MainActivity activity, Ref.ObjectRef<String> urlRef) {
        this.activity = activity;
        this.urlRef = urlRef;
    }
}
