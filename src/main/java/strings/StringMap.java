/*
 * Keys are stored one node per character: putValue walks the nodes and creates any that are
 * missing, find only walks them, and toString visits every keyed node. ignoreCase is read at each
 * step, so flipping it between puts and finds changes which nodes match.
 */
package strings;

// A trie keyed by strings. Children are bucketed by c % width; width 16 divides 32, so both cases of an
// ASCII letter share a bucket and case-insensitive lookups find either.
public class StringMap {
    public final int width = 16;
    public final TrieNode root = new TrieNode('\0');
    public boolean ignoreCase;

    /**
     * With create false it returns null rather than allocating the bucket array or a new node.
     */
    private TrieNode child(TrieNode node, char c, boolean create) {
        if (node.children == null) {
            if (!create) {
                return null;
            }
            node.children = new TrieNode[width];
        }
        int bucket = c % width;
        for (TrieNode n = node.children[bucket]; n != null; n = n.next) {
            // With ignoreCase set, 'a' matches an existing 'A' node through its other-case char,
            // so "Ab" and "ab" end at the same node.
            if (n.chars[0] == c || ignoreCase && n.otherCaseChars[0] == c) {
                return n;
            }
        }
        if (!create) {
            return null;
        }
        // New siblings go to the head of the bucket, so characters added later are found and
        // printed first.
        TrieNode added = new TrieNode(c);
        added.next = node.children[bucket];
        node.children[bucket] = added;
        return added;
    }

    public void putValue(Object value, String key) {
        TrieNode node = root;
        for (int i = 0; i < key.length(); i++) {
            node = child(node, key.charAt(i), true);
        }
        // Setting key marks the last node as a stored entry; putting the same key again replaces
        // the value, and an empty key lands on root.
        node.key = key;
        node.value = value;
    }

    // The value stored under key, or null.
    public Object find(String key) {
        TrieNode node = root;
        for (int i = 0; i < key.length() && node != null; i++) {
            node = child(node, key.charAt(i), false);
        }
        // Prefix nodes carry no key, so finding "ab" when only "abc" was put gives null.
        return node == null || node.key == null ? null : node.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        append(builder, root);
        // Drops the trailing comma; an empty map prints {}.
        if (builder.length() > 1) {
            builder.setLength(builder.length() - 1);
        }
        return builder.append('}').toString();
    }

    private void append(StringBuilder builder, TrieNode node) {
        if (node.key != null) {
            builder.append(node.key).append('=').append(node.value).append(',');
        }
        if (node.children != null) {
            for (TrieNode child : node.children) {
                for (; child != null; child = child.next) {
                    append(builder, child);
                }
            }
        }
    }
}
