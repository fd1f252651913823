/*
 * Rounds a quotient up: ceilDivide(7, 2) is (7 + 1) / 2 = 4.
 */
package util;

public final class MathUtils {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
