/*
 * Interface with no methods; Hilt_TransfersFragment casts its component to this type before
 * injecting fields.
 */
package uk.co.lorrolio.telriro.transferpresentation;

public interface TransfersEntryPoint {
}
