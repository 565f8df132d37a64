/*
 * Empty abstract class; extending it adds no fields or methods.
 */
package uk.co.lorrolio.telriro.core.common;

public abstract class CommonBase {
}
