package gestures;

// A view that a gesture helper serves; implementers are Views.
public interface TouchView {
}
