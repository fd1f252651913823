/*
 * apply copies nine of a Cue's fields into a new Bundle under fixed string keys, so whatever reads
 * the Bundle must use the same keys.
 */
package mapping;

import android.os.Bundle;

import text.Cue;

/** Maps an object to a Bundle; kind 17 maps a Cue. */
public class BundleMapper {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        // Any value that is not a Cue throws ClassCastException here, whatever kind holds; a null
        // value throws NullPointerException at the first field read.
        Cue cue = (Cue) value;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", cue.text);
        bundle.putParcelable("bitmap", cue.bitmap);
        bundle.putFloat("line", cue.line);
        bundle.putInt("lineType", cue.lineType);
        bundle.putInt("lineAnchor", cue.lineAnchor);
        bundle.putFloat("position", cue.position);
        bundle.putInt("positionAnchor", cue.positionAnchor);
        bundle.putFloat("size", cue.size);
        bundle.putFloat("bitmapHeight", cue.bitmapHeight);
        return bundle;
    }
}
