/*
 * Final class with no members, so it offers no methods or state.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl;

public final class DeepLinkHelper {
}
