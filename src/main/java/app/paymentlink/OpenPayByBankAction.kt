/*
 * Location action holding one locationId. Equality and hashCode depend only on that id, and
 * toString labels it OpenPayByBank.
 */
package app.paymentlink

class OpenPayByBankAction(
	val locationId: String
) : LocationAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenPayByBankAction) {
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
		return "OpenPayByBank(locationId=" + locationId + ")"
	}
}
