// Stand-in for a renamed AndroidX helper class: starts the step that yields a sequence's items.
package androidx.leanback.transition;

import java.util.Iterator;

import sequence.SequenceIterator;
import viewcompat.AllViewsBlock;

public final class oOoOoOo0oOo0o0oO_2 {

    public static Iterator oOoOoOo0oO0oO0o0(AllViewsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        return block.views().iterator();
    }
}
