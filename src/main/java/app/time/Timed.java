/*
 * Lets an object report a duration as a long count of milliseconds.
 */
package app.time;

public interface Timed {
    long durationMillis();
}
