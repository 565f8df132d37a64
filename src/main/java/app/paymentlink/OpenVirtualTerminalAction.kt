/*
 * Location action holding one locationId. Equality and hash use only that id, and an action of
 * another class with the same id is never equal to it.
 */
package app.paymentlink

class OpenVirtualTerminalAction(
	val locationId: String
) : LocationAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenVirtualTerminalAction) {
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
		return "OpenVirtualTerminal(locationId=" + locationId + ")"
	}
}
