// Stand-in for CameraX's PreviewView (androidx.camera.view): where the camera picture would show; there is no camera here.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** the last camera frame; none without a camera */
    public Bitmap getBitmap() {
        return null;
    }
}
