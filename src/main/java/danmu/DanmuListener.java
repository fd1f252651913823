/*
 * An interface with no methods that VideoActivity implements.
 */
package danmu;

public interface DanmuListener {
}
