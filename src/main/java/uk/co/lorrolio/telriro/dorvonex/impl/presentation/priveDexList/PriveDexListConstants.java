/*
 * Abstract class with no members, so it holds no state or constants.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

public abstract class PriveDexListConstants {
}
