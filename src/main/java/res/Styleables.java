/*
 * Holds the CalendarItem styleable attribute array from the app's R class.
 */
package res;

import com.fongmi.android.tv.R;

public final class Styleables {
    public static final int[] CALENDAR_ITEM = R.styleable.CalendarItem;
}
