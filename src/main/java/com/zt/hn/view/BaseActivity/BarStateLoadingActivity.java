/*
 * Base activity that tints the status bar white at creation and wires an optional shared title bar
 * made of title text, back button, write button and header layout. It also hides the soft keyboard
 * when a touch calls for it. The bar fields are filled by the matching injector and may be null,
 * so every bar helper checks for null and does nothing when a layout lacks that view. Subclasses
 * supply loadData, and onRequestComplete is an empty default for BaseView callers.
 */
package com.zt.hn.view.BaseActivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.utils.InputUtils;

/**
 * Activity基础模块
 */
public abstract class BarStateLoadingActivity extends AppCompatActivity implements BaseView {
    /**
     * 标题Text
     */
    @InjectView(R.id.page_title_view)
    @Optional
    TextView mPageTitleView;
    /**
     * 返回键
     */
    @InjectView(R.id.back)
    @Optional
    LinearLayout mBack;

    @InjectView(R.id.write)
    @Optional
    TextView mWrite;

    @InjectView(R.id.rl_all)
    @Optional
    RelativeLayout rl_all;

    /**
     * 弹出框
     */
    @Optional
    public PopupWindow mPop = null;

    /**
     * 设置沉浸式状态样式
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status and tinting apply only from KitKat (API 19) up; older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            //创建状态栏的管理实例
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            //激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
            //设置一个颜色给系统栏
            tintManager.setStatusBarTintResource(R.color.white);
            // 激活导航栏设置
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarDarkMode(true,this);
        }
    }


    /**
     * 标题设置
     */
    protected void setBrandTitle(@StringRes int resId) {
        if (mPageTitleView != null) {
            mPageTitleView.setText(getString(resId));
        }
        // Clicking back finishes this activity; setOnClickListener replaces any earlier listener
        // on each call.
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setBrandTitle(String title) {
        if (mPageTitleView != null) {
            mPageTitleView.setText(title);
        }
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setWriteTitle(@StringRes int resId) {
        if (mWrite != null) {
            mWrite.setText(getString(resId));
            mWrite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only true has an effect: it shows the write button in white and disables it. False leaves
     * the button as it was rather than hiding it.
     */
    protected void setWriteTitle(boolean yesOrNo) {
        if (mWrite != null&&yesOrNo) {
            mWrite.setTextColor(Color.WHITE);
            mWrite.setVisibility(View.VISIBLE);
            mWrite.setEnabled(false);
        }
    }

    protected void setTopBg(@ColorRes int resId) {
        if(rl_all!=null) {
            rl_all.setBackgroundColor(getResources().getColor(resId));
        }
        // The title text is set to white whatever colour resId gives the header.
        if(mPageTitleView!= null){
            mPageTitleView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 是否沉浸式
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Setting ORs the flag in and clearing ANDs with its complement, so other window flags are
        // kept; the change takes effect only through setAttributes below.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean flag = false;
        // Keyboard hiding is checked only on ACTION_DOWN, once per gesture, before the event is
        // dispatched so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();

            // When InputUtils.isShouldHideInput is true, the keyboard tied to the focused view's
            // window is closed.
            if (InputUtils.isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            flag = super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window and then to onTouchEvent, the same order
            // Activity.dispatchTouchEvent uses apart from its ACTION_DOWN user-interaction
            // callback.
            flag = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return flag;
    }


    @Override
    public void onRequestComplete(BaseData data) {

    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed to BaseView users.
        return this;
    }

    /**
     * Subclasses fetch their data here; BaseStateLoadingActivity also calls it again on retry.
     */
    protected abstract void loadData();
}
