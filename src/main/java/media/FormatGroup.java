package media;

// A group of formats of one track that a period offers.
public final class FormatGroup {

    public final Object[] formats;

    public FormatGroup(Object... formats) {
        this.formats = formats;
    }
}
