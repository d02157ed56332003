// Stand-in for a permission helper: asks the system for the permissions not granted yet
// and runs f once all of them are granted.
package c.e.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    public Function0<Object> f;

    public a_2(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public void c(Object unused) {
        String[] missing = missing();
        if (missing.length > 0) {
            activity.requestPermissions(missing, requestCode);
        } else if (f != null) {
            f.invoke();
        }
    }

    // The activity hands the system's answer here.
    public void onRequestPermissionsResult(int requestCode) {
        if (requestCode == this.requestCode && missing().length == 0 && f != null) {
            f.invoke();
        }
    }

    private String[] missing() {
        return Arrays.stream(permissions)
                .filter(permission -> activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                .toArray(String[]::new);
    }
}
