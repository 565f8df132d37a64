/*
 * Deeplink action for in-app navigation. It holds a target uri, a customer id, a simulated back
 * stack, a bottom-nav option and an optional activity class. equals compares all five fields, and
 * hashCode folds the same five with the usual 31 multiplier, so equal actions always hash alike.
 */
package app.deeplink2

import android.app.Activity
import android.net.Uri
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption

class NavigateAction(
	val uri: Uri,
	val customerId: String,
	val simulatedBackStack: List<Any>,
	val deeplinkNavOption: DeeplinkBottomNavOption,
	val navigateToActivity: Class<out Activity>?
) : DeeplinkAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is NavigateAction) {
			return false
		}
		if (uri != other.uri) {
			return false
		}
		if (customerId != other.customerId) {
			return false
		}
		// List equality goes by content and order, so two stacks built separately from the same
		// entries still match.
		if (simulatedBackStack != other.simulatedBackStack) {
			return false
		}
		if (deeplinkNavOption != other.deeplinkNavOption) {
			return false
		}
		if (navigateToActivity != other.navigateToActivity) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		var result = uri.hashCode()
		result = 31 * result + customerId.hashCode()
		result = 31 * result + simulatedBackStack.hashCode()
		result = 31 * result + deeplinkNavOption.hashCode()
		// A null activity class adds 0, so two actions that both lack one hash alike.
		result = 31 * result + (navigateToActivity?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String {
		return "Navigate(uri=" + uri + ", customerId=" + customerId + ", simulatedBackStack=" + simulatedBackStack +
			", deeplinkNavOption=" + deeplinkNavOption + ", navigateToActivity=" + navigateToActivity + ")"
	}
}
