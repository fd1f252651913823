package resetters;

import java.util.Collection;

// Readies an instance for reuse: a clearing resetter empties collections, the other leaves instances as they are.
public class Resetter {
    public final boolean clears;

    public Resetter(boolean clears) {
        this.clears = clears;
    }

    public void reset(Object instance) {
        if (clears && instance instanceof Collection) {
            ((Collection) instance).clear();
        }
    }
}
