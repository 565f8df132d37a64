/*
 * A final class with no fields or methods, so only its type can be used.
 */
package uk.co.lorrolio.telriro;

public final class EmptyMarker {
}
