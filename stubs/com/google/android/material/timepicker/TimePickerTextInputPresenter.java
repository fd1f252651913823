// Stand-in for material's time picker text input: the posted update writes the time into its text.
package com.google.android.material.timepicker;

import java.util.Locale;

public class TimePickerTextInputPresenter {

    public int hour;
    public int minute;
    public String text = "";

    public void updateTextInput() {
        text = String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }
}
