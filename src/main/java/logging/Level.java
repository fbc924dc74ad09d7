/*
 * Ordered from most to least verbose; Logger compares levels by this order.
 */
package logging;

/** How much the app's logger writes: everything from DEBUG up, or nothing with NONE. */
public enum Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
