// Stands in for a renamed androidx.fragment class that is only passed around.
package androidx.fragment.app;

public class OoOo0O0oOo0oO0Oo_2 {
}
