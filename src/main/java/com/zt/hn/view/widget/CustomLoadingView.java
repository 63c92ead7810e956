/*
 * Overlays a screen with one of two states. One is a spinning image above "加载中...". The other is
 * "加载失败" with a retry button that calls the registered listener. The view inflates its own
 * children and starts hidden, and showLoading, showError and hide switch states by toggling
 * visibility. The spin starts only in showLoading and is cleared whenever the image is hidden.
 */
package com.zt.hn.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.hn.R;

/**
 * 加载中 / 加载失败 状态View
 */
public class CustomLoadingView extends FrameLayout {
    private ImageView imageViewLoading;
    private TextView textViewMessage;
    private TextView buttonLoading;
    private RetryLoadListener mRetryLoadListener;

    public CustomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views directly to this frame, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_loading, this, true);
        imageViewLoading = (ImageView) findViewById(R.id.imageViewLoading);
        textViewMessage = (TextView) findViewById(R.id.textViewMessage);
        buttonLoading = (TextView) findViewById(R.id.buttonLoading);
        buttonLoading.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryLoadListener != null) {
                    mRetryLoadListener.retryLoad();
                }
            }
        });
        // Hidden until a screen asks for the loading or error state.
        setVisibility(GONE);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        buttonLoading.setVisibility(GONE);
        textViewMessage.setText("加载中...");
        imageViewLoading.setVisibility(VISIBLE);
        // The animation is loaded again on each call, so a repeated showLoading restarts the spin
        // from the beginning.
        imageViewLoading.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.img_animation2));
    }

    public void hide() {
        // Stopping the spin before hiding means the next showLoading starts a fresh one.
        imageViewLoading.clearAnimation();
        setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        // The error state hides the image, so its spin is stopped as well.
        imageViewLoading.clearAnimation();
        imageViewLoading.setVisibility(GONE);
        textViewMessage.setText("加载失败");
        buttonLoading.setVisibility(VISIBLE);
    }

    /**
     * Pass null to detach the listener; a retry tap then does nothing.
     */
    public void setOnRetryLoadListener(RetryLoadListener listener) {
        mRetryLoadListener = listener;
    }

    /**
     * retryLoad runs on the main thread, from the retry button's click handler.
     */
    public interface RetryLoadListener {
        void retryLoad();
    }
}
