/*
 * Location action holding one locationId. Equality and hash use only that id, so two instances for
 * one location are interchangeable.
 */
package app.paymentlink

class OpenPaymentLinkAction(
	val locationId: String
) : LocationAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenPaymentLinkAction) {
			return false
		}
		if (locationId != other.locationId) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		return locationId.hashCode()
	}
	
	override fun toString(): String {
		return "OpenPaymentLink(locationId=" + locationId + ")"
	}
}
