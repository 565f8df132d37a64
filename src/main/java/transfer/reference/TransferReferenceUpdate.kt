/*
 * Holds one location's id and its transfer reference, which may be null.
 */
package transfer.reference

public data class TransferReferenceUpdate(val locationId: String, val transferReference: String?)
