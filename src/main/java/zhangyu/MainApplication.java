/*
 * Stores the Application in a static field at startup and starts SDK setup.
 */
package zhangyu;

import android.app.Application;

public class MainApplication extends Application {
    private static Application mApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before init2, because getApplication() on the next line reads this
        // field.
        mApplication = this;
        SdkInitializer.getInstance().init2(getApplication());
    }

    public static Application getApplication() {
        return mApplication;
    }
}
