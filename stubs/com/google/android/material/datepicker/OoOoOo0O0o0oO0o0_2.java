// Stand-in for a renamed Material Components helper: builds a message from a text and a number.
package com.google.android.material.datepicker;

public final class OoOoOo0O0o0oO0o0_2 {

    public static String oOoOo0O0Oo0o0OoO(int value, String message) {
        return message + value;
    }
}
