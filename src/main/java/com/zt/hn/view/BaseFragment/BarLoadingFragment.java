/*
 * Fragment base holding an optional title text and back view, which the injector may leave null.
 */
package com.zt.hn.view.BaseFragment;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.zt.hn.R;

/**
 * 加载数据和显示Loading
 */
public class BarLoadingFragment extends Fragment {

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
    RelativeLayout mBack;

    /**
     * 标题设置
     */
    protected void setBrandTitle(@StringRes int resId){
        // Unlike the activity version, the back view is hidden rather than given a click handler,
        // and each view is touched only if present.
        if (mPageTitleView != null){
            mPageTitleView.setText(getString(resId));
        }
        if (mBack != null){
            mBack.setVisibility(View.GONE);
        }
    }
}
