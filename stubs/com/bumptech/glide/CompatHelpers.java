// Stands in for a Glide helper class.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;

public class CompatHelpers {

    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            array[i++] = value.intValue();
        }
        return array;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    // Returns the OpenType font's "meta" table "Emji" data as a buffer of its own.
    public static ByteBuffer readEmojiMetadata(ByteBuffer font) throws IOException {
        int tables = font.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (font.getInt(record) != 0x6D657461) continue;
            int meta = font.getInt(record + 8);
            int maps = font.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + j * 12;
                if (font.getInt(map) != 0x456D6A69) continue;
                ByteBuffer data = font.duplicate();
                data.position(meta + font.getInt(map + 4));
                data.limit(data.position() + font.getInt(map + 8));
                return data.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
