/*
 * A zero-argument callback that sets open_permission to false in the sFile preferences, reports
 * RESULT_OK and closes the auth activity; AuthCloseClickListener hands it to the helper it
 * creates.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.brilario.android.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedAction extends Lambda<Object> implements Function0<Object> {
    public final AuthActivity activity;

    @Override
    public Object invoke() {
        Intrinsics.checkNotNullParameter("All permission granted", "message");
        // apply() writes in the background, so finishing the activity does not wait on disk.
        this.activity.getSharedPreferences("sFile", Context.MODE_PRIVATE).edit().putBoolean("open_permission", false).apply();
        // The result must be set before finish() for the launching screen to receive RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public PermissionGrantedAction(AuthActivity activity) {
        // super(0) records an arity of zero arguments.
        super(0);
        this.activity = activity;
    }
}
