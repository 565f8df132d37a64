/*
 * Marks one payment confirmation entry as a reversal. Equality and hashing both come from that
 * entry.
 */
package app.payment2

import app.payment3.UiPaymentConfirmationItemEntry

class ReversalPaymentEntry(
	override val paymentEntry: UiPaymentConfirmationItemEntry
) : PaymentEntryHolder {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		// The class is final, so a RefundPaymentEntry holding the same entry is never equal to
		// this one, even though both hash alike.
		if (other !is ReversalPaymentEntry) {
			return false
		}
		if (paymentEntry != other.paymentEntry) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		return paymentEntry.hashCode()
	}
	
	override fun toString(): String {
		return "ReversalPaymentEntry(paymentEntry=" + paymentEntry + ")"
	}
}
