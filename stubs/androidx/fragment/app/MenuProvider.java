// Stands in for androidx.fragment's menu provider: it hands a selected item to its handler (the fragment manager).
package androidx.fragment.app;

public class MenuProvider {
    public final Handler handler;

    public MenuProvider(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        boolean onMenuItemSelected();
    }
}
