// Stand-in for saman.zamani.persiandate.PersianDate (the PersianDate library, not served by any
// registry here): only the members this app calls. Own code: a Jalali (Solar Hijri) date with its
// Gregorian equivalent, converted with the arithmetic 33-year-cycle rule.
package saman.zamani.persiandate;

import java.util.Calendar;

public class PersianDate {

    // Plain fields only, so Gson can store and restore the object (FILTER_DATA in Hawk).
    private int shYear;
    private int shMonth;
    private int shDay;
    private int grgYear;
    private int grgMonth;
    private int grgDay;

    /** Today. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    /** The local date of the given instant (milliseconds since the epoch). */
    public PersianDate(Long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        setGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getShYear() {
        return shYear;
    }

    public void setShYear(int shYear) {
        this.shYear = shYear;
        updateGregorian();
    }

    public int getShMonth() {
        return shMonth;
    }

    public void setShMonth(int shMonth) {
        this.shMonth = shMonth;
        updateGregorian();
    }

    public int getShDay() {
        return shDay;
    }

    public void setShDay(int shDay) {
        this.shDay = shDay;
        updateGregorian();
    }

    public int getGrgYear() {
        return grgYear;
    }

    public int getGrgMonth() {
        return grgMonth;
    }

    public int getGrgDay() {
        return grgDay;
    }

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH =
            {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** Sets the Gregorian date and derives the Jalali one. */
    private void setGregorian(int year, int month, int day) {
        grgYear = year;
        grgMonth = month;
        grgDay = day;
        // Days counted from a fixed origin; 12053 days = 33 Jalali years, 1461 days = 4 years.
        int yearForLeap = month > 2 ? year + 1 : year;
        int days = 355666 + 365 * year + (yearForLeap + 3) / 4 - (yearForLeap + 99) / 100
                + (yearForLeap + 399) / 400 + day + GREGORIAN_DAYS_BEFORE_MONTH[month - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        shYear = jy;
        // Months 1-6 have 31 days, months 7-12 have 30 (29 in Esfand of a common year).
        if (days < 186) {
            shMonth = 1 + days / 31;
            shDay = 1 + days % 31;
        } else {
            shMonth = 7 + (days - 186) / 30;
            shDay = 1 + (days - 186) % 30;
        }
    }

    /** Derives the Gregorian date from the Jalali fields. */
    private void updateGregorian() {
        int jy = shYear + 1595;
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + shDay
                + (shMonth < 7 ? (shMonth - 1) * 31 : (shMonth - 7) * 30 + 186);
        // 146097 days = 400 Gregorian years, 36524 = 100 years, 1461 = 4 years.
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthLengths = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 11 && gd > monthLengths[gm]) {
            gd -= monthLengths[gm];
            gm++;
        }
        grgYear = gy;
        grgMonth = gm + 1;
        grgDay = gd;
    }
}
