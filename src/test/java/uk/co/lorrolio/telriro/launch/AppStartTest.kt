package uk.co.lorrolio.telriro.launch

import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FcmTokenCache
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.CrashlyticsLogTree
import logging2.Logger2
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingActivity
import uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore
import uk.co.lorrolio.telriro.core.common.UndeliverableErrorLogger
import uk.co.lorrolio.telriro.data.graphql.PermissionDeniedInterceptor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.launch.ScreenTools.nodes
import uk.co.lorrolio.telriro.launch.ScreenTools.views
import uk.co.lorrolio.telriro.launch.ScreenTools.windowNodes
import uk.co.lorrolio.telriro.launch.ScreenTools.windowTexts
import uk.co.lorrolio.telriro.screens.MainActivity
import uk.co.lorrolio.telriro.screens.startup.Maintenance
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsFragment

/**
 * J01: the app starts as Android starts it (DojoApplication from the manifest, then the launcher activity)
 * and, with nobody signed in, routes to the sign-in screen.
 * J02: signing in there, through the app's own sign-in (the test plays the browser), leads to Home and its tabs;
 * the Tools tab shows its tools; the Transfers tab its transfers (J47), a transfer's details (J48), the locations'
 * transfer references from its settings (J50) and a reference's edit screen, whose new reference reaches the backend and shows on the list (J51); the Transactions tab its total
 * takings, which open their breakdown, whose sales (a collected pre-auth among them, a refund's gratuity not) add up
 * with the refunds to the total (J34); a transaction's summary its refund, reversal and
 * email receipt buttons, which open their screens (J41, J42, J45; the refund's top-bar back returns): the receipt emailed to the address typed (J45), the
 * reversal confirmed, its result shown and the sale no longer offering a refund or reversal (J42); part of another sale
 * refunded with a reason and a note, made at the backend and shown, a second refund held to what is left (J41);
 * a transaction's charges and their learn-more page (J39);
 * a DCC sale's currency conversion details (J40) and its receipt's QR code (J46); the payment links and virtual terminal
 * payments (J56), each row with its amount and date, their learn-more page (J65) and the payment-link settings from
 * the list's settings icon (J64), which
 * goes and comes back while the list shows as the user's permission to create links does (the app config re-read): the
 * settings refused for want of it (403), the app reloads the user's permissions (N05), as a switch of business does;
 * voiding an unpaid virtual terminal payment from its row's actions, which the list then shows void (J62); a paid
 * link's row opening the transaction that paid it (J63); an uncollected pre-auth link, the list searched for it,
 * collected in part from its row's actions (J43); the list's take-a-payment sheet, its location (picked in its
 * location picker) and payment kinds,
 * whose Payment link opens the create screen, and Home's payment link and virtual terminal tiles (all locations
 * chosen) opening the locations that take them, the one picked opening its create screen (J55), or without a kind its
 * payments list (J56); the list's payments filter, its status options and Paid chosen
 * there, the picker's Done back to the filter and the filter's Done back to the list, searched with the status (a search the backend
 * fails shows the error result, whose button searches again), then Reset all (J57, J140);
 * (after the source and date range below) a status none of the list's payments has (Uncollected) applied, the empty
 * list's Clear filters listing them all again (J140);
 * the payments filter's source (Payment links) and its date range (Custom, Today in the date range picker, Done)
 * applied each, then Reset all (J57, J140); the list's status chip, Paid picked in its sheet, searching the list and kept
 * in the filter (J140);
 * the locations overview (J95), a location's details (J96) and editing its nickname there (J97), its transfer reference
 * opening that reference's edit screen (J51), its remote payments
 * setup and web portal login (J67), then the overview again listing the location under its new nickname (J95, J97); Queues & bookings'
 * landing (J69) and registering interest there (J70); a team members search that fails shows the app's generic error
 * text (J120); the team members list, a member's details and their role's edit
 * screen, where a new role picked and confirmed reaches the backend (J120, J124, J125); the owner's locations (J124); inviting a member: the roles, the locations to choose, then the invite step, whose email
 * and Add member send the invite and open the invite-sent screen, whose close leads to the list with the invite, an address already in the team refused (J122); Home's
 * Add team members link opening the team
 * list, which goes straight on to the roles to invite to (J122); a member's locations edited and saved (J126), the
 * member removed (J127), the invite cancelled and sent again, and one cancelled elsewhere not found (J128), the roles' learn-more page (J123), a role's
 * permissions edited and saved (J129), the list's filters, their role picker and a role applied to the list, then the picker's Reset (J121, J140);
 * the filters' status (Invite pending) applied, then Reset all (J121); the PCI home
 * from its app link (J132, its home; its data security policy opened as a PDF, its support number in the dialer) and its
 * learn-more page (J134); the compliance confirmed from its home (J133);
 * ordering card machines from its app link, through the reasons, a location, its card machines, delivery address and
 * contact (the addresses' can't-find-address step opened and left), to the order's review (its cost summary as the backend prices the machine and its hardware care), and placing it (J75);
 * ordering again to the location's delivery address and the business's registered address, and an order the backend
 * refuses showing the generic error (J75);
 * ordering once the location may no longer order: its not-available screen and contact-us page (J76);
 * a replacement asked for as the order's reason while no courier serves the business's market: the no-courier screen
 * and its contact-us page (J76); ordering while no card machine of the market can be paid for: "no payment options" (J76);
 * creating a payment link: its create screen, an amount, Generate link, the link at the backend and its share screen (J58),
 * whose Share link hands Android a chooser sending the link (J59) and whose QR code opens the link's QR code, shared
 * as an image (J60); taking a payment on the virtual terminal: its screen, an
 * amount, Take payment, the payment at the backend, its card entry and the way back to the payments list (J61); the card
 * machines and a machine's details (J80, J82), the list's menu opening the camera activation (J80); the card
 * machine orders and returns, whose returns tab opens a return's details, back to the list (J88, J90); the return cancelled from its details (J90); a dispatched order's details and
 * its tracking page (J89); a card machine renamed (J83) and its supervisor code updated (J84); the tap-to-pay devices
 * (a card machine's return or replace: its reasons (J85), its return placed (J77), its replacement confirmed (J78));
 * (its "something else": the replacement's contact us, the support number from the backend and its dialer (J79));
 * and a device's details (J92, J93), the device closed from its details (J94), back on the list shown closed (J92), its filters' Active
 * applied, then Reset all (J140); the card machines' filters, Active
 * applied, then Reset all (J81); the orders tab's filters, Dispatched applied, then Reset all (J91); the returns
 * tab's filters, Return created applied, then Reset all (J91).
 * J47 (after a failure): the app started again, the Transfers tab's first load, failed at the backend, shows its error,
 * whose Try again lists the pending transfers under their heading.
 * J130, J131: the app started again with two invites waiting opens the invites, where one is declined and the other
 * accepted, its business's account awaited and tried again; the invite app link of an invite for another account opens
 * the wrong-account page, and of a declined invite its dialog.
 * J110: with the cards flag on, the Tools tab's Card tool opens the card area, whose loading screen leads on to where the
 * card's state sends it: a card not yet activated whose security questions are not yet answered, to the questions
 * (J111), whose three rows each open the backend's questions, one of which is picked and set and shows on return; the
 * three answered and sent to the backend, the card area leads on to the activation landing (whose top-bar back leaves
 * for the tools, whose Card opens it again), whose activate asks for a
 * texted passcode (J112: its resend has the backend text a new one), which opens the card widget (whose top-bar back
 * leaves for the tools too), and the widget's
 * activation leads through its success to the card home (J113), whose back leaves for the tools; opened again, the
 * card area opens on the card home, its balance and transactions under their days (whose back leaves for the tools, whose Card opens it
 * again), a transaction's row its details (its status and how
 * the card was presented), whose back leads back
 * (J114); its settings' card asks for a texted
 * passcode (J112) and, once it is
 * entered, shows the card's details (J118); asked for again in that visit, the passcode screen starts anew (J112).
 * J119: the card details closed, the settings show the account's number and sort code; Lost or stolen card and Close
 * account (its flag on) open their pages, whose support number opens the dialer; back, and the settings' top-bar back,
 * lead to the card home. J116: the card home's Add money tells
 * how a top-up works and shows the account's details to pay into. J115: its Statements download this month's statement
 * and one of a custom date range (its pickers up to today) as PDFs from the backend; one the backend fails opens the
 * error page, whose Try again downloads it. J117: with transfers on, its Send money sends an amount to the
 * business's bank account at the backend, the card's balance less; opened again, one the backend refuses shows its
 * failure page, whose back returns to the amount; the card area is left on its settings.
 * J16: late in the flow, with the insights flag on, the Tools tab tapped again brings back the card area where it was
 * left; back on its list, Insights opens the insights screen, whose action opens the market's insights page.
 * J30: the Transactions tab lists today's sales under their day; N10: a sale taken after the newest one listed raises
 * the list's new-transactions banner (its polling, which then stops and reports the refresh shown), whose tap lists
 * the sale first (the app paused and resumed before); J31: its top bar's search finds a sale by its card's
 * digits (a search the backend fails shows the error result, whose button searches again); J36, J37, J38: a sale's row opens its summary, whose rows open its full details and its cardholder's details;
 * J35: its download icon, once the export is confirmed, downloads the list as CSV from the backend's signed address;
 * J33: its settings icon opens the banking window sheet, whose applied window shows on the list; J43: a pre-auth's
 * summary collects part of it, back from the result returns to the summary (the collection's own
 * row offers nothing to collect or release); J44: another's, found by the list's search, releases it, the result's Done leads back
 * to the list and the pre-auth's summary shows it released. J03: the access token expired at the backend, the list's
 * search is refused, the app refreshes the token at the sign-in service and the search goes on.
 * J32: its all-filters button opens the transactions filter, whose status picker's Sale, applied, leaves the list
 * without the pre-auth; Reset all brings it back; a card machine chosen in its picker and applied lists only its sale,
 * the status Released only the released pre-auth, All pre-auth the collected one too, the payment source Tap to pay
 * (part of the card machine group) only a sale taken that way (J140: the card machine picker's search there; the time range picker's
 * start time, chosen and applied, leaves the list the transactions from that time on); its quick filter's Yesterday lists
 * yesterday's sale, its status chip opens the status picker in a sheet.
 * J17: the account menu, by its app link, (the business, its customer reference, the user's first name in its title,
 * the app's version);
 * from it My details (J18), Account details (J19), Help, Privacy policy and Terms as web pages (J20), the notification
 * categories with one switched off at the backend (J21), the invoices (J23, and with none the no-results note) and one
 * invoice with its download (J24), and
 * Refer a friend with its share sheet, its terms page and, with no referral link, its result screen (J25); the
 * developer settings by their app link, their permissions, debug information and app-link shortcut, and, another
 * branch typed, their Restart (J26).
 * J10: the signed-in Home shows the location's total takings above its products under their tiles; J07: the bottom
 * bar switches between Tools, Transfers, Transactions and Home; J12: Home's total takings card opens the Transactions tab,
 * and the Home tab brings Home back; J13: Home's products open what they offer (payment links, its amount range in the
 * location's currency, virtual terminal,
 * payments, the Transactions and Transfers tabs, billing, card machines, their orders and ordering), each left again;
 * the first Home, before Tools was opened, offers the Dojo card tile (J13).
 * J87: Home's activate tile opens the camera activation, whose camera permission, refused, shows its dialog; allowed,
 * the camera's read of a card machine's activation QR code activates that card machine.
 * J100: Home's business funding tile opens business funding, left again for Home.
 * J14, J15: the Tools tab's Payment devices opens the device types, whose card machines open the card machine list.
 * The account menu's switch icon opens the customers picker, where another business is picked, whose Tools tab offers
 * what the user's role there may use (J09; a sandbox one, for which the main screen shows the sandbox banner, gone again
 * once the next business is picked: N12); links handed then to the running app open their screens, one for another
 * business once the switch it asks for is confirmed (J08, N03); last of all, Log out (from Harbour Coffee Ltd) leads back
 * to the welcome screen, its tokens cleared and the location Home showed and the user's roles forgotten (J04, J141).
 * J131 (its log-out): the app started again and signed in, an invite link for another account's wrong-account page
 * logs out and leads back to the welcome screen.
 * J03 (its log-out): signed in again there, Home shows the business's own location, none of Harbour Coffee's (J04); with
 * the access token expired and the refresh token refused, a tab's call
 * logs the app out by itself: it starts again on the welcome screen, its tokens and caches cleared.
 * N11, N07: each log-out empties the user's caches (customers, the return's location, the business funding session) and
 * resets the analytics user.
 * J11, J141: a business with several locations picked there (Harbour Coffee Ltd): its Home's location header opens the
 * location sheet (headed by All locations: Done with no choice keeps Home there), searched, where a location picked
 * and applied with Done is then shown by Home with its takings; the sheet, opened again, has that location chosen.
 * J21 (its per-location choice): that business's Payment links notifications, switched on, offer its locations in the
 * location picker; the one left ticked reaches the backend; chosen again from the row, the category stays on; its switch
 * and Transfer's (off and on again) keep their locations.
 * J121 (its location field): that business's team filters offer Location; a location applied lists its members only.
 * J49: the Transfers list's banner tells when transfers arrive, its Learn more opens the market's daily-transfer page
 * and its close hides it. J66: with pay by bank on for the location, the take-a-payment sheet's Pay by bank creates a
 * pay-by-bank link at the backend and its share screen shares it. J68: Pay by QR signs the business up through its
 * steps (email, features, pay at table, EPOS, lead source) and the form reaches the backend.
 * J71: with the bookings flag on, Queues & bookings offers the bookings product, whose questions, direct debit and
 * review order it for the location at the backend (No to table service shows the not-eligible screen); J69: the
 * landing then lists the application, whose row opens its details.
 * J100: business funding, its lead eligible at the backend, opens from Tools, from its app link and from its web link
 * (whose campaign and channel the funding session keeps): each starts the business funding activity, whose landing
 * shows the lead's state read from the backend; its back arrow closes it, and the app goes on.
 * J22: the first Home after signing in asks for the push-notification permission; allowed, Braze has the user's consent and is set
 * up again with the backend's fresh details (N01).
 * J27: with the pay-by-QR explainer's flags on, Home shows no pay-by-QR explainer sheet (whose call to action opens the
 * pay-by-QR onboarding) to a business not eligible for queues and bookings.
 * J05, J06: the app started again (signed in) without internet shows the no-network screen, whose Try again opens
 * the network settings, the start going on to Home once the network is back; with the kill switch on, the app-unavailable
 * screen, then, the minimum version above the app's, the update screen, whose Update now opens the app's store listing;
 * both lifted, the start goes on to Home.
 * N12: the main screen's resume reports the device's accessibility settings (its high text contrast and colour
 * correction on) as a background event.
 * N04: before the first screen the start has set the app's handler of undeliverable errors and planted the crash log;
 * the first screen chosen reports the start's timings (N07).
 * N01: signing in registers the device's push token (FCM's, from its token store) with Braze. The app's five notification
 * channels are set up as it starts, so Home's resume reports each one's setting.
 * J28, N02: a content card put into Braze's stand-in, synced by the Braze SDK when the app comes back from the background,
 * shows on the account menu; its tap opens the card's link. A tools card shows on the Tools tab, and an in-app message
 * synced with them shows as a slide-up when the Transactions tab logs its custom event.
 * J01, J06: back in front, the app checks maintenance again and keeps the signed-in user on the screen they left.
 * One test: the app starts once per test JVM.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class AppStartTest {
    @Test
    fun signedOutStartRoutesToSignInAndSigningInShowsHome() {
        assertSame(UndeliverableErrorLogger, RxJavaPlugins.getErrorHandler())
        assertTrue(Logger2.trees.any { it is CrashlyticsLogTree })
        TestAndroidKeyStore.install()
        FcmTokenCache.save(ApplicationProvider.getApplicationContext(), "fcm-token-n01")
        LDClient.LOCAL_FLAGS[FeatureFlag.CARDS.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.DOJO_CARD_TRANSFERS.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.SHOW_CARDS_CLOSE_ACCOUNT.key] = LDValue.of(true)
        // The device reports its network as validated, as a device's connectivity service does (the screens take it).
        DeviceNetwork.reportValidated()
        SignInBrowser.install()
        BackendStandIn.start().use { backend ->
        SignInBrowser.declinePendingInvites(backend)
        bookingsProductOnOffer(backend)
        // N12: Northside Barbers is a sandbox business (the main screen's banner shows while it is selected).
        backend.store.find("customers", "customerId", "cust-2")["isSandbox"] = true
        // N12: the device's high text contrast and colour correction (deuteranomaly) are on.
        val resolver = ApplicationProvider.getApplicationContext<DojoApplication>().contentResolver
        android.provider.Settings.Secure.putInt(resolver, "high_text_contrast_enabled", 1)
        android.provider.Settings.Secure.putInt(resolver, "accessibility_display_daltonizer_enabled", 1)
        android.provider.Settings.Secure.putInt(resolver, "accessibility_display_daltonizer", 12)
        // J66: the signed-in business's location takes pay by bank (its payment config, read once an hour, says so from the start).
        @Suppress("UNCHECKED_CAST") (backend.store.find("locations", "locationId", "loc-4")["remotePaymentAppConfig"] as MutableMap<String, Any?>)["payByBank"] = mapOf("enabled" to true)
        // J64: the location's payment page may be branded (its payment config says so from the start), the branding flag on.
        @Suppress("UNCHECKED_CAST") (((backend.store.find("locations", "locationId", "loc-4")["remotePaymentAppConfig"] as Map<String, Any?>)["branding"]) as MutableMap<String, Any?>)["enabled"] = true
        LDClient.LOCAL_FLAGS[FeatureFlag.PAYMENT_LINK_BRANDING_ENABLED.key] = LDValue.of(true)
        ActivityScenario.launch(MainActivity::class.java).useKeepingIntent { scenario ->
        businessFundingEligible(backend)
            val signIn = screenOnceShowing(scenario, listOf("Sign in"))
            startUpTimings()
            scenario.onActivity { assertTrue(signIn, ScreenTools.click(it, "Sign in")) }
            SignInBrowser.completeSignIn()
            // The Tools tab shows the tools screen.
            screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
            // N01: signing in has set Braze up from the backend's Braze details and registered the device's FCM token.
            val braze = ApplicationProvider.getApplicationContext<DojoApplication>().brazeTracking.brazeWrapper
            assertTrue(braze.initialized)
            assertEquals("fcm-token-n01", braze.braze.registeredPushToken)
            // N01: Home's resume has reported the notification settings, one entry per channel the app's start set up.
            val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
            val reported = { synchronized(tracked) { tracked.filter { it.eventName == "backgroundEvent" }.joinToString { it.properties.toString() } } }
            waitFor { listOf("dojo_updates", "dojo_transfers", "dojo_marketing", "dojo_services", "dojo_payment_links").all { it in reported() } }.let { assertTrue(reported(), it) }
            // N12: the main screen's resume has reported the device's accessibility settings as they are set.
            waitFor { listOf("\"accessibilityHighContrastEnabled\":true", "\"accessibilityColorCorrectionType\":\"deuteranomaly\"", "\"accessibilityInversionEnabled\":false").all { it in reported() } }.let { assertTrue(reported(), it) }
            notificationPermissionAtFirstLaunch(scenario, backend)
            homeOffersTile(scenario, "homepage_list_item_dojo_card_card")
            explainerSheetOnce(scenario)
            homeSteps(scenario, backend)
            homeTakingsRetry(scenario, backend)
            homeProducts(scenario)
            homeNoPayByQr(scenario)
            activateByCamera(scenario, backend)
            homeBusinessFunding(scenario)
            scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
            screenOnceShowing(scenario, listOf("Manage", "Payment devices"))
            toolsSteps(scenario, backend)
            businessFundingEntries(scenario)
            // J110: with the cards flag on (set above) Tools lists Card, which opens the card area: its loading screen
            // reads the card's state from the backend, and a card not yet activated, its security questions not yet
            // answered, leads on to the questions.
            spendingCard(backend)["card_state"] = "UNACTIVATED"
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card")) }
            screenOnceShowing(scenario, listOf("Card further security page title", "Card further security action"))
            scenario.onActivity {
                assertEquals(R.id.spendingFragment, it.findViewById<View>(R.id.home_host_container)!!.findNavController().currentDestination?.id)
            }
            securityQuestions(scenario, backend)
            activationLandingBack(scenario)
            cardActivation(scenario, backend)
            // J113: back at the card home the activation led to leaves the card area (not back to the activation).
            // J114: the activated card's area, opened again, opens on the card home: the card's balance, its holder
            // and its transactions (the screen takes the connection state the device reported).
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            screenInPlaceOf(scenario, "Payment devices", "£1,234.56")
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card")) }
            // (J114: each day's transactions under their day: yesterday's City Parking under its date.)
            val yesterday = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy"))
            screenOnceShowing(scenario, listOf("£1,234.56", "Sam Taylor", "Wholesale Coffee Co", "£42.50", yesterday, "City Parking"))
            // J114: the card home, shown, is tracked as its start effect tracks it (transactions, under cards).
            waitFor { synchronized(tracked) { tracked.any { it.eventName == "transactions" && it.properties["category"] == "cards" } } }
                .let { assertTrue(synchronized(tracked) { tracked.joinToString { "${it.eventName} ${it.properties["category"]}" } }, it) }
            // Back at the card home, the card area's root (its loading screen not kept under it), leaves for the tools.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            screenInPlaceOf(scenario, "Payment devices", "£1,234.56")
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card")) }
            screenOnceShowing(scenario, listOf("£1,234.56", "City Parking"))
            // J114: a transaction's row opens its details (the settled one's status approved, the card tapped:
            // contactless); their top bar's back clears the selection and leads back to the card home.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "City Parking")) }
            screenOnceShowing(scenario, listOf("Card transaction details navigation title", "Card transaction status approved",
                "Card transaction detail payment method title", "Card payment method contactless"))
            // Once the card home's top bar has left with the transition, the details' back is the first one.
            val topBarButtons = { var n = 0; scenario.onActivity { a -> n = screenNodes(a).count { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" } }; n }
            assertTrue(waitFor { topBarButtons() == 2 })
            scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 0)) }
            screenOnceShowing(scenario, listOf("£1,234.56", "City Parking"))
            waitFor { "Card transaction details navigation title" !in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
            // J118 with J112: the card home's settings icon opens the card settings, where a tap on the card asks for a
            // passcode before its details: Send code has the backend text one, and entering it opens the card's
            // details (the PAN widget's sheet) over the settings; the passcode is used up.
            scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 1)) }
            screenOnceShowing(scenario, listOf("Card settings navigation title"))
            scenario.onActivity { assertTrue(clickSelected(it)) }
            screenOnceShowing(scenario, listOf("Card send otp send code action"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card send otp send code action")) }
            screenOnceShowing(scenario, listOf("Card verify otp page title"))
            val spending = backend.store.`object`("spending")
            scenario.onActivity { assertTrue(typeInto(it, spending["lastOtp"] as String)) }
            screenOnceShowing(scenario, listOf("Card settings navigation title"))
            val sheetDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (("Drag handle" !in windowDescriptions() || spending["lastOtp"] != null) && System.currentTimeMillis() < sheetDeadline) {
                SignInBrowser.settle(Duration.ofMillis(100))
            }
            assertTrue(windowDescriptions().toString(), "Drag handle" in windowDescriptions())
            assertEquals(null, spending["lastOtp"])
            cardSettingsPages(scenario)
            // J112: the card's details asked for again in the same visit, the passcode screen starts as the first did
            // (not under the loading the last accepted code left).
            scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 1)) }
            screenInPlaceOf(scenario, "Freeze card", "£1,234.56")
            scenario.onActivity { assertTrue(clickSelected(it)) }
            val sendAgain = screenInPlaceOf(scenario, "Card send otp send code action", "Freeze card")
            assertTrue(sendAgain, "scaffold_circular_progress_indicator" !in sendAgain)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            screenInPlaceOf(scenario, "Freeze card", "Card send otp send code action")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            screenInPlaceOf(scenario, "£1,234.56", "Freeze card")
            addMoney(scenario)
            statementFailed(scenario, backend, cardStatements(scenario))
            sendMoney(scenario, backend)
            // J47: the Transfers tab lists the business's transfers, the pending ones first under their heading,
            // then the completed ones under their month's.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transfer)!!.performClick() }
            transfersLearnMore(scenario)
            val transfers = screenOnceShowing(scenario, listOf("Pending"))
            assertTrue(transfers, transfers.contains("tag=transfer_item_"))
            assertTrue(transfers, Regex("text='[A-Z][a-z]+ \\d{4}'").containsMatchIn(transfers))
            // J48: the pending transfer opens its details, titled by its amount (not as no transfer): its status and amount under their labels.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Pending")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity {
                assertEquals(R.id.transferDetailsLandingFragment, it.findViewById<View>(R.id.home_host_container)!!.findNavController().currentDestination?.id)
            }
            screenOnceShowing(scenario, listOf("Transfer details status", "Pending", "Transfer details transfer amount", "€6.94")).let { assertTrue(it, "'No transfer'" !in it) }
            // Its transactions' row gives their first and last day.
            waitFor { windowTexts().any { Regex("Transfer details date range: \\S.* to \\S.*").matches(it) } }.let { assertTrue(windowTexts().toString(), it) }
            // J50: back on the list, its settings open the transfer reference of each of the business's locations.
            val transfersNav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            scenario.onActivity { transfersNav(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Pending"))
            scenario.onActivity { assertTrue(clickTag(it, "transfers_settings_button")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.transferListFragment, transfersNav(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Transfer reference page", "8 Ormond Quay, Dublin D07 X2Y3", "REF-LOC-4"))
            // J51: a location's reference opens for editing, titled by that location's address.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "REF-LOC-4")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.transferEditFragment, transfersNav(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("8 Ormond Quay, Dublin D07 X2Y3", "Edit transfer reference confirm"))
            // A new reference typed there and confirmed reaches the backend, and the edit screen closes.
            scenario.onActivity { assertTrue(typeInto(it, "CAFE4")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            // Its preview shows the reference as the bank statement will: DOJO, today's day and month, then the reference.
            val preview = Regex("Edit transfer reference reference preview: DOJO\\d{2}\\p{Lu}+CAFE4")
            waitFor { windowTexts().any { preview.matches(it) } }.let { assertTrue(windowTexts().toString(), it) }
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Edit transfer reference confirm")) }
            assertTrue(waitFor { backend.store.find("locations", "locationId", "loc-4")["transferReference"] == "CAFE4" })
            var referenceDestination: Int? = null
            assertTrue(waitFor { scenario.onActivity { referenceDestination = transfersNav(it).currentDestination?.id }; referenceDestination == R.id.transferListFragment })
            // Back on the list, the location shows its new reference.
            waitFor { "CAFE4" in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
            // J34: the Transactions tab's list opens with today's total takings, whose header opens their breakdown.
            // Today's sales there are its sales and a collected pre-auth (€2.00), as the total counts them (€3.50 + €3.50
            // + €2.00); a refund's gratuity (€0.50) is not a sale's, so the sales' gratuity stays the sale's €2.00.
            val morning = backend.store.find("transactions", "transactionId", "tx-0116")
            val takenToday = listOf("Collection" to 1L, "Refund" to 2L).map { (type, minutes) ->
                LinkedHashMap(morning).apply {
                    putAll(mapOf("transactionId" to "tx-$type", "amount" to if (type == "Refund") 100 else 200, "gratuityAmount" to if (type == "Refund") 50 else 0,
                        "transactionDateTime" to java.time.OffsetDateTime.parse(morning["transactionDateTime"].toString()).plusMinutes(minutes).toString(),
                        "displayStatus" to LinkedHashMap(morning["displayStatus"] as Map<*, *>).apply { put("type", type) }))
                }
            }
            // (Taken before the tab is opened: the list searches as it is drawn.)
            backend.store.collection("transactions").addAll(takenToday)
            // J39: a transaction's charges, opened as its details summary opens them, show its fees; "learn more"
            // opens the charges' learn-more page.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(200))
            val tabs = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            val totalTakings = "Overview totals total takings"
            val list = screenOnceShowing(scenario, listOf(totalTakings, "08:34"))
            assertTrue(list, list.contains("tag=total_takings_card"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, totalTakings)) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.cashbackDetailsFragment, tabs(it).currentDestination?.id) }
            val breakdown = screenOnceShowing(scenario, listOf(totalTakings, "€8.00", "€9.00", "€2.00", "-€1.00"))
            assertTrue(breakdown, breakdown.contains("tag=cashback_summary") && !breakdown.contains("'€7.00'") && !breakdown.contains("'€2.50'"))
            backend.store.collection("transactions").removeAll(takenToday)
            scenario.onActivity { tabs(it).popBackStack() }
            transactionsListStep(scenario, backend)
            transactionSearchStep(scenario, backend)
            transactionDetailsSteps(scenario, backend)
            transactionsExportStep(scenario, backend)
            transactionsExportRetryStep(scenario)
            bankingWindowStep(scenario)
            preAuthCollectionStep(scenario, backend)
            preAuthReleaseStep(scenario, backend)
            silentTokenRefreshStep(scenario, backend)
            filterTransactions(scenario, backend)
            // J41, J42, J45: the summary of today's card-machine sale offers its refund, reversal and email receipt; the
            // email receipt button opens the email receipt screen (J45).
            scenario.onActivity { tabs(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0115", "KEY_LOCATION_ID" to "loc-4")) }
            screenOnceShowing(scenario, listOf("Refund", "Reverse", "Email receipt"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Email receipt")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.emailReceiptFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Share receipt email dialog"))
            // An email address typed there and sent reaches the backend with the sale, and the screen tells it was sent.
            scenario.onActivity { assertTrue(typeInto(it, "customer@example.org")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Share receipt email receipt")) }
            assertTrue(waitFor { backend.store.collection("sentReceipts").any { it["transactionId"] == "tx-0115" && it["emailAddress"] == "customer@example.org" } })
            screenOnceShowing(scenario, listOf("Share receipt email sent notification", "Share receipt your receipt notification: customer@example.org"))
            // Back on the summary, Refund opens the refund screen (J41) and Reverse the reversal's confirmation (J42).
            scenario.onActivity { tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Refund"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund")) }
            screenOnceShowing(scenario, listOf("Refund transaction dialog", "Refund transaction refund"))
            scenario.onActivity { assertEquals(R.id.refund_fragment, tabs(it).currentDestination?.id) }
            // The refund form's top-bar back leads back to the summary.
            scenario.onActivity { a -> views(a.window.decorView).filterIsInstance<RootForTest>().map { nodes(it.semanticsOwner.rootSemanticsNode).toList() }
                .single { ns -> ns.any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Refund transaction refund" } == true } }
                .single { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" }.config[SemanticsActions.OnClick].action?.invoke() }
            var backTo: Int? = null
            assertTrue(waitFor { scenario.onActivity { backTo = tabs(it).currentDestination?.id }; backTo == R.id.transactionDetailsSummaryFragment })
            screenOnceShowing(scenario, listOf("Reverse"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Reverse")) }
            screenOnceShowing(scenario, listOf("Reverse transaction do reverse", "€3.50"))
            scenario.onActivity { assertEquals(R.id.paymentConfirmationFragment, tabs(it).currentDestination?.id) }
            // Confirmed, the sale is reversed at the backend.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund transaction confirm")) }
            val reversed = backend.store.find("transactions", "transactionId", "tx-0115")["displayStatus"] as Map<*, *>
            assertTrue(reversed.toString(), waitFor { reversed["outcome"] == "Reversed" })
            // The result says the sale was reversed; its Done returns to the sale's summary, which (told of the change)
            // loads it again and offers no refund or reversal any more.
            var reversal = ""
            waitFor { reversal = windowTexts().toString(); windowTexts().any { it.startsWith("Reverse mutation reversed:") && "3.50" in it } }
                .let { assertTrue(reversal, it) }
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund transaction done")) }
            var reversedSummary = ""
            waitFor { reversedSummary = screenOnceShowing(scenario, listOf("************1115", "Email receipt")); !reversedSummary.contains("'Reverse'") }
            scenario.onActivity { assertEquals(R.id.transactionDetailsSummaryFragment, tabs(it).currentDestination?.id) }
            assertTrue(reversedSummary, !reversedSummary.contains("'Reverse'") && !reversedSummary.contains("'Refund'"))
            refundStep(scenario, backend)
            scenario.onActivity { tabs(it).navigate(R.id.transactionChargesFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1")) }
            val learnMore = "Transactions transaction details total charges learn more"
            screenOnceShowing(scenario, listOf("£0.03", learnMore))
            scenario.onActivity { assertTrue(ScreenTools.click(it, learnMore)) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.learnMoreTransactionChargesFragment, tabs(it).currentDestination?.id) }
            // J40: the summary of a sale paid in the cardholder's own currency opens, from its DCC row, the conversion's
            // details: what the business received and what the cardholder paid, in their currencies.
            scenario.onActivity { tabs(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0013", "KEY_LOCATION_ID" to "loc-1")) }
            screenOnceShowing(scenario, listOf("Transaction details dcc"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Transaction details dcc")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.dccDetailsFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Dcc details", "You received 3.50 in GBP", "The cardholder paid \$4.09 in USD"))
            // J46: that sale's email receipt opens, from its QR code row, the receipt's QR code: a receipt link the backend
            // made for the sale, drawn as a QR code.
            val receipts = { backend.store.files().keys.count { it.startsWith("receipts/") } }
            val receiptsBefore = receipts()
            scenario.onActivity { tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Email receipt"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Email receipt")) }
            screenOnceShowing(scenario, listOf("Share receipt qr code"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Share receipt qr code")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.receiptQrCodeFragment, tabs(it).currentDestination?.id) }
            var qrCode = ""
            val qrDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (!qrCode.contains("tag=receipt_qr_code") && System.currentTimeMillis() < qrDeadline) qrCode = screenOnceShowing(scenario, listOf("Share receipt qr code"))
            assertTrue(qrCode, qrCode.contains("tag=receipt_qr_code"))
            assertEquals(receiptsBefore + 1, receipts())
            // J56: Payments, opened by its app link as Tools opens it, lists the business's payment links and virtual
            // terminal payments; each row's time is hh:mm (the deposit, made here at 02:05 that day, shows 02:05).
            val deposit = backend.store.find("payments", "paymentIntentId", "pi-0009")
            deposit["createdAt"] = java.time.OffsetDateTime.parse(deposit["createdAt"] as String).atZoneSameInstant(java.time.ZoneId.systemDefault())
                .with(java.time.LocalTime.of(2, 5)).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/payments")) }
            screenOnceShowing(scenario, listOf("INV-4001", "Private dining deposit", "VT-4002", "Phone order"))
            // J56: each row shows its payment's amount (held in minor units) with its currency's symbol, and its date.
            val paidOn = java.time.OffsetDateTime.parse(backend.store.find("payments", "paymentIntentId", "pi-0009")["createdAt"] as String)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            screenOnceShowing(scenario, listOf("€54.00", "€18.00", paidOn)).let { rows ->
                assertTrue(rows, rows.contains("text='€54.00' tag=payment_list_item_amount_label") && rows.contains("text='$paidOn' tag=payment_list_item_date_label"))
                assertTrue(rows, rows.contains("text='02:05' tag=payment_list_item_time_label"))
            }
            // J65: the payments list's learn more page tells about payment links; "Got it" closes it.
            scenario.onActivity { tabs(it).navigate(R.id.action_PaymentsListFragment_to_PaymentLearnMoreFragment) }
            screenOnceShowing(scenario, listOf("Learn more about payment links", "Payment links learn more description", "Got it"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Got it")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.paymentLinkListFragment, tabs(it).currentDestination?.id) }
            // J64: the payments list's settings icon (shown where the location's config allows branding) opens its
            // payment-link settings for its location, with the logo and favicon to upload, their preview and the save action.
            var paymentsList = ""
            waitFor { paymentsList = screenOnceShowing(scenario, listOf("INV-4001")); paymentsList.contains("tag=appBarSettingsIcon") }.let { assertTrue(paymentsList, it) }
            scenario.onActivity { assertTrue(clickTag(it, "appBarSettingsIcon")) }
            screenOnceShowing(scenario, listOf("Settings page title", "Settings logo label", "Settings favicon label", "Settings save action"))
            scenario.onActivity { assertEquals(R.id.paymentLinkSettingsFragment, tabs(it).currentDestination?.id) }
            brandingLogoRemoved(scenario, backend)
            scenario.onActivity { tabs(it).popBackStack() }
            // J64 (its app config re-read) with N05: payment-link creation taken from the user at the backend, the
            // settings the icon opens are refused (403, permission denied), the app reloads the user's permissions and,
            // back on the list, the icon has gone; given back, a switch of business (there and back) reloads them again
            // and the icon is back.
            val createLinks = backend.store.collection("permissions").filter { it["name"] == "payment-links.all.create" && it["enabled"] == true }
            createLinks.forEach { it["enabled"] = false }
            val interceptor = (ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent).permissionDeniedInterceptorProvider.get() as PermissionDeniedInterceptor
            val refreshBefore = interceptor.refreshJob
            waitFor { paymentsList = screenOnceShowing(scenario, listOf("INV-4001")); paymentsList.contains("tag=appBarSettingsIcon") }.let { assertTrue(paymentsList, it) }
            scenario.onActivity { assertTrue(clickTag(it, "appBarSettingsIcon")) }
            screenOnceShowing(scenario, listOf("Settings page title"))
            waitFor { interceptor.refreshJob.let { it !== refreshBefore && it?.isCompleted == true } }.let { assertTrue(windowTexts().toString(), it) }
            scenario.onActivity { tabs(it).popBackStack() }
            waitFor { paymentsList = screenOnceShowing(scenario, listOf("INV-4001")); !paymentsList.contains("tag=appBarSettingsIcon") }.let { assertTrue(paymentsList, it) }
            createLinks.forEach { it["enabled"] = true }
            openAccountMenu(scenario)
            for ((business, reference, location) in listOf(Triple("Harbour Coffee Ltd", "C100001", "Harbour Coffee Clifton"), Triple("Cafe Liffey Ltd", "C100003", "Cafe Liffey"))) {
                scenario.onActivity { assertTrue(clickTag(it, "appbar_customer_switcher_icon_button")) }
                var picked = false
                assertTrue(waitFor { picked = picked || clickInWindows(business); picked })
                screenOnceShowing(scenario, listOf(business, reference))
                locationsReloaded(location)
            }
            scenario.onActivity { tabs(it).popBackStack() }
            waitFor { paymentsList = screenOnceShowing(scenario, listOf("INV-4001")); paymentsList.contains("tag=appBarSettingsIcon") }.let { assertTrue(paymentsList, it) }
            voidUnpaidPayment(scenario, backend)
            openPaidLinksTransaction(scenario, backend)
            filterPaymentsByStatus(scenario, backend)
            filterPaymentsBySourceAndDate(scenario)
            filterPaymentsByStatusChip(scenario)
            collectPreAuthLink(scenario, backend)
            takePaymentSheet(scenario)
            payByBankLink(scenario, backend)
            takePaymentTiles(scenario)
            // J75: ordering card machines, opened by its app link as the card machine list's "order more" opens it: the
            // reasons, the business's locations (one chosen), its card machines (one added), the location's delivery
            // addresses and its contacts, each step listing what it offers by itself, lead to the order's review.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/terminal-order-reason")) }
            screenOnceShowing(scenario, listOf("Order reason increase in trading"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Order reason increase in trading")) }
            screenOnceShowing(scenario, listOf("Cafe Liffey", "Continue"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Continue")) }
            screenOnceShowing(scenario, listOf("Go 2", "Add to order"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Add to order")) }
            screenOnceShowing(scenario, listOf("1 x Go 2", "Global button next"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Global button next")) }
            screenOnceShowing(scenario, listOf("Order delivery address suggested addresses", "8 Ormond Quay, Dublin D07 X2Y3"))
            // Its "can't find address" opens the can't-find-address step; back there leads to the addresses again.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Order delivery address cant find address")) }
            screenOnceShowing(scenario, listOf("Order delivery address not found dialog"))
            scenario.onActivity { assertEquals(R.id.cantFindAddressFragment, tabs(it).currentDestination?.id); tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("8 Ormond Quay, Dublin D07 X2Y3"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "8 Ormond Quay, Dublin D07 X2Y3")) }
            screenOnceShowing(scenario, listOf("Owner Aoife Byrne"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Owner Aoife Byrne")) }
            screenOnceShowing(scenario, listOf("Order confirm place order", "Quantity: 1", "Cafe Liffey", "Owner Aoife Byrne"))
            // Its cost summary: the machine's monthly fee and the location's hardware care (the product's extra) as the
            // backend prices them, and their total.
            screenOnceShowing(scenario, listOf("Card machines order frequency per month title: €22.95", "Card machines hardware care hardware care",
                "Card machines order frequency per month title: €3.00", "€25.95"))
            scenario.onActivity { assertEquals(R.id.orderDetailsFragment, tabs(it).currentDestination?.id) }
            // Placing it sends the order to the backend and opens its confirmation with the order's id.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Order confirm place order")) }
            val placed = screenOnceShowing(scenario, listOf("Order confirm order confirmed"))
            val order = backend.store.collection("orders").last()
            assertEquals("loc-4", order["locationId"])
            // The reason, the card machine added (one), the delivery address and the contact chosen.
            assertEquals(listOf("IncreaseInTrading", listOf("model-go-2"), "8 Ormond Quay, Dublin D07 X2Y3", "Aoife"),
                listOf(order["orderReason"], (order["priveDex"] as List<*>).map { (it as Map<*, *>)["modelId"] },
                    (order["deliveryAddress"] as Map<*, *>)["formattedAddress"], (order["contact"] as Map<*, *>)["firstName"]))
            assertTrue(placed, placed.contains("'${order["orderId"]}'"))
            orderToEveryAddress(scenario, backend)
            orderingNotAvailable(scenario, backend)
            noCourierAvailable(scenario, backend)
            noPaymentOptions(scenario, backend)
            LDClient.LOCAL_FLAGS[FeatureFlag.LOCATION_REMOTE_PAYMENTS.key] = LDValue.of(true)
            // J95: the locations overview, opened by its app link as Account opens it, lists the business's locations
            // with their addresses.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/locations")) }
            screenOnceShowing(scenario, listOf("Cafe Liffey", "8 Ormond Quay, Dublin D07 X2Y3"))
            // J96: a location's row opens its details: its name, trading address and card machines.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.locationDetailsFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Cafe Liffey", "Trading address", "8 Ormond Quay, Dublin D07 X2Y3", "Card machines"))
            // J97: the name's edit opens the nickname form; a new nickname, saved with Done, reaches the backend and
            // shows on the details.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
            screenOnceShowing(scenario, listOf("Nickname location nickname input", "Done"))
            scenario.onActivity { assertEquals(R.id.locationEditFragment, tabs(it).currentDestination?.id) }
            scenario.onActivity { assertTrue(typeInto(it, "Docks")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            nicknameRefused(scenario, backend)
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
            val nicknameDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (backend.store.find("locations", "locationId", "loc-4")["nickname"] != "Docks" && System.currentTimeMillis() < nicknameDeadline) {
                SignInBrowser.settle(Duration.ofMillis(200))
            }
            assertEquals("Docks", backend.store.find("locations", "locationId", "loc-4")["nickname"])
            screenOnceShowing(scenario, listOf("Docks", "Trading address"))
            scenario.onActivity { assertEquals(R.id.locationDetailsFragment, tabs(it).currentDestination?.id) }
            // J51 from there: the transfer reference row opens the edit screen of that location's reference (its app link).
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Transfer reference")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.transferEditFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("8 Ormond Quay, Dublin D07 X2Y3", "Edit transfer reference confirm"))
            waitFor { windowTexts().any { preview.matches(it) } }.let { assertTrue(windowTexts().toString(), it) }
            scenario.onActivity { tabs(it).popBackStack() }
            screenOnceShowing(scenario, listOf("Docks", "Trading address"))
            remotePaymentsOfLocation(scenario)
            // J95 after J97: back on the locations overview, the location is listed under the nickname saved on its details.
            scenario.onActivity { tabs(it).popBackStack() }
            scenario.onActivity { assertEquals(R.id.locationSelectionFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Docks", "8 Ormond Quay, Dublin D07 X2Y3"))
            // J69: Queues & bookings, opened by its app link as Tools opens it, shows its landing (its view model from
            // hiltViewModel() in the queues nav host) with its register-interest action.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/virtual-queues-and-bookings")) }
            val registerInterest = "Overview register interest action"
            screenOnceShowing(scenario, listOf(registerInterest))
            // J70: registering interest there sends the profile's name and email to the backend and leads to the result screen.
            val forms = { backend.store.collection("queueBookingForms").size }
            val formsBefore = forms()
            scenario.onActivity { assertTrue(ScreenTools.click(it, registerInterest)) }
            screenOnceShowing(scenario, listOf("Success page heading"))
            scenario.onActivity { assertEquals(R.id.queuesResultFragment, tabs(it).currentDestination?.id) }
            assertEquals(formsBefore + 1, forms())
            val form = backend.store.collection("queueBookingForms").last()
            assertEquals(listOf("Sam", "Taylor", "sam@harbourcoffee.example"), listOf(form["firstname"], form["lastname"], form["email"]))
            payByQrSignUp(scenario, backend)
            orderBookingsProduct(scenario, backend)
            teamSearchFails(scenario, backend)
            // J120, J124, J125: the team members list, opened by its app link, shows each member by name; a member opens
            // their details, and their role row opens the edit-role screen with the roles to choose. The signed-in
            // business (cust-3) has only its owner and the user, whose roles no one edits, so Tom Reed joins it as
            // staff at its location.
            backend.store.collection("teamMembers")
                .add(mutableMapOf("customerId" to "cust-3", "contactId" to "contact-3", "roleType" to "Staff", "locationIds" to listOf("loc-4")))
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/teams")) }
            screenOnceShowing(scenario, listOf("Tom Reed"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Tom Reed")) }
            screenOnceShowing(scenario, listOf("Role"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Role")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.teamMemberEditRoleFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Manager", "Staff", "Viewer"))
            // J125: Manager picked, Confirm asks for the change; its dialog's button gives Tom Reed that role at the
            // backend and opens the role-updated screen.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Manager")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Confirm")) }
            windowsShowing("Are you sure?", "The role of this team member will change to Manager.")
            scenario.onActivity { assertTrue(clickInWindows("Cancel")) }
            screenOnceShowing(scenario, listOf("Role updated"))
            assertEquals("Manager", backend.store.collection("teamMembers").first { it["customerId"] == "cust-3" && it["contactId"] == "contact-3" }["roleType"])
            roleShownOnReturn(scenario)
            ownerLocations(scenario, backend)
            // J122 from Home: the Add team members tile's app link opens the team list, which goes straight on to the
            // roles to invite to.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/add_team_member")) }
            waitFor { var d: Int? = null; scenario.onActivity { d = tabs(it).currentDestination?.id }; d == R.id.teamsAddRoleFragment }
                .let { assertTrue(windowTexts().toString(), it) }
            screenOnceShowing(scenario, listOf("Learn more about roles", "Admin", "Manager", "Staff"))
            // J122: Add member offers the roles to invite to; choosing one leads to the
            // business's locations to choose from (Cafe Liffey under the nickname J97 gave it).
            scenario.onActivity { tabs(it).popBackStack(R.id.teamsListFragment, false) }
            screenOnceShowing(scenario, listOf("Add member"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Add member")) }
            // The roles loaded, the screen is no longer loading.
            val roles = screenOnceShowing(scenario, listOf("Admin", "Manager", "Staff"))
            assertTrue(roles, "scaffold_circular_progress_indicator" !in roles)
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Manager")) }
            screenOnceShowing(scenario, listOf("All locations", "Docks"))
            scenario.onActivity { assertEquals(R.id.teamsLocationFragment, tabs(it).currentDestination?.id) }
            // J122, the locations: every location starts chosen, so a tap on the business's only one (Docks, its
            // nickname since J97) unchooses it and Next stays on the step (it raises the pick-a-location alert);
            // chosen again, Next opens the invite step under the role chosen before, with its Add member action.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Next")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.teamsLocationFragment, tabs(it).currentDestination?.id) }
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Next")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.teamsInviteFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Manager", "Add member"))
            // the invite step reports its screen (as the steps before it do)
            waitFor { synchronized(tracked) { tracked.any { "addTeamMemberEmail" in "${it.eventName} ${it.properties}" } } }.let { assertTrue(it) }
            // J122, an address already in the team: the signed-in user's own (Cafe Liffey's admin) is refused with the
            // app's text for it, and no invite is made.
            scenario.onActivity { assertTrue(typeInto(it, "sam@harbourcoffee.example")) }
            assertTrue(waitFor { windowNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "sam@harbourcoffee.example" } })
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Add member")) }
            screenOnceShowing(scenario, listOf("This email address already belongs to a team member with a role."))
            assertTrue(backend.store.collection("invites").none { it["customerId"] == "cust-3" && it["email"] == "sam@harbourcoffee.example" })
            // J122, the invite: an email typed in, Add member sends the invite (as manager at Docks) to the backend
            // and opens the invite-sent screen.
            scenario.onActivity { assertTrue(typeInto(it, "ann.byrne@example.com")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Add member")) }
            screenOnceShowing(scenario, listOf("Invite sent", "We have sent an invite to ann.byrne@example.com."))
            scenario.onActivity { assertEquals(R.id.teamsInviteSuccessFragment, tabs(it).currentDestination?.id) }
            val invite = backend.store.find("invites", "email", "ann.byrne@example.com")
            assertEquals(listOf("cust-3", "Manager", listOf("loc-4")), listOf(invite["customerId"], invite["role"], invite["locationIds"]))
            // Its close leads to the team list, which lists the invite.
            scenario.onActivity { assertTrue(clickTag(it, "appbar_close_button")) }
            screenOnceShowing(scenario, listOf("Add member", "ann.byrne@example.com"))
            scenario.onActivity { assertEquals(R.id.teamsListFragment, tabs(it).currentDestination?.id) }
            teamSteps(scenario, backend)
            pciHome(scenario, backend)
            confirmPciCompliance(scenario, backend)
            // J58: the payments list's app link, as the take-a-payment sheet's payment link option builds it for the
            // location, opens the create screen; an amount, then Generate link, creates the link at the backend and
            // opens its share screen.
            val links = { backend.store.collection("payments").count { it["source"] == "payment-links" } }
            val linksBefore = links()
            scenario.onActivity {
                tabs(it).navigate(android.net.Uri.parse("dojo://applink/payments?location_id_payment_link=loc-4&navigateToCreatePaymentLink=true"))
            }
            screenOnceShowing(scenario, listOf("Create a payment link", "Amount", "Generate link"))
            scenario.onActivity { assertEquals(R.id.createPaymentLinkFragment, tabs(it).currentDestination?.id) }
            paymentConfigLoaded()
            scenario.onActivity { assertTrue(typeInto(it, "12.50")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(typeIntoNth(it, 1, "Birthday cake")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(typeIntoNth(it, 2, "ORD-77")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Generate link")) }
            val linkDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (links() == linksBefore && System.currentTimeMillis() < linkDeadline) SignInBrowser.settle(Duration.ofMillis(200))
            assertEquals(linksBefore + 1, links())
            assertEquals(1250L, (backend.store.collection("payments").last()["amount"] as Number).toLong())
            assertEquals(listOf("Birthday cake", "ORD-77"), listOf("description", "reference").map { backend.store.collection("payments").last()[it] })
            val shareScreen = screenOnceShowing(scenario, listOf("Payment link created", "Share link"))
            scenario.onActivity { assertEquals(R.id.sharePaymentLinkFragment, tabs(it).currentDestination?.id) }
            // J59: Share link hands Android a chooser over a plain-text send of the link shown on the share screen.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Share link")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity {
                val chooser = Shadows.shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
                val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(send.action, send.type))
                val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
                assertTrue(shared, shared.startsWith("http") && shared.endsWith("?medium=link") && shareScreen.contains("'$shared'"))
            }
            showPaymentLinkQrCode(scenario)
            // J61: the payments list's app link, as the take-a-payment sheet's virtual terminal option builds it for the
            // location, opens the virtual terminal; an amount, then Take payment, creates the payment at the backend and
            // hands it to the card entry (the drop-in payment), whose result leads back to the location's payments list.
            val vtPayments = { backend.store.collection("payments").count { it["source"] == "virtual-terminal" } }
            val vtBefore = vtPayments()
            scenario.onActivity {
                tabs(it).navigate(android.net.Uri.parse("dojo://applink/payments?location_id_payment_link=loc-4&navigateToCreateVirtualTerminalPayment=true"))
            }
            screenOnceShowing(scenario, listOf("Virtual terminal", "Amount", "Take payment"))
            scenario.onActivity { assertEquals(R.id.createVirtualTerminalFragment, tabs(it).currentDestination?.id) }
            paymentConfigLoaded()
            scenario.onActivity { assertTrue(typeInto(it, "20.00")) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Take payment")) }
            val vtDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (vtPayments() == vtBefore && System.currentTimeMillis() < vtDeadline) SignInBrowser.settle(Duration.ofMillis(200))
            assertEquals(vtBefore + 1, vtPayments())
            val vtPayment = backend.store.collection("payments").last()
            assertEquals(listOf(2000L, "loc-4"), listOf((vtPayment["amount"] as Number).toLong(), vtPayment["locationId"]))
            var vtBack: Int? = null
            waitFor { scenario.onActivity { vtBack = tabs(it).currentDestination?.id }; vtBack == R.id.paymentLinkListFragment }.let { assertTrue(windowTexts().toString(), it) }
            // J80, J82: the card machines app link lists the business's card machines; a machine opens its details (its
            // terminal id as the details query's machine id): its name, its supervisor code and activation code rows.
            LDClient.LOCAL_FLAGS[FeatureFlag.CARD_MACHINE_ORDERS.key] = LDValue.of(true)
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
            screenOnceShowing(scenario, listOf("Bar"))
            cardMachinesMenuActivates(scenario)
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Bar")) }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.dorvoNexDetailsFragment, tabs(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Details machine name", "Bar", "Supervisor code", "0000", "Details activation code",
                "Details activation code not available"))
            // J88, J90: the card machine orders app link opens the orders and returns; its returns tab lists the
            // business's returns, and a return opens its details (named by its location, with its status); back
            // leads to the list again.
            val returnDay = java.time.LocalDate.now().plusDays(10).toString()
            backend.store.collection("returns").add(mutableMapOf(
                "id" to "ret-0300-1", "groupCorrelationId" to "ret-0300", "customerId" to "cust-3", "locationId" to "loc-4",
                "tradingAddress" to mapOf("__typename" to "AddressContact", "id" to "ta-loc-4", "formattedAddress" to "8 Ormond Quay, Dublin D07 X2Y3"),
                "tradingName" to "Cafe Liffey", "tradingNickname" to "Docks", "requestCreatedAt" to "2026-12-01T09:00:00Z",
                "returnDate" to returnDay, "priveDex" to listOf(mapOf("id" to "dn-6", "modelId" to "model-go-2", "name" to "Bar")),
                "carrier" to mapOf("carrierId" to "car-1", "name" to "Parcelline"), "returnStatus" to "Requested",
                "returnMode" to "Collection",
                "address" to mapOf("__typename" to "AddressContact", "id" to "ta-loc-4", "formattedAddress" to "8 Ormond Quay, Dublin D07 X2Y3"),
                "contact" to mapOf("id" to "contact-3", "firstName" to "Aoife", "lastName" to "Kelly", "email" to "aoife@example.com"),
                "returnReason" to "SwapOut"))
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/terminal-orders")) }
            screenOnceShowing(scenario, listOf("Tab item"))
            scenario.onActivity { assertEquals(R.id.dorvoNexOrdersReturnsFragment, tabs(it).currentDestination?.id) }
            scenario.onActivity { assertTrue(clickNth(it, "Tab item", 1)) }
            SignInBrowser.settle(Duration.ofMillis(500))
            screenOnceShowing(scenario, listOf("Docks", "Return created status"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
            SignInBrowser.settle(Duration.ofMillis(500))
            screenOnceShowing(scenario, listOf("Bar", "Parcelline"))
            assertTrue(windowTexts().toString(), waitFor { windowTexts().any { it.startsWith("Collection booked for ") } })
            scenario.onActivity { assertTrue(clickDescribed(it, "appbar_back_button")) }
            SignInBrowser.settle(Duration.ofMillis(500))
            var backOnList = screenOnceShowing(scenario, listOf("Docks", "Return created status"))
            val backDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (backOnList.contains("Parcelline") && System.currentTimeMillis() < backDeadline) {
                SignInBrowser.settle(Duration.ofMillis(200))
                backOnList = screenOnceShowing(scenario, listOf("Docks", "Return created status"))
            }
            assertTrue(backOnList, !backOnList.contains("Parcelline"))
            scenario.onActivity { assertEquals(R.id.dorvoNexOrdersReturnsFragment, tabs(it).currentDestination?.id) }
            cancelReturn(scenario, backend)
            orderDetails(scenario, backend)
            renameCardMachine(scenario, backend)
            updateSupervisorCode(scenario, backend)
            returnCardMachine(scenario, backend)
            replaceCardMachine(scenario, backend)
            replacementContactUs(scenario, backend)
            tapDevices(scenario, backend)
            closeTapDevice(scenario, backend)
            filterTapDevices(scenario)
            openInsights(scenario)
            pendingInviteAtStart(backend)
            filterCardMachines(scenario, backend)
            filterOrdersAndReturns(scenario)
            filterReturns(scenario)
            inviteLinkOutcomes()
            transfersRetryAtStart(backend)
            accountMenuOpensFromHome(scenario)
            accountMyDetails(scenario)
            accountBusinessDetails(scenario)
            accountWebPages(scenario)
            accountInvoices(scenario, backend)
            accountNotificationCategories(scenario, backend)
            accountReferFriend(scenario, backend)
            debugSettings(scenario)
            accountSwitchBusiness(scenario)
            homeLocationSheet(scenario)
            notificationLocations(scenario, backend)
            filterTeamByLocation(scenario)
            linksToRunningApp(scenario)
            noNetworkAtStart()
            maintenanceAtStart()
            accountContentCard(scenario, backend)
            accountLogOut(scenario)
            wrongAccountLogOut()
            autoLogOutOnRefusedRefresh(scenario, backend)
        }
        }
    }
    /**
     * J10: Home shows the location's total takings (the backend's for today) above the products, grouped under their tiles.
     * J07: the bottom bar switches between the four tabs. J12: the takings card opens the Transactions tab (the bar
     * follows it), and the Home tab brings Home back.
     */
    private fun homeSteps(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        val takings = "tag=homepage_total_takings_card"
        var home = ""
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (!(home.contains(takings) && home.contains("'Payment links'")) && System.currentTimeMillis() < deadline) {
            // The takings card heads the list (under its location): a list that showed the products before it keeps them in view, so it scrolls up.
            scenario.onActivity { scrollToTop(it) }
            home = screenOnceShowing(scenario, listOf("Take a payment"))
        }
        assertTrue(home, home.contains(takings) && home.contains("'€7.00'") && home.contains("'2 transactions'"))
        val tabs = listOf(R.id.navigation_tools to R.id.toolsFragment, R.id.navigation_transfer to R.id.transfersFragment,
            R.id.navigation_transactions to R.id.transactionsFragment, R.id.navigation_homepage to R.id.homePageFragment)
        for ((tab, screen) in tabs) {
            scenario.onActivity { it.findViewById<View>(tab)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertEquals(it.resources.getResourceEntryName(tab), screen, nav(it).currentDestination?.id) }
        }
        screenOnceShowing(scenario, listOf("Home list todays total takings"))
        scenario.onActivity { assertTrue(clickTag(it, "homepage_total_takings_card")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.transactionsFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertEquals(R.id.navigation_transactions, it.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view)!!.selectedItemId) }
        // The Home tab brings Home back.
        scenario.onActivity { it.findViewById<View>(R.id.navigation_homepage)!!.performClick() }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.homePageFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Home list todays total takings"))
    }

    /**
     * J12: takings the backend fails to give (a transaction of today's it cannot read) show, in the card's place, Home's
     * takings error with its retry; once the backend reads them again, the retry shows the takings.
     */
    private fun homeTakingsRetry(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val unreadable = LinkedHashMap(backend.store.find("transactions", "transactionId", "tx-0115")).apply { put("transactionDateTime", "-") }
        backend.store.collection("transactions").add(unreadable)
        // Home fetches its content again each time it is back in front.
        scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { it.findViewById<View>(R.id.navigation_homepage)!!.performClick() }
        val failed = screenOnceShowing(scenario, listOf("Home list error total takings", "Error retry"))
        assertTrue(failed, !failed.contains("tag=homepage_total_takings_card"))
        backend.store.collection("transactions").remove(unreadable)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Error retry")) }
        screenOnceShowing(scenario, listOf("Home list todays total takings", "€7.00", "2 transactions"))
    }

    /** The seed's spending card (its state as the card's backend keeps it). */
    @Suppress("UNCHECKED_CAST")
    private fun spendingCard(backend: BackendStandIn): MutableMap<String, Any?> =
        (backend.store.`object`("spending")["cards"] as List<MutableMap<String, Any?>>).first()

    /**
     * J111: the security questions: each of the three question rows opens the backend's questions (those not yet
     * picked), where one is picked and set, which leads back to the three questions showing it; the three answers
     * typed and the box ticked, the answers are sent to the backend, and the card area reads the card's state again:
     * not yet activated, it leads on to the activation landing.
     */
    private fun securityQuestions(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val spending = backend.store.`object`("spending")
        @Suppress("UNCHECKED_CAST") val asked = spending["kbaQuestions"] as List<String>
        // A question row not yet picked: a clickable card showing no text (neither the bar's title nor a field or button).
        val isEmptyRow = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.TestTag) == null &&
            n.config.getOrNull(SemanticsProperties.Role) == null && n.config.getOrNull(SemanticsActions.SetText) == null &&
            n.config.getOrNull(SemanticsProperties.Disabled) == null &&
            nodes(n).all { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().all { it.text.isEmpty() } } }
        val title = "Card further security question title"
        for (i in 0 until 3) {
            var row: SemanticsNode? = null
            assertTrue(waitFor { row = row ?: windowNodes().firstOrNull(isEmptyRow); row != null })
            scenario.onActivity { row!!.config[SemanticsActions.OnClick].action?.invoke() }
            windowsShowing(title, asked[i])
            assertTrue(clickInWindows(asked[i]))
            SignInBrowser.settle(Duration.ofMillis(200))
            assertTrue(clickInWindows("Card further security set question action"))
            val back = waitFor { windowTexts().let { title !in it && asked.take(i + 1).all { q -> q in it } } }
            assertTrue(windowTexts().toString(), back)
        }
        val answers = listOf("Rex", "Bristol", "Mini")
        answers.forEachIndexed { i, answer -> scenario.onActivity { assertTrue(typeIntoNth(it, i, answer)) }; SignInBrowser.settle(Duration.ofMillis(100)) }
        assertTrue(waitFor { windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } == answers })
        scenario.onActivity { a -> screenNodes(a).first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Checkbox }
            .config[SemanticsActions.OnClick].action?.invoke() }
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(clickInWindows("Card further security action"))
        assertTrue(waitFor { spending["kba_status"] == "complete" })
        assertEquals(mapOf("question1" to asked[0], "answer1" to "Rex", "question2" to asked[1], "answer2" to "Bristol",
            "question3" to asked[2], "answer3" to "Mini"), spending["kbaAnswers"])
        screenOnceShowing(scenario, listOf("Card activation landing page title", "Card activation landing activate action"))
    }

    /**
     * J13: Home's products, under their tiles, open what they offer, and each is left again: a payment link's create
     * screen and the virtual terminal's closed, the payments list left by its back button; Transactions, Refunds and
     * Transfers switch to their tab, which the Home tab leaves; billing (the invoices), the card machines (the back
     * press their back button makes goes to the tabs' nav host), the card machine orders and the order of card
     * machines (its reasons) left by their back buttons.
     */
    private fun homeProducts(scenario: ActivityScenario<MainActivity>) {
        val back = { tag: String ->
            scenario.onActivity { assertTrue(tag, clickTag(it, tag)) }
            SignInBrowser.settle(Duration.ofMillis(500))
        }
        val homeTab = { _: String ->
            scenario.onActivity { it.findViewById<View>(R.id.navigation_homepage)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(500))
        }
        openHomeProduct(scenario, "homepage_list_item_payment_link_card", R.id.createPaymentLinkFragment, listOf("Amount", "Generate link", "Between €0.01 and €5,000.00"))
        back("appbar_close_button")
        openHomeProduct(scenario, "homepage_list_item_virtual_terminal_card", R.id.createVirtualTerminalFragment, listOf("Amount", "Take payment"))
        back("appbar_close_button")
        openHomeProduct(scenario, "homepage_list_item_payments_card", R.id.paymentLinkListFragment, listOf("Plus icon Take a payment title"))
        back("appbar_back_button")
        openHomeProduct(scenario, "homepage_list_item_transactions_card", R.id.transactionsFragment, listOf("Overview page"))
        homeTab("")
        openHomeProduct(scenario, "homepage_list_item_refunds_card", R.id.transactionsFragment, listOf("Overview page"))
        homeTab("")
        openHomeProduct(scenario, "homepage_list_item_transfers_card", R.id.transfersFragment, listOf("Transfers"))
        homeTab("")
        openHomeProduct(scenario, "homepage_list_item_billing_card", R.id.invoicesListFragment, listOf())
        back("billing_back_button")
        openHomeProduct(scenario, "homepage_list_item_view_card_machines_card", R.id.priveDexListFragment, listOf("Bar"))
        back("appbar_back_button")
        openHomeProduct(scenario, "homepage_list_item_card_machines_track_card", R.id.dorvoNexOrdersReturnsFragment, listOf("Tab item"))
        back("appbar_back_button")
        openHomeProduct(scenario, "homepage_list_item_order_card_machine_card", R.id.reasonSelectionFragment, listOf("Order reason increase in trading"))
        back("appbar_back_button")
        scenario.onActivity { assertEquals(R.id.homePageFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { scrollToTop(it) }
    }

    /**
     * J100 (from Home): Home's business funding tile (the lead eligible at the backend) opens business funding (see
     * [opensBusinessFunding]); leaving it returns to Home.
     */
    private fun homeBusinessFunding(scenario: ActivityScenario<MainActivity>) {
        val tag = "homepage_list_item_business_funding_card"
        var shown = false
        for (i in 0 until 30) {
            scenario.onActivity { a -> shown = screenNodes(a).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
                if (!shown) screenNodes(a).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                    ?.let { n -> runCatching { n.config[SemanticsActions.ScrollToIndex].action?.invoke(i) } } }
            if (shown) break
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        opensBusinessFunding(scenario) { clickTag(it, tag) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.homePageFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { scrollToTop(it) }
    }

    /**
     * J13: with the pay-by-QR flag on, Home drawn again (Tools, then Home) offers no Pay by QR tile to a business not
     * eligible for queues and bookings (as Tools offers no Pay by QR), its list scrolled through to its last tiles.
     */
    private fun homeNoPayByQr(scenario: ActivityScenario<MainActivity>) {
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE.key] = LDValue.of(true)
        for (tab in listOf(R.id.navigation_tools, R.id.navigation_homepage)) {
            scenario.onActivity { it.findViewById<View>(tab)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(300))
        }
        screenOnceShowing(scenario, listOf("Take a payment"))
        val seen = mutableSetOf<String>()
        homeOffersTile(scenario, "homepage_list_item_order_card_machine_card", seen)
        assertTrue(seen.toString(), "homepage_list_item_pay_by_qr_card" !in seen)
        LDClient.LOCAL_FLAGS.remove(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE.key)
    }

    /** J13: Home offers the product [tag] (its list scrolled until it shows; the tiles passed on the way go to [seen]). */
    private fun homeOffersTile(scenario: ActivityScenario<MainActivity>, tag: String, seen: MutableSet<String> = mutableSetOf()) {
        var shown = false
        for (i in 0 until 40) {
            scenario.onActivity { a -> shown = screenNodes(a).mapNotNullTo(seen) { it.config.getOrNull(SemanticsProperties.TestTag) }.contains(tag)
                if (!shown) screenNodes(a).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                    ?.let { n -> runCatching { n.config[SemanticsActions.ScrollToIndex].action?.invoke(i % 20) } } }
            if (shown) break
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        assertTrue(windowTexts().toString(), shown)
        scenario.onActivity { scrollToTop(it) }
    }

    /** J13: on Home, the product [tag] (its list scrolled until it shows) opens [destination], showing [texts]. */
    private fun openHomeProduct(scenario: ActivityScenario<MainActivity>, tag: String, destination: Int, texts: List<String>) {
        scenario.onActivity { assertEquals(tag, R.id.homePageFragment, homeNav(it).currentDestination?.id) }
        // Home keeps its list where it was left: it is scrolled back to its top.
        assertTrue(tag, waitFor { var top = false; scenario.onActivity { top = scrollToTop(it) }; top })
        SignInBrowser.settle(Duration.ofMillis(300))
        screenOnceShowing(scenario, listOf("Take a payment"))
        var clicked = false
        for (i in 0 until 30) {
            scenario.onActivity { a -> clicked = clickTag(a, tag)
                if (!clicked) screenNodes(a).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                    ?.let { n -> runCatching { n.config[SemanticsActions.ScrollToIndex].action?.invoke(i) } } }
            if (clicked) break
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        assertTrue(tag, clicked)
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, texts)
        scenario.onActivity { assertEquals(tag, destination, homeNav(it).currentDestination?.id) }
    }

    /**
     * J113: the activation landing's activate asks first for the texted passcode the activation's one-time token is
     * exchanged for (J112's screens, for the activation): Send code has the backend text one, and the code entered
     * opens the card widget on that token for the card; the widget, once it has activated the card at its backend,
     * reaches the activation's callback page, which leads to the success screen, whose continue opens the card home.
     * The widget's page first left by its top-bar back (for the tools, as the landing's), the card is activated on the
     * second visit.
     */
    private fun cardActivation(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val spending = backend.store.`object`("spending")
        var widget: android.webkit.WebView? = null
        for (visit in 0..1) {
            spending.remove("lastOtp")
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card activation landing activate action")) }
            screenOnceShowing(scenario, listOf("Card send otp send code action"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card send otp send code action")) }
            screenOnceShowing(scenario, listOf("Card verify otp page title"))
            if (visit == 0) resendPasscode(scenario, backend)
            // (The card area's earlier screens, the security questions' fields among them, stay drawn under the passcode
            // screen: the code goes into the last field.)
            scenario.onActivity { a -> assertTrue(typeIntoNth(a, screenNodes(a).count { it.config.getOrNull(SemanticsActions.SetText) != null } - 1, spending["lastOtp"] as String)) }
            widget = null
            // (The window's nodes are read first, which lays the screen out, so that the widget's view is there.)
            assertTrue(waitFor {
                windowNodes()
                scenario.onActivity { widget = widget ?: views(it.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull() }
                widget?.url != null
            })
            assertEquals(null, spending["lastOtp"])
            val page = widget!!.url!!
            assertTrue(page, page.contains("spending-local") && page.contains("sp-user-1") && page.contains("card-1"))
            if (visit == 0) activationLandingBack(scenario)
        }
        spendingCard(backend)["card_state"] = "ACTIVE"
        scenario.onActivity { widget!!.webViewClient.onPageStarted(widget, "http://localhost/card-activated", null) }
        screenOnceShowing(scenario, listOf("Card activation success page title", "Card activation success continue action"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card activation success continue action")) }
        screenOnceShowing(scenario, listOf("£1,234.56", "Sam Taylor"))
    }

    /** J113: the activation landing's (or its widget page's) top-bar back leaves the card area for the tools, whose Card opens the landing again. */
    private fun activationLandingBack(scenario: ActivityScenario<MainActivity>) {
        // (The card area's earlier screens stay drawn: the back of the landing's own top bar.)
        scenario.onActivity { a ->
            val bar = screenNodes(a).last { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "secondaryNavTopBar" &&
                nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Card activation landing navigation title" } == true } }
            nodes(bar).first { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" }.config[SemanticsActions.OnClick].action?.invoke()
        }
        screenInPlaceOf(scenario, "Payment devices", "Card activation landing activate action")
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card")) }
        screenOnceShowing(scenario, listOf("Card activation landing page title", "Card activation landing activate action"))
    }

    /**
     * J112: the passcode screen's resend link has the backend text a new passcode (the one sent first no longer
     * stands), and the screen tells the code was sent again.
     */
    private fun resendPasscode(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val spending = backend.store.`object`("spending")
        val first = spending["lastOtp"]
        assertTrue(waitFor { windowTexts().contains("Card verify otp not receive message") })
        scenario.onActivity { a ->
            val link = screenNodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Card verify otp resend action" } == true }
            nodes(link).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        }
        assertTrue(waitFor { spending["lastOtp"] != first && windowTexts().contains("Card verify otp code resent message") })
    }

    /** J17: the account menu (by its app link, see openAccountMenu): the business, its customer reference, the profile's title and, at its end, the app's version and the legal entity page. */
    private fun accountMenuOpensFromHome(scenario: ActivityScenario<MainActivity>) {
        openAccountMenu(scenario)
        // Its title greets the signed-in user by the first name of their profile (the backend's contact).
        screenOnceShowing(scenario, listOf("Cafe Liffey Ltd", "Customer reference number", "C100003", "Hi, Sam", "My details"))
        scenario.onActivity { assertTrue(scrollBy(it, 5000f)) }
        // Rows that arrive after the scroll lengthen the menu: it is scrolled again until its end shows.
        waitFor { scenario.onActivity { scrollBy(it, 5000f) }; SignInBrowser.screenOnceShowing(scenario, listOf()).contains("'http://127.0.0.1:8480/pages/ie/LegalEntity'") }
        val end = screenOnceShowing(scenario, listOf("Log out", "http://127.0.0.1:8480/pages/ie/LegalEntity"))
        assertTrue(end, Regex("text='Version \\d+\\.\\d+\\.\\d+'").containsMatchIn(end))
    }

    /** Opens the account menu by its app link, from wherever the flow stands. */
    private fun openAccountMenu(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/account")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /** Taps the account menu's row [text], scrolling the menu down from its top until the row shows. */
    private fun clickAccountRow(scenario: ActivityScenario<MainActivity>, text: String) {
        val menuDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (!SignInBrowser.screenOnceShowing(scenario, listOf()).contains("tag=account_screen") && System.currentTimeMillis() < menuDeadline) Unit
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        var clicked = false
        for (i in 0 until 20) {
            SignInBrowser.screenOnceShowing(scenario, listOf())
            scenario.onActivity { clicked = ScreenTools.click(it, text); if (!clicked) scrollBy(it, 180f) }
            if (clicked) break
            SignInBrowser.settle(Duration.ofMillis(400))
        }
        assertTrue(text, clicked)
        SignInBrowser.settle(Duration.ofMillis(200))
    }

    private fun homeNav(activity: MainActivity) = activity.findViewById<View>(R.id.home_host_container)!!.findNavController()

    /** J18: the menu's My details shows the signed-in user's profile; its back button leads back to the menu. */
    private fun accountMyDetails(scenario: ActivityScenario<MainActivity>) {
        clickAccountRow(scenario, "My details")
        screenOnceShowing(scenario, listOf("First name", "Sam", "Last name", "Taylor", "Email address", "sam@harbourcoffee.example"))
        scenario.onActivity { assertEquals(R.id.myDetailsFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(clickTag(it, "my_details_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /**
     * J28, N02: a content card put into Braze's stand-in reaches the app back from the background after longer than a
     * Braze session lasts (the new session has the Braze SDK sync the cards): the account menu shows it, and its tap
     * opens the card's link (Billing). Taken back at the stand-in, the card is gone after the next session's sync.
     * The same session syncs a tools card, which the Tools tab shows, and an in-app message on the Transactions tab's
     * custom event (page_transactions_overview): opening that tab shows the message's slide-up.
     * J01, J06: each time back in front, maintenance is checked again and the user stays on the account menu.
     */
    private fun accountContentCard(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val backAfterASession = {
            openAccountMenu(scenario)
            // The scenario knows its activity by its start intent, which the app has cleared (see useKeepingIntent).
            scenario.onActivity { it.intent = Intent.makeMainActivity(android.content.ComponentName(it, MainActivity::class.java)) }
            var shown: Any? = null
            scenario.onActivity { shown = it.startupViewModel.navigationEvents.value }
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
            SignInBrowser.settle(Duration.ofSeconds(11))
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            // J01/J06: back in front, maintenance is checked again and the start-up settles with no new destination:
            // the signed-in user stays on the account menu, which is opened again to load the synced cards.
            var settled = false
            waitFor { scenario.onActivity { settled = it.maintenanceViewModel.state.value == maintenancestate.AppAvailableState && it.startupViewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none { job -> job.isActive } }; settled }.let { assertTrue(SignInBrowser.screenOnceShowing(scenario, listOf()), it) }
            val screen = SignInBrowser.screenOnceShowing(scenario, listOf())
            scenario.onActivity { assertSame(screen, shown, it.startupViewModel.navigationEvents.value); assertEquals(screen, R.id.accountFragment, homeNav(it).currentDestination?.id) }
            openAccountMenu(scenario)
        }
        // The app stays where it was left on a resume: the last step's account menu over the Tools tab is closed, and the
        // menu is opened from Home's tab, so the Tools tab shows its own screen when picked.
        scenario.onActivity { homeNav(it).popBackStack(R.id.toolsFragment, false); it.findViewById<View>(R.id.navigation_homepage)!!.performClick() }
        SignInBrowser.settle(Duration.ofMillis(200))
        val cards = backend.store.collection("brazeContentCards")
        cards.add(mutableMapOf("id" to "card-account-1", "section" to "account", "title" to "Your invoices, monthly",
            "description" to "Every invoice is in Billing", "imageUrl" to backend.url() + "files/cards/billing.png", "url" to "dojo://applink/billing"))
        cards.add(mutableMapOf("id" to "card-tools-1", "section" to "tools", "title" to "Funding, in days",
            "description" to "See what you could borrow", "imageUrl" to backend.url() + "files/cards/funding.png"))
        val messages = backend.store.collection("brazeInAppMessages")
        messages.add(mutableMapOf("id" to "iam-transactions-1", "event" to "page_transactions_overview", "message" to "Refunds now land in a day"))
        backAfterASession()
        // The Transactions tab logs its custom event as it starts; the message's slide-up shows over it.
        scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
        var slideUp = listOf<String>()
        waitFor { scenario.onActivity { slideUp = views(it.window.decorView).filterIsInstance<android.widget.TextView>().map { v -> v.text.toString() }.toList() }; "Refunds now land in a day" in slideUp }.let { assertTrue(slideUp.toString(), it) }
        scenario.onActivity { com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false) }
        messages.clear()
        scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
        screenOnceShowing(scenario, listOf("Funding, in days", "See what you could borrow"))
        openAccountMenu(scenario)
        screenOnceShowing(scenario, listOf("Your invoices, monthly", "Every invoice is in Billing"))
        scenario.onActivity { assertTrue(clickTag(it, "account_content_card_view")) }
        screenOnceShowing(scenario, listOf("2026", "December"))
        scenario.onActivity { assertEquals(R.id.invoicesListFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(clickTag(it, "billing_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
        cards.clear()
        backAfterASession()
        var menu = ""
        waitFor { menu = SignInBrowser.screenOnceShowing(scenario, listOf("My details")); !menu.contains("tag=account_content_card_view") }.let { assertTrue(menu, it) }
    }

    /** J19: Account details shows the selected business: its registered name, address and customer reference. */
    private fun accountBusinessDetails(scenario: ActivityScenario<MainActivity>) {
        clickAccountRow(scenario, "Account details")
        screenOnceShowing(scenario, listOf("Company name", "Cafe Liffey Ltd", "8 Ormond Quay, Dublin D07 X2Y3", "C100003"))
        scenario.onActivity { assertEquals(R.id.accountDetailsFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(clickTag(it, "account_details_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /** J20: Help, Privacy policy and Terms and conditions each hand Android a view of the market's page from the backend's links. */
    private fun accountWebPages(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        for ((row, page) in listOf("Help" to "Help", "Privacy policy" to "PrivacyPolicy", "Terms and conditions" to "TermsAndConditions")) {
            clickAccountRow(scenario, row)
            // The page's address is read from the backend's links first.
            val view = startedIntent { true }
            assertTrue(row, view != null)
            scenario.onActivity {
                assertEquals(row, listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/$page"), listOf(view?.action, view?.dataString))
                assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id)
            }
        }
    }

    /**
     * J23, J24: Billing lists the location's invoices by month under their year; an invoice opens its details, whose
     * download asks the backend for the invoice's signed address and hands Android a view of it. With none, Billing says so.
     */
    private fun accountInvoices(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        clickAccountRow(scenario, "Billing")
        // Each invoice with its billing period, in the order the backend gives them.
        val list = screenOnceShowing(scenario, listOf("2026", "€7,485.00", "December", "€2,495.00", "November", "€2,595.00", "October", "1 Oct to 31 Oct 2026"))
        assertTrue(list, list.indexOf("'October'") < list.indexOf("'December'"))
        scenario.onActivity { assertEquals(R.id.invoicesListFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "November")) }
        // The download button says what it does.
        screenOnceShowing(scenario, listOf("November", "Total amount", "€2,595.00", "Billing period", "1 Oct – 31 Oct 2026", "Invoice number", "inv-loc-4-2026-10", "Download pdf"))
        scenario.onActivity { assertEquals(R.id.invoicesDetailFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(clickTag(it, "billing_details_download_invoice_button")) }
        // The download asks the backend for the invoice's signed address first.
        val chooser = startedIntent { true }
        assertTrue(windowTexts().toString(), chooser != null)
        scenario.onActivity {
            assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
            val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf", backend.url() + "files/invoices/invoice-loc-4-2026-10.pdf"), listOf(view.action, view.type, view.dataString))
        }
        assertTrue(backend.store.files().containsKey("invoices/invoice-loc-4-2026-10.pdf"))
        scenario.onActivity { assertTrue(clickTag(it, "billing_details_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.invoicesListFragment, homeNav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("December"))
        scenario.onActivity { assertTrue(clickTag(it, "billing_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
        // With no invoices at the backend, Billing says there are none.
        val invoices = backend.store.collection("invoices").toList()
        backend.store.collection("invoices").clear()
        clickAccountRow(scenario, "Billing")
        screenOnceShowing(scenario, listOf("Billing overview no results body"))
        backend.store.collection("invoices").addAll(invoices)
        scenario.onActivity { assertTrue(clickTag(it, "billing_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /** J21: Notifications lists the notification categories; switching Tips and news off sets the market's push preference at the backend. */
    private fun accountNotificationCategories(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        clickAccountRow(scenario, "Notifications")
        screenOnceShowing(scenario, listOf("Service alerts", "Tip news", "Offers", "Feedback"))
        scenario.onActivity { assertEquals(R.id.notificationCategoryFragment, homeNav(it).currentDestination?.id) }
        val tips = { backend.store.find("pushPreferences", "marketId", "IE")?.get("preferenceTipsAndNews") }
        assertEquals(true, tips())
        scenario.onActivity { assertTrue(clickSwitchIn(it, "notification_category_preferenceTipsAndNews")) }
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (tips() != false && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(200))
        assertEquals(false, tips())
        scenario.onActivity { assertTrue(clickTag(it, "notifications_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /**
     * J25: Refer a friend explains the referral; Share referral link hands Android a chooser sending the business's
     * referral link from the backend; its terms link hands Android a view of the market's refer-a-friend page. With no
     * referral link at the backend, Share referral link opens the result screen that says so.
     */
    private fun accountReferFriend(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        clickAccountRow(scenario, "Refer a friend")
        screenOnceShowing(scenario, listOf("Refer a friend overview", "Heading", "Share referral link"))
        scenario.onActivity { assertEquals(R.id.referFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Share referral link")) }
        var chooser: Intent? = null
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (chooser == null && System.currentTimeMillis() < deadline) {
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { chooser = Shadows.shadowOf(it).nextStartedActivity }
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "http://127.0.0.1:8480/refer/C100003"),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        scenario.onActivity { a ->
            val prompt = screenNodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Read our Terms and conditions" } == true }
            nodes(prompt).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        }
        val terms = startedIntent { it.action == Intent.ACTION_VIEW }
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/ReferAFriend"), listOf(terms?.action, terms?.dataString))
        val customer = backend.store.find("customers", "customerId", "cust-3")
        val referralUrl = customer.remove("referralUrl")
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Share referral link")) }
        screenOnceShowing(scenario, listOf("No referral url heading"))
        scenario.onActivity { assertEquals(R.id.referResultFragment, homeNav(it).currentDestination?.id) }
        customer["referralUrl"] = referralUrl
        scenario.onActivity { homeNav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Share referral link"))
        scenario.onActivity { assertTrue(clickTag(it, "appbar_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /** Clicks the switch inside the Compose element tagged [tag]; false if there is none. */
    private fun clickSwitchIn(activity: MainActivity, tag: String): Boolean {
        val node = screenNodes(activity)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.flatMap { nodes(it) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch && it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /**
     * J09: the menu's switch icon opens the customers picker sheet with the user's businesses; picking one shows the menu for it.
     * The app config follows the business picked: the user is a Manager there, whose role may not view business funding, so
     * Tools no longer offers it (J14). The account menu is opened again after.
     */
    private fun accountSwitchBusiness(scenario: ActivityScenario<MainActivity>) {
        screenOnceShowing(scenario, listOf("Cafe Liffey Ltd"))
        scenario.onActivity { assertTrue(clickTag(it, "appbar_customer_switcher_icon_button")) }
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (!clickInWindows("Northside Barbers") && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(300))
        screenOnceShowing(scenario, listOf("Northside Barbers", "C100002"))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
        locationsReloaded("Northside Barbers")
        // N12: with the sandbox business selected the main screen shows the sandbox banner.
        var banner = ""
        waitFor { banner = sandboxBanner(scenario); banner.isNotEmpty() }.let { assertTrue(banner, it) }
        assertEquals("Sandbox account: payments taken here are not real", banner)
        // Tools, by its app link (its tab may still be the selected one, which a tap would only reselect).
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/tools")) }
        var tools = ""
        waitFor { tools = SignInBrowser.screenOnceShowing(scenario, listOf()); tools.contains("'Payment devices'") && !tools.contains("'Business funding'") }.let { assertTrue(tools, it) }
        openAccountMenu(scenario)
    }

    /** N12: the text of the main screen's sandbox banner while it shows; empty while it is hidden. */
    private fun sandboxBanner(scenario: ActivityScenario<MainActivity>): String {
        var text = ""
        scenario.onActivity {
            val banner = it.findViewById<android.view.ViewGroup>(R.id.sand_box_warning_container)!!
            text = if (banner.visibility != View.VISIBLE) "" else views(banner).filterIsInstance<android.widget.TextView>().joinToString { v -> v.text }
        }
        return text
    }

    /**
     * Waits for a business switch to have reloaded the locations, [tradingName] among them: the account menu shows the
     * business before that, and Home reads the locations as it resumes (a later switch's reload would be overtaken).
     */
    private fun locationsReloaded(tradingName: String) {
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        val locations = component.locationPaymentConfigRepositoryProvider.get().dispatcher.locations
        val names = { synchronized(locations) { locations.map { it.tradingName } } }
        assertTrue(names().toString(), waitFor { tradingName in names() })
    }

    /**
     * J11, J141: Home offers its location sheet to a business with several locations (the signed-in business has one):
     * the account menu's switch icon picks Harbour Coffee Ltd, whose Home heads its list with All locations; a tap there
     * opens the location sheet, headed by its All locations entry, whose Done with no choice keeps Home on All locations;
     * opened again, its search keeps the location searched for, which, picked and applied with Done, Home
     * then shows with its takings from the backend (that location's: a declined sale and a pre-auth, 2 transactions of
     * £0.00, where the business's are 4); the sheet, opened again, has that location chosen, and closes without a choice.
     * The account menu is opened again for the log-out.
     */
    private fun homeLocationSheet(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(clickTag(it, "appbar_customer_switcher_icon_button")) }
        var picked = false
        assertTrue(waitFor { picked = picked || clickInWindows("Harbour Coffee Ltd"); picked })
        screenOnceShowing(scenario, listOf("Harbour Coffee Ltd", "C100001"))
        locationsReloaded("Harbour Coffee Clifton")
        // N12: a business that is not a sandbox one selected, the sandbox banner goes.
        waitFor { sandboxBanner(scenario).isEmpty() }.let { assertTrue(sandboxBanner(scenario), it) }
        scenario.onActivity { it.findViewById<View>(R.id.navigation_homepage)!!.performClick() }
        val header = "tag=homepage_location_selector"
        // Home keeps its list where an earlier step left it: it is scrolled back to its top, where the header is.
        var home = ""
        waitFor { scenario.onActivity { scrollToTop(it) }; home = SignInBrowser.screenOnceShowing(scenario, listOf()); home.contains(header) && home.contains("'4 transactions'") }.let { assertTrue(home, it) }
        screenOnceShowing(scenario, listOf("All locations heading"))
        val done = { windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "location_selector_done" && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // On All locations, the sheet heads its list with its All locations entry, so Done with no choice keeps Home there.
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        val homeLocation = { uk.co.lorrolio.telriro.ApplicationComponent.provideHomepageInteractor(component).selectedLocation.locationId }
        scenario.onActivity { assertTrue(clickTag(it, "homepage_location_selector")) }
        windowsShowing("Home switch location dialogue", "All locations (2)", "Quayside")
        done().config[SemanticsActions.OnClick].action?.invoke()
        waitFor { "Home switch location dialogue" !in windowTexts() && homeLocation() == "allLocations" }.let { assertTrue("${homeLocation()} ${windowTexts()}", it) }
        screenOnceShowing(scenario, listOf("All locations heading", "4 transactions"))
        scenario.onActivity { assertTrue(clickTag(it, "homepage_location_selector")) }
        windowsShowing("Home switch location dialogue", "Harbour Coffee Clifton")
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Clifton"))
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Harbour Coffee Clifton" in it && "Quayside" !in it && "Harbour Coffee" !in it } })
        assertTrue(clickInWindows("Harbour Coffee Clifton"))
        SignInBrowser.settle(Duration.ofMillis(200))
        done().config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(waitFor { SignInBrowser.screenOnceShowing(scenario, listOf()).let { it.contains("'Harbour Coffee Clifton'") && it.contains("'2 transactions'") && it.contains("'£0.00'") } })
        assertTrue(windowTexts().toString(), "Home switch location dialogue" !in windowTexts())
        // Opened again, the sheet has the location Home shows chosen (and only that one); closed without a choice.
        scenario.onActivity { assertTrue(clickTag(it, "homepage_location_selector")) }
        windowsShowing("Home switch location dialogue")
        val chosen = { location: String -> windowNodes().any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "location_selector_item" &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == location } == true &&
            nodes(n).any { it.config.getOrNull(SemanticsProperties.Selected) == true } } }
        waitFor { chosen("Harbour Coffee Clifton") && !chosen("Quayside") }.let { assertTrue(windowTexts().toString(), it) }
        windowNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close sheet") == true }
            .config[SemanticsActions.OnClick].action?.invoke()
        waitFor { "Home switch location dialogue" !in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
        val homeAgain = SignInBrowser.screenOnceShowing(scenario, listOf())
        assertTrue(homeAgain, homeAgain.contains("'Harbour Coffee Clifton'") && homeAgain.contains("'2 transactions'"))
        openAccountMenu(scenario)
    }

    /**
     * J21 (its per-location choice): for the business with several locations (Harbour Coffee Ltd), Payment links
     * notifications switched on offer the locations that take payment links in the location picker, all ticked (the
     * category has none yet); Quayside unticked, Done sets the preference on at the backend for Clifton only. The
     * category's row, now on, opens the picker again; Quayside ticked too, Done saves both and the switch stays on, as
     * it does when a save fails (the error shown).
     * Transfer switched off and on again, and Payment links switched off, keep their locations at the backend.
     * Back on the account menu after.
     */
    private fun notificationLocations(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        clickAccountRow(scenario, "Notifications")
        screenOnceShowing(scenario, listOf("Payment links", "Transfer"))
        scenario.onActivity { assertTrue(clickSwitchIn(it, "notification_category_PaymentLinks")) }
        windowsShowing("Quayside", "Harbour Coffee Clifton", "Done")
        assertTrue(windowTexts().toString(), clickInWindows("Quayside"))
        SignInBrowser.settle(Duration.ofMillis(200))
        val done = { windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "location_selector_done" && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        done().config[SemanticsActions.OnClick].action?.invoke()
        val paymentLinks = { backend.store.collection("contactPreferences").first { it["customerId"] == "cust-1" && it["type"] == "PaymentLinks" } }
        waitFor { paymentLinks()["value"] == true }.let { assertTrue(paymentLinks().toString(), it) }
        assertEquals(listOf("loc-2"), paymentLinks()["enabledLocationIds"])
        val switchOn = { var on = false; scenario.onActivity { on = screenNodes(it).filter { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification_category_PaymentLinks" }.flatMap { n -> nodes(n) }
            .any { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On } }; on }
        waitFor { switchOn() && "Done" !in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
        scenario.onActivity { assertTrue(clickTag(it, "notification_category_PaymentLinks")) }
        windowsShowing("Quayside", "Harbour Coffee Clifton", "Done")
        assertTrue(windowTexts().toString(), clickInWindows("Quayside"))
        SignInBrowser.settle(Duration.ofMillis(200))
        done().config[SemanticsActions.OnClick].action?.invoke()
        waitFor { (paymentLinks()["enabledLocationIds"] as List<*>).size == 2 }.let { assertTrue(paymentLinks().toString(), it) }
        assertEquals(setOf("loc-1", "loc-2"), (paymentLinks()["enabledLocationIds"] as List<*>).toSet())
        // The category was on and stays on once its new locations are saved.
        waitFor { switchOn() && "Done" !in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
        // Saved again while the backend's answer can't be read (a preference without its value): the error shows, the switch stays on.
        val unreadable = linkedMapOf<String, Any?>("customerId" to "cust-1", "type" to "Unreadable", "channel" to "PushNotification", "value" to null)
        backend.store.collection("contactPreferences").add(unreadable)
        scenario.onActivity { assertTrue(clickTag(it, "notification_category_PaymentLinks")) }
        windowsShowing("Quayside", "Harbour Coffee Clifton", "Done")
        done().config[SemanticsActions.OnClick].action?.invoke()
        waitForWindowTexts(listOf("Something went wrong. Please try again."))
        backend.store.collection("contactPreferences").remove(unreadable)
        assertTrue(windowTexts().toString(), switchOn())
        // The switches send no locations: Transfer switched off and on again, and Payment links switched off, keep theirs.
        val preference = { type: String -> backend.store.collection("contactPreferences").first { it["customerId"] == "cust-1" && it["type"] == type } }
        val switchShows = { type: String, on: Boolean -> var shows = false; scenario.onActivity { shows = screenNodes(it).filter { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "notification_category_$type" }
            .flatMap { n -> nodes(n) }.any { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState(on) } }; shows }
        for (type in listOf("Transfer", "Transfer", "PaymentLinks")) {
            val was = preference(type)["value"]
            waitFor { switchShows(type, was == true) }.let { assertTrue(type + windowTexts(), it) }
            scenario.onActivity { assertTrue(clickSwitchIn(it, "notification_category_$type")) }
            waitFor { preference(type)["value"] != was }.let { assertTrue(preference(type).toString(), it) }
            assertEquals(preference(type).toString(), setOf("loc-1", "loc-2"), (preference(type)["enabledLocationIds"] as List<*>).toSet())
        }
        waitFor { switchShows("PaymentLinks", false) }.let { assertTrue(windowTexts().toString(), it) }
        scenario.onActivity { assertTrue(clickTag(it, "notifications_back_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).currentDestination?.id) }
    }

    /**
     * J08, N03: links Android hands the running app (MainActivity is singleTop: onNewIntent). The sampleapp link to
     * the transactions opens the Transactions tab, and its refer-a-friend link the refer screen over the account menu;
     * the account site's link to the tools naming another business (its customerMid, the reference the backend's
     * customers carry) asks to switch account, and Ok selects that business and opens the Tools tab. The account menu,
     * opened again, shows the business switched to.
     */
    private fun linksToRunningApp(scenario: ActivityScenario<MainActivity>) {
        fun deliver(link: String) = scenario.onActivity {
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertTrue(it.packageManager.queryIntentActivities(intent, 0).any { info -> info.activityInfo.name == MainActivity::class.java.name })
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent.setClassName(it, MainActivity::class.java.name))
        }
        var destination: Int? = null
        deliver("sampleapp://app/transactions")
        assertTrue(waitFor { scenario.onActivity { destination = homeNav(it).currentDestination?.id }; destination == R.id.transactionsFragment })
        deliver("sampleapp://app/refer-a-friend")
        assertTrue(waitFor { scenario.onActivity { destination = homeNav(it).currentDestination?.id }; destination == R.id.referFragment })
        screenOnceShowing(scenario, listOf("Share referral link"))
        scenario.onActivity { assertEquals(R.id.accountFragment, homeNav(it).previousBackStackEntry?.destination?.id) }
        deliver("https://account.sampleapp.example/tools?customerMid=C100003")
        var dialog: android.app.Dialog? = null
        assertTrue(waitFor { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); dialog is androidx.appcompat.app.AlertDialog && dialog?.isShowing == true })
        val texts = views(dialog!!.window!!.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), texts.containsAll(listOf("Switch account", "This link is for Cafe Liffey Ltd. Switch account to open it?")))
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { scenario.onActivity { destination = homeNav(it).currentDestination?.id }; destination == R.id.toolsFragment })
        screenOnceShowing(scenario, listOf("Manage", "Payment devices"))
        openAccountMenu(scenario)
        screenOnceShowing(scenario, listOf("Cafe Liffey Ltd", "C100003"))
    }

    /**
     * J04, the flow's last step: Log out, from Harbour Coffee Ltd, signs the user out (Braze forgets the device's push token, the
     * stored tokens are cleared, the location Home showed, the user's role in each business and the spending card's cache are
     * forgotten) and leads back to the welcome screen.
     */
    private fun accountLogOut(scenario: ActivityScenario<MainActivity>) {
        // Logged out from the business with several locations (Harbour Coffee Ltd), its locations loaded.
        scenario.onActivity { assertTrue(clickTag(it, "appbar_customer_switcher_icon_button")) }
        assertTrue(waitFor { clickInWindows("Harbour Coffee Ltd") })
        screenOnceShowing(scenario, listOf("Harbour Coffee Ltd", "C100001"))
        locationsReloaded("Harbour Coffee Clifton")
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        // J141: the location Home shows (as its header's sheet sets it) belongs to the signed-in user.
        val homeLocation = { uk.co.lorrolio.telriro.ApplicationComponent.provideHomepageInteractor(component).selectedLocation }
        // (an id no location has: a fetch of Home's content still running as the step starts writes a location it finds)
        val chosen = "location-chosen-before-log-out"
        homeLocation().locationId = chosen
        // the user's role in each business (the permissions read it); the next user's is asked for again (a role query
        // still running as the user logs out may store a new one)
        val roles = (component.roleRepositoryProvider.get() as uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl).roleCache
        val rolesBefore = roles.values.toList()
        assertTrue(roles.toString(), rolesBefore.isNotEmpty())
        // the spending card's cached user and account details (shown by its settings) go too
        val spending = component.spendingCacheProvider.get() as uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
        assertTrue("spending account cached", spending.accountState.value != null && spending.account != null)
        // J27: the explainer marked as shown stays so after log-out (its mark is kept apart from the user's settings)
        scenario.onActivity { ViewModelProvider(it)[ExplainerViewModel::class.java].markAsShown(Persister.Key.PAY_BY_QR_MODAL) }
        clickAccountRow(scenario, "Log out")
        screenOnceShowing(scenario, listOf("Sign in"))
        assertTrue(component.application().getSharedPreferences("explainerPersister", 0).getBoolean(Persister.Key.PAY_BY_QR_MODAL.name, false))
        val braze = ApplicationProvider.getApplicationContext<DojoApplication>().brazeTracking.brazeWrapper
        assertEquals(null, braze.braze.registeredPushToken)
        waitFor { homeLocation().locationId != chosen }.let { assertTrue(chosen, it) }
        waitFor { roles.values.none { role -> rolesBefore.any { it === role } } }.let { assertTrue(roles.toString(), it) }
        assertTrue(waitFor { !component.tokenStoreProvider.get().hasValidCredentials() })
        assertTrue("spending cache kept", waitFor { spending.accountState.value == null && spending.account == null })
        loggedOutCachesEmpty()
    }

    /**
     * J03, after the flow: signed in again from the welcome screen (Home showing the business's own location: J04), the
     * backend takes the access token as expired and the sign-in service refuses the refresh token. The Transactions
     * tab's call is refused (401), the refresh fails and the app logs the user out: MainActivity starts again (as Android
     * restarts its task) on the welcome screen, the stored tokens and the user's caches cleared.
     */
    private fun autoLogOutOnRefusedRefresh(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Sign in")) }
        SignInBrowser.completeSignIn()
        screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
        // J04, J10: Home shows the location of the business signed in to (Riverside Bakery, the one the user joined last: the
        // app's pick when none is chosen), not the locations of the business the first session logged out from.
        screenOnceShowing(scenario, listOf("Riverside Bakery")).let { assertTrue(it, !it.contains("'All locations heading'")) }
        val refused = backend.refusedCalls()
        backend.refuseRefreshTokens()
        backend.expireAccessTokens()
        scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
        val restart = startedIntent { it.getBooleanExtra("intent_user_logged_out", false) }
        assertTrue(restart != null && backend.refusedCalls() > refused)
        // Started a moment after Home, as relaunched() is: top-level navigation is throttled to one in 500 ms of the app's
        // clock, and a start-up ending sooner (its threads quick between two looks) would have its welcome screen dropped.
        SignInBrowser.settle(Duration.ofMillis(500))
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, restart).create().start().resume().visible()
        var shown = ""
        waitFor { shown = activityShowing(again.get()); shown.contains("'Sign in'") }.let { assertTrue(shown, it) }
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        assertTrue(waitFor { !component.tokenStoreProvider.get().hasValidCredentials() })
        loggedOutCachesEmpty()
        again.pause().stop().destroy()
    }

    /**
     * N11: log-out has emptied the user's caches: the customers kept for the account picker, the card machine
     * return's chosen location (its order and return caches) and the business funding session; N07: the analytics
     * user is reset.
     */
    private fun loggedOutCachesEmpty() {
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        assertEquals(null, component.customersRepositoryProvider.get().customers)
        assertEquals("", component.returnLocation.queryState.value)
        // the business funding session, and the analytics user (RudderStack's traits no longer name them)
        val funding = component.businessFundingCacheProvider.get() as uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
        assertEquals(null, funding.info)
        assertEquals(null, funding.verification)
        val messages = com.rudderstack.android.sdk.core.RudderClient.b.messages
        assertTrue(synchronized(messages) { messages.any { it.type == "identify" } })
        val traits = { com.rudderstack.android.sdk.core.RudderElementCache.a.persistedTraits.toString() }
        waitFor { !traits().contains("userId") }.let { assertTrue(traits(), it) }
    }

    /** Scrolls the first lazy list on screen to its first item; false if there is none (or it has no items yet: it can't scroll then). */
    private fun scrollToTop(activity: MainActivity): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.children.isNotEmpty() } ?: return false
        node.config[SemanticsActions.ScrollToIndex].action?.invoke(0)
        return true
    }

    /**
     * J14, J15: the Tools tab's Payment devices opens the payment device types (card machines, tap to pay); card
     * machines lists the business's card machines (the seed's "Bar"). Back on Tools after.
     */
    private fun toolsSteps(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Payment devices")) }
        screenOnceShowing(scenario, listOf("Card machines", "Tap to pay devices"))
        scenario.onActivity { assertEquals(R.id.paymentDevicesFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card machines")) }
        screenOnceShowing(scenario, listOf("Bar"))
        scenario.onActivity { assertEquals(R.id.priveDexListFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { nav(it).popBackStack(R.id.toolsFragment, false) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.toolsFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Manage", "Payment devices", "Card"))
    }

    /** Scrolls the first scrollable Compose element on screen by [pixels]; false if there is none. */
    private fun scrollBy(activity: MainActivity, pixels: Float): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return false
        node.config[SemanticsActions.ScrollBy].action?.invoke(0f, pixels)
        return true
    }

    /**
     * J120: a search of the team members that the backend fails (a member it holds for the business has no role, so
     * its answer is an error) shows the app's generic error text on the list, not the failure's own message.
     */
    private fun teamSearchFails(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val roleless = mutableMapOf<String, Any>("customerId" to "cust-3", "contactId" to "contact-3", "locationIds" to listOf("loc-4"))
        backend.store.collection("teamMembers").add(roleless)
        var generic = ""
        scenario.onActivity { generic = it.getString(R.string.global_error_generic) }
        scenario.onActivity { teamsNav(it).navigate(android.net.Uri.parse("dojo://applink/teams")) }
        val screen = screenOnceShowing(scenario, listOf(generic))
        assertTrue(screen, !screen.contains("No data found"))
        backend.store.collection("teamMembers").remove(roleless)
        scenario.onActivity { teamsNav(it).popBackStack() }
    }

    /** J126, J127, J128: the team steps after the invite (J122), from the team members list. */
    private fun teamSteps(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        editMemberLocations(scenario, backend)
        removeMember(scenario, backend)
        cancelAndResendInvite(scenario, backend)
        rolesLearnMore(scenario)
        editRolePermissions(scenario, backend)
        filterByRole(scenario)
        filterByStatus(scenario)
    }

    /**
     * J125's round trip: the role-updated screen's Done opens Tom Reed's details, which show his new role; back from
     * them, the team list shows it too (the business's only manager), not his old one.
     */
    private fun roleShownOnReturn(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
        waitFor { var d: Int? = null; scenario.onActivity { d = teamsNav(it).currentDestination?.id }; d == R.id.activeTeamMemberFragment }
            .let { assertTrue(windowTexts().toString(), it) }
        screenOnceShowing(scenario, listOf("Tom Reed", "Manager"))
        scenario.onActivity { teamsNav(it).popBackStack() }
        val list = screenOnceShowing(scenario, listOf("Tom Reed", "Add member", "Manager"))
        assertTrue(list, !list.contains("'Staff'"))
    }

    /**
     * J124: the owner, at Docks, whose role and locations no one edits: her Locations row opens the member's locations
     * (its view model created), Docks listed; back leads to the team list.
     */
    private fun ownerLocations(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        backend.store.collection("teamMembers").first { it["customerId"] == "cust-3" && it["contactId"] == "contact-4" }["locationIds"] = listOf("loc-4")
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Aoife Byrne")) }
        screenOnceShowing(scenario, listOf("Locations", "1 location"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Locations")) }
        screenOnceShowing(scenario, listOf("Locations", "Docks"))
        scenario.onActivity { assertEquals(R.id.teamsViewLocationFragment, teamsNav(it).currentDestination?.id) }
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Tom Reed", "Add member"))
    }

    private fun teamsNav(activity: MainActivity) = activity.findViewById<View>(R.id.home_host_container)!!.findNavController()

    /**
     * J90: the return's details offer to cancel it; confirming has the backend cancel the return's group and opens the
     * cancellation's success screen.
     */
    private fun cancelReturn(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
        screenOnceShowing(scenario, listOf("Parcelline"))
        scenario.onActivity { assertTrue(scrollDown(it, "Parcelline")) }
        screenOnceShowing(scenario, listOf("Return details cancel return cancel"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return details cancel return cancel")) }
        // The dialog is the list's last row, below the button at the small test screen's edge: the list is scrolled to it.
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(scrollDown(it, "Return details cancel return cancel")) }
        val dialogDeadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while ("Return details cancel return alert confirm" !in windowTexts() && System.currentTimeMillis() < dialogDeadline) SignInBrowser.settle(Duration.ofMillis(100))
        assertTrue(windowTexts().toString(), clickInWindows("Return details cancel return alert confirm"))
        screenOnceShowing(scenario, listOf("Return cancel success", "Return cancel success view returns"))
        assertEquals("Cancelled", backend.store.find("returns", "id", "ret-0300-1")["returnStatus"])
    }

    /**
     * J89: the cancellation's "view returns" leads back to the orders and returns, whose orders tab lists the
     * business's orders; a dispatched order opens its details, whose track package hands Android its tracking page.
     */
    private fun orderDetails(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val tracking = "http://127.0.0.1:8480/track/PL555000111GB"
        backend.store.collection("orders").add(mutableMapOf(
            "__typename" to "IxtaVel", "orderId" to "ord-0890", "customerId" to "cust-3", "locationId" to "loc-4",
            "orderReason" to "IncreaseInTrading", "tradingName" to "Cafe Liffey", "nickname" to "Docks",
            "scheduledDeliveryDate" to java.time.LocalDate.now().plusDays(1).toString(), "activationCode" to null,
            "trackingId" to "PL555000111GB", "trackingUrl" to tracking,
            "priveDex" to listOf(mapOf("__typename" to "OrderedDorvoNex", "modelId" to "model-go-2", "modelName" to "Go 2", "tid" to "term-loc-4-9", "serialNumber" to "SN00049009")),
            "tradingAddress" to mapOf("__typename" to "AddressContact", "id" to "ta-loc-4", "formattedAddress" to "8 Ormond Quay, Dublin D07 X2Y3"),
            "deliveryAddress" to mapOf("__typename" to "AddressContact", "id" to "ta-loc-4", "formattedAddress" to "8 Ormond Quay, Dublin D07 X2Y3", "postcode" to "D07 X2Y3"),
            "contact" to mapOf("__typename" to "Contact", "firstName" to "Aoife", "lastName" to "Byrne"),
            "orderState" to mapOf("__typename" to "OrderState", "currentStatus" to "Dispatched", "orderPlacedDate" to "2026-12-10T10:00:00Z",
                "dispatchedDate" to "2026-12-14T16:20:00Z", "redeliveryDate" to null, "deliveredDate" to null, "deliveryIssueDate" to null, "cancelledDate" to null),
            "updatedDate" to "2026-12-14T16:20:00Z"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return cancel success view returns")) }
        screenOnceShowing(scenario, listOf("Tab item"))
        scenario.onActivity { assertTrue(clickNth(it, "Tab item", 0)) }
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Docks", "Order placed"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Order details delivery information heading"))
        screenOnceShowing(scenario, listOf("PL555000111GB", "Order details track package action"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Order details track package action")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertEquals(tracking, Shadows.shadowOf(it).nextStartedActivity?.data?.toString()) }
    }

    /**
     * J80: with the orders flag on, the card machines list's menu (its top bar's action) offers to activate a card
     * machine, which opens the camera activation; back leads to the list again.
     */
    private fun cardMachinesMenuActivates(scenario: ActivityScenario<MainActivity>) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        // The top bar's icons share the back button's tag: the menu is the second.
        waitFor { var clicked = false; scenario.onActivity { clicked = clickTagged(it, "appbar_back_button", 1) }; clicked }.let { assertTrue(windowTexts().toString(), it) }
        val activate = "Overview activate menu item"
        windowsShowing(activate, "Overview help menu item")
        val item = windowNodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == activate } == true } }
        scenario.onActivity { item.config[SemanticsActions.OnClick].action?.invoke() }
        var shown: Int? = null
        waitFor { scenario.onActivity { shown = nav(it).currentDestination?.id }; shown == R.id.cameraActivationFragment }.let { assertTrue(windowTexts().toString(), it) }
        scenario.onActivity { nav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Bar"))
        LDClient.LOCAL_FLAGS.remove(FeatureFlag.CARD_MACHINE_ORDERS.key)
    }

    /**
     * J83: a card machine's details, opened from the card machines list, offer its name for editing; a new name,
     * saved with Done, reaches the backend and shows on the details.
     */
    private fun renameCardMachine(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
        screenOnceShowing(scenario, listOf("Bar"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Bar")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Bar"))
        val machine = backend.store.find("priveDex", "name", "Bar")
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Bar")) }
        screenOnceShowing(scenario, listOf("Edit name", "Done"))
        scenario.onActivity { assertEquals(R.id.dorvoNexEditFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(typeInto(it, "Back bar")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (machine["name"] != "Back bar" && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(200))
        assertEquals("Back bar", machine["name"])
        screenOnceShowing(scenario, listOf("Details machine name", "Back bar"))
        scenario.onActivity { assertEquals(R.id.dorvoNexDetailsFragment, nav(it).currentDestination?.id) }
    }

    /**
     * J84: with its flag on, the card machine, opened again from the list, has its supervisor code row open the update:
     * its information, the new code twice, and, once the backend has taken it (its status polled), the completion; the
 * details then show the new code and that the user changed it.
     */
    private fun updateSupervisorCode(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        LDClient.LOCAL_FLAGS["feature_edit_supervisor_code_card_machine"] = LDValue.of("true")
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Back bar"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Back bar")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Back bar", "0000"))
        scenario.onActivity { assertTrue(clickAround(it, "0000")) }
        screenOnceShowing(scenario, listOf("Update supervisor code info continue action"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Update supervisor code info continue action")) }
        screenOnceShowing(scenario, listOf("Update supervisor code new code text field", "Update supervisor code update action"))
        scenario.onActivity { assertTrue(typeIntoNth(it, 0, "4826")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(typeIntoNth(it, 1, "4826")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Update supervisor code update action")) }
        screenOnceShowing(scenario, listOf("Update supervisor code success", "Update supervisor code success Back bar"))
        assertEquals("4826", backend.store.find("priveDex", "name", "Back bar")["supervisorCode"])
        // Done leaves the update for the machine's details, which load again with the new code.
        scenario.onActivity { assertTrue(clickInWindows("Done")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Back bar", "4826"))
        // The code's row says who changed it: the signed-in user, by the email the backend logged the change under.
        waitFor { windowTexts().any { it.startsWith("Audit log updated by user ") && it.endsWith(" sam@harbourcoffee.example") } }
            .let { assertTrue(windowTexts().toString(), it) }
        scenario.onActivity { assertEquals(R.id.dorvoNexDetailsFragment, nav(it).currentDestination?.id) }
    }

    /**
     * J85, J77: with its flag on, a card machine's details (Till, added here) offer to return or replace it; the reasons show the machine,
     * and "I no longer need it" starts its return: the return detail (collection by the location's courier), the packing
     * instructions agreed, and the confirmation's confirm books the return at the backend and the placed return shows. With drop-off
     * on (a drop-off courier of the market added here, both gone after J78), drop-off comes chosen first: collection, chosen
     * instead, is what is booked. The business's second location (Wharf, added here and gone at the step's end), chosen and saved
     * as the collection address, is the address the confirmation and the placed return show and the one booked.
     */
    private fun returnCardMachine(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        LDClient.LOCAL_FLAGS[FeatureFlag.SINGLE_CARD_MACHINE_RETURN_OR_REPLACE.key] = LDValue.of(true)
        LDClient.LOCAL_FLAGS[FeatureFlag.CARD_MACHINES_DROP_OFF.key] = LDValue.of(true)
        backend.store.collection("carriers").add(mutableMapOf("marketId" to "IE", "id" to "car-9", "carrierName" to "Eirpoint",
            "description" to "Drop off at a local shop", "logoUrl" to "", "returnCost" to 0, "supportedCollectionModes" to listOf("DropOff")))
        addCardMachine(backend, "dn-9", "Till")
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
        screenOnceShowing(scenario, listOf("Till"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Till")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Return or replace"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return or replace")) }
        screenOnceShowing(scenario, listOf("Return or replace reason page", "I no longer need it"))
        scenario.onActivity { assertEquals(R.id.dorvoNexReturnOrReplaceReasonFragment, nav(it).currentDestination?.id) }
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        assertTrue(waitFor { synchronized(tracked) { tracked.any { it.properties["action"] == "clickedReturnOrReplaceDorvoNex" } } })
        // The return detail reads the business's locations as it opens.
        val wharf = "2 North Wall Quay, Dublin D01 K8N7"
        backend.store.collection("locations").add(HashMap(backend.store.find("locations", "locationId", "loc-4")).apply { putAll(mapOf("locationId" to "loc-9",
            "nickname" to "Wharf", "tradingAddress" to mapOf("__typename" to "AddressContact", "id" to "ta-loc-9", "formattedAddress" to wharf))) })
        scenario.onActivity { assertTrue(clickAround(it, "I no longer need it")) }
        screenOnceShowing(scenario, listOf("Return toolbar", "Global button next"))
        chooseCollection(scenario)
        scenario.onActivity { assertTrue(clickAround(it, "Card machine collection details collection address")) }
        // The address step suggests the business's locations, Docks first: Wharf shows once the list is scrolled down.
        screenOnceShowing(scenario, listOf("Return collection address", "Docks"))
        scenario.onActivity { assertTrue(scrollDown(it, "Docks")) }
        screenOnceShowing(scenario, listOf("Wharf"))
        scenario.onActivity { assertTrue(clickAround(it, "Wharf")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(clickInWindows("Collection save")) }
        // Back on the return detail, the address row shows the location chosen (its name over its address: the address step's
        // own list shows the address alone, and the detail drawn before the step stays in the window until it is drawn again).
        waitFor { "Wharf\n$wharf" in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
        placeCollection(scenario, "Return confirm return cta", wharf)
        screenOnceShowing(scenario, listOf("Return return placed return confirmed", wharf))
        val placed = backend.store.collection("returns").last()
        assertEquals(listOf("dn-9", "loc-4"), listOf((placed["priveDex"] as List<*>).map { (it as Map<*, *>)["id"] }.single(), placed["locationId"]))
        assertEquals(listOf("Collection", "car-3"), listOf(placed["returnMode"], (placed["carrier"] as Map<*, *>)["carrierId"]))
        assertEquals(wharf, (placed["address"] as Map<*, *>)["formattedAddress"])
        backend.store.collection("locations").removeIf { it["locationId"] == "loc-9" }
    }

    /** The return detail offers drop-off (chosen) and collection: collection is chosen, and its address row shows. */
    private fun chooseCollection(scenario: ActivityScenario<MainActivity>) {
        windowsShowing("Return drop off details method", "Collection details collection method")
        scenario.onActivity { assertTrue(clickAround(it, "Collection details collection method")) }
        windowsShowing("Card machine collection details collection address")
    }

    /** Adds a card machine [name] ([id]) to the business's location, with no collection booked. */
    private fun addCardMachine(backend: BackendStandIn, id: String, name: String) {
        val machine = HashMap(backend.store.find("priveDex", "id", "dn-6"))
        machine.putAll(mapOf("id" to id, "terminalId" to "term-loc-4-$id", "serialNumber" to "SN-$id", "name" to name, "collectionStatus" to "None",
            "supervisorCode" to "0000", "supervisorCodeIsDefault" to true, "supervisorCodeAuditTrail" to listOf<Any>()))
        backend.store.collection("priveDex").add(machine)
    }

    /**
     * The return detail's collection and next, both packing agreements ticked and next, then the confirmation's [confirm] (its button:
     * the title above shows the same text), once the confirmation also shows [ready] (the details it loads after it opens: its
     * button sends the state it holds, so a click before they are there sends nothing).
     */
    private fun placeCollection(scenario: ActivityScenario<MainActivity>, confirm: String, vararg ready: String) {
        // Collection is the method chosen (unless it already is), once the methods have loaded.
        windowsShowing("Collection details collection method")
        val chosen = { windowNodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On } }
        if (!chosen()) scenario.onActivity { assertTrue(clickAround(it, "Collection details collection method")) }
        assertTrue(windowTexts().toString(), waitFor { chosen() })
        val agreements = listOf("Collection package instructions agreement input label 1", "Collection package instructions agreement input label 2")
        var tries = 0
        while (agreements[0] !in windowTexts() && tries++ < 20) {
            scenario.onActivity { clickInWindows("Global button next") }
            SignInBrowser.settle(Duration.ofMillis(500))
        }
        screenOnceShowing(scenario, listOf(agreements[0]))
        for (agreement in agreements) {
            scenario.onActivity { scrollDown(it, agreement) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertTrue(clickAround(it, agreement)) }
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        scenario.onActivity { assertTrue(clickInWindows("Global button next")) }
        screenOnceShowing(scenario, listOf(confirm, *ready))
        scenario.onActivity { scrollDown(it, confirm) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(clickRowWith(it, confirm, androidx.compose.ui.semantics.Role.Button)) }
    }

    /**
     * J85, J78: with the replacement's flag on, another machine of the location (Side till, added here) is replaced: "It's
     * faulty or damaged" starts the replacement, a cracked screen chosen, the return detail's collection, the packing agreed, and
     * the confirmation's confirm books the return and orders the location's replacement product (the portable model,
     * in the location's market) at the backend; the confirmed screen shows. Collection, chosen over drop-off, is what is booked.
     */
    private fun replaceCardMachine(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        LDClient.LOCAL_FLAGS[FeatureFlag.CARD_MACHINE_REPLACEMENT.key] = LDValue.of(true)
        addCardMachine(backend, "dn-10", "Side till")
        backend.store.collection("products").add(mutableMapOf(
            "marketId" to "IE", "modelId" to "locations.priveDex.model:paxA920Portable", "modelDescription" to "Portable",
            "serviceFeePrice" to 995, "serviceFeeCurrencyCode" to "EUR", "serviceFeePaymentFrequency" to "Monthly",
            "upfrontFeePrice" to 7900, "upfrontFeeCurrencyCode" to "EUR", "extras" to listOf<Any>(), "paymentOptions" to listOf("ServiceFee")))
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
        screenOnceShowing(scenario, listOf("Side till"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Side till")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Return or replace"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return or replace")) }
        screenOnceShowing(scenario, listOf("Return or replace reason page", "It's faulty or damaged"))
        scenario.onActivity { assertTrue(clickAround(it, "It's faulty or damaged")) }
        screenOnceShowing(scenario, listOf("Replacement damage list cracked screen item"))
        scenario.onActivity { assertTrue(clickAround(it, "Replacement damage list cracked screen item")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(clickInWindows("Global button next")) }
        screenOnceShowing(scenario, listOf("Card machine collection details"))
        chooseCollection(scenario)
        // The replacement's product, contact and address arrive after the confirmation opens; its cost summary shows with them.
        placeCollection(scenario, "Card machine collection confirmation page", "Cost summary")
        screenOnceShowing(scenario, listOf("Card machine collection confirmed action orders and returns"))
        val order = backend.store.collection("orders").last()
        assertEquals(listOf("loc-4", "SwapOut"), listOf(order["locationId"], order["orderReason"]))
        val returned = backend.store.collection("returns").last()
        assertEquals(listOf("dn-10", "Collection"), listOf((returned["priveDex"] as List<*>).map { (it as Map<*, *>)["id"] }.single(), returned["returnMode"]))
        LDClient.LOCAL_FLAGS.remove(FeatureFlag.CARD_MACHINES_DROP_OFF.key)
        backend.store.collection("carriers").removeIf { it["id"] == "car-9" }
    }

    /** Ordering afresh by its app link, as the card machine list's "order more" opens it: its reason, then Cafe Liffey. */
    private fun orderAgain(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { homeNav(it).popBackStack(R.id.navigation_card_machine_order, true); homeNav(it).navigate(android.net.Uri.parse("dojo://applink/terminal-order-reason")) }
        screenOnceShowing(scenario, listOf("Order reason increase in trading"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Order reason increase in trading")) }
        screenOnceShowing(scenario, listOf("Cafe Liffey", "Continue"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Continue")) }
    }

    /**
     * J75: the address step's other rows, the location's delivery address and the business's registered address (the
     * backend's), each take the order there (removed again after); an order the backend refuses (the location no longer
     * ordering) stays on its review, which shows the app's generic error.
     */
    private fun orderToEveryAddress(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val location = backend.store.find("locations", "locationId", "loc-4")
        for ((row, address) in listOf("elected delivery address" to "da-loc-4", "registered address" to "ra-3", "registered address" to null)) {
            orderAgain(scenario)
            screenOnceShowing(scenario, listOf("Go 2", "Add to order"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Add to order")) }
            screenOnceShowing(scenario, listOf("1 x Go 2", "Global button next"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Global button next")) }
            screenOnceShowing(scenario, listOf("Order delivery address suggested addresses"))
            scenario.onActivity { assertTrue(scrollDown(it, "Order delivery address suggested addresses")) }
            screenOnceShowing(scenario, listOf("Card machines order delivery address $row label"))
            scenario.onActivity { assertTrue(clickAround(it, "Card machines order delivery address $row label")) }
            screenOnceShowing(scenario, listOf("Owner Aoife Byrne"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Owner Aoife Byrne")) }
            screenOnceShowing(scenario, listOf("Order confirm place order"))
            val orders = backend.store.collection("orders").size
            location["dorvoNexOrderingPermitted"] = address != null
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Order confirm place order")) }
            if (address == null) {
                genericErrorNoSpinner(scenario)
                scenario.onActivity { assertEquals(R.id.orderDetailsFragment, homeNav(it).currentDestination?.id) }
                assertEquals(orders, backend.store.collection("orders").size)
            } else {
                screenOnceShowing(scenario, listOf("Order confirm order confirmed"))
                // Gone again once checked, so the orders list of the later steps stays as it was.
                val placed = backend.store.collection("orders").let { it.removeAt(it.lastIndex) }
                assertEquals(listOf(address, "loc-4"), listOf((placed["deliveryAddress"] as Map<*, *>)["id"], placed["locationId"]))
            }
        }
        location["dorvoNexOrderingPermitted"] = true
        scenario.onActivity { homeNav(it).popBackStack(R.id.navigation_card_machine_order, true) }
    }

    /**
     * J76: none of the market's card machines offering a way to pay at the backend, ordering goes from the location on to
     * "no payment options" instead of the products; back there leads to the locations.
     */
    private fun noPaymentOptions(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val irish = backend.store.collection("products").filter { it["marketId"] == "IE" }
        val options = irish.map { it["paymentOptions"] }
        irish.forEach { it["paymentOptions"] = emptyList<Any>() }
        orderAgain(scenario)
        screenOnceShowing(scenario, listOf("No payment options", "Back to card machines"))
        scenario.onActivity { assertEquals(R.id.noPaymentOptionsFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenOnceShowing(scenario, listOf("Cafe Liffey", "Continue"))
        scenario.onActivity { assertEquals(R.id.orderLocationSelectionFragment, homeNav(it).currentDestination?.id) }
        irish.zip(options).forEach { (product, paid) -> product["paymentOptions"] = paid }
    }

    /**
     * J76: once the business's only location may no longer order card machines at the backend (read again as its details
     * open), ordering, opened by its app link, tells that it isn't available, and its action hands Android a view of
     * the market's contact-us page.
     */
    private fun orderingNotAvailable(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val location = backend.store.find("locations", "locationId", "loc-4")
        location["dorvoNexOrderingPermitted"] = false
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/locations")) }
        screenOnceShowing(scenario, listOf("Cafe Liffey"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
        screenOnceShowing(scenario, listOf("Trading address", "Card machines"))
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/terminal-order-reason")) }
        val contactUs = "Order locations unavailable locations banner"
        screenOnceShowing(scenario, listOf("Order failed ordering unavailable", contactUs))
        scenario.onActivity { assertEquals(R.id.orderNotAvailableFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(ScreenTools.click(it, contactUs)) }
        var view: Intent? = null
        assertTrue(waitFor { scenario.onActivity { view = view ?: Shadows.shadowOf(it).nextStartedActivity }; view != null })
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/ContactUs"), listOf(view?.action, view?.dataString))
        location["dorvoNexOrderingPermitted"] = true
    }

    /**
     * J76: with the replacement's flag on, the location ordering again and no courier (carrier) left in the business's
     * market at the backend, "swap out" as the order's reason tells that no courier is available, and its action hands Android a view of the
     * market's contact-us page.
     */
    private fun noCourierAvailable(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        LDClient.LOCAL_FLAGS[FeatureFlag.CARD_MACHINE_REPLACEMENT.key] = LDValue.of(true)
        val carriers = backend.store.collection("carriers")
        val irish = carriers.filter { it["marketId"] == "IE" }
        carriers.removeAll(irish)
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        // The location's details read it again, so the app knows it may order once more.
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/locations")) }
        screenOnceShowing(scenario, listOf("Cafe Liffey"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
        screenOnceShowing(scenario, listOf("Trading address", "Card machines"))
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/terminal-order-reason")) }
        screenOnceShowing(scenario, listOf("Order reason swap out"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Order reason swap out")) }
        val contactUs = "Contact us"
        screenOnceShowing(scenario, listOf("No courier available", contactUs))
        scenario.onActivity { assertEquals(R.id.noCourierAvailableFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(ScreenTools.click(it, contactUs)) }
        var view: Intent? = null
        assertTrue(waitFor { scenario.onActivity { view = view ?: Shadows.shadowOf(it).nextStartedActivity }; view != null })
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/ContactUs"), listOf(view?.action, view?.dataString))
        carriers.addAll(irish)
        LDClient.LOCAL_FLAGS.remove(FeatureFlag.CARD_MACHINE_REPLACEMENT.key)
    }

    /**
     * J79: a machine's reasons (Spare till's, added here and gone again after) offer "Something else", which opens the replacement's contact
     * us: the market's support number from the backend, whose link hands Android the dialer with it, and Get support
     * the market's contact-us page.
     */
    private fun replacementContactUs(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        addCardMachine(backend, "dn-11", "Spare till")
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
        screenOnceShowing(scenario, listOf("Spare till"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Spare till")) }
        screenOnceShowing(scenario, listOf("Details machine name", "Return or replace"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return or replace")) }
        screenOnceShowing(scenario, listOf("Return or replace reason page", "Something else"))
        scenario.onActivity { assertTrue(clickAround(it, "Something else")) }
        val number = "+353 1 555 0100"
        screenOnceShowing(scenario, listOf("Replacement contact us speak to us heading", "Replacement contact us speak to us $number"))
        scenario.onActivity { assertEquals(R.id.replacementContactUsFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        // The number is a link inside the body's text: its own clickable node below the text's.
        val body = windowNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith(number) } == true }
        val link = nodes(body).drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        scenario.onActivity { link.config[SemanticsActions.OnClick].action?.invoke() }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity {
            val dial = Shadows.shadowOf(it).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:$number"), listOf(dial?.action, dial?.data?.schemeSpecificPart?.let { n -> "tel:$n" }))
        }
        scenario.onActivity { assertTrue(clickInWindows("Card machines replacement contact us get support")) }
        var view: Intent? = null
        assertTrue(waitFor { scenario.onActivity { view = view ?: Shadows.shadowOf(it).nextStartedActivity }; view != null })
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/ContactUs"), listOf(view?.action, view?.dataString))
        backend.store.collection("priveDex").removeIf { it["id"] == "dn-11" }
    }

    /**
     * J87: Home's Activate card machines tile opens the camera activation, which asks Android for the camera; refused
     * there, the screen shows its permission dialog, whose settings action hands Android the app's settings page and
     * whose close leads back to Home. The camera then allowed (in those settings), the tile opens the camera again: a
     * frame holding a card machine's activation QR code, read, opens the activation screen for the code's token (J86's),
     * which activates that card machine at the backend.
     */
    private fun activateByCamera(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        DeviceCamera.install()
        openHomeProduct(scenario, "homepage_list_item_activate_card_machines_card", R.id.cameraActivationFragment, listOf("Camera activation"))
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        assertTrue(waitFor { scenario.onActivity { request = request ?: Shadows.shadowOf(it).lastRequestedPermission }; request != null })
        assertEquals(listOf(android.Manifest.permission.CAMERA), request!!.requestedPermissions.toList())
        scenario.onActivity {
            it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        }
        windowsShowing("Camera activation permission", "Camera activation permission settings action", "Camera activation permission close action")
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(clickInWindows("Camera activation permission settings action")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity {
            val settings = Shadows.shadowOf(it).nextStartedActivity
            assertEquals(listOf(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${it.packageName}"), listOf(settings?.action, settings?.dataString))
        }
        scenario.onActivity { assertTrue(clickInWindows("Camera activation permission close action")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.homePageFragment, homeNav(it).currentDestination?.id) }
        Shadows.shadowOf(ApplicationProvider.getApplicationContext<DojoApplication>()).grantPermissions(android.Manifest.permission.CAMERA)
        // The QR code's link was made for the signed-in business.
        backend.store.collection("activationTokens").first { it["token"] == "act-7f3k9q" }["customerId"] = "cust-3"
        openHomeProduct(scenario, "homepage_list_item_activate_card_machines_card", R.id.cameraActivationFragment, listOf("Camera activation"))
        waitFor { DeviceCamera.show("https://account.sampleapp.example/card-machines/activation?token=act-7f3k9q") }.let { assertTrue(windowTexts().toString(), it) }
        screenOnceShowing(scenario, listOf("Your card machine is activated"))
        scenario.onActivity { assertEquals(R.id.lanbeNiaFragment, homeNav(it).currentDestination?.id) }
        assertEquals("Active", backend.store.collection("priveDex").first { it["terminalId"] == "term-loc-2-4" }["status"])
        scenario.onActivity { homeNav(it).popBackStack(R.id.homePageFragment, false) }
        SignInBrowser.settle(Duration.ofMillis(300))
    }

    /** Clicks the innermost clickable Compose element around one that shows [text]; false if there is none. */
    private fun clickAround(activity: MainActivity, text: String): Boolean {
        val node = screenNodes(activity)
            .lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Types [text] into the [index]th Compose text field on screen (0 = the first); false if there is none. */
    private fun typeIntoNth(activity: MainActivity, index: Int, text: String): Boolean {
        val node = screenNodes(activity)
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }.elementAtOrNull(index) ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    /** Waits until every window together shows [texts]; asserts they do. */
    private fun windowsShowing(vararg texts: String) {
        assertTrue(windowTexts().toString(), waitFor { windowTexts().containsAll(texts.toList()) })
    }

    /** Clicks the last clickable Compose element in any window that shows [text] (a dialog's window comes last). */
    private fun clickInWindows(text: String): Boolean {
        val node = windowNodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            n.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Waits (idling the main looper) until [done] holds; false if it never does. */
    /** N04, N07: the start's first screen (sign-in) reports the start's timings as the sign-in's start-up time. */
    private fun startUpTimings() {
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        val timings = { synchronized(tracked) { tracked.filter { it.eventName == "backgroundEvent" && it.properties["action"] == "startUpTime" } } }
        assertTrue(waitFor { timings().any { it.properties["category"] == "signIn" && "\"flow\":\"login\"" in it.properties["eventContext"].toString() } })
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (!done() && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(200))
        return done()
    }

    /**
     * J126: Tom Reed's locations row opens the edit-locations screen; with Docks unchosen Apply asks for a location,
     * with it chosen again Apply asks to confirm, and Save locations sends the locations to the backend and opens the
     * success screen.
     */
    private fun editMemberLocations(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val tom = backend.store.collection("teamMembers").first { it["customerId"] == "cust-3" && it["contactId"] == "contact-3" }
        val before = mutableListOf<Any?>("loc-4")
        tom["locationIds"] = before
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Tom Reed"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Tom Reed")) }
        screenOnceShowing(scenario, listOf("Locations", "1 location"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Locations")) }
        screenOnceShowing(scenario, listOf("Location access", "Docks", "Apply"))
        scenario.onActivity { assertEquals(R.id.teamMemberEditLocationFragment, teamsNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Apply")) }
        windowsShowing("Select at least one location to continue.")
        scenario.onActivity { assertTrue(clickInWindows("Close")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Docks")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Apply")) }
        windowsShowing("Change locations?", "Save locations")
        scenario.onActivity { assertTrue(clickInWindows("Save locations")) }
        screenOnceShowing(scenario, listOf("Locations updated"))
        scenario.onActivity { assertEquals(R.id.editRoleLocationsSuccessFragment, teamsNav(it).currentDestination?.id) }
        assertTrue(tom["locationIds"] !== before)
        assertEquals(listOf("loc-4"), tom["locationIds"])
    }

    /**
     * J127: on Tom Reed's details Remove team member opens the removal's page; its Remove team member removes him at
     * the backend and opens the removed page, whose Done leads back to the list without him.
     */
    private fun removeMember(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Tom Reed"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Tom Reed")) }
        screenOnceShowing(scenario, listOf("Remove team member"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Remove team member")) }
        screenOnceShowing(scenario, listOf("Remove this team member?", "Remove team member"))
        scenario.onActivity { assertEquals(R.id.teamMemberRemoveFragment, teamsNav(it).currentDestination?.id) }
        // The page has loaded the member and their business (named in its list) before it removes.
        assertTrue(waitFor { windowTexts().any { it.startsWith("They will no longer have access to Cafe Liffey") } })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Remove team member")) }
        screenOnceShowing(scenario, listOf("Tom Reed has been removed", "Done"))
        assertTrue(backend.store.collection("teamMembers").none { it["customerId"] == "cust-3" && it["contactId"] == "contact-3" })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.teamsListFragment, teamsNav(it).currentDestination?.id) }
        val list = screenOnceShowing(scenario, listOf("Add member"))
        assertTrue(list, !list.contains("'Tom Reed'"))
    }

    /**
     * J128: the invite sent in J122 opens from the list as pending; Cancel invite, confirmed, revokes it at the backend
     * and the invite then offers Resend invite, which makes it pending again; cancelled once more after it was cancelled
     * elsewhere, it shows that the invite could not be found.
     */
    private fun cancelAndResendInvite(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val invite = backend.store.find("invites", "email", "ann.byrne@example.com")
        screenOnceShowing(scenario, listOf("ann.byrne@example.com"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "ann.byrne@example.com")) }
        screenOnceShowing(scenario, listOf("Cancel invite"))
        scenario.onActivity { assertEquals(R.id.inactiveTeamMemberFragment, teamsNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Cancel invite")) }
        windowsShowing("Are you sure?", "The invite will no longer work.")
        scenario.onActivity { assertTrue(clickInWindows("Cancel invite")) }
        assertTrue(waitFor { invite["status"] == "Revoked" })
        screenOnceShowing(scenario, listOf("Resend invite"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Resend invite")) }
        assertTrue(waitFor { invite["status"] == "Pending" })
        screenOnceShowing(scenario, listOf("Cancel invite"))
        // Cancelled meanwhile elsewhere, the invite is not found by the backend: the screen shows that text.
        invite["status"] = "Revoked"
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Cancel invite")) }
        windowsShowing("Are you sure?", "The invite will no longer work.")
        scenario.onActivity { assertTrue(clickInWindows("Cancel invite")) }
        screenOnceShowing(scenario, listOf("This invite could not be found."))
        invite["status"] = "Pending"
    }

    /** J123: Add member's roles step offers, under its help banner, the roles' learn-more page, which describes each role. */
    private fun rolesLearnMore(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Add member"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Add member")) }
        screenOnceShowing(scenario, listOf("Learn more about roles"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Learn more about roles")) }
        screenOnceShowing(scenario, listOf("Team roles", "Admin", "Role admin description", "Staff", "Role staff description"))
        scenario.onActivity { assertEquals(R.id.teamsLearnMoreFragment, teamsNav(it).currentDestination?.id) }
    }

    /**
     * J129: the list's settings open the roles; the manager's opens its permissions, where a permission turned off and
     * Save, confirmed, change the role's permissions at the backend and lead back to the list, whose snackbar says so.
     */
    private fun editRolePermissions(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Add member"))
        scenario.onActivity { assertTrue(clickTagged(it, "appbar_settings_button", 0)) }
        // The roles loaded, the screen is no longer loading.
        val roles = screenOnceShowing(scenario, listOf("Manager", "Staff"))
        assertTrue(roles, "scaffold_circular_progress_indicator" !in roles)
        scenario.onActivity { assertEquals(R.id.teamsEditRolesFragment, teamsNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Manager")) }
        screenOnceShowing(scenario, listOf("View transfers"))
        scenario.onActivity { assertEquals(R.id.teamsPermissionsFragment, teamsNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "View transfers")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.dump(it), clickTagged(it, "role_permissions_save_button", 0)) }
        windowsShowing("Save permissions")
        scenario.onActivity { assertTrue(clickInWindows("Save permissions")) }
        val changed = { backend.store.collection("permissionChanges").any { it["customerId"] == "cust-3" && it["role"] == "Manager" && it["name"] == "transfers.all.view" && it["enabled"] == false } }
        assertTrue(waitFor(changed))
        var destination: Int? = null
        waitFor { scenario.onActivity { destination = teamsNav(it).currentDestination?.id }; destination == R.id.teamsListFragment }.let { assertTrue(windowTexts().toString(), it) }
        windowsShowing("Permissions for Manager updated")
    }

    /**
     * J121: the list's filter opens the team members' filters (role, status, location); its Role
     * field opens the roles' picker.
     */
    private fun filterByRole(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { teamsNav(it).popBackStack(R.id.teamsListFragment, false) }
        screenOnceShowing(scenario, listOf("Sam Taylor", "ann.byrne@example.com"))
        filterScreen(scenario, "teams", listOf("Role", "Status"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Role")) }
        screenOnceShowing(scenario, listOf("Role", "Owner", "Admin", "Manager", "Staff", "Viewer", "Filters done button"))
        scenario.onActivity { assertEquals(R.id.pickerFragment, teamsNav(it).currentDestination?.id) }
        applyRoleFilter(scenario)
    }

    /**
     * J121 (its end) with J140: Manager chosen in the role picker and its Done lead back to the filters; their Done
     * lists only the members and invites in that role (the manager's invite, not Sam Taylor); the picker's Reset then
     * unchooses it, and both Dones list everyone again.
     */
    private fun applyRoleFilter(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Manager")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "teams", listOf("Role", "Manager")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("ann.byrne@example.com")); !list.contains("'Sam Taylor'") }
        assertTrue(list, list.contains("'ann.byrne@example.com'") && !list.contains("'Sam Taylor'"))
        scenario.onActivity { assertEquals(R.id.teamsListFragment, teamsNav(it).currentDestination?.id) }
        filterScreen(scenario, "teams", listOf("Role", "Manager"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Role")) }
        screenOnceShowing(scenario, listOf("Owner", "Manager", "Filters done button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "teams", listOf("Role", "Status", "Filters done button")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(ScreenTools.dump(it), clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Sam Taylor", "ann.byrne@example.com"))
    }

    /**
     * J121 (its status field): the filters' Status opens its picker; Invite pending chosen, its Done and the filters'
     * Done list only the pending invite (ann.byrne, not the active Sam Taylor); Reset all, then Done, lists everyone.
     */
    private fun filterByStatus(scenario: ActivityScenario<MainActivity>) {
        filterScreen(scenario, "teams", listOf("Role", "Status"))
        scenario.onActivity { assertTrue(ScreenTools.dump(it), ScreenTools.click(it, "Status")) }
        screenOnceShowing(scenario, listOf("Active", "Invite pending", "Filters done button"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Invite pending")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "teams", listOf("Status", "Invite pending")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("ann.byrne@example.com")); !list.contains("'Sam Taylor'") }
        assertTrue(list, list.contains("'ann.byrne@example.com'") && !list.contains("'Sam Taylor'"))
        filterScreen(scenario, "teams", listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Sam Taylor", "ann.byrne@example.com"))
    }

    /**
     * J121 (its location field): the team list's filters offer Location to a business with several locations (Harbour
     * Coffee, switched to late in the flow); Harbour Coffee Clifton chosen there and applied, the list asks the backend
     * for the members at that location (Tom Reed, not Priya Shah of Quayside); Reset all, then Done, lists both again.
     */
    private fun filterTeamByLocation(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { teamsNav(it).navigate(android.net.Uri.parse("dojo://applink/teams")) }
        screenOnceShowing(scenario, listOf("Tom Reed", "Priya Shah"))
        filterScreen(scenario, "teams", listOf("Location", "Role", "Status"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Location")) }
        screenOnceShowing(scenario, listOf("Quayside", "Harbour Coffee Clifton", "Filters done button"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Harbour Coffee Clifton")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        screenOnceShowing(scenario, listOf("Location", "Harbour Coffee Clifton"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("Tom Reed")); !list.contains("'Priya Shah'") }
        assertTrue(list, list.contains("'Tom Reed'") && !list.contains("'Priya Shah'"))
        filterScreen(scenario, "teams", listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Tom Reed", "Priya Shah"))
    }

    /**
     * J132 (its home): PCI compliance, opened by its app link as Account opens it, shows the business's PCI home (the
     * business not yet compliant): its status, its due date, its help banner and the action to renew the compliance.
     * J134: the banner's Learn more opens the PCI learn-more page.
     */
    private fun pciHome(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        @Suppress("UNCHECKED_CAST")
        val pci = backend.store.find("customers", "customerId", "cust-3")["pciState"] as MutableMap<String, Any?>
        pci.putAll(mapOf("status" to "NotCompliant", "pciAgree" to false, "pciComplete" to false))
        scenario.onActivity { teamsNav(it).navigate(android.net.Uri.parse("dojo://applink/pci-compliance")) }
        screenOnceShowing(scenario, listOf("PCI compliance", "Status", "Not compliant", "Due date", "30 September 2027",
            "Need help with PCI compliance?", "Learn more", "Renew compliance"))
        scenario.onActivity { assertEquals(R.id.pciHomeFragment, teamsNav(it).currentDestination?.id) }
        // J132 (its documents): the data security policy's card has the backend sign the document's address and hands
        // Android a chooser over a PDF view of it.
        scenario.onActivity { assertTrue(scrollDown(it, "Status")) }
        screenOnceShowing(scenario, listOf("Data security policy"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Data security policy")) }
        val pdf = startedIntent { it.action == Intent.ACTION_CHOOSER && it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type == "application/pdf" }
        assertTrue(windowTexts().toString(), pdf != null)
        val view = pdf!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, backend.url() + "files/pci/DataSecurityPolicy.pdf"), listOf(view.action, view.dataString))
        // Its notes' support number (a link inside their text: its own clickable node) opens the dialer at that number.
        val support = "+353 1 555 0100"
        val notes = windowNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(support) } == true }
        val call = nodes(notes).drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        scenario.onActivity { call.config[SemanticsActions.OnClick].action?.invoke() }
        assertEquals(support, startedIntent { it.action == Intent.ACTION_DIAL }?.data?.schemeSpecificPart?.trim())
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        screenOnceShowing(scenario, listOf("Learn more"))
        // J134: the help banner's Learn more opens the PCI learn-more page.
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Learn more")) }
        screenOnceShowing(scenario, listOf("What is PCI?"))
    }

    /** J30: the Transactions tab lists today's transactions (its default range) under their day's heading, newest first. */
    private fun transactionsListStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val list = screenOnceShowing(scenario, listOf("Overview totals total takings", "17:25", "08:32"))
        assertTrue(list, Regex("text='[A-Z][a-z]+day \\d{1,2} [A-Z][a-z]+'").containsMatchIn(list))
        assertTrue(list, list.indexOf("tag=transaction_item_tx-0115") in 0 until list.indexOf("tag=transaction_item_tx-0116"))
        // N10: a sale taken after the newest one listed is noticed by the list's polling, which stops there and reports
        // the refresh feature shown; its banner searches again and lists the sale first. The app is paused and resumed
        // first (a system dialog over it).
        scenario.onActivity {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(it)
            android.app.Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
                .apply { isAccessible = true }.invoke(it, false, "dialog closed")
        }
        val newest = backend.store.find("transactions", "transactionId", "tx-0115")
        val sale = HashMap(newest)
        sale["transactionId"] = "tx-poll"
        sale["transactionDateTime"] = java.time.OffsetDateTime.parse(newest["transactionDateTime"].toString()).plusMinutes(1).toString()
        sale["lastUpdateDateTime"] = sale["transactionDateTime"]
        backend.store.collection("transactions").add(sale)
        val banner = screenOnceShowing(scenario, listOf("Transactions overview back to top cta"))
        scenario.onActivity { activity ->
            fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
                manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
            val viewModel = fragments(activity.supportFragmentManager).filterIsInstance<TransactionsFragment>().single().viewModel
            val polling = viewModel.pollingJob
            assertTrue("$polling $banner", polling?.isActive == false && !viewModel.transactionPollingHandler.active)
        }
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        waitFor { synchronized(tracked) { tracked.any { it.eventName == "displayedFeature" && it.properties["action"] == "refresh_list" } } }
            .let { assertTrue(synchronized(tracked) { tracked.joinToString { it.eventName.toString() } }, it) }
        scenario.onActivity { assertTrue(clickTag(it, "new_transactions_banner")) }
        var relisted = ""
        waitFor { relisted = SignInBrowser.screenOnceShowing(scenario, listOf("17:26")); relisted.contains("tag=transaction_item_tx-poll") }
        assertTrue(relisted, relisted.indexOf("tag=transaction_item_tx-poll") in 0 until relisted.indexOf("tag=transaction_item_tx-0115"))
        assertTrue(relisted, !relisted.contains("'Transactions overview back to top cta'"))
        backend.store.collection("transactions").remove(sale)
        // J30: scrolled down, the list offers its back-to-top button, which scrolls back to the first row and tracks the click.
        scenario.onActivity { assertTrue(scrollDown(it, "17:25")) }
        var scrolled = ""
        waitFor { scrolled = SignInBrowser.screenOnceShowing(scenario, listOf("Transactions overview back to top cta")); scrolled.contains("tag=transaction_back_to_top_button") }
        assertTrue(scrolled, scrolled.contains("tag=transaction_back_to_top_button"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_back_to_top_button")) }
        waitFor { synchronized(tracked) { tracked.any { it.properties["action"] == "clickedBackToTop" } } }
            .let { assertTrue(synchronized(tracked) { tracked.joinToString { it.properties["action"].toString() } }, it) }
        waitFor { !SignInBrowser.screenOnceShowing(scenario, listOf("17:26")).contains("tag=transaction_back_to_top_button") }
            .let { assertTrue(it) }
    }

    /**
     * J31: the top bar's search icon opens the search field; a card's last digits leave only its sale, a search that matches
     * nothing says so; closing it lists all again. A search the backend fails shows the error result in place of the list,
     * whose button searches again.
     */
    private fun transactionSearchStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        screenOnceShowing(scenario, listOf("Overview empty search"))
        val unreadable = LinkedHashMap(backend.store.find("transactions", "transactionId", "tx-0115")).apply { put("transactionDateTime", "-") }
        backend.store.collection("transactions").add(unreadable)
        scenario.onActivity { assertTrue(typeInto(it, "1115")) }
        screenOnceShowing(scenario, listOf("Error generic title", "Error generic button text"))
        backend.store.collection("transactions").remove(unreadable)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Error generic button text")) }
        var found = screenOnceShowing(scenario, listOf("17:25"))
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (found.contains("tag=transaction_item_tx-0116") && System.currentTimeMillis() < deadline) found = screenOnceShowing(scenario, listOf("17:25"))
        assertTrue(found, found.contains("tag=transaction_item_tx-0115") && !found.contains("tag=transaction_item_tx-0116"))
        // A search that matches nothing says so under its total takings.
        scenario.onActivity { assertTrue(typeInto(it, "zzzz")) }
        screenOnceShowing(scenario, listOf("Overview no transactions"))
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        val all = screenOnceShowing(scenario, listOf("17:25", "08:32", "€7.00"))
        assertTrue(all, !Regex("tag=transactions_search(?!_)").containsMatchIn(all))
    }

    /**
     * J36: a transaction's row opens its summary, which back leaves; J37: its details row the full details, all their rows
     * (the card's, with its scheme's icon, too); J38: a sale with its cardholder's details shows them from its summary's
     * cardholder row.
     */
    private fun transactionDetailsSteps(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0115")) }
        screenOnceShowing(scenario, listOf("€3.50", "************1115", "Refund", "Transaction details transaction details"))
        scenario.onActivity { assertEquals(R.id.transactionDetailsSummaryFragment, nav(it).currentDestination?.id) }
        // Back leaves the summary for the list.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenOnceShowing(scenario, listOf("08:32"))
        scenario.onActivity { assertEquals(R.id.transactionsFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0115")) }
        screenOnceShowing(scenario, listOf("Transaction details transaction details"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Transaction details transaction details")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.transactionDetailsFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Transaction details transaction details", "Transaction details date time", "€3.50", "Transaction details gratuity", "€2.00"))
        // The system back, then (the full details opened again) the top bar's, leaves them for the summary.
        for (back in listOf({ a: MainActivity -> a.onBackPressedDispatcher.onBackPressed(); true }, { a: MainActivity -> clickTag(a, "appbar_back_button") })) {
            scenario.onActivity { assertTrue(back(it)) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertEquals(R.id.transactionDetailsSummaryFragment, nav(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Refund", "Transaction details transaction details"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Transaction details transaction details")) }
            screenOnceShowing(scenario, listOf("Transaction details date time"))
        }
        // Scrolled down a little, the card row (its scheme's icon beside the card) is drawn too.
        scenario.onActivity { assertTrue(scrollBy(it, 200f)) }
        screenOnceShowing(scenario, listOf("Transaction details card details"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
        backend.store.find("transactions", "transactionId", "tx-0116")["cardholderDetails"] =
            mapOf("name" to "Alex Morgan", "phoneNumber" to "+447700900456", "emailAddress" to "alex.morgan@example.com")
        screenOnceShowing(scenario, listOf("08:32"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0116")) }
        screenOnceShowing(scenario, listOf("Transaction details cardholder details"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_summary_card_holder_details")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertEquals(R.id.cardholderDetailsFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Transaction details customer name", "Alex Morgan", "alex.morgan@example.com", "+447700900456"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
    }

    /** Scrolls the lazy list that shows [text] to its last row; false if there is none. */
    private fun scrollDown(activity: MainActivity, text: String): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
                n.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
                nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } } ?: return false
        // The list's semantics don't tell its row count: the last index it takes is its last row.
        return (200 downTo 0).any { runCatching { node.config[SemanticsActions.ScrollToIndex].action?.invoke(it) == true }.getOrDefault(false) }
    }

    /**
     * J35: the top bar's download icon asks to export the list; OK has the backend export it as CSV at a signed
     * address, whose file the app downloads into the device's Downloads and announces in a notification.
     */
    private fun transactionsExportStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val app = ApplicationProvider.getApplicationContext<DojoApplication>()
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val notifications = Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // The device's Downloads (its media store) keeps the file the app writes there.
        val saved = java.io.ByteArrayOutputStream()
        Shadows.shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0) // this export is /1, whatever ran before
        Shadows.shadowOf(app.contentResolver).registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        val exports = { backend.store.files().keys.count { it.startsWith("transactions-") } }
        val exportsBefore = exports()
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transactions_download_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (notifications.allNotifications.none { it.extras.getString("android.text") == "Download Complete." } && System.currentTimeMillis() < deadline) {
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        assertEquals(exportsBefore + 1, exports())
        val done = notifications.allNotifications.single { it.extras.getString("android.text") == "Download Complete." }
        assertTrue(done.extras.getString("android.title")!!.let { it.startsWith("transactions-") && it.endsWith(".csv") })
        val csv = saved.toString(Charsets.UTF_8).lines()
        assertTrue(csv.toString(), csv[0].startsWith("transactionId,") && csv.any { it.startsWith("tx-0115,loc-4,") } && csv.any { it.startsWith("tx-0116,") })
    }

    /**
     * J35: an export the device fails to write (its storage refuses the file) shows the list's snack bar, whose Try
     * again asks to export again; OK exports anew and the file is written.
     */
    private fun transactionsExportRetryStep(scenario: ActivityScenario<MainActivity>) {
        val resolver = Shadows.shadowOf(ApplicationProvider.getApplicationContext<DojoApplication>().contentResolver)
        val downloads = android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI
        resolver.setNextDatabaseIdForInserts(1) // the resolver hands this step's two exports /2 and /3, whatever ran before
        resolver.registerOutputStream(android.net.Uri.parse("$downloads/2"), object : java.io.OutputStream() {
            override fun write(b: Int) = throw java.io.IOException("No space left on device")
        })
        val saved = java.io.ByteArrayOutputStream()
        resolver.registerOutputStream(android.net.Uri.parse("$downloads/3"), saved)
        scenario.onActivity { assertTrue(clickTag(it, "transactions_download_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        val failing = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        failing.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitForWindowTexts(listOf("Something went wrong. Please try again.", "Try again"))
        assertTrue(clickInWindows("Try again"))
        SignInBrowser.settle(Duration.ofMillis(300))
        val again = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(again !== failing && again.isShowing)
        again.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The backend's file (the retry's export) reaches the device's Downloads.
        assertTrue(waitFor { saved.toString(Charsets.UTF_8).startsWith("transactionId,") })
    }

    /**
     * J33: the top bar's settings icon opens the banking window sheet; the 17:00 window chosen instead of the
     * default one and applied shows on the list's banking window row (the list then today's business day up to
     * 17:00), which opens the sheet again, where the
     * default window is chosen back and the row goes.
     */
    private fun bankingWindowStep(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(clickTag(it, "transactions_settings_button")) }
        waitForWindowTexts(listOf("00:00 - 00:00", "17:00 - 17:00", "Banking window"))
        assertTrue(clickInWindows("00:00 - 00:00"))
        assertTrue(clickInWindows("17:00 - 17:00"))
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(clickInWindows("Banking window"))
        val row = screenOnceShowing(scenario, listOf("Banking window", "17:00 - 17:00"))
        assertTrue(row, row.contains("tag=banking_window_section"))
        // Today's business day under it ends at 17:00: the 08:32 sale is listed, the 17:25 one (after the cut-off) not.
        assertTrue(waitFor { "'17:25'" !in screenOnceShowing(scenario, listOf("08:32")) })
        // The row opens the sheet again once the applied one has animated away: clicked while it is still closing, the
        // row (its semantics action, past the sheet's scrim) leaves that sheet up, the clicks below reach it, and its
        // removal right after cancels the apply's storage write with its view model, so nothing is applied.
        assertTrue(windowTexts().toString(), waitFor { "00:00 - 00:00" !in windowTexts() })
        scenario.onActivity { assertTrue(clickTag(it, "banking_window_section")) }
        waitForWindowTexts(listOf("00:00 - 00:00", "Banking window"))
        assertTrue(clickInWindows("17:00 - 17:00"))
        assertTrue(clickInWindows("00:00 - 00:00"))
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(clickInWindows("Banking window"))
        var list = screenOnceShowing(scenario, listOf("17:25"))
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (list.contains("tag=banking_window_section") && System.currentTimeMillis() < deadline) list = screenOnceShowing(scenario, listOf("17:25"))
        assertTrue(list, !list.contains("tag=banking_window_section"))
    }

    /**
     * J43: today's uncollected pre-auth (one more at the business's location) opens, from its row, its summary, whose
     * Collect opens the collection: an amount within the pre-auth, Continue, then the confirmation's Confirm collects
     * it at the backend and shows the result; back from it returns to the summary, the collection left behind.
     */
    private fun preAuthCollectionStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val template = backend.store.find("transactions", "transactionId", "tx-0070")
        val preAuth = LinkedHashMap(template).apply {
            putAll(mapOf("transactionId" to "tx-0138", "locationId" to "loc-4", "currency" to "EUR", "maskedPAN" to "************1138",
                "displayStatus" to LinkedHashMap(template["displayStatus"] as Map<*, *>)))
        }
        backend.store.collection("transactions").add(preAuth)
        // The list searches again as it shows again (here back from a sale's summary).
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0115")) }
        screenOnceShowing(scenario, listOf("Refund"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
        screenOnceShowing(scenario, listOf("17:25", "14:10"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0138")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("************1138", "Collect", "Release"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Collect")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.preAuthCollectionFragment, nav(it).currentDestination?.id) }
        collectPreAuth(scenario, "3.50", "2.00")
        val status = (backend.store.find("transactions", "transactionId", "tx-0138")["displayStatus"] as Map<*, *>)
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (status["preAuthStatus"] == "Uncollected" && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(200))
        assertEquals("PartiallyCollected", status["preAuthStatus"])
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Pre auth collection approved", "Pre auth collection collected: €2.00", "Pre auth collection done"))
        scenario.onActivity { assertEquals(R.id.preAuthResultFragment, nav(it).currentDestination?.id) }
        // Back from the result leaves the collection behind with its confirmation: it returns to the pre-auth's summary.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        var destination: Int? = null
        waitFor { scenario.onActivity { destination = nav(it).currentDestination?.id }; destination == R.id.transactionDetailsSummaryFragment }
            .let { assertTrue(windowTexts().toString(), it) }
        screenOnceShowing(scenario, listOf("************1138"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
        // The collection's own row opens a summary with nothing to collect or release: it is no pre-auth awaiting collection.
        val collection = ((backend.store.find("transactions", "transactionId", "tx-0138")["transactionHistory"] as List<*>).last() as Map<*, *>)["transactionId"]
        // (It is dated now: by the time of day its row is above the others or below the list's first screen.)
        var opened = false
        for (i in 0 until 60) {
            scenario.onActivity { a -> opened = clickTag(a, "transaction_item_$collection")
                if (!opened) screenNodes(a).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                    ?.let { n -> runCatching { n.config[SemanticsActions.ScrollToIndex].action?.invoke(i % 10) } } }
            if (opened) break
            SignInBrowser.settle(Duration.ofMillis(200))
        }
        assertTrue(windowTexts().toString(), opened)
        val summary = screenOnceShowing(scenario, listOf("************1138", "Email receipt"))
        assertTrue(summary, !summary.contains("'Collect'") && !summary.contains("'Release'"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
    }

    /** The pre-auth collection (up to €[most]): [amount] typed, Continue, then the confirmation's Confirm. */
    private fun collectPreAuth(scenario: ActivityScenario<MainActivity>, most: String, amount: String) {
        screenOnceShowing(scenario, listOf("Amount to collect", "Between €0.01 and €$most", "Continue"))
        scenario.onActivity { assertTrue(typeInto(it, amount)) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Continue")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("€$amount", "Global button confirm"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Global button confirm")) }
    }

    /**
     * J44: another uncollected pre-auth at the business's location opens, from its row, its summary, whose Release
     * asks to confirm; Confirm releases it at the backend and shows the result, whose Done leads back to the list,
     * where the pre-auth shows as released.
     */
    private fun preAuthReleaseStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val template = backend.store.find("transactions", "transactionId", "tx-0070")
        backend.store.collection("transactions").add(LinkedHashMap(template).apply {
            putAll(mapOf("transactionId" to "tx-0139", "locationId" to "loc-4", "currency" to "EUR", "maskedPAN" to "************1139",
                "displayStatus" to LinkedHashMap(template["displayStatus"] as Map<*, *>)))
        })
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        // The list's search by the card's digits finds it.
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        screenOnceShowing(scenario, listOf("Overview empty search"))
        scenario.onActivity { assertTrue(typeInto(it, "1139")) }
        var found = ""
        waitFor { found = SignInBrowser.screenOnceShowing(scenario, listOf("14:10")); found.contains("tag=transaction_item_tx-0139") }
        scenario.onActivity { assertTrue(found, clickTag(it, "transaction_item_tx-0139")) }
        screenOnceShowing(scenario, listOf("************1139", "Collect", "Release"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Release")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.confirmPreAuthFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Pre auth release dialog", "€3.50", "Pre auth release pre auth amount", "Global button confirm"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Global button confirm")) }
        val status = backend.store.find("transactions", "transactionId", "tx-0139")["displayStatus"] as Map<*, *>
        assertTrue(waitFor { status["preAuthStatus"] == "Released" })
        screenOnceShowing(scenario, listOf("Pre auth release dialog", "Pre auth release released: €3.50", "Pre auth collection done"))
        scenario.onActivity { assertEquals(R.id.preAuthResultFragment, nav(it).currentDestination?.id) }
        // Done leads, through the summary (which takes the result and passes it on), back to the list.
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Pre auth collection done")) }
        var destination: Int? = null
        assertTrue(waitFor { scenario.onActivity { destination = nav(it).currentDestination?.id }; destination == R.id.transactionsFragment })
        // Its row (once the list has searched again) opens its summary again: released, nothing left to collect or release.
        screenOnceShowing(scenario, listOf("14:10"))
        SignInBrowser.settle(Duration.ofMillis(1000))
        screenOnceShowing(scenario, listOf("14:10"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_item_tx-0139")) }
        val summary = screenOnceShowing(scenario, listOf("************1139"))
        assertTrue(summary, !summary.contains("'Release'") && !summary.contains("'Collect'"))
        scenario.onActivity { nav(it).popBackStack(R.id.transactionsFragment, false) }
        screenOnceShowing(scenario, listOf("14:10"))
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        screenOnceShowing(scenario, listOf("17:25"))
    }

    /**
     * J03: the backend takes the signed-in user's access token as expired. The list's search by a card's digits is
     * refused (401): the app refreshes the token through the sign-in service with its refresh token and the search goes
     * on with the new one, finding the released pre-auth. The search is closed again.
     */
    private fun silentTokenRefreshStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val refused = backend.refusedCalls()
        val refreshes = backend.tokenRefreshes()
        backend.expireAccessTokens()
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        screenOnceShowing(scenario, listOf("Overview empty search"))
        scenario.onActivity { assertTrue(typeInto(it, "1139")) }
        var found = ""
        waitFor { found = SignInBrowser.screenOnceShowing(scenario, listOf("14:10")); found.contains("tag=transaction_item_tx-0139") }
        assertTrue(found, found.contains("tag=transaction_item_tx-0139") && !found.contains("'17:25'"))
        assertTrue(backend.refusedCalls() > refused)
        assertTrue(backend.tokenRefreshes() > refreshes)
        scenario.onActivity { assertTrue(clickTag(it, "transactions_search_button")) }
        screenOnceShowing(scenario, listOf("17:25"))
    }

    /** Waits until the app's windows show all of [texts]; fails with what they show otherwise. */
    private fun waitForWindowTexts(texts: List<String>) {
        fun shown() = windowTexts().toSet()
        val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (!shown().containsAll(texts) && System.currentTimeMillis() < deadline) SignInBrowser.settle(Duration.ofMillis(100))
        assertTrue(shown().toString(), shown().containsAll(texts))
    }

    /** Clicks the first clickable Compose element described as [description]; false if there is none. */
    private fun clickDescribed(activity: MainActivity, description: String): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(description) == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Clicks the [index]th clickable Compose element tagged [tag] (0 = the first); false if there is none. */
    private fun clickTagged(activity: MainActivity, tag: String, index: Int): Boolean {
        val node = screenNodes(activity)
            .filter { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag) == tag &&
                n.config.getOrNull(SemanticsActions.OnClick) != null }.elementAtOrNull(index) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Clicks the first clickable Compose element marked selected; false if there is none. */
    private fun clickSelected(activity: MainActivity): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Selected) == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The descriptions of the Compose elements in every window the app shows (a modal sheet has its own window). */
    private fun windowDescriptions(): List<String> =
        windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() }

    /** Clicks the [index]th clickable Compose element that shows [text] (0 = the first); false if there is none. */
    private fun clickNth(activity: MainActivity, text: String, index: Int): Boolean {
        val node = screenNodes(activity)
            .filter { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null }.elementAtOrNull(index) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Types [text] into the first Compose text field on screen (its set-text action); false if there is none. */
    private fun typeInto(activity: MainActivity, text: String): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    /** Clicks the Compose node tagged [tag]; false if there is none. */
    private fun clickTag(activity: MainActivity, tag: String): Boolean {
        val node = screenNodes(activity)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /**
     * J62: on the payments list, an unpaid virtual terminal payment's row opens its actions; Void, once confirmed in
     * its dialog, voids the payment at the backend and closes the actions; the list then shows it as void, not unpaid.
     */
    private fun voidUnpaidPayment(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val payment = backend.store.find("payments", "paymentIntentId", "pi-0010")
        screenOnceShowing(scenario, listOf("VT-4002", "Payment status unpaid", "INV-4001", "Payment status paid"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "VT-4002")) }
        waitFor { "Pay by link void action" in windowTexts() }
        // The actions sheet, once showing, is tracked as the payment product selection.
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        waitFor { synchronized(tracked) { tracked.any { "selectPaymentProduct" in "${it.eventName} ${it.properties}" } } }.let { assertTrue(it) }
        SignInBrowser.settle(Duration.ofMillis(1000))
        assertTrue(windowTexts().toString(), clickInWindows("Pay by link void action"))
        waitFor { "Confirm void void action" in windowTexts() }
        assertTrue(windowTexts().toString(), clickInWindows("Confirm void void action"))
        waitFor { payment["status"] == "Void" && "Pay by link void action" !in windowTexts() }
        assertEquals("Void", payment["status"])
        assertTrue(windowTexts().toString(), "Pay by link void action" !in windowTexts() && "Confirm void dialog title" !in windowTexts())
        var list = ""
        waitFor { list = screenOnceShowing(scenario, listOf("VT-4002")); list.contains("'Payment status void'") && !list.contains("'Payment status unpaid'") }
            .let { assertTrue(list, it) }
    }

    /** J63: a paid payment link's row opens the transaction that paid it (its payment intent's), at the list's location. */
    private fun openPaidLinksTransaction(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        // A sale at that location that nothing before reversed or refunded (the J42 step reversed tx-0115).
        val sale = backend.store.find("transactions", "transactionId", "tx-0117")
        backend.store.collection("transactions").add(LinkedHashMap(sale).apply { put("transactionId", "pi-0009"); put("amount", 5400) })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "INV-4001")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { assertEquals(R.id.transactionDetailsSummaryFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("€54.00", "************1117", "Refund"))
        scenario.onActivity { nav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("INV-4001"))
    }

    /**
     * J55: the payments list's take-a-payment button opens its sheet: the list's location and the payment kinds it
     * takes; its location row opens the location picker, whose pick, with Done, the sheet then offers; Payment link
     * opens the create screen for that location.
     */
    private fun takePaymentSheet(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Plus icon Take a payment title")) }
        waitFor { windowTexts().containsAll(listOf("Cafe Liffey", "Payment link", "Virtual terminal")) }
        SignInBrowser.settle(Duration.ofMillis(1000))
        // The location row opens the business's locations; the one picked there, with Done, is the one the sheet offers.
        val named = windowTexts().count { it == "Cafe Liffey" }
        assertTrue(windowTexts().toString(), clickInWindows("Cafe Liffey"))
        val done = { windowNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "location_selector_done" && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertTrue(windowTexts().toString(), waitFor { done() != null && windowTexts().count { it == "Cafe Liffey" } > named })
        assertTrue(windowTexts().toString(), clickInWindows("Cafe Liffey"))
        SignInBrowser.settle(Duration.ofMillis(200))
        done()!!.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(windowTexts().toString(), waitFor { done() == null && windowTexts().containsAll(listOf("Cafe Liffey", "Payment link", "Virtual terminal")) })
        SignInBrowser.settle(Duration.ofMillis(1000))
        assertTrue(windowTexts().toString(), clickInWindows("Payment link"))
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Create a payment link", "Amount", "Generate link"))
        scenario.onActivity {
            val nav = it.findViewById<View>(R.id.home_host_container)!!.findNavController()
            assertEquals(R.id.createPaymentLinkFragment, nav.currentDestination?.id)
            assertEquals("loc-4", nav.currentBackStackEntry?.arguments?.getString("location_id_payment_link"))
        }
    }

    /**
     * J60: the created link's share screen opens its QR code: the link drawn as a QR code, whose share button hands
     * Android the code's image.
     */
    private fun showPaymentLinkQrCode(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview get qr code menu item")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity {
            assertEquals(R.id.paymentLinkQrCodeFragment, it.findViewById<View>(R.id.home_host_container)!!.findNavController().currentDestination?.id)
        }
        var qrCode = ""
        waitFor { qrCode = SignInBrowser.screenOnceShowing(scenario, listOf("Done")); qrCode.contains("tag=view_qr_code_qr_code_image") }
        assertTrue(qrCode, qrCode.contains("tag=view_qr_code_qr_code_image"))
        scenario.onActivity { assertTrue(clickTag(it, "view_qr_code_share_button")) }
        var send: Intent? = null
        waitFor {
            scenario.onActivity { send = send ?: generateSequence { Shadows.shadowOf(it).nextStartedActivity }.firstOrNull { i -> i.action == Intent.ACTION_SEND } }
            send != null
        }
        assertEquals("image/png", send?.type)
        val image = send!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertEquals("uk.co.lorrolio.telriro.provider", image?.authority)
        assertTrue(image.toString(), image.toString().endsWith("/shared_image.png"))
    }

    /**
     * J57: the payments list's all-filters button opens the payments filter: its date range, status and source; the
     * status opens its options (paid, unpaid, void, uncollected), where Paid is chosen.
     */
    private fun filterPaymentsByStatus(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Overview filters date range heading", "Overview status column header", "Overview filters source heading"))
        scenario.onActivity { assertEquals("PaymentsFilter", nav(it).currentDestination?.route) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview status column header")) }
        screenOnceShowing(scenario, listOf("Payment status paid", "Payment status unpaid", "Payment status void", "Payment status uncollected"))
        scenario.onActivity { assertEquals(R.id.pickerFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Payment status paid")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        var paid: String? = null
        waitFor { scenario.onActivity { paid = windowNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            ?.config?.getOrNull(SemanticsProperties.ToggleableState)?.toString() }; paid == "On" }
        assertEquals("On", paid)
        applyPaymentsFilter(scenario, backend)
    }

    /**
     * J57 (its end) with J140: the picker's Done leads back to the payments filter, which shows Paid under the status;
     * the filter's Done leads back to the list, searched again with the status (the voided VT-4002 goes; a search the
     * backend fails shows the error result in place of the list, whose button searches again); the filter's Reset all,
     * then Done, lists every payment again.
     */
    private fun applyPaymentsFilter(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        var route: String? = null
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        assertTrue(waitFor { scenario.onActivity { route = nav(it).currentDestination?.route }; route == "PaymentsFilter" })
        screenOnceShowing(scenario, listOf("Overview status column header", "Payment status paid", "Filters done button"))
        val unreadable = LinkedHashMap(backend.store.find("payments", "reference", "INV-4001")).apply { put("paymentIntentId", "pi-unreadable"); put("createdAt", "-") }
        backend.store.collection("payments").add(unreadable)
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Error generic title", "Error generic button text"))
        backend.store.collection("payments").remove(unreadable)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Error generic button text")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("INV-4001")); !list.contains("'VT-4002'") }
        assertTrue(list, list.contains("'INV-4001'") && !list.contains("'VT-4002'"))
        scenario.onActivity { assertEquals(R.id.paymentLinkListFragment, nav(it).currentDestination?.id) }
        resetPaymentsFilter(scenario)
        scenario.onActivity { assertEquals(R.id.paymentLinkListFragment, nav(it).currentDestination?.id) }
    }

    /**
     * J57 (its other fields) with J140: the payments filter's source, Payment links chosen, lists only the payment
     * link (INV-4001, not the virtual terminal's VT-4002); its date range opens the date range picker, where Today
     * picked and Done list only today's payment (VT-4002); Reset all, then Done, lists both again each time.
     */
    private fun filterPaymentsBySourceAndDate(scenario: ActivityScenario<MainActivity>) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        for ((field, choices, kept, gone) in listOf(listOf("Overview filters source heading", listOf("Payment source payment links"), "INV-4001", "VT-4002"),
                listOf("Overview filters date range heading", listOf("Custom", "Today"), "VT-4002", "INV-4001"))) {
            scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
            screenOnceShowing(scenario, listOf(field as String))
            scenario.onActivity { assertTrue(ScreenTools.click(it, field)) }
            for (choice in choices as List<*>) {
                screenOnceShowing(scenario, listOf(choice as String, "Filters done button"))
                scenario.onActivity { assertTrue(ScreenTools.dump(it), ScreenTools.click(it, choice)) }
                SignInBrowser.settle(Duration.ofMillis(300))
            }
            scenario.onActivity { assertTrue(ScreenTools.dump(it), ScreenTools.click(it, "Filters done button")) }
            assertTrue(waitFor { var route: String? = null; scenario.onActivity { route = nav(it).currentDestination?.route }; route == "PaymentsFilter" })
            screenOnceShowing(scenario, listOf(field, "Filters done button"))
            scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
            var list = ""
            waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf(kept as String)); !list.contains("'$gone'") }
            assertTrue(list, list.contains("'$kept'") && !list.contains("'$gone'"))
            resetPaymentsFilter(scenario, null)
        }
        // J140: Uncollected, which none of the payments here is, leaves the list empty with its Clear filters (the
        // filters applied are counted); Clear filters lists them all again.
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Overview status column header"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview status column header")) }
        screenOnceShowing(scenario, listOf("Payment status uncollected", "Filters done button"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Payment status uncollected")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        assertTrue(waitFor { var route: String? = null; scenario.onActivity { route = nav(it).currentDestination?.route }; route == "PaymentsFilter" })
        screenOnceShowing(scenario, listOf("Payment status uncollected", "Filters done button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var empty = ""
        waitFor { empty = SignInBrowser.screenOnceShowing(scenario, listOf("Overview no payments body")); !empty.contains("'INV-4001'") && empty.contains("'Overview clear filters action'") }
        assertTrue(empty, !empty.contains("'INV-4001'") && empty.contains("'Overview clear filters action'"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview clear filters action")) }
        screenOnceShowing(scenario, listOf("INV-4001", "VT-4002"))
    }

    /**
     * J140 (the quick-filter chips): the payments list's status chip opens the status picker in a sheet; Paid and its
     * Done search the list again (the voided VT-4002 goes) and the chip shows Paid, as does the payments filter; Reset
     * all, then Done, lists both again.
     */
    private fun filterPaymentsByStatusChip(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.dump(it), clickTag(it, "Overview status column header")) }
        waitForWindowTexts(listOf("Payment status uncollected", "Filters done button"))
        assertTrue(clickInWindows("Payment status paid"))
        SignInBrowser.settle(Duration.ofMillis(300))
        assertTrue(clickInWindows("Filters done button"))
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("INV-4001")); !list.contains("'VT-4002'") && list.contains("tag=Payment status paid") }
        assertTrue(list, list.contains("'INV-4001'") && !list.contains("'VT-4002'") && list.contains("tag=Payment status paid"))
        resetPaymentsFilter(scenario)
    }

    /** The list's all filters (showing the status [shown], if any), its Reset all, then Done list every payment again. */
    private fun resetPaymentsFilter(scenario: ActivityScenario<MainActivity>, shown: String? = "Payment status paid") {
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOfNotNull(shown, "Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("INV-4001", "VT-4002"))
    }

    /**
     * J43 (a payment link's pre-auth): the list searched for Uncollected shows a pre-auth link, whose actions' Collect
     * opens the collection; part of it, confirmed, is collected at the backend, and the result's Done returns to the list.
     */
    private fun collectPreAuthLink(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        // Older than the list's other payments, so they stay in view above it.
        val now = java.time.OffsetDateTime.now().minusDays(5).withNano(0).toString()
        val link = linkedMapOf<String, Any?>("paymentIntentId" to "pi-0011", "locationId" to "loc-4", "status" to "Uncollected", "preAuth" to true,
            "source" to "payment-links", "currency" to "EUR", "description" to "Table deposit", "reference" to "PA-4003", "amount" to 2500,
            "createdAt" to now, "updatedAt" to now, "url" to "http://127.0.0.1:8480/pay/pi-0011")
        backend.store.collection("payments").add(link)
        scenario.onActivity { assertTrue(clickTag(it, "Overview status column header")) }
        waitForWindowTexts(listOf("Payment status uncollected", "Filters done button"))
        assertTrue(clickInWindows("Payment status uncollected"))
        SignInBrowser.settle(Duration.ofMillis(300))
        assertTrue(clickInWindows("Filters done button"))
        screenOnceShowing(scenario, listOf("PA-4003"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "PA-4003")) }
        waitFor { "Collect action" in windowTexts() }
        SignInBrowser.settle(Duration.ofMillis(1000))
        assertTrue(windowTexts().toString(), clickInWindows("Collect action"))
        collectPreAuth(scenario, "25.00", "10.00")
        assertTrue(waitFor { link["status"] == "Paid" })
        assertEquals(1000L, (link["amount"] as Number).toLong())
        screenOnceShowing(scenario, listOf("Pre auth collection approved", "Pre auth collection done"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Pre auth collection done")) }
        // Back on the list, still searched for Uncollected, the link (paid now) is gone; Clear filters lists all again.
        val empty = SignInBrowser.screenOnceShowing(scenario, listOf("Overview no payments body", "Overview clear filters action"))
        assertTrue(empty, "'PA-4003'" !in empty)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview clear filters action")) }
        screenOnceShowing(scenario, listOf("INV-4001", "VT-4002"))
    }

    /**
     * J67: with remote payments on for location details, the location's remote payments row opens its remote payment
     * setup, titled by the location's name; "Log in via the web" hands the browser the web portal's address, a page the
     * backend stand-in answers.
     */
    private fun remotePaymentsOfLocation(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Remote payments")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity {
            assertEquals(R.id.remotePaymentFragment, nav(it).currentDestination?.id)
            assertEquals(listOf("loc-4", "rp-loc-4"), nav(it).currentBackStackEntry?.arguments?.let { a -> listOf(a.getString("KEY_LOCATION_ID"), a.getString("KEY_REMOTE_ID")) })
        }
        screenOnceShowing(scenario, listOf("Docks", "Web address", "http://127.0.0.1:8480/pay/loc-4", "Remote id", "rp-loc-4", "Learn more about remote payments", "Log in via the web"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Log in via the web")) }
        var web: Intent? = null
        waitFor {
            scenario.onActivity { web = web ?: generateSequence { Shadows.shadowOf(it).nextStartedActivity }.firstOrNull { i -> i.action == Intent.ACTION_VIEW } }
            web != null
        }
        assertEquals("http://localhost:8480/pages/WebLogin", web?.dataString)
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(web!!.dataString!!).build()).execute().use { assertEquals(200, it.code) }
        scenario.onActivity { nav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Docks", "Trading address"))
    }

    /** The Compose nodes of the activity's own window. */
    private fun screenNodes(activity: MainActivity): Sequence<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * J41: part of today's other €3.50 sale refunded from its summary: an amount, a reason picked from the backend's
     * reasons and a note, confirmed, make a refund of that amount and reason at the backend, and the result shows it.
     */
    private fun refundStep(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0116", "KEY_LOCATION_ID" to "loc-4")) }
        screenOnceShowing(scenario, listOf("************1116", "Refund"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund")) }
        screenOnceShowing(scenario, listOf("Refund transaction dialog", "Refund transaction refund"))
        scenario.onActivity { assertTrue(typeIntoNth(it, 0, "1.50")) }
        scenario.onActivity { screenNodes(it).last { n -> n.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Charged twice")) }
        // The reason picker opens as its field is pressed; the reasons are the backend's, shown by their text.
        pressField(scenario, 1)
        val isDuplicate = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Duplicate payment" } == true }
        assertTrue(windowTexts().toString(), waitFor { windowNodes().any(isDuplicate) })
        windowNodes().first(isDuplicate).config[SemanticsActions.OnClick].action?.invoke()
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund transaction refund")) }
        screenOnceShowing(scenario, listOf("Refund transaction confirm refund", "Refund transaction confirm"))
        scenario.onActivity { assertEquals(R.id.paymentConfirmationFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund transaction confirm")) }
        val refund = { backend.store.collection("transactions").firstOrNull { (it["refund"] as? Map<*, *>)?.get("previousTransactionId") == "tx-0116" } }
        assertTrue(waitFor { refund() != null })
        val made = refund()!!
        assertEquals(150L, (made["amount"] as Number).toLong())
        assertEquals(mapOf("reason" to "Duplicate", "notes" to "Charged twice", "previousTransactionId" to "tx-0116"), made["refund"])
        var screenText = ""
        waitFor { screenText = windowTexts().toString(); "Refund approved" in windowTexts() && windowTexts().any { it.startsWith("Refund refunded:") && "1.50" in it } }
            .let { assertTrue(screenText, it) }
        // A second refund may take no more than the €2.00 left of the sale.
        scenario.onActivity { nav(it).navigate(R.id.transactionDetailsSummaryFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0116", "KEY_LOCATION_ID" to "loc-4")) }
        screenOnceShowing(scenario, listOf("************1116", "Refund"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Refund")) }
        screenOnceShowing(scenario, listOf("Refund transaction dialog", "Refund transaction refund"))
        scenario.onActivity { assertTrue(typeIntoNth(it, 0, "2.50")) }
        waitFor { screenText = windowTexts().toString(); windowTexts().any { it.startsWith("The refund can be at most ") && "2.00" in it } }.let { assertTrue(screenText, it) }
    }

    /** Presses the [index]th text field of the screen and lets it go, as a finger does (for a field that acts on a press). */
    private fun pressField(scenario: ActivityScenario<MainActivity>, index: Int) {
        var root: View? = null
        var at = androidx.compose.ui.geometry.Offset.Zero
        scenario.onActivity { activity ->
            val field = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { r -> nodes(r.semanticsOwner.rootSemanticsNode).map { r to it } }
                .filter { (_, n) -> n.config.getOrNull(SemanticsProperties.EditableText) != null }.elementAt(index)
            root = field.first as View
            at = field.second.boundsInRoot.center
        }
        val down = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            scenario.onActivity {
                val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0)
                root!!.dispatchTouchEvent(event)
                event.recycle()
            }
            SignInBrowser.settle(Duration.ofMillis(300))
        }
    }

    /** The generic error shown, with the screen no longer loading (its scaffold's spinner gone). */
    private fun genericErrorNoSpinner(scenario: ActivityScenario<MainActivity>) {
        var shown = ""
        waitFor { shown = SignInBrowser.screenOnceShowing(scenario, listOf("Something went wrong. Please try again.")); "scaffold_circular_progress_indicator" !in shown }
            .let { assertTrue(shown, it && shown.contains("'Something went wrong. Please try again.'")) }
    }

    /**
     * J97: a nickname the backend refuses (the location gone from it meanwhile) shows the generic error and leaves the
     * form, no longer loading, for another try.
     */
    private fun nicknameRefused(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val location = backend.store.find("locations", "locationId", "loc-4")
        location["locationId"] = "loc-gone"
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
        genericErrorNoSpinner(scenario)
        location["locationId"] = "loc-4"
        scenario.onActivity { assertEquals(R.id.locationEditFragment, it.findViewById<View>(R.id.home_host_container)!!.findNavController().currentDestination?.id) }
    }

    private fun screenOnceShowing(scenario: ActivityScenario<MainActivity>, texts: List<String>): String {
        val screen = SignInBrowser.screenOnceShowing(scenario, texts)
        texts.forEach { assertTrue(screen, screen.contains("'$it'")) }
        return screen
    }
    /**
     * J92, J93: tap to pay, opened as Tools' payment devices open it, lists the business's tap-to-pay devices; a device
     * opens its details.
     */
    private fun tapDevices(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        backend.store.collection("tapDevices").add(mutableMapOf(
            "__typename" to "JalsaRen", "terminalId" to "tap-9", "locationId" to "loc-4", "deviceModel" to "Pixel 9",
            "status" to "Active", "nickname" to "Till phone", "provisionedAt" to "2026-11-20T10:15:00Z",
            "provisionedBy" to "aoife@example.com", "provisionedByContactId" to "contact-3", "fingerprint" to "fp-9",
            "flags" to mapOf("showCloseDevice" to true)))
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { nav(it).navigate(R.id.navigation_tools); nav(it).navigate(R.id.tapDevicesListFragment) }
        screenOnceShowing(scenario, listOf("Till phone", "Docks", "Status active"))
        // J93: a device the backend no longer has (renamed there meanwhile) opens details that end their loading with
        // the error; back on the list, the device (at the backend again) opens its details, loaded.
        val device = backend.store.find("tapDevices", "terminalId", "tap-9")
        device["terminalId"] = "tap-gone"
        scenario.onActivity { assertTrue(clickAround(it, "Till phone")) }
        genericErrorNoSpinner(scenario)
        device["terminalId"] = "tap-9"
        scenario.onActivity { nav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Till phone", "Docks", "Status active"))
        scenario.onActivity { assertTrue(clickAround(it, "Till phone")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        val details = screenOnceShowing(scenario, listOf("Till phone", "Pixel 9"))
        assertTrue(details, "scaffold_circular_progress_indicator" !in details)
        scenario.onActivity { assertEquals(R.id.tapDevicesDetailFragment, nav(it).currentDestination?.id) }
    }


    /** [tap] (the list's filter button by default) shows the filter screen at [route] and [texts] there. */
    private fun filterScreen(scenario: ActivityScenario<MainActivity>, route: String, texts: List<String>, tap: (MainActivity) -> Boolean = { clickTagged(it, "filter_button", 0) }) {
        scenario.onActivity { assertTrue(tap(it)) }
        var shown: String? = null
        assertTrue(waitFor { scenario.onActivity { shown = homeNav(it).currentDestination?.route }; shown == route })
        screenOnceShowing(scenario, texts)
    }

    /**
     * J81: the card machines list's filters (its sort and status); Active chosen in the status picker and applied leaves
     * only the active machines (the kiosk pending activation goes); Reset all lists them all again.
     */
    private fun filterCardMachines(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/card-machines")) }
        screenOnceShowing(scenario, listOf("Back bar", "Kiosk"))
        filterScreen(scenario, "card_machine", listOf("Overview filters sort heading", "Overview filters status heading"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Overview filters status heading")) }
        screenOnceShowing(scenario, listOf("Status active", "Status blocked", "Status pending activation"))
        scenario.onActivity { assertEquals(R.id.pickerFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Status active")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "card_machine", listOf("Overview filters status heading", "Status active", "Filters done button")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("Back bar")); !list.contains("'Kiosk'") }
        assertTrue(list, list.contains("'Back bar'") && !list.contains("'Kiosk'"))
        filterScreen(scenario, "card_machine", listOf("Status active", "Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Back bar", "Kiosk"))
    }

    /**
     * J91: the card machine orders tab's filter opens the orders' filters; Dispatched chosen in their status picker and
     * applied leaves only the dispatched order (Docks, not the order just placed); Reset all lists both again.
     */
    private fun filterOrdersAndReturns(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/terminal-orders")) }
        screenOnceShowing(scenario, listOf("Tab item"))
        scenario.onActivity { assertTrue(clickNth(it, "Tab item", 0)) }
        screenOnceShowing(scenario, listOf("Docks", "Dispatched", "Order placed"))
        filterScreen(scenario, "terminal_order", listOf("Filters status heading"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters status heading")) }
        screenOnceShowing(scenario, listOf("Delivered", "Dispatched", "Order placed"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Dispatched")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "terminal_order", listOf("Filters status heading", "Dispatched", "Filters done button")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("Docks")); !list.contains("'Order placed'") }
        assertTrue(list, list.contains("'Dispatched'") && !list.contains("'Order placed'"))
        filterScreen(scenario, "terminal_order", listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Docks", "Dispatched", "Order placed"))
    }

    /**
     * J91 (the returns tab): the returns tab's filter opens the returns' filters; Return created chosen in their status
     * picker and applied leaves only the open return (not the one cancelled); Reset all lists both again.
     */
    private fun filterReturns(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(clickNth(it, "Tab item", 1)) }
        screenOnceShowing(scenario, listOf("Return created status", "Return cancelled status"))
        filterScreen(scenario, "terminal_return_filter", listOf("Filters status heading")) { clickTagged(it, "filter_button", 1) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters status heading")) }
        screenOnceShowing(scenario, listOf("Return created status", "In progress status", "Filters done button"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Return created status")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "terminal_return_filter", listOf("Filters status heading", "Return created status", "Filters done button")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var list = ""
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("Return created status")); !list.contains("'Return cancelled status'") }
        assertTrue(list, list.contains("'Return created status'") && !list.contains("'Return cancelled status'"))
        filterScreen(scenario, "terminal_return_filter", listOf("Filters reset all button")) { clickTagged(it, "filter_button", 1) }
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Return created status", "Return cancelled status"))
    }

    /**
     * J68: Pay by QR, opened by its app link as Tools opens it, signs the business up step by step: its contact email,
     * the features it wants (ordering), pay at table (yes), its EPOS from the backend's supported list (Square), and
     * how it heard of pay by QR; the sign-up form then reaches the backend and the result step shows. Signed up again
     * with no supported EPOS at the backend, the EPOS step's manual entry opens the insert-EPOS step, whose EPOS is sent.
     */
    private fun payByQrSignUp(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val forms = backend.store.collection("cyteVioForms")
        @Suppress("UNCHECKED_CAST") val supported = backend.store.collection("supportedEpos") as MutableList<Any?>
        val listed = supported.toList()
        // Each step: once it shows [text] (and the step before has gone), [pick] its answer and go on with [cta].
        fun step(text: String, gone: String?, pick: (MainActivity) -> Boolean, cta: String) {
            assertTrue(windowTexts().toString(), waitFor { windowTexts().let { text in it && gone !in it } })
            scenario.onActivity { assertTrue(text, pick(it)) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertTrue(cta, ScreenTools.click(it, cta)) }
        }
        for (epos in listOf("Square", "Tillpoint")) {
            if (epos != "Square") supported.clear()
            val before = forms.size
            scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/pay-by-qr")) }
            step("Your contact email", null, { typeInto(it, "aoife@example.com") }, "Entry point next")
            step("Feature ordering", "Your contact email", { clickAround(it, "Feature ordering") }, "Entry point next")
            step("Pay at table page option yes", "Feature ordering", { clickRowWith(it, "Pay at table page option yes", androidx.compose.ui.semantics.Role.RadioButton) }, "Entry point next")
            if (epos == "Square") step("Square", "Pay at table page option yes", { clickRowWith(it, "Square", androidx.compose.ui.semantics.Role.RadioButton) }, "Pay epos list cta")
            else {
                step("Pay epos list manual epos cta", "Pay at table page option yes", { true }, "Pay epos list manual epos cta")
                step("Insert epos page title", "Pay epos list manual epos cta", { typeInto(it, epos) }, "Insert epos page cta")
            }
            step("Almost there page option consultant", "Pay epos list title", { clickAround(it, "Almost there page option consultant") }, "Entry point next")
            assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Result page success main" in it && "Entry point next" !in it } })
            assertEquals(before + 1, forms.size)
            assertEquals(listOf("aoife@example.com", listOf("Ordering"), "Yes", epos, "PaymentConsultant", "cust-3"),
                listOf("ContactEmail", "Features", "PatEnabled", "EposProvider", "LeadSource", "CustomerId").map { forms.last()[it] })
            // The result's call to action leaves the sign-up.
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Result page success cta")) }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertTrue(homeNav(it).currentDestination?.id != R.id.cyteVioOnboardingFragment) }
        }
        supported.addAll(listed)
    }

    /** Clicks the first clickable Compose element that holds both [text] and an element of [role] (a row with its radio button); false if there is none. */
    private fun clickRowWith(activity: MainActivity, text: String, role: androidx.compose.ui.semantics.Role): Boolean {
        val node = screenNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } &&
            nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Role) == role } } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /**
     * J49: the Transfers list's banner tells when transfers arrive; its Learn more hands Android a view of the market's
     * daily-transfer page, and its close hides it.
     */
    private fun transfersLearnMore(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        screenOnceShowing(scenario, listOf("Learn more", "Overview help banner body faster payment"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Learn more")) }
        var view: Intent? = null
        waitFor { scenario.onActivity { view = view ?: Shadows.shadowOf(it).nextStartedActivity }; view != null }
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/DailyTransfer"), listOf(view?.action, view?.dataString))
        // Its close hides the banner.
        scenario.onActivity { assertTrue(clickTag(it, "transfers_help_banner_close")) }
        assertTrue(waitFor { "Overview help banner body faster payment" !in windowTexts() })
    }

    /**
     * J64: a logo the location's payment page has shows on its settings with a remove icon; removed and the save
     * confirmed, the page has no logo at the backend, the settings say it is saved, and the location may still be branded.
     */
    private fun brandingLogoRemoved(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        @Suppress("UNCHECKED_CAST")
        val branding = { (backend.store.find("locations", "locationId", "loc-4")["remotePaymentAppConfig"] as Map<String, Any?>)["branding"] as MutableMap<String, Any?> }
        branding()["logoUrl"] = backend.url() + "files/logo/cafe.png"
        scenario.onActivity { homeNav(it).popBackStack() }
        assertTrue(waitFor { screenOnceShowing(scenario, listOf("INV-4001")).contains("tag=appBarSettingsIcon") })
        scenario.onActivity { assertTrue(clickTag(it, "appBarSettingsIcon")) }
        val preview = { screenOnceShowing(scenario, listOf("Settings save action")).contains("tag=preview_image") }
        assertTrue(waitFor { preview() })
        scenario.onActivity { a ->
            val nodes = screenNodes(a).toList()
            nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == "preview_image" } + 1)
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        }
        assertTrue(waitFor { !preview() })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Settings save action")) }
        waitFor { clickInWindows("Settings confirm save action") }.let { assertTrue(windowTexts().toString(), it) }
        assertTrue(waitFor { branding()["logoUrl"] == null })
        assertEquals(true, branding()["enabled"])
        waitFor { "Settings image saved success" in windowTexts() }.let { assertTrue(windowTexts().toString(), it) }
    }

    /**
     * J55 (Home's payment link and virtual terminal tiles, all locations chosen): the app link each tile builds opens
     * the business's locations that take it; the location picked there opens that create screen for it. J56: the same
     * locations without a kind (Payments, all locations chosen): the location picked, which has payments, opens its list.
     */
    private fun takePaymentTiles(scenario: ActivityScenario<MainActivity>) {
        val kinds = listOf(Triple(true, false, R.id.createPaymentLinkFragment), Triple(false, true, R.id.createVirtualTerminalFragment),
            Triple(false, false, R.id.paymentLinkListFragment))
        for ((link, terminal, screen) in kinds) {
            scenario.onActivity { homeNav(it).navigate(com.google.android.gms.internal.mlkit_vision_barcode.n6_2.c("PaymentLink", link, terminal, false)) }
            var shown: Int? = null
            waitFor { scenario.onActivity { shown = homeNav(it).currentDestination?.id }; shown == R.id.locationSelectionFragment }
            screenOnceShowing(scenario, listOf("Cafe Liffey"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Cafe Liffey")) }
            waitFor { scenario.onActivity { shown = homeNav(it).currentDestination?.id }; shown == screen }.let { assertTrue("$shown", it) }
            scenario.onActivity { assertEquals("loc-4", homeNav(it).currentBackStackEntry?.arguments?.getString("location_id_payment_link")) }
        }
    }

    /**
     * J66: with pay by bank on for the location at the backend, the payments list's take-a-payment sheet offers Pay by
     * bank, which opens the pay-by-bank create screen; an amount and Generate link create the link at the backend, and
     * its share screen's Share link hands Android a chooser sending the link.
     */
    private fun payByBankLink(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/payments")) }
        screenOnceShowing(scenario, listOf("INV-4001"))
        val links = { backend.store.collection("payments").size }
        val before = links()
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Plus icon Take a payment title")) }
        waitFor { windowTexts().containsAll(listOf("Cafe Liffey", "Pay by bank")) }
        SignInBrowser.settle(Duration.ofMillis(1000))
        assertTrue(windowTexts().toString(), clickInWindows("Pay by bank"))
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Create a pay by bank link", "Amount", "Generate link"))
        paymentConfigLoaded()
        scenario.onActivity { assertTrue(typeInto(it, "8.40")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Generate link")) }
        assertTrue(waitFor { links() > before })
        val link = backend.store.collection("payments").last()
        assertEquals(listOf(840L, "loc-4", "payment-links"), listOf((link["amount"] as Number).toLong(), link["locationId"], link["source"]))
        SignInBrowser.settle(Duration.ofMillis(500))
        val url = "${link["url"]}?medium=link"
        screenOnceShowing(scenario, listOf("€8.40", url, "Share link"))
        scenario.onActivity {
            // The share screen is the pay-by-bank link's (it tracks SharePayByBankLink for it).
            assertEquals(R.id.sharePaymentLinkFragment, homeNav(it).currentDestination?.id)
            assertEquals(true, homeNav(it).currentBackStackEntry?.arguments?.getBoolean("PAYMENT_LINK_PAY_BY_BANK"))
            val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit
        }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Share link")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity {
            val chooser = Shadows.shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(listOf(Intent.ACTION_SEND, "text/plain", url), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        }
    }
    /**
     * J71's business, from the start (its permissions and the market's products are read at sign-in): its user's role
     * (Admin) may onboard products, and its market offers the bookings product.
     */
    private fun bookingsProductOnOffer(backend: BackendStandIn) {
        backend.store.collection("permissions")
            .add(mutableMapOf("role" to "Admin", "name" to "product.all.onboard", "title" to "Onboard products", "category" to "products", "enabled" to true))
        backend.store.collection("marketplaceProducts").add(mutableMapOf("marketId" to "IE", "id" to "313a7e29-95da-4838-a2c2-f4bdde8df922"))
    }

    /**
     * J71: with the bookings flag on, Queues & bookings' landing offers the bookings product at its price; Apply now leads
     * through its questions (table service, where No is not eligible, deposits, how many a month, their amount, months
     * ahead) to the direct debit (account holder, number and sort code, checked at the backend) and the order's review,
     * whose confirmation orders the product for the location at the backend and shows the result; an order the backend
     * refuses shows the error result. J69: the landing then lists the application, whose row opens its details.
     */
    private fun orderBookingsProduct(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        LDClient.LOCAL_FLAGS[FeatureFlag.FEATURE_RMS.key] = LDValue.of(true)
        backend.store.collection("bankAccounts").add(mutableMapOf("customerId" to "cust-3", "institutionId" to "bank-albion", "accountId" to "ba-9",
            "accountName" to "Cafe Liffey Ltd", "accountNumber" to "12345678", "sortCode" to "900017", "inEligibilityReason" to null))
        val adoptions = backend.store.collection("adoptions")
        val before = adoptions.size
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/virtual-queues-and-bookings")) }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().containsAll(listOf("Product rms apply now button", "€99 per month", "€80")) })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Product rms apply now button")) }
        // Each question: once it shows [title] (and the one before has gone), [answer] it and Continue.
        fun step(title: String, gone: String, answer: (MainActivity) -> Boolean) {
            assertTrue(windowTexts().toString(), waitFor { windowTexts().let { title in it && gone !in it } })
            var answered = false
            assertTrue(title, waitFor { scenario.onActivity { answered = answered || answer(it) }; answered })
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertTrue(title, ScreenTools.click(it, "Continue button")) }
        }
        val yes = { activity: MainActivity -> clickRowWith(activity, "Yes", androidx.compose.ui.semantics.Role.RadioButton) || clickAround(activity, "Yes") }
        // "No" to table service: Continue opens the not-eligible screen (its view model created); its back leads to the question.
        step("Table service title", "Product rms title") { clickRowWith(it, "No", androidx.compose.ui.semantics.Role.RadioButton) || clickAround(it, "No") }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Not eligible" in it && "Table service title" !in it } })
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        step("Table service title", "Not eligible", yes)
        step("Take deposits title", "Table service title", yes)
        step("Deposits in month title", "Take deposits title") { typeInto(it, "4") }
        step("Deposits amount title", "Deposits in month title") { typeInto(it, "25") }
        step("Months ahead title", "Deposits amount title") { typeInto(it, "3") }
        step("Direct debit title", "Months ahead title") { activity ->
            val consent = screenNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Checkbox }
            consent?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            consent != null && typeIntoNth(activity, 0, "Cafe Liffey Ltd") && typeIntoNth(activity, 1, "12345678") && typeIntoNth(activity, 2, "900017")
        }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Review confirmation button" in it && "Direct debit title" !in it } })
        assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Cafe Liffey Ltd", "12345678", "90-00-17")))
        // An order the backend refuses (the location has the product on order already) shows the error result; back
        // from it, the review confirms again.
        val held = mutableMapOf<String, Any?>("customerId" to "cust-3", "productId" to "313a7e29-95da-4838-a2c2-f4bdde8df922", "locationId" to "loc-4", "status" to "Reviewing")
        adoptions.add(held)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Review confirmation button")) }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Error title" in it && "Review confirmation button" !in it } })
        adoptions.remove(held)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Review confirmation button" in it && "Error title" !in it } })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Review confirmation button")) }
        assertTrue(windowTexts().toString(), waitFor { adoptions.size > before && "Result button" in windowTexts() })
        assertTrue(adoptions.drop(before).toString(), adoptions.drop(before)
            .any { it["productId"] == "313a7e29-95da-4838-a2c2-f4bdde8df922" && it["locationId"] == "loc-4" && it["status"] == "Reviewing" })
        // The order carries the answers given on the way: the deposits, their count, amount and months ahead, and the account.
        val answers = (adoptions.last()["dataPoints"] as List<*>).associate { (it as Map<*, *>)["name"] to it["value"] }
        assertEquals(answers.toString(), listOf("yes", "4", "25", "3", "Cafe Liffey Ltd", "12345678", "900017"),
            listOf("deposits", "averageDepositCountPerMonth", "averageDepositAmount", "averageDepositPeriodMonths",
                "bankAccount.accountHolderName", "bankAccount.accountNumber", "bankAccount.branchCode").map { answers[it] })
        // J69: the landing, opened again, lists the application under Your applications; its row opens the application's
        // details: its status, location and products.
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/virtual-queues-and-bookings")) }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().containsAll(listOf("Product rms section your applications", "Cafe Liffey", "Application status reviewing")) })
        scenario.onActivity { assertTrue(clickAround(it, "Cafe Liffey")) }
        assertTrue(windowTexts().toString(), waitFor { windowTexts().let { "Product rms title" !in it &&
            it.containsAll(listOf("Application status reviewing", "Cafe Liffey", "Application status reviewing message", "Dojo bookings")) } })
    }
    /**
     * J94: the device's details offer to close it: the delete action opens the close screen's warning, whose action
     * closes the device at the backend and shows the success result; its action leads back.
     */
    private fun closeTapDevice(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val device = backend.store.find("tapDevices", "terminalId", "tap-9")
        scenario.onActivity { assertTrue(clickTag(it, "appbar_delete_button")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        screenOnceShowing(scenario, listOf("Close device", "Close device warning Till phone", "Close device warning"))
        scenario.onActivity { assertEquals(R.id.closeJalsaRenFragment, homeNav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Close device warning")) }
        assertTrue(waitFor { device["status"] == "Closed" })
        screenOnceShowing(scenario, listOf("Close device success", "Close device success Till phone Docks"))
        scenario.onActivity { assertTrue(clickTag(it, "result_cta_button")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.tapDevicesDetailFragment, homeNav(it).currentDestination?.id) }
        // J92: back on the list, which loads again as it returns, the device shows closed; the load it replaced is no error.
        scenario.onActivity { homeNav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Till phone", "Status closed"))
        scenario.onActivity {
            val list = it.findViewById<androidx.fragment.app.FragmentContainerView>(R.id.home_host_container)!!
                .getFragment<androidx.navigation.fragment.NavHostFragment>().childFragmentManager.primaryNavigationFragment
            assertEquals(null, (list as uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListFragment).viewModel.state.error)
        }
        scenario.onActivity { assertTrue(clickAround(it, "Till phone")) }
        screenOnceShowing(scenario, listOf("Till phone", "Pixel 9"))
    }

    /**
     * J92 with J140: the tap devices list's filter opens the tap device filters; Active chosen in their status picker
     * and applied leaves out the device closed above; Reset all lists it again.
     */
    private fun filterTapDevices(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { homeNav(it).popBackStack() }
        screenOnceShowing(scenario, listOf("Till phone", "Status closed"))
        filterScreen(scenario, "tap_device", listOf("Status", "Filters done button"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Status")) }
        screenOnceShowing(scenario, listOf("Active", "Closed"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Active")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        filterScreen(scenario, "tap_device", listOf("Status", "Active")) { ScreenTools.click(it, "Filters done button") }
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        val list = screenOnceShowing(scenario, listOf("No devices found", "(1)"))
        assertTrue(list, !list.contains("'Till phone'"))
        filterScreen(scenario, "tap_device", listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("Till phone", "Status closed"))
    }

    /**
     * J133: back from the learn-more page, the PCI home's Renew compliance opens the agreement; both statements ticked,
     * I agree confirms the compliance at the backend and opens the completion screen; its Done leads to the PCI home.
     */
    private fun confirmPciCompliance(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        @Suppress("UNCHECKED_CAST")
        val pci = backend.store.find("customers", "customerId", "cust-3")["pciState"] as MutableMap<String, Any?>
        scenario.onActivity { assertTrue(clickTag(it, "appbar_close_button")) }
        screenOnceShowing(scenario, listOf("Renew compliance"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Renew compliance")) }
        val p2pe = "Pci compliance confirm compliance p2pe document agreement input label"
        val dataSecurity = "Pci compliance confirm compliance data security document agreement input label"
        screenOnceShowing(scenario, listOf("Confirm compliance", p2pe, dataSecurity, "I agree"))
        scenario.onActivity { assertTrue(clickTagged(it, "pci_agree_item", 0)) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTagged(it, "pci_agree_item", 1)) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "pci_agree_compliance_button")) }
        assertTrue(waitFor { pci["status"] == "Compliant" })
        screenOnceShowing(scenario, listOf("Confirm compliance", "Compliance confirmed", "Done"))
        scenario.onActivity { assertTrue(clickTag(it, "pci_confirm_button")) }
        screenOnceShowing(scenario, listOf("PCI compliance", "Status", "Compliant"))
        scenario.onActivity { assertEquals(R.id.pciHomeFragment, teamsNav(it).currentDestination?.id) }
    }
    /**
     * J16: with the insights flag on, the Tools tab, tapped again, brings back the card area where it was left, on the
     * card settings (a new card fragment on the tab's saved back stack, drawn once it has the device's network state); back on its list,
     * Tools lists Insights under Grow, which opens the insights screen; its action reads the market's insights link
     * from the backend and hands Android a view of it.
     */
    private fun openInsights(scenario: ActivityScenario<MainActivity>) {
        LDClient.LOCAL_FLAGS[FeatureFlag.INSIGHTS.key] = LDValue.of(true)
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.spendingFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Card settings navigation title"))
        scenario.onActivity { nav(it).popBackStack(R.id.toolsFragment, false) }
        screenOnceShowing(scenario, listOf("Grow", "Insights"))
        scenario.onActivity { assertTrue(clickTag(it, "tools_list_item_insights")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.insightsFragment, nav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Insights", "Insights message description"))
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Insights")) }
        var view: Intent? = null
        assertTrue(waitFor { view = view ?: Shadows.shadowOf(ApplicationProvider.getApplicationContext<DojoApplication>()).nextStartedActivity; view != null })
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1:8480/pages/ie/Insights"), listOf(view?.action, view?.dataString))
        // The system back, then (Insights opened again) the top bar's, leaves Insights for Tools.
        for (back in listOf({ a: MainActivity -> a.onBackPressedDispatcher.onBackPressed(); true }, { a: MainActivity -> clickTag(a, "appbar_back_button") })) {
            scenario.onActivity { assertTrue(back(it)) }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.toolsFragment, nav(it).currentDestination?.id) }
            screenOnceShowing(scenario, listOf("Grow", "Insights"))
            scenario.onActivity { assertTrue(clickTag(it, "tools_list_item_insights")) }
            screenOnceShowing(scenario, listOf("Insights", "Insights message description"))
        }
    }

    /**
     * J26: the developer settings, by the app link the app registers for them (the account menu offers them on staging
     * builds only): the permissions as the app config resolved them (all granted, business funding too since its lead
     * is eligible (J100): none offers Request), the signed-in
     * contact's and customer's ids in the debug information card, and the app-link shortcut, whose Navigate opens the
     * link typed (the locations overview); another branch typed offers Restart. Back on the account menu after.
     */
    private fun debugSettings(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/developer/settings")) }
        val settings = screenOnceShowing(scenario, listOf("Debug settings", "Applink", "Navigate", "Permissions", "View transactions", "View Business Funding"))
        scenario.onActivity { assertEquals(R.id.settingsFragment, homeNav(it).currentDestination?.id) }
        assertEquals(settings, 0, Regex("text='Request'").findAll(settings).count())
        // The debug information card, under the branch field, opens on a tap.
        scenario.onActivity {
            val nodes = screenNodes(it).toList()
            val card = nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsActions.SetText) != null } + 1)
                .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null }
            card.config[SemanticsActions.OnClick].action?.invoke()
        }
        screenOnceShowing(scenario, listOf("Debug information", "Contact id", "contact-1", "Customer id", "cust-3"))
        // Another branch typed, its Restart shows (shown only once the branch differs from the app's).
        assertTrue(settings, !settings.contains("'Restart'"))
        scenario.onActivity { assertTrue(typeIntoNth(it, 0, "staging")) }
        screenOnceShowing(scenario, listOf("Branch", "Restart"))
        scenario.onActivity { assertTrue(typeIntoNth(it, 1, "dojo://applink/locations")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Navigate")) }
        SignInBrowser.settle(Duration.ofMillis(500))
        scenario.onActivity { assertEquals(R.id.locationSelectionFragment, homeNav(it).currentDestination?.id) }
        screenOnceShowing(scenario, listOf("Overview page", "Docks", "8 Ormond Quay, Dublin D07 X2Y3"))
        scenario.onActivity { homeNav(it).popBackStack(R.id.accountFragment, false) }
        screenOnceShowing(scenario, listOf("Cafe Liffey Ltd"))
    }
    /** J100: the signed-in business's funding lead, eligible for an amount (seeded before the app first reads it). */
    private fun businessFundingEligible(backend: BackendStandIn) {
        backend.store.find("fundingStates", "customerId", "cust-3").putAll(mapOf("status" to "Eligible", "amount" to 5000.0,
            "businessFundingUrl" to "${backend.url()}funding/cust-3", "leadId" to null))
    }

    /**
     * J100: Tools' Business funding, the dojo-advance app link and its web link each open business funding (see
     * [opensBusinessFunding]); the web link's campaign and channel reach the funding session. Back on Tools after.
     */
    private fun businessFundingEntries(scenario: ActivityScenario<MainActivity>) {
        screenOnceShowing(scenario, listOf("Business funding"))
        opensBusinessFunding(scenario) { clickTag(it, "tools_list_item_business_funding") }
        opensBusinessFunding(scenario) { homeNav(it).navigate(android.net.Uri.parse("dojo://applink/dojo-advance")); true }
        // a web link to it, handed to the app, with a campaign and channel: the funding session the funding screens read holds them
        opensBusinessFunding(scenario) { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW,
            android.net.Uri.parse("https://account.sampleapp.example/dojo-advance?Campaign=spring&channel=app")).setClassName(it, MainActivity::class.java.name)); true }
        val info = ((ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent)
            .businessFundingCacheProvider.get() as uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession).info
        assertEquals(listOf("spring", "app"), listOf(info?.deeplinkCampaign, info?.deeplinkChannel))
        scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
        SignInBrowser.settle(Duration.ofMillis(300))
        screenOnceShowing(scenario, listOf("Manage", "Payment devices", "Card"))
    }

    /**
     * J100: [tap] has the app start business funding; the intent it started is launched (as Android would), and the
     * landing reads the lead's state from the backend and shows the eligible lead's landing; its back arrow finishes it.
     */
    private fun opensBusinessFunding(scenario: ActivityScenario<MainActivity>, tap: (MainActivity) -> Boolean) {
        scenario.onActivity { val shadow = Shadows.shadowOf(it); while (shadow.nextStartedActivity != null) Unit }
        scenario.onActivity { assertTrue(ScreenTools.dump(it), tap(it)) }
        var started: Intent? = null
        assertTrue(waitFor { scenario.onActivity { started = started ?: Shadows.shadowOf(it).nextStartedActivity }; started != null })
        assertEquals(BusinessFundingActivity::class.java.name, started!!.component?.className)
        val controller = org.robolectric.Robolectric.buildActivity(BusinessFundingActivity::class.java, started).setup()
        var screen = ""
        waitFor { screen = ScreenTools.dump(controller.get()); screen.contains("'Funding landing continue'") }
        assertTrue(screen, screen.contains("'Funding landing continue'"))
        // the landing's enter transition ended (its entry resumed), its back arrow closes business funding
        SignInBrowser.settle(Duration.ofSeconds(1))
        val back = views(controller.get().window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" && it.config.contains(SemanticsActions.OnClick) }
        back.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(ScreenTools.dump(controller.get()), waitFor { controller.get().isFinishing })
        controller.pause().stop().destroy()
    }

    /**
     * J32: the card machine picker opens with its "only active" switch on, which leaves out Kiosk (pending activation);
     * switched off, Kiosk is listed too.
     */
    private fun showInactiveMachines(scenario: ActivityScenario<MainActivity>) {
        val onlyActive = screenOnceShowing(scenario, listOf("Bar", "Filters card machine only active"))
        assertTrue(onlyActive, "'Kiosk'" !in onlyActive)
        scenario.onActivity { act ->
            val switch = screenNodes(act).first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch &&
                it.config.getOrNull(SemanticsActions.OnClick) != null }
            switch.config[SemanticsActions.OnClick].action?.invoke()
        }
        screenOnceShowing(scenario, listOf("Bar", "Kiosk"))
    }

    /**
     * J32: the Transactions tab's all-filters button opens the transactions filter (its status, card scheme, payment
     * source...); Sale chosen in the status picker and applied leaves only today's sales (the pre-auth goes); Reset all
     * lists it again. A card machine chosen in its picker and applied lists only that machine's sale; the status Released
     * only the released pre-auth, All pre-auth the collected one too; the payment source Tap to pay (part of the card
     * machine group) only a sale taken that way.
     */
    private fun filterTransactions(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        // A second card machine at the business's location (pending activation): the filter offers its card machines.
        val bar = backend.store.find("priveDex", "id", "dn-6")
        backend.store.collection("priveDex").add(LinkedHashMap(bar).apply {
            putAll(mapOf("id" to "dn-8", "terminalId" to "term-loc-4-8", "serialNumber" to "SN00041008", "name" to "Kiosk", "status" to "PendingActivation"))
        })
        // The app keeps the card machines it first fetched (the list's quick filter fetched them as the list first showed)
        // until a machine or location is renamed; dropped here as then, the filter fetches Kiosk too.
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        kotlinx.coroutines.runBlocking { (component.dorvoNexRepository() as uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl).resetPriveDex() }
        val nav = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        var route: String? = null
        assertTrue(waitFor { scenario.onActivity { route = nav(it).currentDestination?.route }; route == "TransactionsFilter" })
        screenOnceShowing(scenario, listOf("Filters date range custom", "Row filters time range", "Filters card machine"))
        // J140: the card machine picker's search leaves the machines whose name matches; its back leads to the filter.
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters card machine")) }
        showInactiveMachines(scenario)
        scenario.onActivity { assertTrue(typeInto(it, "Kio")) }
        var found = ""
        waitFor { found = SignInBrowser.screenOnceShowing(scenario, listOf("Kiosk")); !found.contains("'Bar'") }
        assertTrue(found, found.contains("'Kiosk'") && !found.contains("'Bar'"))
        scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 0)) }
        assertTrue(waitFor { scenario.onActivity { route = nav(it).currentDestination?.route }; route == "TransactionsFilter" })
        screenOnceShowing(scenario, listOf("Filters card machine"))
        scenario.onActivity { assertTrue(scrollDown(it, "Filters card machine")) }
        screenOnceShowing(scenario, listOf("Filters status", "Filters card scheme", "Filters payment source"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters status")) }
        screenOnceShowing(scenario, listOf("Filters status sale", "Filters status refunded", "Filters status reversed"))
        scenario.onActivity { assertEquals(R.id.pickerFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters status sale")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        assertTrue(waitFor { scenario.onActivity { route = nav(it).currentDestination?.route }; route == "TransactionsFilter" })
        screenOnceShowing(scenario, listOf("Filters status", "Filters status sale", "Filters done button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        // The list's end (the screen shows a few rows): the morning's sale, without the pre-auth before it.
        var end = ""
        waitFor {
            scenario.onActivity { scrollDown(it, "17:25") }
            end = SignInBrowser.screenOnceShowing(scenario, listOf("08:32")); !end.contains("'14:10'")
        }
        assertTrue(end, end.contains("'08:32'") && !end.contains("'14:10'"))
        scenario.onActivity { assertEquals(R.id.transactionsFragment, nav(it).currentDestination?.id) }
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        waitFor {
            scenario.onActivity { scrollDown(it, "17:25") }
            end = SignInBrowser.screenOnceShowing(scenario, listOf("08:32")); end.contains("'14:10'")
        }
        assertTrue(end, end.contains("'14:10'"))
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        // The card machine picker's Kiosk, applied, lists only the sale taken on that machine (its terminal's id searched).
        val newest = backend.store.find("transactions", "transactionId", "tx-0115")
        val kioskSale = LinkedHashMap(newest).apply { putAll(mapOf("transactionId" to "tx-kiosk", "dorvoNex" to mapOf("serialNumber" to "SN00041008", "terminalId" to "term-loc-4-8", "name" to "Kiosk"))) }
        backend.store.collection("transactions").add(kioskSale)
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Filters card machine"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters card machine")) }
        showInactiveMachines(scenario)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Kiosk")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        screenOnceShowing(scenario, listOf("Filters card machine", "Filters done button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var kiosk = ""
        waitFor { kiosk = SignInBrowser.screenOnceShowing(scenario, listOf("17:25")); kiosk.contains("tag=transaction_item_tx-kiosk") && !kiosk.contains("tag=transaction_item_tx-0115") }
        assertTrue(kiosk, kiosk.contains("tag=transaction_item_tx-kiosk") && !kiosk.contains("tag=transaction_item_tx-0115"))
        backend.store.collection("transactions").remove(kioskSale)
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        screenOnceShowing(scenario, listOf("17:25"))
        // The pre-auths' statuses: Released alone lists the released pre-auth, not the collected one; All pre-auth (the
        // group whole) lists the collected one too, not the sale. The payment source Tap to pay, picked alone from the
        // card machine group, lists only a sale taken that way (at 14:10), not the card machine's. Reset all after each.
        val at1410 = backend.store.find("transactions", "transactionId", "tx-0070")["transactionDateTime"]
        val tapSale = LinkedHashMap(newest).apply { putAll(mapOf("transactionId" to "tx-tap", "source" to "TapToPayOnIPhone", "transactionDateTime" to at1410)) }
        backend.store.collection("transactions").add(tapSale)
        for ((picker, first, choice, listed, left) in listOf(
            listOf("Filters status", "Filters status sale", "Filters status released", "tx-0139", "tx-0138"),
            listOf("Filters status", "Filters status sale", "Filters status all pre auth", "tx-0138", "tx-0115"),
            listOf("Filters payment source", "Tap to pay iphone", "Tap to pay iphone", "tx-tap", "tx-0115"))) {
            scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
            screenOnceShowing(scenario, listOf("Filters card machine"))
            scenario.onActivity { assertTrue(scrollDown(it, "Filters card machine")) }
            screenOnceShowing(scenario, listOf(picker))
            scenario.onActivity { assertTrue(ScreenTools.click(it, picker)) }
            screenOnceShowing(scenario, listOf(first))
            // The pre-auths' statuses lie below what the status picker first shows; the payment sources all show.
            if (first != choice) scenario.onActivity { scrollDown(it, first) }
            screenOnceShowing(scenario, listOf(choice))
            scenario.onActivity { assertTrue(ScreenTools.click(it, choice)) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
            screenOnceShowing(scenario, listOf(picker, "Filters done button"))
            scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
            var preAuths = ""
            waitFor {
                preAuths = SignInBrowser.screenOnceShowing(scenario, listOf("14:10"))
                preAuths.contains("tag=transaction_item_$listed") && !preAuths.contains("tag=transaction_item_$left")
            }.let { assertTrue(preAuths, it) }
            scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
            screenOnceShowing(scenario, listOf("Filters reset all button"))
            scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
            screenOnceShowing(scenario, listOf("17:25"))
        }
        backend.store.collection("transactions").remove(tapSale)
        filterTransactionsByTime(scenario)
        quickFilterTransactions(scenario, backend)
    }

    /**
     * J32 (the list's quick filter): its date range selector Yesterday lists yesterday's sale, not today's, and Today
     * lists today's again; its row's status chip opens the status picker in a sheet, whose Sale and Done leave the chip
     * showing Sale; the row's all-filters button, Reset all and Done clear it.
     */
    private fun quickFilterTransactions(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val newest = backend.store.find("transactions", "transactionId", "tx-0115")
        val dayBefore = LinkedHashMap(newest).apply {
            putAll(mapOf("transactionId" to "tx-yesterday", "transactionDateTime" to java.time.OffsetDateTime.parse(newest["transactionDateTime"].toString()).minusDays(1).toString()))
        }
        backend.store.collection("transactions").add(dayBefore)
        screenOnceShowing(scenario, listOf("17:25"))
        var list = ""
        for ((selector, listed, left) in listOf(listOf("Yesterday", "tx-yesterday", "tx-0115"), listOf("Today", "tx-0115", "tx-yesterday"))) {
            scenario.onActivity { assertTrue(ScreenTools.dump(it), clickTag(it, selector)) }
            waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("17:25")); "tag=transaction_item_$listed" in list && "tag=transaction_item_$left" !in list }
            assertTrue(list, "tag=transaction_item_$listed" in list && "tag=transaction_item_$left" !in list)
        }
        backend.store.collection("transactions").remove(dayBefore)
        scenario.onActivity { assertTrue(ScreenTools.dump(it), clickTag(it, "Filters status")) }
        waitForWindowTexts(listOf("Filters status sale", "Filters done button"))
        assertTrue(clickInWindows("Filters status sale"))
        SignInBrowser.settle(Duration.ofMillis(300))
        assertTrue(clickInWindows("Filters done button"))
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("17:25")); "tag=Filters status sale" in list }
        assertTrue(list, "tag=Filters status sale" in list)
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        waitFor { list = SignInBrowser.screenOnceShowing(scenario, listOf("17:25")); "tag=Filters status" in list }
        assertTrue(list, "tag=Filters status" in list && "tag=Filters status sale" !in list)
    }

    /**
     * J140 (the time range picker): the transactions filter's time range offers its start and end times; 12:00 chosen
     * from the start's times and applied, the list is searched from that time on (the afternoon's sale, not the
     * morning's at 08:32); the filter, opened again, keeps the range, and Reset all lists the morning's sale again.
     */
    private fun filterTransactionsByTime(scenario: ActivityScenario<MainActivity>) {
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Row filters time range"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Row filters time range")) }
        screenOnceShowing(scenario, listOf("Filters start time input", "00:00", "Filters end time input", "23:59"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_time_range_start_time_button")) }
        windowsShowing("12:00")
        assertTrue(clickInWindows("12:00"))
        screenOnceShowing(scenario, listOf("Filters start time input", "12:00", "23:59"))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Filters done button")) }
        screenOnceShowing(scenario, listOf("Row filters time range", "12:00 - 23:59", "Filters done button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        var end = ""
        waitFor {
            scenario.onActivity { scrollDown(it, "17:25") }
            end = SignInBrowser.screenOnceShowing(scenario, listOf("14:10")); !end.contains("'08:32'")
        }
        assertTrue(end, end.contains("'14:10'") && !end.contains("'08:32'"))
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        screenOnceShowing(scenario, listOf("17:25"))
        scenario.onActivity { assertTrue(clickTag(it, "transaction_filter_all_filters_button")) }
        screenOnceShowing(scenario, listOf("Row filters time range", "12:00 - 23:59", "Filters reset all button"))
        scenario.onActivity { assertTrue(clickTag(it, "filter_reset_all_button")) }
        SignInBrowser.settle(Duration.ofMillis(300))
        scenario.onActivity { assertTrue(clickTag(it, "filter_done_button")) }
        waitFor {
            scenario.onActivity { scrollDown(it, "17:25") }
            end = SignInBrowser.screenOnceShowing(scenario, listOf("08:32")); end.contains("'08:32'")
        }
        assertTrue(end, end.contains("'08:32'"))
        scenario.onActivity { assertTrue(scrollToTop(it)) }
    }

    /**
     * Waits until the amount's range shows in the location's currency, once its payment config has loaded: an amount
     * typed before then is above the maximum of 0 the screen starts with.
     */
    private fun paymentConfigLoaded() {
        waitFor { windowTexts().any { it.startsWith("Between ") && "€" in it } }.let { assertTrue(windowTexts().toString(), it) }
    }

    /** The activity the app asked Android to start next that [wanted] picks, waiting (running the main looper) for it. */
    private fun startedIntent(wanted: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        waitFor { found = found ?: generateSequence { Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }.firstOrNull(wanted); found != null }
        return found
    }

    /**
     * J130: the app started again while two invites wait for the user: the start finds them and opens the invites
     * (MainActivity.openInvites), which ask about each in turn. Decline invite declines the first at the backend and
     * shows the declined page, whose Close leads to the second; Accept invite accepts that one at the backend.
     * J131 (the wait for the business's account): with the account not yet there, the accepted invite's page says so
     * and, the user having other businesses, offers to continue with them; its Try again, once the account is there,
     * leads back to the invites, which, none left, close.
     */
    private fun pendingInviteAtStart(backend: BackendStandIn) {
        val declined = backend.store.find("invites", "inviteId", "inv-1")
        declined["status"] = "Pending"
        val accepted = LinkedHashMap(declined).apply { put("inviteId", "inv-51"); put("role", "Staff") }
        backend.store.collection("invites").add(accepted)
        val again = relaunched()
        val opened = startedIntent { it.component?.className == uk.co.lorrolio.telriro.invite.impl.InvitesActivity::class.java.name }
        assertTrue(opened != null)
        val invites = org.robolectric.Robolectric.buildActivity(uk.co.lorrolio.telriro.invite.impl.InvitesActivity::class.java, opened)
            .create().start().resume().visible()
        var shown = ""
        val question = "You've been invited as %s to Riverside Bakery Ltd"
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); shown.contains("'${question.format("Manager")}'") })
        assertTrue(ScreenTools.click(invites.get(), "Decline invite"))
        assertTrue(waitFor { declined["status"] == "Rejected" })
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); shown.contains("'Invite declined'") })
        assertTrue(ScreenTools.click(invites.get(), "Close"))
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); shown.contains("'${question.format("Staff")}'") })
        // J131: the business's account is not yet there at the backend when the invite is accepted: the invites wait
        // for it, and Try again, once it is there, leads back to the invites, which close (none is left).
        val business = backend.store.find("customers", "customerId", "cust-4")
        val businessAt = backend.store.collection("customers").indexOf(business)
        backend.store.collection("customers").remove(business)
        assertTrue(ScreenTools.click(invites.get(), "Accept invite"))
        assertTrue(waitFor { accepted["status"] == "Accepted" })
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); shown.contains("'We couldn't finish joining the team'") })
        // The user has other businesses (the accept's hasCustomers): the page offers to continue with them too.
        assertTrue(shown, shown.contains("'Continue'") && shown.contains("or continue with your current accounts."))
        backend.store.collection("customers").add(businessAt, business)
        // Once the page has replaced the question (its transition over), Try again goes back to the invites, which have
        // none left to ask about and close.
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); !shown.contains("'${question.format("Staff")}'") })
        // No loading covers the page before Try again is pressed.
        assertTrue(shown, "scaffold_circular_progress_indicator" !in shown)
        assertTrue(ScreenTools.click(invites.get(), "Error generic button text"))
        assertTrue(waitFor { invites.get().isFinishing })
        invites.pause().stop().destroy()
        again.pause().stop().destroy()
    }

    /**
     * J47 after a failure: the app started again, its Transfers tab's first load, which the backend fails (a completed
     * transfer without its currency), shows the list's error, whose Try again lists the pending transfers under their
     * heading (a text of its own: each pending row's status is one of its row's texts).
     */
    private fun transfersRetryAtStart(backend: BackendStandIn) {
        val sale = backend.store.find("transactions", "transactionId", "tx-0115")
        val noCurrency = LinkedHashMap(sale).apply { put("transactionId", "tx-no-currency"); put("currency", null)
            put("transactionDateTime", java.time.OffsetDateTime.parse(sale["transactionDateTime"].toString()).minusDays(1).toString()) }
        backend.store.collection("transactions").add(noCurrency)
        val again = relaunched()
        val texts = { views(again.get().window.decorView).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.map { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList() }
        assertTrue(waitFor { showsFragment(again.get(), "BottomNavFragment") })
        again.get().findViewById<View>(R.id.navigation_transfer)!!.performClick()
        waitFor { listOf("Transfers could not be loaded") in texts() }.let { assertTrue(texts().toString(), it) }
        backend.store.collection("transactions").remove(noCurrency)
        assertTrue(ScreenTools.click(again.get(), "Try again"))
        waitFor { listOf("Pending") in texts() }.let { assertTrue(texts().toString(), it) }
        again.pause().stop().destroy()
    }

    /**
     * J131 (its other outcomes), by the invite app link as Android hands it to the app (the account site's links open
     * MainActivity): an invite sent to another email opens the invites on the wrong-account page, whose Continue closes
     * them; the invite declined in J130 is no longer pending, which a dialog says; its action goes on to load the user.
     */
    private fun inviteLinkOutcomes() {
        val wrong = openInviteLink("inv-3")
        val invites = wrongAccountPage()
        assertTrue(ScreenTools.click(invites.get(), "Continue"))
        assertTrue(waitFor { invites.get().isFinishing })
        invites.pause().stop().destroy()
        wrong.pause().stop().destroy()
        val notPending = openInviteLink("inv-1")
        var dialog: android.app.Dialog? = null
        assertTrue(waitFor { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); dialog is androidx.appcompat.app.AlertDialog && dialog?.isShowing == true })
        val texts = views(dialog!!.window!!.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), texts.containsAll(listOf("Team invite rejected status: Riverside Bakery Ltd", "Team invite rejected status description")))
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { dialog?.isShowing == false })
        notPending.pause().stop().destroy()
    }

    /** MainActivity opened by the invite app link of [inviteId], as Android hands it to the app (the account site's links open MainActivity). */
    private fun openInviteLink(inviteId: String): org.robolectric.android.controller.ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://account.sampleapp.example/invite/$inviteId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertTrue(app.packageManager.queryIntentActivities(link, 0).any { it.activityInfo.name == MainActivity::class.java.name })
        return org.robolectric.Robolectric.buildActivity(MainActivity::class.java, link.setClassName(app, MainActivity::class.java.name))
            .create().start().resume().visible()
    }

    /** The invites a link for another account has opened, on their wrong-account page. */
    private fun wrongAccountPage(): org.robolectric.android.controller.ActivityController<uk.co.lorrolio.telriro.invite.impl.InvitesActivity> {
        val opened = startedIntent { it.component?.className == uk.co.lorrolio.telriro.invite.impl.InvitesActivity::class.java.name }
        assertTrue(opened?.getBooleanExtra("wrong_account", false) == true)
        val invites = org.robolectric.Robolectric.buildActivity(uk.co.lorrolio.telriro.invite.impl.InvitesActivity::class.java, opened)
            .create().start().resume().visible()
        var shown = ""
        assertTrue(shown, waitFor { shown = activityShowing(invites.get()); shown.contains("'This invite is for another account'") })
        return invites
    }

    /**
     * J131 (the wrong-account page's Log out): the app started again and signed in, the link of an invite for another
     * account opens the wrong-account page, whose Log out signs the user out and closes the invites; the main screen
     * beneath, back in front, shows the welcome screen.
     */
    private fun wrongAccountLogOut() {
        val main = relaunched()
        var shown = ""
        assertTrue(shown, waitFor { shown = activityShowing(main.get()); shown.contains("'Sign in'") })
        assertTrue(ScreenTools.click(main.get(), "Sign in"))
        SignInBrowser.completeSignIn()
        assertTrue(shown, waitFor { shown = activityShowing(main.get()); SignInBrowser.HOME_TABS.all { shown.contains("'$it'") } })
        main.pause().stop()
        val wrong = openInviteLink("inv-3")
        val invites = wrongAccountPage()
        wrong.pause().stop()
        assertTrue(ScreenTools.click(invites.get(), "Log out"))
        assertTrue(waitFor { invites.get().isFinishing })
        invites.pause().stop().destroy()
        wrong.restart().resume()
        assertTrue(shown, waitFor { shown = activityShowing(wrong.get()); shown.contains("'Sign in'") })
        wrong.pause().stop().destroy()
        main.destroy()
    }

    /** MainActivity started again from the launcher, as Android starts it. */
    private fun relaunched(): org.robolectric.android.controller.ActivityController<MainActivity> {
        // Started again a moment later: the top-level navigation (throttled to one in 500 ms) takes the new start's.
        SignInBrowser.settle(Duration.ofMillis(500))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        return org.robolectric.Robolectric.buildActivity(MainActivity::class.java, launcher).create().start().resume().visible()
    }

    /** Whether [activity]'s screen is the fragment named [name] (its start-up screens replace one another). */
    private fun showsFragment(activity: MainActivity, name: String) =
        activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == name && it.isResumed }

    /**
     * J05: the app started while the device's network has no internet shows the no-network screen; its Try again opens
     * the network settings, and back in the app, the network there again, the start goes on to Home.
     */
    private fun noNetworkAtStart() {
        DeviceNetwork.reportOffline()
        val again = relaunched()
        var shown = ""
        waitFor { shown = activityShowing(again.get()); showsFragment(again.get(), "NoNetworkFragment") && shown.contains("Try again") }.let { assertTrue(shown, it) }
        assertTrue(ScreenTools.click(again.get(), "Try again"))
        assertTrue(startedIntent { it.action == android.provider.Settings.ACTION_WIRELESS_SETTINGS } != null)
        DeviceNetwork.reportValidated()
        again.pause().resume()
        waitFor { shown = activityShowing(again.get()); showsFragment(again.get(), "BottomNavFragment") }.let { assertTrue(shown, it) }
        again.pause().stop().destroy()
    }

    /**
     * J06: the app started with its kill switch (config_maintenance) on shows (and tracks) the app-unavailable screen and
     * goes no further; back in the app with a minimum version (config_minimum_version) above its own, the screen asks for
     * the update (tracked too), whose button hands Play the app's listing; back again with both lifted, the start goes on to Home.
     */
    private fun maintenanceAtStart() {
        LDClient.LOCAL_FLAGS[FeatureFlag.APP_UNAVAILABLE.key] = LDValue.of(true)
        val again = relaunched()
        var shown = ""
        val unavailable = listOf("'We're doing some maintenance'", "'Visit our website'")
        waitFor { shown = activityShowing(again.get()); showsFragment(again.get(), "MaintenanceFragment") && unavailable.all { it in shown } }.let { assertTrue(shown, it) }
        assertEquals(Maintenance, again.get().startupViewModel.currentScreen)
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        assertTrue(waitFor { synchronized(tracked) { tracked.any { it.eventName == "maintenance" } } })
        LDClient.LOCAL_FLAGS.remove(FeatureFlag.APP_UNAVAILABLE.key)
        LDClient.LOCAL_FLAGS[AppConfig.CONFIG_MINIMUM_VERSION.key] = LDValue.of("999999")
        again.pause().resume()
        waitFor { shown = activityShowing(again.get()); shown.contains("'Update required'") && shown.contains("'Update now'") }.let { assertTrue(shown, it) }
        assertTrue(waitFor { synchronized(tracked) { tracked.any { it.eventName == "forceUpdate" } } })
        assertTrue(ScreenTools.click(again.get(), "Update now"))
        val store = startedIntent { it.action == Intent.ACTION_VIEW && it.data?.scheme == "market" }
        assertEquals("market://details?id=${again.get().packageName}", store?.dataString)
        LDClient.LOCAL_FLAGS.remove(AppConfig.CONFIG_MINIMUM_VERSION.key)
        again.pause().resume()
        waitFor { shown = activityShowing(again.get()); showsFragment(again.get(), "BottomNavFragment") }.let { assertTrue(shown, it) }
        again.pause().stop().destroy()
    }

    /**
     * J22: Home, reached on the app's first launch (API 33+) without the push-notification permission, has asked Android
     * for it; allowed there, the app gives Braze its consent (Braze is set up again with fresh details and the push token:
     * the backend's renewed Braze JWT is read and kept).
     */
    private fun notificationPermissionAtFirstLaunch(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        val braze = ApplicationProvider.getApplicationContext<DojoApplication>().brazeTracking
        val permission = android.Manifest.permission.POST_NOTIFICATIONS
        assertEquals(false, braze.consentGiven.value)
        backend.store.collection("brazeKeys").forEach { it["brazeApiKeyJWT"] = "renewed-braze-jwt" }
        var asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        scenario.onActivity { asked = Shadows.shadowOf(it).lastRequestedPermission }
        assertTrue(asked?.requestedPermissions?.contains(permission) == true)
        Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(permission)
        scenario.onActivity { it.onRequestPermissionsResult(asked!!.requestCode, arrayOf(permission), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED)) }
        assertTrue(waitFor { braze.consentGiven.value })
        val component = ApplicationProvider.getApplicationContext<DojoApplication>().generatedComponent() as uk.co.lorrolio.telriro.ApplicationComponent
        val jwt = { component.preferencesStore().getString(uk.co.lorrolio.telriro.domain.repository.Persister.Key.BRAZE_JWT, "") }
        assertTrue(jwt(), waitFor { jwt() == "renewed-braze-jwt" && braze.brazeWrapper.braze.registeredPushToken == "fcm-token-n01" })
    }

    /**
     * J27: with the pay-by-QR explainer's flags on, Home drawn again (Tools, then Home) shows no pay-by-QR explainer
     * sheet (whose call to action opens the pay-by-QR onboarding) to the business, not eligible for queues and bookings,
     * to which Home and Tools offer no pay-by-QR onboarding. The flags are then off again.
     */
    private fun explainerSheetOnce(scenario: ActivityScenario<MainActivity>) {
        val flags = listOf(FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE.key, FeatureFlag.FEATURE_ONBOARDING_PAY_BY_QR_CODE_MODAL.key)
        flags.forEach { LDClient.LOCAL_FLAGS[it] = LDValue.of(true) }
        for (tab in listOf(R.id.navigation_tools, R.id.navigation_homepage)) {
            scenario.onActivity { it.findViewById<View>(tab)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(300))
        }
        screenOnceShowing(scenario, listOf("Take a payment"))
        SignInBrowser.settle(Duration.ofMillis(3000))
        assertTrue(windowTexts().toString(), windowNodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "pay_by_qr_explainer" })
        flags.forEach { LDClient.LOCAL_FLAGS.remove(it) }
    }

    /** What [activity] shows, its Compose content laid out first (as a device's next frame does). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun activityShowing(activity: android.app.Activity): String {
        views(activity.window.decorView).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        return ScreenTools.dump(activity)
    }

    /**
     * J119: the card settings, their card details closed, show the account's number and sort code; Lost or stolen
     * card opens its page, whose support number hands Android the dialer with the support number, and Back to settings
     * returns; so does Close account (its flag on). Back leads to the card home, and so does the settings' top-bar back
     * once the card home's settings icon has opened them again.
     */
    private fun cardSettingsPages(scenario: ActivityScenario<MainActivity>) {
        windowNodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Drag handle") == true }
            .config[SemanticsActions.Dismiss].action?.invoke()
        assertTrue(waitFor { "Drag handle" !in windowDescriptions() })
        screenOnceShowing(scenario, listOf("Spending sort account number: 12345678 60-16-13"))
        val support = "+44 20 7946 0100"
        for ((row, page) in listOf("Lost or stolen card" to "Card settings card lost stolen page title", "Close account" to "Card settings close account page title")) {
            scenario.onActivity { assertTrue(clickAround(it, row)) }
            screenInPlaceOf(scenario, page, "Freeze card")
            // The number's link is a child of the contact text from the frame after the text is laid out.
            var link: SemanticsNode? = null
            assertTrue(windowTexts().toString(), waitFor { scenario.onActivity { activity ->
                val contact = screenNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "page contact" in it.text } == true }
                link = contact.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
                link != null })
            scenario.onActivity { link!!.config[SemanticsActions.OnClick].action?.invoke() }
            assertEquals(android.net.Uri.parse("tel:$support"), startedIntent { it.action == Intent.ACTION_DIAL }?.data)
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Card setting back to settings action")) }
            screenInPlaceOf(scenario, "Freeze card", page)
        }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenInPlaceOf(scenario, "£1,234.56", "Freeze card")
        scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 1)) }
        screenInPlaceOf(scenario, "Freeze card", "£1,234.56")
        scenario.onActivity { assertTrue(clickTag(it, "appbar_back_button")) }
        screenInPlaceOf(scenario, "£1,234.56", "Freeze card")
    }

    /** Waits until the screen shows [shown] and no longer [gone] (the screen left, its transition over); returns what it shows. */
    private fun screenInPlaceOf(scenario: ActivityScenario<MainActivity>, shown: String, gone: String): String {
        var screen = ""
        val done = waitFor { scenario.onActivity { screen = activityShowing(it) }; "'$shown'" in screen && "'$gone'" !in screen }
        // (a failure also tells whether Compose still runs: a screen that stops changing may be a recomposer shut down)
        assertTrue("$screen\nrecomposers: " + androidx.compose.runtime.Recomposer.runningRecomposers.value.map {
            "pending=${it.hasPendingWork} state=${(it.state as? kotlinx.coroutines.flow.StateFlow<*>)?.value}" }, done)
        return screen
    }

    /** Clicks the clickable element beside the one showing [text] (a quick action's button above its label). */
    private fun clickBeside(activity: MainActivity, text: String): Boolean {
        val label = screenNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } ?: return false
        val l = label.boundsInRoot
        val button = screenNodes(activity).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInRoot.bottom <= l.top + 1 &&
            n.boundsInRoot.center.x in l.left - 8..l.right + 8 }.maxByOrNull { it.boundsInRoot.bottom } ?: return false
        button.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** J116: the card home's Add money tells how a top-up works; Continue shows the account's details to pay into. */
    private fun addMoney(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { assertTrue(clickBeside(it, "Card settings menu add money title")) }
        screenInPlaceOf(scenario, "Card add money note action", "£1,234.56")
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card add money note action")) }
        val details = screenInPlaceOf(scenario, "GB29NWBK60161331926819", "Card add money note action")
        assertTrue(details, "'60-16-13'" in details && "'12345678'" in details)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card add money note done action")) }
        screenInPlaceOf(scenario, "£1,234.56", "GB29NWBK60161331926819")
    }

    /**
     * J115: the card home's Statements list the periods and this year's months; this month's row downloads its statement
     * from the backend, kept as a PDF that Android is asked to show. The custom date range, its from and to dates
     * picked (the pickers offer the days from the account's start, as the backend gives it, to today), downloads the
     * statement of those dates (today's, which it gives).
     */
    private fun cardStatements(scenario: ActivityScenario<MainActivity>): java.time.LocalDate {
        scenario.onActivity { assertTrue(clickBeside(it, "Card overview quick action statements")) }
        val today = java.time.LocalDate.now()
        val month = today.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.UK)
        screenInPlaceOf(scenario, "Card statement custom date range page title", "£1,234.56")
        scenario.onActivity { assertTrue(scrollDown(it, "Card statement history current month title")) }
        screenOnceShowing(scenario, listOf(month))
        scenario.onActivity { assertTrue(clickAround(it, month)) }
        val pdf = java.io.File(ApplicationProvider.getApplicationContext<DojoApplication>().filesDir,
            startedIntent { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" }!!.data!!.lastPathSegment!!).readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && "Statement ${today.withDayOfMonth(1)} to $today" in pdf && "Wholesale Coffee Co" in pdf)
        scenario.onActivity { assertTrue(scrollToTop(it)) }
        screenOnceShowing(scenario, listOf("Card statement custom date range page title"))
        scenario.onActivity { assertTrue(clickAround(it, "Card statement custom date range page title")) }
        screenInPlaceOf(scenario, "Card statement custom date download pdf action", month)
        // The picker's day reads as its weekday and date (today's also says it is today).
        val day = today.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US))
        for (field in listOf("Card statement custom date from", "Card statement custom date to")) {
            scenario.onActivity { assertTrue(clickAround(it, field)) }
            val dayNode = { windowNodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { day in it.text } == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null } }
            assertTrue(windowTexts().toString(), waitFor { dayNode() != null })
            // Its days run from the account's start to today: a later day of the month can't be picked.
            val later = today.plusDays(2)
            val laterDay = later.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US))
            if (later.month == today.month) assertTrue(windowTexts().toString(), windowNodes().any { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { laterDay in it.text } == true && n.config.getOrNull(SemanticsProperties.Disabled) != null })
            dayNode()!!.config[SemanticsActions.OnClick].action?.invoke()
            assertTrue(clickInWindows("Global button ok"))
            assertTrue(waitFor { "Global button ok" !in windowTexts() })
        }
        // Both fields show the day picked.
        val picked = today.format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.UK))
        assertTrue(windowTexts().toString(), waitFor { windowTexts().count { it == picked } == 2 })
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card statement custom date download pdf action")) }
        val range = java.io.File(ApplicationProvider.getApplicationContext<DojoApplication>().filesDir,
            startedIntent { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" }!!.data!!.lastPathSegment!!).readText()
        assertTrue(range, "Statement $today to $today" in range && "Wholesale Coffee Co" in range && "City Parking" !in range)
        return today
    }

    /**
     * J115: a statement the backend fails to give opens the statements' error page, whose Try again, the backend
     * mended, downloads the same dates (picked on [today], maybe before midnight) and returns to the custom range.
     */
    private fun statementFailed(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn, today: java.time.LocalDate) {
        val spending = backend.store.`object`("spending")
        val transactions = spending.put("transactions", null)
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card statement custom date download pdf action")) }
        screenInPlaceOf(scenario, "Card statement viewer error page title", "Card statement custom date download pdf action")
        spending["transactions"] = transactions
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card overview error try again action")) }
        val pdf = java.io.File(ApplicationProvider.getApplicationContext<DojoApplication>().filesDir,
            startedIntent { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" }!!.data!!.lastPathSegment!!).readText()
        assertTrue(pdf, "Statement $today to $today" in pdf)
        screenInPlaceOf(scenario, "Card statement custom date download pdf action", "Card statement viewer error page title")
    }

    /**
     * J117: with transfers on, the card home's Send money, refusing more than the balance, sends an amount, with a
     * reference, from the card's balance to the business's bank account at the backend; its outcome's Done leads back to the card home, its balance less.
     */
    private fun sendMoney(scenario: ActivityScenario<MainActivity>, backend: BackendStandIn) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenInPlaceOf(scenario, "Card statement custom date range page title", "Card statement custom date download pdf action")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenInPlaceOf(scenario, "£1,234.56", "Card statement custom date range page title")
        scenario.onActivity { assertTrue(clickBeside(it, "Card send money action")) }
        screenInPlaceOf(scenario, "Harbour Coffee Ltd", "£1,234.56")
        // More than the balance is refused on the form: it says the funds fall short.
        scenario.onActivity { assertTrue(typeInto(it, "5000")) }
        screenOnceShowing(scenario, listOf("Card send money insufficient fund description"))
        scenario.onActivity { assertTrue(typeInto(it, "25")); assertTrue(typeIntoNth(it, 1, "Stock")) }
        screenInPlaceOf(scenario, "Harbour Coffee Ltd", "Card send money insufficient fund description")
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card send money transfer action")) }
        screenInPlaceOf(scenario, "Card send money success description: £25.00 Card cardholder placeholder: Sam Taylor", "Harbour Coffee Ltd")
        val spending = backend.store.`object`("spending")
        assertEquals(1209.56, spending["balance"])
        @Suppress("UNCHECKED_CAST") val sent = (spending["transactions"] as List<Map<String, Any?>>).last()
        assertEquals(listOf("BANK_TRANSFER", 25.0, "Stock"), listOf(sent["type"], sent["amount"], sent["memo"]))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card add money note done action")) }
        screenInPlaceOf(scenario, "£1,209.56", "Card send money success title")
        // Opened again, it stays open; a transfer the backend refuses (its balance short) shows the failure page, whose
        // back leads back to the amount, and the amount's back to the card home.
        scenario.onActivity { assertTrue(clickBeside(it, "Card send money action")) }
        screenInPlaceOf(scenario, "Harbour Coffee Ltd", "£1,209.56")
        spending["balance"] = 10.0
        scenario.onActivity { assertTrue(typeInto(it, "25")); assertTrue(typeIntoNth(it, 1, "Stock")) }
        SignInBrowser.settle(Duration.ofMillis(200))
        scenario.onActivity { assertTrue(ScreenTools.click(it, "Card send money transfer action")) }
        screenInPlaceOf(scenario, "Card send money failure title", "Harbour Coffee Ltd")
        spending["balance"] = 1209.56
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenInPlaceOf(scenario, "Harbour Coffee Ltd", "Card send money failure title")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        screenInPlaceOf(scenario, "£1,209.56", "Harbour Coffee Ltd")
        // The card area is left on its settings, where the card details left it.
        scenario.onActivity { assertTrue(clickTagged(it, "appbar_back_button", 1)) }
        screenInPlaceOf(scenario, "Freeze card", "£1,209.56")
    }
}
