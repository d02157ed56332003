// Stand-in for the Kotlin runtime's string functions; hands on to kotlin-stdlib.
package g.r;

public final class a_2 {
    // startsWith with its default mask: bit 2 leaves ignoreCase at its default, false.
    public static boolean q(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
