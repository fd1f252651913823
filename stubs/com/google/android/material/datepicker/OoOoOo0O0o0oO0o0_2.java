// Stand-in for a renamed Material Components helper: builds a message from texts and numbers.
package com.google.android.material.datepicker;

public final class OoOoOo0O0o0oO0o0_2 {

    public static String oOoOo0O0Oo0o0OoO(int value, String message) {
        return message + value;
    }

    public static String oOoOoO0oOoO0OoOo(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
