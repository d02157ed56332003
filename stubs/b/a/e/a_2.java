// Stand-in for AndroidX's activity result: a result code and its data.
package b.a.e;

import android.content.Intent;

public final class a_2 {
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
