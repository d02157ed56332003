/*
 * On a click, builds a permission list that depends on the Android version and stores a new
 * c.e.a.a_2, made from the activity, that list and 100, in the activity's permissionHelper field.
 * It then passes that helper a PermissionGrantedAction through setCallbackAndRequest.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import com.brilario.android.AuthActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCloseClickListener implements View.OnClickListener {
    public final AuthActivity activity;

    @Override
    public final void onClick(View view) {
        AuthActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter("auth close", "message");
        // Android 13 (API 33) and later get the camera, media image, media video and notification
        // permissions; older versions get camera plus external storage read and write.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.POST_NOTIFICATIONS"
                } :
                new String[]{
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
        activity.permissionHelper = new c.e.a.a_2(activity, permissions, 100);
        // The helper is read back from the activity's field, so the call below acts on whatever
        // that field holds after the assignment.
        c.e.a.a_2 currentHelper = activity.permissionHelper;
        if (currentHelper != null) {
            setCallbackAndRequest(currentHelper, new PermissionGrantedAction(activity));
        }
    }

    // Registers the callback for granted permissions and requests them.
    private static void setCallbackAndRequest(c.e.a.a_2 helper, Function0<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback is stored in f before c runs, so it is already set when c is called.
        helper.f = callback;
        helper.c(null);
    }

    public AuthCloseClickListener(AuthActivity activity) {
        super();
        this.activity = activity;
    }
}
