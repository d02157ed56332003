// Stand-in for Material's BottomNavigationView: a row of buttons, one for each item of a menu resource.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateMenu(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(getContext());
            button.setText(item.getTitle());
            // Unlike Material, the listener's return value is ignored, and a missing listener is
            // not checked for, so such a click throws.
            button.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
