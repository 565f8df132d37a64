/*
 * Declares a final class with no fields or methods.
 */
package app.dorvonex;

public final class EmptyHolder {
}
