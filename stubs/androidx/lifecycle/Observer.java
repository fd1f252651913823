// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle): hears a live value change.
package androidx.lifecycle;

public interface Observer {

    void onChanged(Object value);
}
