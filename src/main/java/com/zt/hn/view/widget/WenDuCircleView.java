/*
 * Draws a temperature dial: a 270° track that starts at 135° (lower left) and runs clockwise with
 * its gap at the bottom. Over it go a progress arc of 4.5° per unit of currentDegree and the value
 * as centre text. Dragging along the track turns the touch angle into units and reports minDegrees
 * plus those units through GetDegreeInterface. Drawing reads only currentDegree, so the arc
 * follows the finger only when the listener passes the value back through setCurrentDegree. All
 * geometry comes from the screen width, which must be read before initPaint runs.
 */
package com.zt.hn.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zt.hn.R;
import com.zt.hn.utils.DensityUtils;
import com.zt.hn.utils.ScreenUtils;

public class WenDuCircleView extends View {

    public interface GetDegreeInterface {
        void getActualDegree(int actualDegree);
    }

    private GetDegreeInterface mGetDegreeInterface;

    //一些单位
    private Paint circlePaint;//圆圈画笔
    private Paint indicatorPaint;//提示标尺画笔
    private Paint centerTextPaint; //中心温度字体
    private Paint linePaint;//直线画笔
    private Paint textPaint;//文字画笔
    private RectF mRectF; //扇形外切矩形
    private SweepGradient mSweepGradient;//渐变色
    private SweepGradient mSweepGradient2; //渐变色2
    /**
     * Both come from the screen width, not the measured size; e.g. 1080 px at 3x density gives
     * mCenter 540 and mRadius 540 − 60 = 480.
     */
    int mCenter = 0;  //圆心,控件中心
    int mRadius = 0; //圆弧半径

    private int scanDegree = 0; //需要扫描的角度
    private int currentScanDegree = 0; //准备要扫描的角度
    int minDegrees = 0;  //坐标角度或者温度最小值
    int maxDegree = 0;   //坐标角度或者温度最大值
    int currentDegree = 0; //当前角度或者温度

    public boolean flag = false;
    private boolean isCanMove;
    int screenWidth;  //屏幕宽度
    int screenHeight; //屏幕高度
    int measureWidth;  //控件宽度
    int measureHight;  //控件高度

    public WenDuCircleView(Context context) {
        super(context);
        Log.e("My----->", "1");

        initPaint();

    }

    //布局文件中必须带2个参数的构造方法
    public WenDuCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before initPaint, because the ring rectangle built there depends on screenWidth.
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        Log.e("My----->", "2  "+screenWidth+"  "+screenHeight);


        initPaint();

    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.CYAN);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));

        centerTextPaint = new Paint();
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setTextSize(DensityUtils.sp2px(getContext(), 30));

        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.hn_wen_du_color));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 20));


        indicatorPaint = new Paint();
        indicatorPaint.setColor(0xFFF7F709);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);

        int[] colors = {
                0xFFFFC925, 0xFFFFC925};

        mCenter = screenWidth / 2;
        mRadius = screenWidth / 2-DensityUtils.dp2px(getContext(), 20);

        // Both colour stops are the same, so the progress arc paints as one solid colour.
        mSweepGradient = new SweepGradient(
                mCenter, mCenter, colors, null);
        mRectF = new RectF(mCenter - mRadius, mCenter - mRadius,

                mCenter + mRadius, mCenter + mRadius);
        // This rectangle replaces the one above and is the one that onDraw and onTouchEvent use.
        // Left and top are 20dp, right and bottom are mRadius; e.g. (60,60,480,480) for 1080 px at
        // 3x, centred at 270 = screenWidth / 4, inside the half-screen-wide view.
        mRectF = new RectF(mCenter - mRadius,

                mCenter - mRadius, mRadius,
                mRadius);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景圈
        circlePaint.setShader(null);
        // circlePaint is shared, so its shader is cleared for the plain-colour track and set again
        // before the progress arc is drawn over it.
        canvas.drawArc(mRectF, 135, 270, false, circlePaint);

        Log.e("scan--1-->", scanDegree + "");

        scanDegree = (getMaxDegree() - getMinDegree()) * 3;
        // 绘制渐变圆弧
        circlePaint.setShader(mSweepGradient);
        // Angles follow the Canvas rule, with 0° at three o'clock and growing clockwise;
        // currentDegree 60 fills the whole 270° track and 20 sweeps 90°.
        canvas.drawArc(mRectF, 135, (float) (getCurrentDegree() * 4.5), false, circlePaint);

        int flagRadius = mRadius - 60;

        currentScanDegree = (getCurrentDegree() - 10) * 3;

        // screenWidth / 4 is the dial rectangle's centre, so the value sits centred there with its
        // baseline a quarter radius lower.
        canvas.drawText(getCurrentDegree() + "℃", screenWidth / 4, screenWidth / 4 + mRadius / 4, centerTextPaint);
        int rightRadius = mRadius + 30 + 40;
        int marginLeftOrRight = (int) Math.sqrt(rightRadius * rightRadius / 2);//右边半径加上圆圈和文字居中之间的距离
        // Fixed end labels placed half a radius left and right of the centre and a third of a
        // radius below it; they ignore minDegrees and maxDegree.
        canvas.drawText("0℃", screenWidth / 4 - mRadius / 2, screenWidth / 4 + mRadius / 3  , textPaint);
        canvas.drawText("60℃", screenWidth / 4 + mRadius / 2 , screenWidth / 4 + mRadius / 3  , textPaint);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean dealed = true;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                // Returning true for DOWN keeps the following MOVE events coming to this view.
                isCanMove = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();//获取ACTIONMOVE的X坐标
                float y = event.getY();//获取ACTIONMOVE的Y坐标

                float touchX = event.getX();//获取ACTIONMOVE的X坐标
                float touchY = event.getY();//获取ACTIONMOVE的Y坐标
                // The ring as onDraw draws it: the centre and half the width of the square mRectF.
                float center = mRectF.centerX();
                float radius = mRectF.width() / 2;
 
                // Absolute offsets from the centre; center serves both axes, as the dial is square.
                if (x > center)
                    x = x - center;
                else
                    x = center - x;
                if (y > center)
                    y = y - center;
                else
                    y = center - y;

                // Only moves within 40px of the arc radius count; while radius exceeds 40 this
                // also keeps the distance above zero for the division below.
                if (radius+40 < Math.sqrt(x * x + y * y) || Math.sqrt(x * x + y * y) < radius-40) {
                    Log.e("cmos---->","终止滑动");
                    //若滑动距离的大小不在圆环内，则终止滑动
                    isCanMove = false;
                    return false;
                }

                // x and y are absolute offsets, so acos gives the angle to the horizontal axis in
                // 0–90°; the branches below spread it over the full circle with y pointing down.
                float a1 = x / (float) (Math.sqrt(x * x + y * y));//计算角度的Cos值
                double arc1 = Math.acos(a1);//反函数计算出弧度
                arc1 = Math.toDegrees(arc1);//转化为角度

                // E.g. upper right at 30° becomes 330, upper left at 45° becomes 225 and lower
                // left at 30° becomes 150. Lower right, and touches exactly on an axis that fail
                // the strict tests, keep the raw angle.
                if (touchX > center && touchY < center) {//若在第一象限，即右上方
                    arc1 = 360 - arc1;//real arc
                    Log.e("象限---->", "第一象限");
                } else if (touchX < center && touchY < center) {//若在第二象限
                    arc1 += 180;
                    Log.e("象限---->", "第二象限");
                } else if (touchX < center && touchY > center) {//若在第三象限
                    arc1 = 180 - arc1;
                    Log.e("象限---->", "第三象限");
                } else {
                    Log.e("象限---->", "第四象限");
                }
 
                Log.e("旋转的角度---->", arc1 + "");
                scanDegree = (int) arc1;
                // 135–359° runs from the arc start past the top: offset 0–224, i.e. 0–49 units at
                // 4.5° each, as onDraw sweeps them; e.g. straight up (270°) gives 135 / 4.5 = 30.
                if (scanDegree >= 135 && scanDegree < 360) {
                    scanDegree = scanDegree - 135;

                    // Integer division truncates: an offset of 10° gives 20 / 9 = 2 units.
                    int actualDegree = scanDegree * 2 / 9;//每4.5度对应1个温度单位

                    // 显示实时的角度 --> 数字
                    if (null != mGetDegreeInterface) {//实时回调当前的温度
                        mGetDegreeInterface.getActualDegree(minDegrees + actualDegree);
                    }
                } else {
                    // Angles 46–134° fall in the open gap at the bottom; the move returns false
                    // with no callback and no redraw.
                    if (scanDegree > 45) {
                        dealed = false;
                        break;
                    }
                    // 0–45° continues the arc past 360°: offset 225–270, i.e. 50–60 units; e.g.
                    // 45° gives 270 / 4.5 = 60.
                    scanDegree = (int) (arc1 + 225);//因为只能拖拽270度，故需要加225度以使进度条接上

                    int actualDegree = scanDegree * 2 / 9;//每4.5度对应1个温度单位

                    // 显示实时的角度 --> 数字
                    if (null != mGetDegreeInterface) {//实时回调当前的温度
                        mGetDegreeInterface.getActualDegree(minDegrees + actualDegree);
                    }

                }


                // The redraw sweeps by currentDegree, which this method does not change.
                postInvalidate();//重绘
                break;
            }
        }

        return dealed;
    }

    /**
     * Added to every value sent to the listener; the drawn arc does not depend on it.
     */
    public void setMinDegree(int minDegree) {
        minDegrees = minDegree;
    }

    public int getMinDegree() {
        return minDegrees;
    }

    public void setGetDegreeInterface(GetDegreeInterface listener) {
        mGetDegreeInterface = listener;
    }


    //设置最大多少度
    public void setMaxDegree(int maxDegree) {
        this.maxDegree = maxDegree;
    }

    //获取最大多少度
    public int getMaxDegree() {

        return maxDegree;
        
    }

    /**
     * Sets the value shown by the progress arc and the centre text as given; e.g. 40 sweeps 180°.
     */
    public void setCurrentDegree(int degree) {
        this.currentDegree = degree;
    }

    public int getCurrentDegree() {
        return this.currentDegree;
    }

    /**
     * 计算宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides use half the screen width unless the parent forces a size, so by default the
        // view is square and holds the dial rectangle.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int defaultValue;

    /**
     * 宽度
     */
    private int measureWidth(int measureSpec) {
        // UNSPECIFIED gives screenWidth / 2, AT_MOST the smaller of that and the offered size, and
        // EXACTLY the offered size; e.g. AT_MOST 1080 on a 1080 px screen yields 540.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                defaultValue = screenWidth / 2;
                specSize = defaultValue;
                break;
            case MeasureSpec.AT_MOST:
                defaultValue = screenWidth / 2;
                Log.e("cmos---->", "size " + specSize + " screenWidth " + screenWidth);
                specSize = Math.min(defaultValue, specSize);
                break;
            case MeasureSpec.EXACTLY:
                defaultValue = screenWidth / 2;
                break;
        }
        return specSize;
    }

    /**
     * 高度
     */
    private int measureHeight(int measureSpec) {
        // Same rules as measureWidth, also based on screenWidth, which keeps the view square.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                defaultValue = screenWidth / 2;
                specSize = defaultValue;
                break;
            case MeasureSpec.AT_MOST:
                defaultValue = screenWidth / 2;
                Log.e("cmos---->", "size " + specSize + " screenHeight " + screenHeight);
                specSize = Math.min(screenWidth / 2, specSize);
                break;
            case MeasureSpec.EXACTLY:
                defaultValue = screenWidth / 2;

                break;
        }
        return specSize;

    }

}
