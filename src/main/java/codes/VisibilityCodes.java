package codes;

public final class VisibilityCodes {

    // The codes are their own ordinals; callers switch on the result.
    public static int ordinal(int code) {
        return code;
    }
}
