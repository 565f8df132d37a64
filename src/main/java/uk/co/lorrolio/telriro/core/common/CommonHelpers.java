/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package uk.co.lorrolio.telriro.core.common;

public final class CommonHelpers {
}
