// Stand-in for the Kotlin runtime's Unit; hands on to kotlin-stdlib.
package g;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
