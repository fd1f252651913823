// Stand-in for a AndroidX helper class: starts the step that yields a sequence's items, and finds an
// image's type with a list of header parsers, and the system's emoji font config.
package androidx.leanback.transition;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.emoji2.text.FontRequestMetadataLoader;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import emoji.EmojiConfig;
import load.HeaderParser;
import sequence.SequenceIterator;
import viewcompat.AllViewsBlock;

public final class LibraryHelpers {

    public static Iterator createCoroutineUnintercepted(AllViewsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        return block.views().iterator();
    }

    // The emoji config of the system's emoji font provider, or null when the device has none.
    public static EmojiConfig createDefaultEmojiConfig(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiConfig(new FontRequestMetadataLoader(context, Uri.parse("content://" + info.providerInfo.authority), null));
            }
        }
        return null;
    }

    // The first type a parser recognises, or UNKNOWN.
    public static ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageType.UNKNOWN;
    }
}
