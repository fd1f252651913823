/*
 * Shared raw map whose entries vanish once their keys are garbage collected.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
