/*
 * Supplies one shared activity-result callback that turns each result into its text form and runs
 * Kotlin's null checks on it; nothing else is done with the text.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultLogger implements ActivityResultCallback<ActivityResult> {
    /**
     * The class holds no state, so this single object can be reused wherever the callback is
     * needed.
     */
    public static final ActivityResultLogger INSTANCE = new ActivityResultLogger();

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        String text = activityResult.toString();
        Intrinsics.checkNotNullExpressionValue(text, "activityResult.toString()");
        Intrinsics.checkNotNullParameter(text, "message");
    }
}
