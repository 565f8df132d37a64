package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.google.android.gms.internal.mlkit_vision_barcode.Q7_2
import com.google.android.gms.internal.mlkit_vision_barcode.S5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/*
 * Where each tool leads: the fragment navigates to the applink of the DeepLinkAction posted.
 */

private fun applink(path: DeeplinkPath): String = "dojo://applink" + path.applinkPath

internal val NavigateToPaymentDevices = DeepLinkAction("dojo://applink/payment-devices")

internal val NavigateToBusinessFunding = DeepLinkAction(applink(DeeplinkPath.BusinessFunding))

internal val NavigateToInsights = DeepLinkAction(applink(DeeplinkPath.Insights))

/** Payment links: the payments list of all locations. */
internal val NavigateToCyteVio = DeepLinkAction(O0_2.a(null).build().toString())

internal val NavigateToQueuesBookings = DeepLinkAction(Q7_2.b().toString())

internal val NavigateToSpending = DeepLinkAction(e5_2.b().toString())

internal val NavigateToCyteVioOnboarding = DeepLinkAction(S5_2.a().toString())

/** Card machines or tap-to-pay devices may be viewed. */
internal fun AppConfigManager.isPaymentDevicesEnabled(): Boolean = canViewPriveDex() || canViewTapDevices()

/** Card machines may be ordered. */
internal fun AppConfigManager.isPaymentDevicesOrderingEnabled(): Boolean = canOrderPriveDex()

internal fun AppConfigManager.isInsightsEnabled(): Boolean = canViewInsights()
