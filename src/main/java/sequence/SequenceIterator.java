/*
 * Passes hasNext and next to nextStep, which must be set first, since a null one throws
 * NullPointerException.
 */
package sequence;

import java.util.Iterator;

public final class SequenceIterator implements Iterator {
    public Iterator nextStep;

    @Override
    public boolean hasNext() {
        return nextStep.hasNext();
    }

    @Override
    public Object next() {
        return nextStep.next();
    }
}
