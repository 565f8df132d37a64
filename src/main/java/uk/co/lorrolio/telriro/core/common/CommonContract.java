/*
 * Empty interface; implementing it demands no methods and adds no behaviour.
 */
package uk.co.lorrolio.telriro.core.common;

public interface CommonContract {
}
