/*
 * Packs a receiver, an argument and an integer selector into a no-argument function, so one class
 * can stand for many small actions passed around as () -> Any?. invoke() switches on the selector
 * and casts both stored values to the types that branch expects. It then either runs a side effect
 * and returns Unit, or returns whatever the called helper produces. A value of the wrong type, or
 * null cast to a non-null type, makes invoke throw instead of skipping the action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.home.bottomnav

import B1.b0_2
import J7.Y_2
import J7.x_2
import J7.y_2
import android.content.ComponentName
import app.composables.InviteViewModel
import app.composables.TrackClose
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import kotlin.ranges.IntRange as f_2
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import kotlinx.serialization.descriptors.buildSerialDescriptor
import com.google.android.gms.internal.mlkit_vision_barcode.y7
import java.io.File
import java.net.URL
import org.json.JSONArray
import screen.ScreenAction
import screen.ScreenModel
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragment

/** Runs one of several deferred actions, picked by [selector], over a captured receiver and argument. */
internal class DeferredAction : () -> Any? {
    /**
     * Fixed at construction, so an instance runs the same branch every time it is invoked. Values
     * 0 to 28 have their own branches, and any other value, negative ones included, lands in the
     * final fallback.
     */
    private val selector: Int
    private val receiver: Any?
    private val argument: Any?

    constructor(receiver: Any?, selector: Int, argument: Any?) {
        this.selector = selector
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Sets the same three fields as the first constructor, but the argument is typed String? and
     * comes first. Callers choose by parameter order, e.g. DeferredAction(url, activity, 0) here
     * versus DeferredAction(activity, 0, url) above.
     */
    constructor(argument: String?, receiver: Any?, selector: Int) {
        this.selector = selector
        this.argument = argument
        this.receiver = receiver
    }

    override fun invoke(): Any? = when (selector) {
        0 -> kotlin.Unit.also {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(argument as String))

            val activity = receiver as FragmentActivity
            // Flag 0 lists every activity able to view the URI. The loop stops at the first match,
            // pinning the intent to that package; with no match the intent stays implicit and the
            // system chooses.
            val resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, 0)
            // Prefer the Play Store app when it can handle the link.
            for (info in resolveInfoList) {
                if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    intent.setPackage("com.android.vending")
                    break
                }
            }
            // If nothing can handle the URI, startActivity throws ActivityNotFoundException, which
            // invoke does not catch.
            activity.startActivity(intent)
        }

        1 -> (argument as String).let { name ->
            val monitor = receiver as y_2
            val fragments = monitor.a
            // Returns the x_2 built from the name and the element count, after h has been called
            // once per element with that element's name and false.
            x_2(name, fragments.size).also {
                for (fragment in fragments) it.h(fragment.name, false)
            }
        }

        // Returns a descriptor named by argument, of OBJECT kind with no type parameters; the
        // builder comes from b0_2 over the receiver.
        2 -> buildSerialDescriptor(
            argument as String,
            kotlinx.serialization.descriptors.StructureKind.OBJECT,
            *arrayOf(),
            builder = b0_2(receiver as Y_2, 4),
        )

        3 -> kotlin.Unit.also {
            val monitor = receiver as ScreenModel
            // The confirm action is sent before the callback runs.
            monitor.actions.send(ScreenAction.CONFIRM)
            (argument as () -> Any?).invoke()
        }

        // Selectors 4, 9, 27 and 28 all call the stored one-argument function with argument,
        // discard its result and return Unit.
        4 -> kotlin.Unit.also { (receiver as (Any?) -> Any?).invoke(argument) }
        5 -> kotlin.Unit.also {
            val cached = receiver as InviteViewModel
            // The close is tracked with the view model's invite id before the callback runs.
            val action = TrackClose(cached.inviteId)
            cached.tracker.track(action)
            (argument as () -> Any?).invoke()
        }

        // Branches 6 to 20 return the helper's own result. The stored values go in differing
        // positions: argument comes first in 6, 12, 13, 15 and 17, and receiver comes first
        // elsewhere.
        6 -> BrazePushReceiver.Companion.x(argument as String, receiver as Intent)
        7 -> StepData.e(receiver as f_2, argument as StepData)
        8 -> BackgroundInAppMessagePreparer.a(receiver as IInAppMessageZippedAssetHtml, argument as String)
        9 -> kotlin.Unit.also { (receiver as (Any?) -> Any?).invoke(argument) }
        10 -> Braze.I1(receiver as List<*>, argument as Braze)
        11 -> Braze.L(receiver as Braze, argument as Context)
        12 -> libraryLambda(BrazeUser::class.java, "setCustomUserAttribute\$lambda\$45", argument as String, receiver as JSONArray)
        13 -> libraryLambda(DefaultBrazeImageLoader::class.java, "getBitmapFromCache\$lambda\$13\$lambda\$12", argument as String, receiver as DefaultBrazeImageLoader)
        14 -> libraryLambda(DefaultBrazeImageLoader::class.java, "shouldSkipCaching\$lambda\$7\$lambda\$6", receiver as Map.Entry<*, *>, argument as Uri)
        15 -> libraryLambda(FeatureFlag::class.java, "doesKeyExist\$lambda\$2", argument as String, receiver as FeatureFlag)
        16 -> BrazeImageUtils.t(receiver as URL, argument as BitmapFactory.Options)
        17 -> BrazeImageUtils.j(argument as String, receiver as Exception)
        18 -> BrazeImageUtils.b(receiver as Uri, argument as BitmapFactory.Options)
        19 -> IntentUtils.b(receiver as ComponentName, argument as Intent)
        20 -> WebContentUtils.j(receiver as File, argument as String)
        21 -> kotlin.Unit.also { (receiver as WelcomeViewModel).onSignInClick(argument as Context) }
        22 -> libraryLambda(UriAction::class.java, "openUriWithActionView\$lambda\$4", receiver as Uri, argument as Bundle)
        23 -> kotlin.Unit.also {
            // Argument must be a Triple; its parts become the stored function's three arguments in
            // order, and the result is dropped.
            val nextAction = argument as Triple<*, *, *>
            (receiver as (Any?, Any?, Any?) -> Any?).invoke(
                nextAction.first,
                nextAction.second,
                nextAction.third,
            )
        }

        24 -> kotlin.Unit.also {
            (receiver as androidx.compose.ui.focus.FocusManager).clearFocus()
            (argument as () -> Any?).invoke()
        }

        25 -> kotlin.Unit.also {
            val callback = receiver as BusinessFundingViewModel
            val templateEntity = argument as AccountVerificationMethodEntity
            callback.onOpenBankingPermissionClick(templateEntity)
        }

        26 -> kotlin.Unit.also {
            val monitor = receiver as DorvoNexDetailsFragment
            val frameStack = monitor.findNavController()
            // The label is read from the fragment's resources, so the fragment must be attached
            // when this runs; it is then passed to y7.c with the nav controller and argument.
            val managerInfo = monitor.getResources().getString(R.string.card_machines_card_machine_details_supervisor_code_label)
            y7.c(frameStack, managerInfo, argument as String)
        }

        27 -> kotlin.Unit.also { (receiver as (Any?) -> Any?).invoke(argument) }
        28 -> kotlin.Unit.also { (receiver as (Any?) -> Any?).invoke(argument) }
        else -> kotlin.Unit.also {
            // Fallback for every selector outside 0 to 28; it mirrors branch 26 with a different
            // fragment and label.
            val monitor = receiver as ReplacementContactUsFragment
            val frameStack = monitor.findNavController()
            val managerInfo = monitor.getResources().getString(R.string.card_machines_replacement_contact_us_get_support_cta)
            y7.c(frameStack, managerInfo, argument as String)
        }
    }
}
