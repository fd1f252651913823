// Stand-in for a renamed AndroidX helper class: starts the step that yields a sequence's items, and finds an
// image's type with a list of header parsers, and the system's emoji font config.
package androidx.leanback.transition;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.emoji2.text.oOoOo0O0Oo0O0o0o_2;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import emoji.EmojiConfig;
import load.HeaderParser;
import sequence.SequenceIterator;
import viewcompat.AllViewsBlock;

public final class oOoOoOo0oOo0o0oO_2 {

    public static Iterator oOoOoOo0oO0oO0o0(AllViewsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        return block.views().iterator();
    }

    // The emoji config of the system's emoji font provider, or null when the device has none.
    public static EmojiConfig oOoOoO0oOoO0OoOo(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiConfig(new oOoOo0O0Oo0O0o0o_2(context, Uri.parse("content://" + info.providerInfo.authority), null));
            }
        }
        return null;
    }

    // The first type a parser recognises, or UNKNOWN.
    public static ImageHeaderParser$ImageType OoOoOo0oO0oOoO0O(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
