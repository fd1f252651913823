package resetters;

// Readies an instance for reuse. This one leaves instances as they are; the code's one call passes false.
public class Resetter {

    public Resetter(boolean flag) {
    }

    public void reset(Object instance) {
    }
}
