package callback;

/** Marks the screen that opens this dialog. */
public interface LanguageCallback {
}
