package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilario.android.MainActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.h_2 {
    public final MainActivity activity;

    public SwipeRefreshListener(MainActivity activity) {
        this.activity = activity;
    }
}
