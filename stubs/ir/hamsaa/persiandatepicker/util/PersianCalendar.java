// Stand-in for ir.hamsaa.persiandatepicker.util.PersianCalendar (the Persian date picker library,
// not served by any registry here): own code, a Jalali year/month/day holder with the members this
// app and the stand-in picker call.
package ir.hamsaa.persiandatepicker.util;

import saman.zamani.persiandate.PersianDate;

public class PersianCalendar {

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    /** Today (the Jalali date comes from the PersianDate stand-in). */
    public PersianCalendar() {
        PersianDate today = new PersianDate();
        setPersianDate(today.getShYear(), today.getShMonth(), today.getShDay());
    }

    public void setPersianDate(int year, int month, int day) {
        persianYear = year;
        persianMonth = month;
        persianDay = day;
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /** Days of a Jalali month: 31 in months 1-6, 30 in 7-11, 29 or 30 (leap year) in month 12. */
    public static int daysInMonth(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeapYear(year) ? 30 : 29;
    }

    /** The 33-year cycle: a year is leap when it adds one more day to the cycle's day count. */
    private static int leapDaysBefore(int year) {
        int y = year + 1595;
        return (y / 33) * 8 + ((y % 33) + 3) / 4;
    }

    public static boolean isLeapYear(int year) {
        return leapDaysBefore(year + 1) - leapDaysBefore(year) == 1;
    }
}
