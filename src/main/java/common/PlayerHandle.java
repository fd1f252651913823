/*
 * Gives the uid of the period now playing.
 */
package common;

public interface PlayerHandle {
    Object getCurrentPeriodUid();
}
