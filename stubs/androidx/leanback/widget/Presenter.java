// Stand-in for androidx.leanback.widget.Presenter (AndroidX Leanback): makes and binds item views.
package androidx.leanback.widget;

public abstract class Presenter {
}
