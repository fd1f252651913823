/*
 * Query override state: a kind and a flag fixed at construction, four untyped slots, and a
 * finished flag set through setFinished.
 */
package query;

public final class QueryOverrider {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public boolean finished;

    public QueryOverrider(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
