/*
 * Location action holding one locationId. Equality and hashCode depend only on that id, and
 * toString prints it as OpenPaymentLinkList(locationId=…).
 */
package app.paymentlink

class OpenPaymentLinkListAction(
	val locationId: String
) : LocationAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenPaymentLinkListAction) {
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
		return "OpenPaymentLinkList(locationId=" + locationId + ")"
	}
}
