/*
 * Pairs a source class and a target class with the BufferTransform that converts between them; all
 * three fields are fixed at construction.
 */
package app.buffer;

public final class ConverterEntry {
    public final Class fromType;
    public final Class toType;
    public final BufferTransform converter;

    public ConverterEntry(Class fromType, Class toType, BufferTransform converter) {
        this.fromType = fromType;
        this.toType = toType;
        this.converter = converter;
    }
}
