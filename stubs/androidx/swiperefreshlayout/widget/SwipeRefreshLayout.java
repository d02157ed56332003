// Stand-in for AndroidX's SwipeRefreshLayout: a downward pull calls the listener and shows the spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface h_2 {
        void a();
    }

    private final ProgressBar spinner;
    private h_2 listener;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(h_2 listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return spinner.getVisibility() == VISIBLE;
    }

    // Watches every touch on its way to the page; a pull of more than 100dp starts a refresh.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getY() - downY > 100 * getResources().getDisplayMetrics().density && listener != null) {
            setRefreshing(true);
            listener.a();
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
