package com.mineza.customized.tools;

/**
 * 时间格式: a time (unix seconds or a date) as "yyyy/MM/dd".
 */
public class TimeUtils {

    public static String timeslashData(String time) {
        return Util.getData(time, "yyyy/MM/dd");
    }
}
