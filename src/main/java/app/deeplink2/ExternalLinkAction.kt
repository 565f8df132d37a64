/*
 * Deeplink action that carries a single URL. Two instances are equal, and hash alike, exactly when
 * their url strings match.
 */
package app.deeplink2

class ExternalLinkAction(
	val url: String
) : DeeplinkAction() {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ExternalLinkAction) {
			return false
		}
		if (url != other.url) {
			return false
		}
		return true
	}
	
	override fun hashCode(): Int {
		return url.hashCode()
	}
	
	override fun toString(): String {
		return "ExternalLink(url=" + url + ")"
	}
}
