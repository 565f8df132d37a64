package app.deeplink2

/**
 * What a deep link leads to: in-app navigation, an external link, or nothing.
 */
abstract class DeeplinkAction

/**
 * A link that leads nowhere; the navigator reports it as invalid.
 */
object NoAction : DeeplinkAction() {
    override fun toString(): String = "NoAction"
}
