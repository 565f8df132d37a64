package app.security

import android.content.Intent
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/**
 * The invite token an accepted invite link carries (the path segment after the invite path, as
 * in `/invite/<token>`); null when the intent is not accepted or is no invite link.
 */
fun IntentValidator.checkIntentForTokenCredentials(intent: Intent?): String? {
    if (intent == null || !accepts(intent)) return null
    val segments = intent.data?.pathSegments.orEmpty()
    val invitePath = DeeplinkPath.Invite.applinkPath?.replace("/", "") ?: return null
    val index = segments.indexOf(invitePath)
    return segments.getOrNull(index + 1)?.takeIf { index >= 0 && it.isNotBlank() }
}
