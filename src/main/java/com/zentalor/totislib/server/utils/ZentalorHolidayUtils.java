/*
 * Answers date checks for the current local date. A shared Calendar is reset to the current time
 * before each check, so the answer reflects when the call is made rather than when the class was
 * loaded.
 */
package com.zentalor.totislib.server.utils;

import java.util.Calendar;
import java.util.Date;

public class ZentalorHolidayUtils {
    private static final Calendar calendar = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from zero, hence the +1 so that December reads as 12.
     */
    private static  int currentMonth = calendar.get(Calendar.MONTH)+1;
    private static  int currentDate = calendar.get(Calendar.DATE);

    public static boolean isAprilFools() {
        initCalendar();
        return currentMonth == 4 && currentDate == 1;
    }

    public static boolean isHalloween() {
        initCalendar();
        return  currentMonth == 10 && currentDate == 31;

    }

    public static boolean isNewYear() {
        initCalendar();
        return currentMonth == 1 && currentDate == 1;
    }

    public static boolean isChristmas() {

        initCalendar();
        // Covers three days, 24 through 26 December inclusive.
        return currentMonth == 12 && (currentDate >= 24 && currentDate <= 26);
    }

    public static boolean isChristmasMonth(){
        initCalendar();
        return currentMonth == 12;
    }

    public static boolean isHalloweenMonth(){
        initCalendar();
        return currentMonth == 10;
    }

    private static void initCalendar(){
        calendar.setTime(new Date());
        currentMonth = calendar.get(Calendar.MONTH)+1;
        currentDate = calendar.get(Calendar.DATE);
    }


}
