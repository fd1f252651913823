// Stands in for a androidx.fragment class that is only passed around.
package androidx.fragment.app;

public class Packets {
}
