package selection;

import collect.ResultList;
import media.Slot;

public interface HolderFactory {
    ResultList selectBestSize(int rendererIndex, Slot groups, int[] formatSupport);
}
