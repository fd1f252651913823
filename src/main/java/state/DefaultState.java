package state;

/** A fresh state object. */
public class DefaultState {
}
