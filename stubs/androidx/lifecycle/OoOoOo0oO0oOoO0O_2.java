// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle): hears a live value change.
package androidx.lifecycle;

public interface OoOoOo0oO0oOoO0O_2 {

    void oOoO0OoO0oOo0oOo(Object value);
}
