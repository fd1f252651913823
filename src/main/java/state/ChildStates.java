package state;

// The saved view states of a grid's children; store is null while nothing is kept.
public final class ChildStates {

    public Object store;
}
