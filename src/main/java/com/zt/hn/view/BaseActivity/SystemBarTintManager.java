package com.zt.hn.view.BaseActivity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class SystemBarTintManager {
    private Window mWindow;
    private boolean mStatusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mWindow = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    /**
     * Colours the status bar with a colour resource once tinting is enabled. The window draws the
     * bar itself from API 21, so the translucent flag is replaced by a solid bar background.
     */
    public void setStatusBarTintResource(int res) {
        if (mStatusBarTintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(mWindow.getContext().getResources().getColor(res));
        }
    }

    /**
     * The navigation bar is never made translucent, so there is nothing to tint under it.
     */
    public void setNavigationBarTintEnabled(boolean enabled) {
    }

    /**
     * Dark mode means dark status bar icons, for a light bar colour (API 23 and up).
     */
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (darkmode) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
