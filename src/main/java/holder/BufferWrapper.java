/*
 * Wraps any payload in a nested Content object, created once in the constructor and never
 * replaced.
 */
package holder;

public final class BufferWrapper {
    public final Content content;

    public BufferWrapper(Object payload) {
        this.content = new Content(payload);
    }

    public static final class Content {
        public final Object payload;

        public Content(Object payload) {
            this.payload = payload;
        }
    }
}
