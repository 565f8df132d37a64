/*
 * Final class with no members, so it offers no methods or state.
 */
package uk.co.lorrolio.telriro.core.common;

public final class CommonUtils {
}
