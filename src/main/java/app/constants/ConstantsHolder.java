/*
 * Exposes a Results instance through the static Companion field.
 */
package app.constants;

public abstract class ConstantsHolder {

    public static final Results Companion = new Results();
}
