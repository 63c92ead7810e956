package com.zt.hn.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.zt.hn.R;

/**
 * 文本改变帮助类
 */
public class TextChangeUtil {

    /**
     * 改变textview字体的大小
     *
     * @param context
     * @param Rstring   字符串id
     * @param indexof   片段
     * @param big       大字体
     * @param small     小字体
     */
    public static SpannableStringBuilder TextChange(Context context,int Rstring,String indexof, int big, int small) {
        // String.format with no arguments still parses % signs, so a lone % in the resource
        // throws, while %% becomes %.
        String msg=String.format(ResUtil.getString(Rstring));
        // start is the position of the first match of indexof, and it splits the text into a large
        // part and a small part.
        int start = msg.indexOf(indexof);
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        // The large span ends at start, so everything before the fragment is large. For example,
        // in "25℃ 温度" with the fragment "温度", start is 4 and the large size covers "25℃ ".
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context,big)),0 , start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context,small)), start, msg.length() , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.jyy_gray)),start,msg.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 改变textview字体的大小和颜色
     *
     * @param context
     * @param Rstring   字符串id
     * @param indexof   片段
     * @param big       大字体
     * @param small     小字体
     * @param Rcolor    颜色
     */
    public static SpannableStringBuilder TextChange(Context context,int Rstring,String indexof, int big, int small,int Rcolor) {
        String msg=String.format(ResUtil.getString(Rstring));
        int start = msg.indexOf(indexof);
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        // This overload works the same as the one above, except that the color comes from Rcolor.
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context,big)),0 , start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context,small)), start, msg.length() , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(ResUtil.getColor(Rcolor)),start,msg.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }
}
