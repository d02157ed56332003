/*
 * Gives each of the levels L, M, Q and H a fixed integer code, read through bits.
 */
package app.qrcode;

public enum ErrorLevel {
    L(1),
    M (0),
    Q (3),
    H (2);


    public final int bits;

    ErrorLevel(int bits) {
        this.bits = bits;
    }
}
