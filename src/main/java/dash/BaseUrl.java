/*
 * An immutable base URL with its service location, priority and weight; KindComparator sorts these
 * by priority, lowest first.
 */
package dash;

public class BaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
