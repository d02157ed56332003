/*
 * Inflates the main screen's layout and looks up its web view, pull-to-refresh container and
 * bottom bar once by id. MainActivity and the tests then reach these views as public fields
 * instead of searching for them again.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilario.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// View binding for res/layout/main_activity.xml, written the way the build tools generate it.
public final class MainActivityBinding {
    private final View rootView;
    public final WebView webView;
    public final SwipeRefreshLayout swipeRefresh;
    public final BottomNavigationView bottomNav;

    private MainActivityBinding(View rootView) {
        this.rootView = rootView;
        webView = rootView.findViewById(R.id.webView);
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        bottomNav = rootView.findViewById(R.id.bottomNav);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the tree detached; MainActivity attaches
        // it through setContentView.
        return new MainActivityBinding(inflater.inflate(R.layout.main_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
