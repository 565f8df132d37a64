@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.bottomnav

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import java.io.File
import java.net.URL
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

/*
 * R8 moved private lambda bodies of the Braze SDK into DeferredAction (kinds 6 to 22) and called them by short
 * names on their owner classes. Each short name below runs that same private lambda of the served Braze 33.1.0
 * jar, found by its compiled name; most of them build a log message.
 */

/** Runs the private static method [name] of [owner] with [args]. */
internal fun libraryLambda(owner: Class<*>, name: String, vararg args: Any?): Any? {
    val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    return method.invoke(null, *args)
}

internal fun BrazePushReceiver.Companion.x(action: String, intent: Intent): Any? =
    libraryLambda(BrazePushReceiver.Companion::class.java, "handlePush\$lambda\$3", action, intent)

internal fun StepData.Companion.e(bounds: IntRange, data: StepData): Any? =
    libraryLambda(StepData::class.java, "isArgCountInBounds\$lambda\$4", bounds, data)

internal fun BackgroundInAppMessagePreparer.a(message: IInAppMessageZippedAssetHtml, url: String): Any? =
    libraryLambda(BackgroundInAppMessagePreparer::class.java, "prepareInAppMessageWithZippedAssetHtml\$lambda\$8", message, url)

internal fun Braze.Companion.I1(ids: List<*>, braze: Braze): Any? =
    libraryLambda(Braze::class.java, "requestBannersRefresh\$lambda\$79", ids, braze)

internal fun Braze.Companion.L(braze: Braze, context: Context): Any? =
    libraryLambda(Braze::class.java, "_init_\$lambda\$16", braze, context)

internal fun IntentUtils.b(component: ComponentName, intent: Intent): Any? =
    libraryLambda(IntentUtils::class.java, "addComponentAndSendBroadcast\$lambda\$2\$lambda\$1", component, intent)

internal fun WebContentUtils.j(directory: File, name: String): Any? =
    libraryLambda(WebContentUtils::class.java, "unpackZipIntoDirectory\$lambda\$11", directory, name)

/**
 * Braze's image utilities are a Kotlin file class (com.braze.support.BrazeImageUtils) that Kotlin code can't name;
 * this object holds the three of its private lambdas that DeferredAction runs (kinds 16 to 18).
 */
internal object BrazeImageUtils {
    private val owner: Class<*> = Class.forName("com.braze.support.BrazeImageUtils")

    fun t(url: URL, options: BitmapFactory.Options): Any? = libraryLambda(owner, "getRemoteBitmap\$lambda\$20", url, options)

    fun j(url: String, error: Exception): Any? = libraryLambda(owner, "getRemoteBitmap\$lambda\$21", url, error)

    fun b(uri: Uri, options: BitmapFactory.Options): Any? = libraryLambda(owner, "getLocalBitmap\$lambda\$13", uri, options)
}

/** An enum serializer's constants (its private `values`), as DeferredAction kind 1 reads them. */
internal val EnumSerializer<*>.a: Array<out Enum<*>>
    get() = EnumSerializer::class.java.getDeclaredField("values").let {
        it.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        it.get(this) as Array<out Enum<*>>
    }

/** EnumDescriptor.addElement under the R8 name DeferredAction kind 1 uses. */
internal fun EnumDescriptor.h(name: String, isOptional: Boolean) = addElement(name, isOptional)
