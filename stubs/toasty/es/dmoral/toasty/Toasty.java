// Stand-in for es.dmoral.toasty.Toasty: a plain android.widget.Toast, with the Config the app sets.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Every variant shows a plain android.widget.Toast with no styling or icon, cancelling the
 * previous one only when Config turned queueing off; tintIcon and textSize are stored but never
 * used.
 */
public class Toasty {
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return custom(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration);
    }

    private static Toast custom(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        synchronized (Toasty.class) {
            if (!allowQueue && lastToast != null) lastToast.cancel();
            lastToast = toast;
        }
        return toast;
    }

    public static class Config {
        private boolean tintIcon = true;
        private int textSize = -1;
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tint) {
            tintIcon = tint;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allow) {
            allowQueue = allow;
            return this;
        }

        public void apply() {
            synchronized (Toasty.class) {
                Toasty.allowQueue = allowQueue;
            }
        }
    }
}
