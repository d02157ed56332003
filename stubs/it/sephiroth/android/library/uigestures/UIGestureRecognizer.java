// Stand-in for the UIGestureRecognizer library's screen-edge pan recognizer: fed a view's touches,
// it reports a drag that starts within 20dp of its edge of the screen to its action.
package it.sephiroth.android.library.uigestures;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class UIGestureRecognizer {
    /**
     * There are only three states, and the state is null before the first report; the library's
     * State also has Possible, Failed and Cancelled.
     */
    public enum State { Began, Changed, Ended }

    private final boolean leftEdge;
    private final Function1<Object, Object> action;
    private boolean tracking;
    private State state;

    public UIGestureRecognizer(boolean leftEdge, Function1<Object, Object> action) {
        this.leftEdge = leftEdge;
        this.action = action;
    }

    public State getState() {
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
                    report(state == null ? State.Began : State.Changed);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state != null) {
                    report(State.Ended);
                }
                tracking = false;
                break;
        }
    }

    private void report(State newState) {
        state = newState;
        action.invoke(this);
    }
}
