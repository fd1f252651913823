// Stand-in for a renamed AndroidX helper class: starts the step that yields a sequence's items.
package androidx.leanback.transition;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.oOoOo0O0Oo0O0o0o_2;

import java.util.Iterator;

import emoji.EmojiConfig;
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
                return new EmojiConfig(new oOoOo0O0Oo0O0o0o_2(context));
            }
        }
        return null;
    }
}
