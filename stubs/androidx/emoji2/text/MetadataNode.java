// Stand-in for androidx.emoji2.text.MetadataRepo.Node (AndroidX Emoji2): a trie of emoji codepoints.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public TypefaceEmojiRasterizer data;

    public MetadataNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public MetadataNode get(int codepoint) {
        return children.get(codepoint);
    }

    public void put(TypefaceEmojiRasterizer rasterizer, int start, int end) {
        int codepoint = rasterizer.getCodepointAt(start);
        MetadataNode node = get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) node.put(rasterizer, start + 1, end);
        else node.data = rasterizer;
    }
}
