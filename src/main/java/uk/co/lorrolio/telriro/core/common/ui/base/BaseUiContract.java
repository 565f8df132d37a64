/*
 * Empty interface; implementing it requires no methods.
 */
package uk.co.lorrolio.telriro.core.common.ui.base;

public interface BaseUiContract {
}
