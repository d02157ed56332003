package app.ui;

import com.brilario.android.AuthActivity;

public final class PermissionGrantedAction extends g.n.b.h_2 implements g.n.a.a_2 {
    public final AuthActivity activity;

    @Override
    public Object a() {
        g.n.b.g_2.f("All permission granted", "message");
        this.activity.getSharedPreferences("sFile", 0).edit().putBoolean("open_permission", false).apply();
        this.activity.setResult(-1);
        this.activity.finish();
        return g.j_2.a;
    }

    public PermissionGrantedAction(AuthActivity activity) {
        super(0);
        this.activity = activity;
    }
}
