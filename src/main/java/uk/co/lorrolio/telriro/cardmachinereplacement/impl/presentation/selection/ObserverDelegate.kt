/*
 * Adapts one Observer class to many screens: the integer kind chooses how target is cast and what
 * is done with each emitted value. Most kinds cast target to a function type and invoke it with
 * the value. Kinds 18 and 20 instead treat target as a fragment and drive its NavController
 * directly. getFunctionDelegate repeats the same kind-to-type mapping and feeds equals and
 * hashCode, so an observer's identity is the identity of the function it forwards to. target and
 * kind are fixed at construction and must agree, because every branch casts without checking.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import app.action.DispatchLambda
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreenInvoker
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions.PackageInstructionsCallbackWrapper
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation.ReturnConfirmationCallbackWrapper
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnDetailCallbackWrapper
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedCallbackWrapper
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.NavigationCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.AnyDispatchingLambda as DispatchingLambda
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageCallbackAdapter
import uk.co.lorrolio.telriro.locations.edit.LocationsEditFragment
import uk.co.lorrolio.telriro.locations.edit.event.LocationEditNavigationEvent
import uk.co.lorrolio.telriro.locations.selection.LocationSelectionFragment
import uk.co.lorrolio.telriro.locations.selection.event.LocationSelectionNavigationEvent
import app.paymentlink.OpenCreatePaymentLinkAction
import app.paymentlink.OpenLocationDetailsAction
import app.paymentlink.OpenPayByBankAction
import app.paymentlink.OpenPaymentLinkAction
import app.paymentlink.OpenPaymentLinkListAction
import app.paymentlink.OpenVirtualTerminalAction
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryActions
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeActionHandler
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyScreenCallback
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingScreenAction
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateScreenActionLambda

/**
 * Observer that forwards each value to the function held in [target]; [kind] selects which one.
 */
class ObserverDelegate(val target: Any?, val kind: Int) : Observer<Any?>,
    FunctionAdapter {
    /**
     * The branch is chosen on each call by kind. A target whose runtime type does not match its
     * kind fails the cast on the first emitted value, not at construction, and a null target fails
     * in every branch because each cast is to a non-null type.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // Kinds 0 through 3 share one target type and act identically here, but each still
            // needs its matching entry in getFunctionDelegate.
            0 -> (target as SelectionScreenClickHandler).invoke(o)
            1 -> (target as SelectionScreenClickHandler).invoke(o)
            2 -> (target as SelectionScreenClickHandler).invoke(o)
            3 -> (target as SelectionScreenClickHandler).invoke(o)
            4 -> (target as ReturnLoadingScreenInvoker).invoke(o)
            5 -> (target as PackageInstructionsCallbackWrapper).invoke(o)
            6 -> (target as ReturnConfirmationCallbackWrapper).invoke(o)
            7 -> (target as ReturnDetailCallbackWrapper).invoke(o)
            8 -> (target as ReturnPlacedCallbackWrapper).invoke(o)
            // Kinds 9 to 13 likewise all forward to a NavigationCallback.
            9 -> (target as NavigationCallback).invoke(o)
            10 -> (target as NavigationCallback).invoke(o)
            11 -> (target as NavigationCallback).invoke(o)
            12 -> (target as NavigationCallback).invoke(o)
            13 -> (target as NavigationCallback).invoke(o)
            // Kind 14 casts to DispatchLambda from app.action, whereas kinds 15, 16 and 19 cast to
            // the locally aliased DispatchingLambda.
            14 -> (target as DispatchLambda).invoke(o)
            15 -> (target as DispatchingLambda).invoke(o)
            16 -> (target as DispatchingLambda).invoke(o)
            17 -> (target as HomepageCallbackAdapter).invoke(o)
            18 -> {
                // The value is cast before the fragment, so a wrong event type fails first. Every
                // LocationEditNavigationEvent, whatever its subtype, leads to the same single call
                // on the fragment's NavController.
                val event = o as LocationEditNavigationEvent
                val fragment = target as LocationsEditFragment
                when (event) {
                    is LocationEditNavigationEvent -> fragment.findNavController().u()
                }
            }
            // Kind 19 sits between the two fragment cases but is a plain dispatch like kinds 15
            // and 16.
            19 -> (target as DispatchingLambda).invoke(o)
            20 -> {
                val fragment = target as LocationSelectionFragment
                // Every subtype handled below supplies a locationId. The branches differ in
                // whether u() is called first and in how the destination is reached.
                when (val event = o as LocationSelectionNavigationEvent) {
                    is OpenLocationDetailsAction -> {
                        // Only the details case navigates by action id instead of by link, and it
                        // skips the u() call. The id travels in the bundle under KEY_LOCATION_ID.
                        fragment.findNavController().navigateToAction(
                            R.id.action_locationSelectionFragment_to_locationDetailsFragment,
                            bundleOf("KEY_LOCATION_ID" to event.locationId)
                        )
                    }
                    is OpenPaymentLinkListAction -> {
                        // u() runs on the controller before the link is built and followed, and
                        // the controller is then looked up again rather than reused.
                        fragment.findNavController().u()
                        val navController = fragment.findNavController()
                        val uri = Uri.Builder()
                            .scheme("dojo")
                            .authority("applink")
                            .path("payments")
                            .appendQueryParameter("location_id_payment_link", event.locationId)
                            .build()
                        navController.navigateToDeepLink(uri)
                    }
                    is OpenPaymentLinkAction -> {
                        fragment.findNavController().u()
                        // Unlike its neighbours, this case passes the controller and id straight
                        // to O0_2.c instead of building a link here.
                        O0_2.c(fragment.findNavController(), event.locationId)
                    }
                    is OpenCreatePaymentLinkAction -> {
                        fragment.findNavController().u()
                        val navController = fragment.findNavController()
                        // O0_2.a returns a builder seeded with the location id. The three builder
                        // cases that follow differ only in the parameter name passed alongside
                        // true.
                        val deepLink = O0_2.a(event.locationId)
                        deepLink.addParameter(true, "navigateToCreatePaymentLink")
                        navController.navigateToDeepLink(deepLink.build())
                    }
                    is OpenVirtualTerminalAction -> {
                        fragment.findNavController().u()
                        val navController = fragment.findNavController()
                        val deepLink = O0_2.a(event.locationId)
                        deepLink.addParameter(true, "navigateToCreateVirtualTerminalPayment")
                        navController.navigateToDeepLink(deepLink.build())
                    }
                    is OpenPayByBankAction -> {
                        fragment.findNavController().u()
                        val navController = fragment.findNavController()
                        val deepLink = O0_2.a(event.locationId)
                        deepLink.addParameter(true, "navigateToCreatePayByBank")
                        navController.navigateToDeepLink(deepLink.build())
                    }
                }
            }
            // Kinds 21, 23 and 25 all cast to ActionDispatcher, while kinds 22 and 24 between them
            // use different types.
            21 -> (target as ActionDispatcher).invoke(o)
            22 -> (target as NotificationCategoryActions).invoke(o)
            23 -> (target as ActionDispatcher).invoke(o)
            24 -> (target as PaymentLinkQrCodeActionHandler).invoke(o)
            25 -> (target as ActionDispatcher).invoke(o)
            26 -> (target as AddMoneyScreenCallback).invoke(o)
            // Kinds 26 and 27 share AddMoneyScreenCallback.
            27 -> (target as AddMoneyScreenCallback).invoke(o)
            // Kind 28 is the last explicit kind. Any other value, including negatives or numbers
            // above 28, falls to the ActivateScreenActionLambda branch, so a mistyped kind
            // surfaces as a cast failure there.
            28 -> (target as SpendingLoadingScreenAction).invoke(o)
            else -> (target as ActivateScreenActionLambda).invoke(o)
        }
    }

    /**
     * Uses the same kind-to-type table as onChanged. The two when blocks must be kept in step, or
     * equality would disagree with behaviour.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> target as SelectionScreenClickHandler
            1 -> target as SelectionScreenClickHandler
            2 -> target as SelectionScreenClickHandler
            3 -> target as SelectionScreenClickHandler
            4 -> target as ReturnLoadingScreenInvoker
            5 -> target as PackageInstructionsCallbackWrapper
            6 -> target as ReturnConfirmationCallbackWrapper
            7 -> target as ReturnDetailCallbackWrapper
            8 -> target as ReturnPlacedCallbackWrapper
            9 -> target as NavigationCallback
            10 -> target as NavigationCallback
            11 -> target as NavigationCallback
            12 -> target as NavigationCallback
            13 -> target as NavigationCallback
            14 -> target as DispatchLambda
            15 -> target as DispatchingLambda
            16 -> target as DispatchingLambda
            17 -> target as HomepageCallbackAdapter
            18 -> {
                val targetClass = LocationsEditFragment::class.java
                // The fragment cases have no function object to hand back, so a bound reference is
                // built on each call. It has arity 1 for the single event parameter, the fragment
                // as receiver, and navigateToLocationHome named with its JVM signature.
                FunctionReferenceImpl(
                    1,
                    target as LocationsEditFragment,
                    targetClass,
                    "navigateToLocationHome",
                    "navigateToLocationHome(Luk/co/lorrolio/telriro/locations/edit/event/LocationEditNavigationEvent;)V",
                    0
                )
            }
            19 -> target as DispatchingLambda
            20 -> {
                val targetClass = LocationSelectionFragment::class.java
                // Built like the kind 18 reference. Kotlin FunctionReference equality compares
                // receiver, owner, name and signature, so references made for the same fragment on
                // separate calls are equal.
                FunctionReferenceImpl(
                    1,
                    target as LocationSelectionFragment,
                    targetClass,
                    "onNavigationEvent",
                    "onNavigationEvent(Luk/co/lorrolio/telriro/locations/selection/event/LocationSelectionNavigationEvent;)V",
                    0
                )
            }
            21 -> target as ActionDispatcher
            22 -> target as NotificationCategoryActions
            23 -> target as ActionDispatcher
            24 -> target as PaymentLinkQrCodeActionHandler
            25 -> target as ActionDispatcher
            26 -> target as AddMoneyScreenCallback
            27 -> target as AddMoneyScreenCallback
            28 -> target as SpendingLoadingScreenAction
            else -> target as ActivateScreenActionLambda
        }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter with an equal delegate counts as equal. That
        // includes one of another class, or one with a different kind that maps to the same
        // target, such as kinds 0 and 1 around one handler.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the delegate so equal observers hash alike. For kinds 18 and 20 a fresh reference
        // is built each time, and its hash comes from its fields rather than object identity.
        return getFunctionDelegate().hashCode()
    }
}
