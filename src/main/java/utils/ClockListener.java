/*
 * Argument-free callback, the type of Clock's listener field.
 */
package utils;

public interface ClockListener {
    void onTick();
}
