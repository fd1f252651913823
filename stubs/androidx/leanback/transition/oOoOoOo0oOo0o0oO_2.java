// Stand-in for a renamed AndroidX helper class.
package androidx.leanback.transition;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.oOoOo0O0Oo0O0o0o_2;

import emoji.EmojiConfig;

public final class oOoOoOo0oOo0o0oO_2 {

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
