/*
 * Reacts to a gesture recognizer's state for the main activity's web view. Began and Changed only
 * pass a fixed message through a Kotlin null check. Ended moves the web view one page back if it
 * has history. Extending Kotlin's Lambda lets it be passed wherever a one-argument function is
 * expected.
 */
package app.ui;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

import it.sephiroth.android.library.uigestures.UIGestureRecognizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Navigates the web view back when the gesture ends.
public final class BackGestureHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final MainActivity activity;


    @Override
    public Object invoke(Object gesture) {
        // The cast is unchecked, so any argument that is not a UIGestureRecognizer throws
        // ClassCastException.
        UIGestureRecognizer it = (UIGestureRecognizer)gesture;
        Intrinsics.checkNotNullParameter(it, "it");
        String message;
        if (it.getState() == UIGestureRecognizer.State.Began) {
            message = "UIGestureRecognizer.State.Began";
            Intrinsics.checkNotNullParameter(message, "message");
        } else {
            MainActivityBinding binding;
            if (it.getState() == UIGestureRecognizer.State.Changed) {
                message = "UIGestureRecognizer.State.Changed";
                Intrinsics.checkNotNullParameter(message, "message");
            } else if (it.getState() == UIGestureRecognizer.State.Ended) {
                message = "UIGestureRecognizer.State.Ended";
                Intrinsics.checkNotNullParameter(message, "message");
                // binding is a late-initialised property, so a gesture that ends before it is set
                // throws rather than continuing with null.
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Checking canGoBack first leaves an empty history alone; states other than the
                // three tested fall through and do nothing.
                if (binding.webView.canGoBack()) {
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.webView.goBack();
                }
            }
        }

        // Unit is the Function1 result in every state that returns normally.
        return Unit.INSTANCE;
    }

    public BackGestureHandler(MainActivity activity) {
        // super(1) records an arity of one argument.
        super(1);
        this.activity = activity;
    }
}
