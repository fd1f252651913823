/*
 * Turns a buffer reference into a byte-array result according to an integer kind. Kind 0, shared
 * as IDENTITY, hands the source back untouched. Any other kind digs a ByteBuffer out of the
 * source's nested holders and wraps its bytes in a new ByteResult.
 */
package app.buffer;

import app.fragment.effects.TransformParams;

import slices.BufferSource;

import holder.ByteHolder;
import holder.BufferWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import ref.BufferRef;
import result.ByteResult;
import cache.BufferCache;

public final class BufferMapper implements BufferTransform {
    public static final BufferMapper IDENTITY = new BufferMapper(0);
    /**
     * Set once at construction; only 0 is treated specially, and every other value takes the
     * copying path.
     */
    public final int kind;

    public BufferMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public BufferRef transform(BufferRef source, TransformParams params) {
        switch (kind) {
            case 0:
                return source;
            default:
                {
                    // Assumes the source wraps a BufferWrapper whose payload is a ByteHolder; any
                    // other shape fails with ClassCastException.
                    ByteBuffer buffer = ((ByteHolder) ((BufferWrapper) source.get()).content.payload).data.buffer
                            .asReadOnlyBuffer();
                    AtomicReference cacheRef = BufferCache.CURRENT;
                    BufferSource slice;
                    if (!buffer.isReadOnly() && buffer.hasArray()) {
                        byte[] array = buffer.array();
                        int arrayOffset = buffer.arrayOffset();
                        int limit = buffer.limit();
                        slice = new BufferSource();
                        slice.array = array;
                        slice.offset = arrayOffset;
                        slice.length = limit;
                    } else {
                        slice = null;
                    }
                    byte[] bytes;
                    // Use the backing array as is when it covers the whole buffer, else copy the contents
                    wholeArray: {
                        if (slice != null && slice.offset == 0) {
                            int length = ((byte[]) slice.array).length;
                            if (slice.length == length) {
                                bytes = buffer.array();
                                break wholeArray;
                            }
                        }
                        // The copy runs from index 0 to the limit, so a buffer with limit 10 and
                        // position 4 still yields all 10 bytes.
                        ByteBuffer copySource = buffer.asReadOnlyBuffer();
                        bytes = new byte[copySource.limit()];
                        // Rewinding matters because get fills the array from the current position
                        // and throws BufferUnderflowException when fewer than limit bytes remain.
                        ByteBuffer rewound = (ByteBuffer) ((Buffer) copySource).position(0);
                        copySource.get(bytes);
                    }
                    return new ByteResult(bytes);
                }
        }
    }
}
