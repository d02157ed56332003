/*
 * Implements SwipeRefreshLayout's refresh callback for the main activity, acting on its web view
 * through the binding.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    // Reloads the page when it is pulled down.
    @Override
    public final void onRefresh() {
        MainActivityBinding binding = this.activity.binding;
        // Throws if the activity's binding has not been set yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // reload() loads the web view's current address again.
        binding.webView.reload();
    }

    public SwipeRefreshListener(MainActivity activity) {
        this.activity = activity;
    }
}
