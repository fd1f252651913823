package errors;

// An error whose message is shown to the user.
public class DisplayException extends Exception {
    public DisplayException(String message) {
        super(message);
    }
}
