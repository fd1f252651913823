package utils;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Shows the time in its views each tick of its ClockTask.
public final class Clock {

    public final Date date = new Date();
    public final SimpleDateFormat format;
    public final List<TextView> views = new ArrayList<>();
    public ClockListener listener;

    public Clock(String pattern) {
        format = new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
