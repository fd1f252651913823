// Stand-in for the renamed font helper: finds the emoji metadata in an OpenType font.
package com.bumptech.glide;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class oOoOoOo0O0O0oO0o {

    // Returns the font's "meta" table "Emji" data as a buffer of its own.
    public static ByteBuffer OoOo0OoOo0oO0O0O(ByteBuffer font) throws IOException {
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
