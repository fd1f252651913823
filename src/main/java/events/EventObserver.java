package events;

// Hears that an event is to reach its fragment.
public interface EventObserver {

    void dispatchToFragment();
}
