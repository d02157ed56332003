package app.ui;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

// Navigates the web view forward when the gesture ends.
public final class ForwardGestureHandler extends g.n.b.h_2 implements g.n.a.l {
    public final MainActivity activity;


    @Override
    public Object c(Object gesture) {
        e.a.a.a.a.b_2 it = (e.a.a.a.a.b_2)gesture;
        g.n.b.g_2.f(it, "it");
        String message;
        if (it.h() == e.a.a.a.a.b_2.c_2.Began) {
            message = "UIGestureRecognizer.State.Began";
            g.n.b.g_2.f(message, "message");
        } else {
            MainActivityBinding binding;
            if (it.h() == e.a.a.a.a.b_2.c_2.Changed) {
                message = "UIGestureRecognizer.State.Changed";
                g.n.b.g_2.f(message, "message");
            } else if (it.h() == e.a.a.a.a.b_2.c_2.Ended) {
                message = "UIGestureRecognizer.State.Ended";
                g.n.b.g_2.f(message, "message");
                binding = this.activity.binding;
                if (binding == null) {
                    g.n.b.g_2.m("binding");
                    throw null;
                }

                if (binding.webView.canGoForward()) {
                    binding = this.activity.binding;
                    if (binding == null) {
                        g.n.b.g_2.m("binding");
                        throw null;
                    }

                    binding.webView.goForward();
                }
            }
        }

        return g.j_2.a;
    }

    public ForwardGestureHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
