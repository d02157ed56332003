// Stand-in for a launcher badge library: broadcasts the count for the launcher to show.
package i.a.a;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    public static void a(Context context, int count) {
        context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE").putExtra("badge_count", count));
    }
}
