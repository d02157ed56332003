package app.ui;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

public final class DeepLinkLoadRunnable implements Runnable {
    public final MainActivity activity;
    public final g.n.b.i_2<String> urlRef;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        g.n.b.i_2<String> deepLinkValue = this.urlRef;
        g.n.b.g_2.f(activity, "this$0");
        g.n.b.g_2.f(deepLinkValue, "$deepLinkValue");
        MainActivityBinding binding = activity.binding;
        if (binding == null) {
            g.n.b.g_2.m("binding");
            throw null;
        }

        binding.webView.loadUrl((String)deepLinkValue.k);
    }

    public DeepLinkLoadRunnable(MainActivity activity, g.n.b.i_2<String> urlRef) {
        this.activity = activity;
        this.urlRef = urlRef;
    }
}
