// Stand-in for the Kotlin runtime's null checks; hands on to kotlin-stdlib's Intrinsics.
package g.n.b;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
