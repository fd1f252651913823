/*
 * Contract for stepping through entries, each giving a long value and a microsecond duration.
 */
package iteration;

public interface TimedIterator {
    boolean next();

    long readLong();

    long getDurationUs();
}
