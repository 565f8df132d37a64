/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason;

public final class ReturnOrReplaceReasonHolder {
}
