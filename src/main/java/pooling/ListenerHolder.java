/*
 * Holds a raw ArrayList of listeners that starts empty.
 */
package pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
