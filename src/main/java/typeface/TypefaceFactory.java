/*
 * One shared instance scans the fonts in order and returns null when none of them qualifies.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

import fonts.FontResult;

// Builds a typeface from the first fetched font file that opens.
public final class TypefaceFactory {

    public static final TypefaceFactory instance = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            File file = new File(font.uri.getPath());
            // A font counts only with result code 0 and a path that names an existing regular
            // file; the requested style is then applied to the loaded face.
            if (font.resultCode == 0 && file.isFile()) return Typeface.create(Typeface.createFromFile(file), style);
        }
        return null;
    }
}
