/*
 * Converts between second-based Unix timestamps held as strings and formatted date text, and names
 * the weekday of a yyyy-MM-dd date in Chinese. Each call builds its own SimpleDateFormat in the
 * device's default locale and time zone, so no state is shared between calls.
 */
package com.zt.hn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 时间戳转时间
     * @param timestamp
     * @param formats 如：yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String timeStamp2Date(String timestamp, String formats) {
        String result = "";
        // Null, empty or the literal text "null" yields "" without using the format at all.
        if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals("null")) {
            if (formats == null || formats.isEmpty()) {
                formats = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(formats);
            // Appending "000" turns seconds into milliseconds as text: "1500" becomes 1500000 ms.
            // Text that is not a whole number makes Long.valueOf throw NumberFormatException out
            // of this method.
            result = sdf.format(new Date(Long.valueOf(timestamp+"000")));
        }
        return result;
    }

    /**
     * 时间转时间戳
     * @param date_str 时间字符串
     * @param format 如：yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String date2TimeStamp(String date_str,String format){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Integer division drops the milliseconds, so 1500999 ms gives "1500". Any exception,
            // including a bad pattern or unparsable text, is caught and "" is returned.
            return String.valueOf(sdf.parse(date_str).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前时间戳，秒为单位
     */
    public static String timeStamp(){
        // Same seconds unit that timeStamp2Date expects, so its result can be passed straight back
        // in.
        return String.valueOf(System.currentTimeMillis()/1000);
    }

    /**
     * 根据日期获取当前星期
     * @param pTime 如：yyyy-MM-dd
     * @return
     */
    public static String getWeek(String pTime) {
        String week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            // Text that is not a yyyy-MM-dd date gives "", as in date2TimeStamp.
            e.printStackTrace();
            return "";
        }
        // Exactly one of the seven checks matches, appending one character after the prefix.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week += "六";
        }
        return week;
    }

}
