package strings;

// One character of a StringMap key; siblings in a bucket are chained through next.
public class TrieNode {
    public final char[] chars;
    public final char[] otherCaseChars;
    public TrieNode[] children;
    public TrieNode next;
    public String key;
    public Object value;

    public TrieNode(char c) {
        chars = new char[] {c};
        char other = Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c);
        otherCaseChars = new char[] {other};
    }

    public Object getValue() {
        return value;
    }
}
