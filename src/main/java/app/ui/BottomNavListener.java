/*
 * Connects the bottom navigation bar to the main activity's web view, mapping each menu item to an
 * address in the bottom_urls string array.
 */
package app.ui;

import android.view.MenuItem;

import app.ui.databinding.MainActivityBinding;

import com.brilario.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilario.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final com.brilario.android.MainActivity activity;


    // Loads the page of the selected item, by its order in the menu.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivityBinding binding = this.activity.binding;
        // Throws if the activity's binding has not been set yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The item's order indexes the array directly, so an item with order 2 loads the third
        // entry; an order past the array's end throws ArrayIndexOutOfBoundsException.
        binding.webView.loadUrl(this.activity.getResources().getStringArray(R.array.bottom_urls)[item.getOrder()]);
        // Returning true shows the item as selected.
        return true;
    }

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
