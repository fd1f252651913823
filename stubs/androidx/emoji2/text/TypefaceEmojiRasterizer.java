// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (AndroidX Emoji2): one emoji of the metadata list.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import app.ui.controller.MultiModeController;
import meta.MetadataList;

public class TypefaceEmojiRasterizer {
    public final MultiModeController metadataRepo;
    public final int index;

    public TypefaceEmojiRasterizer(MultiModeController metadataRepo, int index) {
        this.metadataRepo = metadataRepo;
        this.index = index;
    }

    public MetadataList getMetadataItem() {
        return ((MetadataList) metadataRepo.secondary).list(index);
    }

    public int getCodepointsLength() {
        return getMetadataItem().vectorLength(16);
    }

    public int getCodepointAt(int i) {
        MetadataList item = getMetadataItem();
        return ((ByteBuffer) item.buffer).getInt(item.vector(16) + i * 4);
    }
}
