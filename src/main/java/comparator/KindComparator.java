package comparator;

import java.util.Comparator;

import dash.BaseUrl;

/** Kind 19 orders base URLs by priority, lowest first. */
public class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((BaseUrl) a).priority, ((BaseUrl) b).priority);
    }
}
