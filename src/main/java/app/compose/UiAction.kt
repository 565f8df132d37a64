/*
 * Packs a deferred UI action into one no-argument function object. kind picks what invoke does,
 * and receiver, argument, value and extra hold its inputs, cast to the types that kind needs. The
 * actions are FAQ navigation, composing an email, logging Braze events, passing an entry to a
 * callback, copying text with a toast, and a press-and-reset sequence. If kind and the stored
 * types do not match, a ClassCastException appears only when invoke runs.
 */
package app.compose

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as o_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController as K_2
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

import model.Entry

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingActivity
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType

class UiAction : () -> Any? {

    // Selects which action invoke() performs.
    @JvmField val kind: Int
    @JvmField val receiver: Any?
    @JvmField val argument: Any?
    @JvmField val value: String
    @JvmField val extra: Any?

    constructor(receiver: (Any?, Any?, Any?) -> Any?, argument: Entry, value: String, extra: String) {
        // Fixed to kind 4: receiver is the three-argument block, argument the Entry and extra the
        // amount string.
        kind = 4
        this.receiver = receiver
        this.argument = argument
        this.value = value
        this.extra = extra
    }

    constructor(receiver: Any?, value: String, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.value = value
        this.argument = argument
        this.extra = extra
    }

    /**
     * Takes value first and a Braze receiver, the shape that kinds 2 and 3 read.
     */
    constructor(value: String, braze: Braze, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.receiver = braze
        this.argument = argument
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as (Any?) -> Any?).invoke(value)

            val navController = argument as K_2
            val faqType = extra as FaqType

            // The receiver callback has already run with value at this point. A FaqType whose name
            // is A yields the route faq-details/A.
            val destination = "faq-details" + '/'.toString() + faqType.name
            navController.navigateToRoute(destination)

            Unit
        }

        1 -> {
            val activity = receiver as BusinessFundingActivity
            val to = value
            val subject = (argument as String)
            val body = (extra as String)

            val emailIntent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
                data = android.net.Uri.parse("mailto:")
                // The mailto: URI carries no address, so the recipient goes in EXTRA_EMAIL. A
                // subject or body that is blank, such as "  ", is left out.
                putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(to))

                if (!subject.isBlank()) {
                    putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
                }

                if (!body.isBlank()) {
                    putExtra(android.content.Intent.EXTRA_TEXT, body)
                }
            }
            // With no app to handle the intent, resolveActivity returns null and the tap does
            // nothing. Calling startActivity in that case would throw ActivityNotFoundException.
            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(emailIntent)
            }

            Unit
        }

        2 -> {
            val eventName = value
            val brazeInstance = receiver as Braze
            val eventProperties = (argument as String?)
            val eventCorrelationId = (extra as String?)

            // A null properties value or correlation id is sent as an empty string.
            brazeInstance.logPushNotificationActionClicked(eventName, eventProperties.orEmpty(), eventCorrelationId.orEmpty())
        }

        3 -> {
            val eventName = value
            val brazeInstance = receiver as Braze
            val eventProperties = (argument as BrazeProperties?)
            val eventCorrelationId = (extra as BrazeProperties?)

            // Logs value as the event name with argument as its properties, which may be null.
            brazeInstance.logCustomEvent(eventName, eventProperties)
        }

        4 -> {
            val data = (argument as Entry).id
            val block = (receiver as (Any?, Any?, Any?) -> Any?)

            val title = value
            val amount = (extra as String?)

            // Arguments go in the order entry id, title, then amount, and amount may be null.
            block.invoke(data, title, amount)

            Unit
        }

        5 -> {
            val content = value
            val clipboardManager = receiver as ClipboardManager
            val clip = AnnotatedString(content)
            clipboardManager.setText(clip)

            val context = argument as Context
            val label = extra as String
            // For example, the label "Reference" shows the toast "Reference copied" for the short
            // duration.
            val message = "$label copied"
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

            Unit
        }

        else -> {
            (receiver as (Any?) -> Any?).invoke(value)

            // After the receiver runs with value, a Release for a new Press at Offset.Zero is
            // offered without suspending. The MutableState flag is then set to false.
            val interactionSourceFactory = o_2(PressInteraction.Press(Offset.Zero))
            (argument as MutableInteractionSource).tryEmit(interactionSourceFactory)

            (extra as MutableState<Boolean>).value = false

            Unit
        }
    }
}
