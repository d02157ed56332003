// Stand-in for AndroidX's big-picture notification style.
package b.j.b;

import android.app.Notification;
import android.graphics.Bitmap;

public final class j_2 extends m {
    public Bitmap b_4;

    @Override
    Notification.Style a() {
        return new Notification.BigPictureStyle().bigPicture(b_4);
    }
}
