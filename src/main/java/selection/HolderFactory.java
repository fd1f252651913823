/*
 * Creates a ResultList for one renderer index from its groups and format support array.
 */
package selection;

import collect.ResultList;
import media.Slot;

public interface HolderFactory {
    ResultList create(int rendererIndex, Slot groups, int[] formatSupport);
}
