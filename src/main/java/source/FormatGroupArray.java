package source;

import media.FormatGroup;

// The format groups of a period, in order.
public class FormatGroupArray {

    public final int length;
    private final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public FormatGroup get(int index) {
        return groups[index];
    }
}
