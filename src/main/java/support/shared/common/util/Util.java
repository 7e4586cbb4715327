/*
 * Holds a single static helper that adds one weighted nutrient value to a running total.
 */
package support.shared.common.util;

/**
 * Sums for the nutrition overview.
 */
public final class Util {

    /**
     * Adds one ingredient's share of a nutrient to a running total: its ratio in the mix times its
     * nutrient value. For example, a ratio of 0.25 and a value of 40 add 10 to the total. The
     * caller passes the running total in each of the last three places; the first one is used.
     */
    public static double getNutrition(Double ratio, double value, float total, float totalCopy, float totalCopy2) {
        // The float total is widened to double, and a null ratio throws when it is unboxed.
        return total + ratio * value;
    }
}
