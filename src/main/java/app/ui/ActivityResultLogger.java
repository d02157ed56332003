package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultLogger implements b.a.e.b_2 {
    public static final ActivityResultLogger INSTANCE = new ActivityResultLogger();

    @Override
    public final void a(Object result) {
        b.a.e.a_2 activityResult = (b.a.e.a_2)result;
        String text = activityResult.toString();
        Intrinsics.checkNotNullExpressionValue(text, "activityResult.toString()");
        Intrinsics.checkNotNullParameter(text, "message");
    }
}
