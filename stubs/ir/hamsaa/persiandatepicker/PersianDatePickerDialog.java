// Stand-in for ir.hamsaa.persiandatepicker.PersianDatePickerDialog (the Persian date picker
// library, not served by any registry here): own code, the builder members this app calls. show()
// opens a dialog (or a bottom sheet) with year, month and day wheels and reports the chosen Jalali
// date to the Listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.function.Consumer;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final Context context;
    private String positiveButtonString = "تایید";
    private boolean todayButtonVisible = false;
    private int minYear = 1300;
    private int maxYear = 1500;
    private PersianCalendar initDate = new PersianCalendar();
    private int actionTextColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    // 0: no title; 1: day and month name; any other: day, month name and year.
    private int titleType = 0;
    private boolean showInBottomSheet = false;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String positiveButtonString) {
        this.positiveButtonString = positiveButtonString;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean todayButtonVisible) {
        this.todayButtonVisible = todayButtonVisible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar initDate) {
        this.initDate = initDate;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setVisibility(titleType == 0 ? View.GONE : View.VISIBLE);
        root.addView(title);

        NumberPicker dayPicker = new NumberPicker(context);
        NumberPicker monthPicker = new NumberPicker(context);
        NumberPicker yearPicker = new NumberPicker(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{dayPicker, monthPicker, yearPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        // Each maximum is set before its minimum, so a wheel never holds a minimum above its maximum.
        yearPicker.setMaxValue(maxYear);
        yearPicker.setMinValue(minYear);
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);

        // The day wheel follows the length of the chosen month; the title follows every change.
        Runnable refresh = () -> {
            dayPicker.setMaxValue(PersianCalendar.daysInMonth(yearPicker.getValue(),
                    monthPicker.getValue()));
            String text = dayPicker.getValue() + " " + MONTH_NAMES[monthPicker.getValue() - 1];
            title.setText(titleType == 1 ? text : text + " " + yearPicker.getValue());
        };
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> refresh.run();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);

        // Puts the wheels on a date; a year outside min..max is moved to the nearest end.
        Consumer<PersianCalendar> moveTo = date -> {
            yearPicker.setValue(date.getPersianYear());
            monthPicker.setValue(date.getPersianMonth());
            dayPicker.setMaxValue(PersianCalendar.daysInMonth(yearPicker.getValue(),
                    monthPicker.getValue()));
            dayPicker.setValue(date.getPersianDay());
            refresh.run();
        };
        moveTo.accept(initDate);

        // This stub builds only the positive action and an optional today action, unlike the
        // library, whose dialog also carries a negative button.
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        TextView positive = actionText(positiveButtonString, padding);
        actions.addView(positive);
        if (todayButtonVisible) {
            TextView today = actionText("امروز", padding);
            today.setOnClickListener(v -> moveTo.accept(new PersianCalendar()));
            actions.addView(today);
        }
        root.addView(actions);

        Dialog dialog;
        if (showInBottomSheet) {
            dialog = new BottomSheetDialog(context);
            dialog.setContentView(root);
        } else {
            dialog = new AlertDialog.Builder(context).setView(root).create();
        }
        positive.setOnClickListener(v -> {
            PersianCalendar selected = new PersianCalendar();
            selected.setPersianDate(yearPicker.getValue(), monthPicker.getValue(),
                    dayPicker.getValue());
            if (listener != null) {
                listener.onDateSelected(selected);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismissed();
            }
        });
        dialog.show();
    }

    private TextView actionText(String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(actionTextColor);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
