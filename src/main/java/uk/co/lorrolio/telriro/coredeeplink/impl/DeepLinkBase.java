/*
 * Empty abstract class; extending it adds no fields or methods.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl;

public abstract class DeepLinkBase {
}
