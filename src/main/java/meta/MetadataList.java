package meta;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A flatbuffer table of the emoji metadata: the list, or one of its items. */
public class MetadataList {
    public final Object buffer;
    public final int bufferPosition;

    public MetadataList(ByteBuffer buffer, int bufferPosition) {
        this.buffer = buffer;
        this.bufferPosition = bufferPosition;
    }

    public static MetadataList getRootAsMetadataList(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new MetadataList(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /** The offset of a field in this table, or 0 when absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = bufferPosition - bb.getInt(bufferPosition);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Where the elements of the vector in this field start. */
    public int vector(int vtableOffset) {
        int field = bufferPosition + fieldOffset(vtableOffset);
        return field + ((ByteBuffer) buffer).getInt(field) + 4;
    }

    public int vectorLength(int vtableOffset) {
        return fieldOffset(vtableOffset) == 0 ? 0 : ((ByteBuffer) buffer).getInt(vector(vtableOffset) - 4);
    }

    /** The item table at index j of the list in field slot 6. */
    public MetadataList list(int j) {
        int element = vector(6) + j * 4;
        return new MetadataList((ByteBuffer) buffer, element + ((ByteBuffer) buffer).getInt(element));
    }
}
