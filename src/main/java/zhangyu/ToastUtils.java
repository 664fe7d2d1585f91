/*
 * Shows text through one shared Toast, created lazily from the application context and reused with
 * new text and duration on each call.
 */
package zhangyu;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast ;

    public static Context getContext() {
        return MainApplication.getApplication();
    }

    public static void showToast(String toastStr){
        showToast(toastStr, Toast.LENGTH_SHORT);
    }

    public static void showToast(String toastStr, int duration)
    {
        // MainApplication.onCreate must have run first, because getContext reads its static field.
        if(toast == null)
            toast =Toast.makeText(getContext(), "", duration);
        toast.setText(toastStr);
        toast.setDuration(duration);
        toast.show();
    }
}
