package decode;

import net.Http;

/** Reads a spider jar carried as Base64 text after a "**" marker in an image. */
public final class SpiderDecoder {
    public static String fetch(String url) throws java.io.IOException {
        return Http.newCall(url).execute().body().string();
    }

    public static String extract(String content) {
        int marker = content.indexOf("**");
        return marker < 0 ? "" : content.substring(marker + 2).trim();
    }
}
