package app.ui;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Navigates the web view back when the gesture ends.
public final class BackGestureHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final MainActivity activity;


    @Override
    public Object invoke(Object gesture) {
        e.a.a.a.a.b_2 it = (e.a.a.a.a.b_2)gesture;
        Intrinsics.checkNotNullParameter(it, "it");
        String message;
        if (it.h() == e.a.a.a.a.b_2.c_2.Began) {
            message = "UIGestureRecognizer.State.Began";
            Intrinsics.checkNotNullParameter(message, "message");
        } else {
            MainActivityBinding binding;
            if (it.h() == e.a.a.a.a.b_2.c_2.Changed) {
                message = "UIGestureRecognizer.State.Changed";
                Intrinsics.checkNotNullParameter(message, "message");
            } else if (it.h() == e.a.a.a.a.b_2.c_2.Ended) {
                message = "UIGestureRecognizer.State.Ended";
                Intrinsics.checkNotNullParameter(message, "message");
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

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

        return Unit.INSTANCE;
    }

    public BackGestureHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
