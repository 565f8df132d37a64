/*
 * Mutable holder for a single String in a public field, which starts as null.
 */
package app.model3;

public final class ValueHolder {
    public String value;
}
