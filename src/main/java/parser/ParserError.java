/*
 * Parser failure as an IOException, made with a message and, optionally, a cause.
 */
package parser;

import java.io.IOException;

public class ParserError extends IOException {

    public ParserError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Builds the error with a null cause.
     */
    public static ParserError ofMessage(String message) {
        return new ParserError(message, null);
    }

    /**
     * Takes the cause first, in the reverse order of the constructor's arguments.
     */
    public static ParserError ofCause(Throwable cause, String message) {
        return new ParserError(message, cause);
    }
}
