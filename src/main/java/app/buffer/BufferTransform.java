/*
 * Contract for mapping one BufferRef to another, given TransformParams.
 */
package app.buffer;

import app.fragment.effects.TransformParams;
import ref.BufferRef;

public interface BufferTransform {
    BufferRef transform(BufferRef source, TransformParams params);
}
