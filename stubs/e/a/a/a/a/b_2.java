// Stand-in for a screen-edge pan gesture recognizer: fed a view's touches, it reports a drag
// that starts within 20dp of its edge of the screen to its action.
package e.a.a.a.a;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public enum c_2 { Began, Changed, Ended }

    private final boolean leftEdge;
    private final Function1<Object, Object> action;
    private boolean tracking;
    private c_2 state;

    public b_2(boolean leftEdge, Function1<Object, Object> action) {
        this.leftEdge = leftEdge;
        this.action = action;
    }

    public c_2 h() {
        return state;
    }

    public void onTouch(View view, MotionEvent event) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        float edge = 20 * screen.density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = leftEdge ? event.getRawX() <= edge : event.getRawX() >= screen.widthPixels - edge;
                state = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    report(state == null ? c_2.Began : c_2.Changed);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state != null) {
                    report(c_2.Ended);
                }
                tracking = false;
                break;
        }
    }

    private void report(c_2 newState) {
        state = newState;
        action.invoke(this);
    }
}
