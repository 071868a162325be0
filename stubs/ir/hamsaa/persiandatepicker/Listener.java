// Stand-in for ir.hamsaa.persiandatepicker.Listener (the Persian date picker library, not served by
// any registry here): own code, the callbacks this app implements.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {

    /** The user confirmed this date with the positive button. */
    void onDateSelected(PersianCalendar persianCalendar);

    /** The picker closed, after a selection or without one. */
    void onDismissed();
}
