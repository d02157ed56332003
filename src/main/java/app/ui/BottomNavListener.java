package app.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilario.android.MainActivity;

public final class BottomNavListener implements BottomNavigationView.b_2 {
    public final com.brilario.android.MainActivity activity;


    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
