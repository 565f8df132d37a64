package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModelTest
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.ScreenTools
import uk.co.lorrolio.telriro.launch.ScreenTools.windowNodes
import uk.co.lorrolio.telriro.launch.SignInBrowser

/**
 * J100: business funding (the activity the home graph's dojo-advance link opens) starts on its loading screen, reads
 * the lead's state and shows the screen that state names: the seed's merchant has flexible offers waiting.
 * J101–J103: trying again there calculates the offers for the amount; the one picked opens its review, whose back
 * returns to the offers; accepting it at the review accepts it at the backend, and the lead (eligible for instant
 * signing) goes on to signing the agreement. J102: before, the amount raised by a step is calculated again at the
 * backend, and lowered by a step again; "learn more" explains the offers' repayments. J106: the agreement gives the days left to sign (until the offers'
 * expiry date the backend gave); the terms' link opens the contract document the
 * backend gives; signed there, the state polling started on accepting (N10) reads the new state and the signed
 * application's status (bfInstantStatus) shows; it is what business funding shows when opened again, and it follows
 * the lead's state as the backend changes it (N10); its continue closes the flow. A merchant whose application is
 * under review sees the status page (bfStatus).
 * J107: one whose application was turned down sees the rejected status; its phone link dials the funding team. One
 * with offers provided mails the funding team from the offers page's contact text, and cancels the application there
 * (confirmed in a dialog): still eligible for its amount, it is on the landing page.
 * J104: eligible again, the landing's continue leads through the verification choice (open banking) to the banks; a
 * bank picked from its group asks for the permission to access its account, whose links open the pages about the open
 * banking provider and its consent (their back arrows return to it); allowed, the bank's consent page opens,
 * and back from it through the app's link (openBankRedirect) the business's accounts at that bank are listed; the
 * account confirmed has its transactions retrieved, and the success page names it; its OK asks for the permission to
 * share the account's information, given, the application is submitted (open banking) and its status shows.
 * J104/J105: eligible again, with the account verified open banking goes straight on to the permission to share; back
 * there, the verification choice's manual upload opens the statements' upload; a file of a type it doesn't take is
 * refused in the upload error dialog; a photo picked is uploaded and listed, and removed is gone at the backend; a PDF
 * picked is uploaded and listed, continue asks for the permission to share the statements, and given, the application is submitted
 * (document based) and its status shows.
 * J101, J103, J106: one with offers provided who can sign at once picks an offer on the offers page; continued, it is
 * accepted and the bespoke offer's agreement shows; consented and confirmed, the contract is signed and the signed
 * status shows. One whose accepted offer is signed by e-mail (eligible for flexible offers, not for signing at once)
 * sees the next steps of signing.
 * J101–J103: offers provided to a pre-approved business show the pre-approved offers (bfPreApprovedOffers) around
 * its amount, the nearest below it selected, and again around the amount raised a step; the one picked and continued opens its review, accepted there the
 * agreement of the accepted offer shows.
 * J101: the application refused by the backend for missing information (the statements no longer skipped) shows the
 * offers' error page (bfOffersError) for it, whose close returns to the permission to share.
 * J101: the submitted application's offers still not there when the offers loading's first timer ends (20 s), the
 * loading screen shows its delayed message.
 * J101/N10: the offers loading screen polls the lead's state: the offers provided at the backend while it shows, it
 * goes on to the offers page.
 * J100/J104: one who can skip the account's verification is asked, from the landing's continue, for the permission
 * to share the information without bank statements; given, the application is submitted on none, with the campaign
 * and channel of the link business funding was opened by.
 * Back: the verification choice's top-bar back returns to the landing, whose system back closes business funding
 * (the loading screen it opened from left the back stack).
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class BusinessFundingActivityTest {

    @Test
    fun fundingShowsTheScreenOfTheLeadState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // frames only as the clock moves on (settle): the loading screen's endless progress would keep the looper busy
        ShadowChoreographer.setPaused(true)
        try { BackendStandIn.start().use { backend ->
            // signed in, with the merchant the app's own preferences ("persister") hold as selected
            signedInCredentials(context, backend.url())
            AppPreferences(context.getSharedPreferences("persister", 0)).putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
            var controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            var activity = controller.get()
            val texts = listOf("Funding offers page title", "Funding flex offers amount title")
            var screen = ""
            val deadline = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (System.currentTimeMillis() < deadline && !texts.all { screen.contains("'$it'") }) {
                SignInBrowser.settle(Duration.ofMillis(50))
                screen = ScreenTools.dump(activity)
            }
            texts.forEach { assertTrue(screen, screen.contains("'$it'")) }

            // J101–J103 (the app starts once per JVM, so the flow goes on in this test)
            fun screenWith(vararg shown: String): String {
                val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
                while (System.currentTimeMillis() < until && !shown.all { screen.contains(it) }) {
                    SignInBrowser.settle(Duration.ofMillis(50))
                    screen = ScreenTools.dump(activity)
                }
                val funding = backend.store.find("fundingStates", "customerId", "cust-1")
                shown.forEach { assertTrue("${funding["status"]}: $screen", screen.contains(it)) }
                // the screen's enter transition ends (its entry resumed) before the next tap
                SignInBrowser.settle(Duration.ofSeconds(1))
                return screen
            }
            fun click(text: String) = assertTrue(ScreenTools.dump(activity), ScreenTools.click(activity, text))
            // the lead's state carries no offers yet: trying again calculates them for the requested amount; one
            // picked, then continue: its review
            screenWith("'Funding flex offers error retry'")
            // a retry whose calculation fails (the lead not the backend's) ends in the error and its retry again, not
            // in an endless reload
            val lead = backend.store.find("fundingStates", "customerId", "cust-1")
            val leadId = lead["leadId"]
            lead["leadId"] = "lead-elsewhere"
            click("Funding flex offers error retry")
            SignInBrowser.settle(Duration.ofMillis(200))
            screen = ""
            screenWith("'Funding flex offers error retry'")
            lead["leadId"] = leadId
            click("Funding flex offers error retry")
            flexibleAmountAndLearnMore(backend, activity, ::screenWith)
            screen = ""
            val offers = screenWith("'Funding flex offers item subtitle: ", "'Funding flex offers summary continue'")
            // the last of the offers picked (not the first, which the page selects by itself)
            val offer = Regex("'(Funding flex offers item subtitle: [^']*)'").findAll(offers).last().groupValues[1]
            click(offer)
            SignInBrowser.settle(Duration.ofMillis(200))
            click("Funding flex offers summary continue")
            screenWith("'Funding review title'", "'Funding review accept'")
            // back from the review: the offers again; continue comes back to the review
            activity.onBackPressedDispatcher.onBackPressed()
            screen = ""
            screenWith("'Funding flex offers summary continue'")
            click("Funding flex offers summary continue")
            screen = ""
            screenWith("'Funding review accept'")
            // accepted at the backend; the lead (eligible for instant signing) goes on to signing the agreement
            click("Funding review accept")
            screenWith("'Funding new clicksign title'", "'Funding new clicksign confirm'")
            val funding = backend.store.find("fundingStates", "customerId", "cust-1")
            assertEquals("OfferAccepted", funding["status"])
            // J106: the agreement says how many days are left to sign: those until the offers' expiry date the backend gave
            val expiry = java.time.LocalDate.parse(funding["offersExpiryDate"] as String).atStartOfDay()
            screenWith("'${java.time.Duration.between(java.time.LocalDateTime.now(), expiry).toDays()} Funding new clicksign description'")
            val ids = (funding["offers"] as List<*>).map { (it as Map<*, *>)["offerId"] }
            assertEquals(ids.last(), funding["selectedOfferId"])

            // J100 status: the agreement ticked and confirmed signs the contract at the backend; business funding
            // opened again (as from Tools) shows the signed application's instant status, whose continue closes it
            fun views(v: View): Sequence<View> =
                sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
            fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
            val box = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .first { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) }
            contractFromTheAgreement(backend, activity, context)
            box.config[SemanticsActions.OnClick].action?.invoke()
            SignInBrowser.settle(Duration.ofMillis(200))
            click("Funding new clicksign confirm")
            val signedBy = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (System.currentTimeMillis() < signedBy && backend.store.find("fundingStates", "customerId", "cust-1")["status"] != "ContractSigned") {
                SignInBrowser.settle(Duration.ofMillis(50))
            }
            assertEquals("ContractSigned", backend.store.find("fundingStates", "customerId", "cust-1")["status"])
            screen = ""
            afterSigning(backend, ::screenWith)
            controller.pause().stop().destroy()
            val signed = backend.store.find("fundingStates", "customerId", "cust-1")
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding instant state signed title'", "'Funding state continue'")
            // N10: the status shown polls the lead's state: the loan funded at the backend, the screen follows it
            signed.putAll(mapOf("status" to "LoanFunded", "version" to (signed["version"] as Number).toInt() + 1))
            screen = ""
            screenWith("'Funding instant state funded title'", "'Funding state continue'")
            assertEquals(signed["version"], signed["polledVersion"])
            click("Funding state continue")
            SignInBrowser.settle(Duration.ofMillis(200))
            assertTrue(activity.isFinishing)
            controller.pause().stop().destroy()

            // another merchant, whose application is under review (submitted, not pre-approved): business funding
            // shows the status page, its title and the progress steps
            val submitted = backend.store.find("fundingStates", "customerId", "cust-3")
            submitted.putAll(mapOf("status" to "ApplicationSubmissionPending", "leadId" to "lead-3", "amount" to 5000.0))
            AppPreferences(context.getSharedPreferences("persister", 0)).putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-3")
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding state submitted title'", "'Funding state submitted step'", "'Funding state funded step'")
            // the activity's state polling ends with it, before the backend stand-in closes
            controller.pause().stop().destroy()

            // J107: the application turned down, business funding shows the rejected status and whom to contact; the
            // phone link in its text dials the funding team
            submitted["status"] = "Rejected"
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding instant state rejected title'")
            val contact = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { it.text.startsWith("We can't offer you funding") }
            val phone = contact.getLinkAnnotations(0, contact.length).map { it.item }.filterIsInstance<LinkAnnotation.Clickable>()
                .first { it.tag == "+44 20 7946 0200" }
            val started = shadowOf(context as Application)
            while (started.nextStartedActivity != null) Unit
            phone.linkInteractionListener!!.onClick(phone)
            SignInBrowser.settle(Duration.ofMillis(200))
            val dial = started.nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial?.action)
            assertEquals("tel:+44 20 7946 0200", dial.dataString)
            controller.pause().stop().destroy()

            // J107: offers provided, the offers page's cancel asks first; confirmed, the backend drops the lead (the
            // application is cancelled, the business eligible again for its amount): the landing page shows
            submitted.putAll(mapOf("status" to "OffersProvided", "businessFundingUrl" to "${backend.url()}funding/cust-3"))
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding offers page title'", "'Funding offers cancel'")
            emailTheFundingTeam(activity, context)
            click("Funding offers cancel")
            SignInBrowser.settle(Duration.ofMillis(200))
            val dialog = ShadowDialog.getLatestDialog()
            val confirm = views(dialog.window!!.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Funding cancel dialog confirm" } == true && n.config.contains(SemanticsActions.OnClick) }
            confirm.config[SemanticsActions.OnClick].action?.invoke()
            val cancelledBy = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            while (System.currentTimeMillis() < cancelledBy && submitted["status"] != "Eligible") SignInBrowser.settle(Duration.ofMillis(50))
            assertEquals("Eligible", submitted["status"])
            assertEquals(null, submitted["leadId"])
            screen = ""
            screenWith("'Funding landing continue'")
            controller.pause().stop().destroy()

            // J104: eligible for an amount again, business funding opens on the landing page; its continue asks how
            // the bank account is verified; open banking (no account verified yet) goes on to the banks; a group of
            // banks lists its banks, and the bank picked asks for the permission to access its account
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            // the landing's carousel reads as written (its texts take no values)
            screenWith("'Funding landing continue'", "'Funding landing carousel 1 title'", "'Funding landing carousel 1 description'")
            click("Funding landing continue")
            screen = ""
            screenWith("'Funding verify page title'", "'Funding verify continue'")
            backToTheLanding(controller, ::screenWith)
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding landing continue'")
            click("Funding landing continue")
            screen = ""
            screenWith("'Funding verify page title'", "'Funding verify continue'")
            click("Funding verify continue")
            screen = ""
            screenWith("'Funding open banking page title'", "'High street banks'")
            click("High street banks")
            screen = ""
            screenWith("'Albion Bank plc'")
            click("Albion Bank plc")
            screen = ""
            screenWith("'Funding open banking permission page title'")
            aboutAndConsent(activity, ::screenWith)
            screen = ""
            openBankingAfterConsent(backend, controller, context, ::screenWith)
            applicationOnTheVerifiedAccount(backend, activity, ::screenWith)
            controller.pause().stop().destroy()
            // eligible again for the next way of verifying
            submitted["status"] = "Eligible"

            // J105: the verification choice's other way, uploading the bank statements by hand: checked, continue
            // opens the upload screen
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding landing continue'")
            click("Funding landing continue")
            screen = ""
            screenWith("'Funding verify manual upload'", "'Funding verify continue'")
            openBankingAlreadyVerified(activity, ::screenWith)
            screen = ""
            screenWith("'Funding verify manual upload'", "'Funding verify continue'")
            val manual = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off && it.config.contains(SemanticsActions.OnClick) }
            manual.config[SemanticsActions.OnClick].action?.invoke()
            SignInBrowser.settle(Duration.ofMillis(200))
            click("Funding verify continue")
            screen = ""
            screenWith("'Funding upload page title'", "'Funding upload title'")
            statementsToTheApplication(backend, activity, context, ::screenWith)
            controller.pause().stop().destroy()

            // J101, J103, J106: offers provided to one who can sign at once (no flexible offers): the offers page
            submitted.putAll(mapOf("status" to "OffersProvided", "leadId" to "lead-3", "isEligibleForInstantSigning" to true,
                "isEligibleForFlexOffers" to false, "offers" to listOf(mapOf("offerId" to "lead-3-o1", "youWillGet" to 5000.0,
                    "youWillRepay" to 5650.0, "fee" to 650.0, "sweep" to 15.0, "estimatedRepaymentDate" to "2027-06-30", "currencyIsoCode" to "GBP"))))
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding offers page title'", "'Funding offers continue'")
            bespokeOfferSigned(backend, activity, ::screenWith)
            controller.pause().stop().destroy()

            // J106: an offer accepted by one eligible for flexible offers but not for signing at once: business funding
            // shows the next steps of signing the agreement by e-mail, with the accepted offer
            submitted.putAll(mapOf("status" to "OfferAccepted", "isEligibleForInstantSigning" to false, "isEligibleForFlexOffers" to true))
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            screenWith("'Funding new docusign page title'", "'Funding new docusign steps title'", "'Funding new docusign sign title'")
            controller.pause().stop().destroy()

            // J101–J103: offers provided to a pre-approved business: the pre-approved offers' page
            submitted.putAll(mapOf("status" to "OffersProvided", "isPreApproved" to true, "isEligibleForFlexOffers" to false, "isEligibleForInstantSigning" to true,
                "selectedOfferId" to null, "minFundingAmount" to 2000.0, "maxFundingAmount" to 12000.0, "amount" to 7000.0,
                "offers" to listOf(4000.0, 6000.0, 8000.0, 10000.0).mapIndexed { i, get -> mapOf("offerId" to "lead-3-p${i + 1}",
                    "youWillGet" to get, "youWillRepay" to get * 1.13, "fee" to get * 0.13, "sweep" to 15.0,
                    "estimatedRepaymentDate" to "2027-06-30", "currencyIsoCode" to "EUR") }))
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            preApprovedOfferAccepted(backend, activity, ::screenWith)
            controller.pause().stop().destroy()

            // eligible again, one who can skip the account's verification shares the information without statements
            submitted.putAll(mapOf("status" to "Eligible", "isPreApproved" to false, "canSkipAccountVerification" to true, "amount" to 5000.0))
            // (no account verified, no statements uploaded: the backend takes the application on none)
            backend.store.collection("accountVerifications").removeIf { it["customerId"] == "cust-3" }
            // opened by a link with a campaign and channel (the app link's query, as the activity's arguments)
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java,
                Intent(context, BusinessFundingActivity::class.java).putExtra("campaign", "spring").putExtra("channel", "app")).setup()
            activity = controller.get()
            screen = ""
            applicationRefused(backend, activity, ::screenWith)
            withoutStatements(backend, activity, ::screenWith)
            controller.pause().stop().destroy()
            submitted["status"] = "Eligible"
            controller = Robolectric.buildActivity(BusinessFundingActivity::class.java).setup()
            activity = controller.get()
            screen = ""
            offersLoadingDelayed(backend, activity, ::screenWith)
            offersWhileLoading(backend, ::screenWith)
            controller.pause().stop().destroy()
        } } finally {
            // the paused clock is global: the next test classes of this sandbox draw as usual
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * Back from a screen to the one before: the verification choice's top-bar back returns to the landing page;
     * the system back there closes business funding (the loading screen it opened from is no longer behind it).
     */
    private fun backToTheLanding(
        controller: org.robolectric.android.controller.ActivityController<BusinessFundingActivity>,
        screenWith: (Array<out String>) -> String,
    ) {
        val activity = controller.get()
        // the verification choice's top bar (drawn over the landing's): its back button
        backArrow(activity, "'Funding verify page title'")
        screenWith(arrayOf("'Funding landing continue'"))
        activity.onBackPressedDispatcher.onBackPressed()
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.dump(activity), activity.isFinishing)
        controller.pause().stop().destroy()
    }

    /**
     * J101–J103: offers provided to a pre-approved business open the pre-approved offers' page (its offers around
     * the amount); the offer picked and continued opens its review, and accepted there it is accepted at the
     * backend, whose agreement (signed at once) shows.
     */
    private fun preApprovedOfferAccepted(backend: BackendStandIn, activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        // the offer nearest below the amount (7,000) comes selected: its total in the summary
        screenWith(arrayOf("'Funding flex offers pre approved title: €12,000.00'", "'Funding flex offers item subtitle: €9,040.00'", "'€6,780.00'"))
        // J102: "learn more" gives the repayments in the offers' currency (the route's), euros here
        assertTrue(ScreenTools.click(activity, "Funding flex offers learn more"))
        screenWith(arrayOf("'Funding flex learn title'", "'€80'", "'€800'"))
        activity.onBackPressedDispatcher.onBackPressed()
        SignInBrowser.settle(Duration.ofSeconds(1))
        // the amount raised a step: the pre-approved offers are picked around it again (none calculated at the backend)
        nodesOf(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button &&
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Text) && !n.config.contains(SemanticsProperties.TestTag)
        }.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action?.invoke()
        SignInBrowser.settle(Duration.ofSeconds(2))
        assertEquals("OffersProvided", backend.store.find("fundingStates", "customerId", "cust-3")["status"])
        screenWith(arrayOf("'Funding flex offers pre approved title: €12,000.00'", "'Funding flex offers item subtitle: €9,040.00'", "'€6,780.00'"))
        assertTrue(ScreenTools.click(activity, "Funding flex offers item subtitle: €9,040.00"))
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.click(activity, "Funding flex offers summary continue"))
        screenWith(arrayOf("'Funding review title'", "'Funding review accept'"))
        assertTrue(ScreenTools.click(activity, "Funding review accept"))
        val funding = backend.store.find("fundingStates", "customerId", "cust-3")
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && funding["status"] != "OfferAccepted") SignInBrowser.settle(Duration.ofMillis(50))
        assertEquals("$funding", "OfferAccepted", funding["status"])
        assertEquals("lead-3-p3", funding["selectedOfferId"])
        screenWith(arrayOf("'Funding old clicksign page title'"))
    }

    /**
     * J100/J104: the landing's continue, for one who can skip the account's verification, asks for the permission to
     * share the information without bank statements; given, the application is submitted on none (with the campaign and
     * channel of the link that opened business funding) and its status shows.
     */
    private fun withoutStatements(backend: BackendStandIn, activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        screenWith(arrayOf("'Funding landing continue'"))
        assertTrue(ScreenTools.click(activity, "Funding landing continue"))
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && ScreenTools.dump(activity).contains("'Funding landing continue'")) SignInBrowser.settle(Duration.ofMillis(50))
        screenWith(arrayOf("'Funding share permission page title'", "'Funding share permission continue'"))
        assertTrue(ScreenTools.click(activity, "Funding share permission continue"))
        screenWith(arrayOf("'Funding state submitted title'"))
        val application = backend.store.find("fundingStates", "customerId", "cust-3")
        assertEquals("ApplicationSubmissionPending", application["status"])
        // submitted with the campaign and channel of the link business funding was opened by
        assertEquals(listOf("spring", "app"), listOf(application["campaign"], application["channel"]))
    }

    /**
     * J101: the application submitted, the lead's state (still the lead submitted, no offers) keeps the offers
     * loading screen; once its first loading's timer ends (20 s), it shows the delayed message.
     */
    private fun offersLoadingDelayed(backend: BackendStandIn, activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        screenWith(arrayOf("'Funding landing continue'"))
        assertTrue(ScreenTools.click(activity, "Funding landing continue"))
        screenWith(arrayOf("'Funding share permission page title'", "'Funding share permission continue'"))
        val funding = backend.store.find("fundingStates", "customerId", "cust-3")
        assertTrue(ScreenTools.click(activity, "Funding share permission continue"))
        // submitted at the backend: before the app (its clock held) reads the state again, the lead is only submitted
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && funding["status"] != "ApplicationSubmissionPending") {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        funding["status"] = "LeadSubmitted"
        screenWith(arrayOf("'Funding loading title'"))
        // the first loading content stays while its timer runs
        val loading = ScreenTools.dump(activity)
        assertTrue(loading, loading.contains("'Funding loading title'") && !loading.contains("'Funding loading delayed title'"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        screenWith(arrayOf("'Funding loading delayed title'", "'Funding loading delayed footnote'"))
        funding["status"] = "ApplicationSubmissionPending"
    }

    /** J101/N10: the offers provided at the backend while the offers loading screen shows: the polling leads on to them. */
    private fun offersWhileLoading(backend: BackendStandIn, screenWith: (Array<out String>) -> String) {
        val funding = backend.store.find("fundingStates", "customerId", "cust-3")
        funding.putAll(mapOf("status" to "OffersProvided", "version" to (funding["version"] as Number).toInt() + 1))
        screenWith(arrayOf("'Funding offers page title'", "'Funding offers continue'"))
        assertEquals(funding["version"], funding["polledVersion"])
    }

    /**
     * J101: the backend refuses the application for missing information (the business may no longer skip the
     * statements): the offers' error page names it, and its close returns to the permission to share, whose back
     * arrow returns to the landing.
     */
    private fun applicationRefused(backend: BackendStandIn, activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        screenWith(arrayOf("'Funding landing continue'"))
        assertTrue(ScreenTools.click(activity, "Funding landing continue"))
        screenWith(arrayOf("'Funding share permission page title'", "'Funding share permission continue'"))
        val funding = backend.store.find("fundingStates", "customerId", "cust-3")
        funding["canSkipAccountVerification"] = false
        assertTrue(ScreenTools.click(activity, "Funding share permission continue"))
        screenWith(arrayOf("'Funding error missing info title'", "'Funding error close'"))
        assertEquals("Eligible", funding["status"])
        funding["canSkipAccountVerification"] = true
        assertTrue(ScreenTools.click(activity, "Funding error close"))
        screenWith(arrayOf("'Funding share permission continue'"))
        backArrow(activity, "'Funding share permission page title'")
        screenWith(arrayOf("'Funding landing continue'"))
    }

    /**
     * J104: the permission to access's links open the page about the open banking provider and the provider's
     * consent; each one's back arrow returns to the permission.
     */
    private fun aboutAndConsent(activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        listOf("3" to "'Funding yapily about page title'", "5" to "'Funding yapily consent page title'").forEach { (n, page) ->
            val text = nodesOf(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .first { it.text.startsWith("Funding open banking permission description $n") }
            val link = text.getLinkAnnotations(0, text.length).map { it.item }.filterIsInstance<LinkAnnotation.Clickable>().single()
            link.linkInteractionListener!!.onClick(link)
            screenWith(arrayOf(page))
            backArrow(activity, page)
            screenWith(arrayOf("'Funding open banking permission page title'"))
        }
    }

    /** The top bar's back arrow of the screen on top (drawn last); until the screen showing [shown] has gone. */
    private fun backArrow(activity: android.app.Activity, shown: String) {
        nodesOf(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" }
            .config[SemanticsActions.OnClick].action?.invoke()
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && ScreenTools.dump(activity).contains(shown)) SignInBrowser.settle(Duration.ofMillis(50))
    }

    private fun nodesOf(activity: android.app.Activity): Sequence<SemanticsNode> {
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        return views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * J102: the flexible offers' amount raised by one step is calculated again at the backend (the offers for the
     * new amount); "learn more" explains the offers' repayments, and its back returns to the offers.
     */
    private fun flexibleAmountAndLearnMore(backend: BackendStandIn, activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        screenWith(arrayOf("'Funding flex offers item subtitle: "))
        val funding = backend.store.find("fundingStates", "customerId", "cust-1")
        val before = (funding["amount"] as Number).toDouble()
        // the amount's step buttons (an icon each, undescribed): down, then up
        val steps = nodesOf(activity).filter { n ->
            n.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && n.config.contains(SemanticsActions.OnClick) &&
                !n.config.contains(SemanticsProperties.Text) && !n.config.contains(SemanticsProperties.TestTag)
        }.sortedBy { it.boundsInRoot.left }.toList()
        assertEquals(ScreenTools.dump(activity), 2, steps.size)
        steps[1].config[SemanticsActions.OnClick].action?.invoke()
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && (funding["amount"] as Number).toDouble() == before) SignInBrowser.settle(Duration.ofMillis(50))
        assertEquals(before + 250, (funding["amount"] as Number).toDouble(), 0.001)
        screenWith(arrayOf("'Funding flex offers item subtitle: £11,275.00'"))
        // and down again: the offers for the amount before
        nodesOf(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button &&
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Text) && !n.config.contains(SemanticsProperties.TestTag)
        }.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action?.invoke()
        val down = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < down && (funding["amount"] as Number).toDouble() != before) SignInBrowser.settle(Duration.ofMillis(50))
        assertEquals(before, (funding["amount"] as Number).toDouble(), 0.001)
        screenWith(arrayOf("'Funding flex offers item subtitle: £11,000.00'"))
        assertTrue(ScreenTools.click(activity, "Funding flex offers learn more"))
        screenWith(arrayOf("'Funding flex learn page title'", "'Funding flex learn title'", "'Funding flex learn day label: 1'", "'£80'", "'£800'"))
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** J107: the email address in the offers page's contact text opens a mail to the funding team (a mail app there). */
    private fun emailTheFundingTeam(activity: android.app.Activity, context: Context) {
        val mail = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
        shadowOf(context.packageManager).addResolveInfoForIntent(mail, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        val contact = nodesOf(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .first { it.text.startsWith("Funding offers contact") }
        val email = contact.getLinkAnnotations(0, contact.length).map { it.item }.filterIsInstance<LinkAnnotation.Clickable>()
            .first { it.tag == "funding@example.com" }
        val started = shadowOf(context as Application)
        while (started.nextStartedActivity != null) Unit
        email.linkInteractionListener!!.onClick(email)
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        var opened: Intent? = null
        while (System.currentTimeMillis() < until && opened == null) {
            SignInBrowser.settle(Duration.ofMillis(50))
            opened = started.nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_SENDTO, opened?.action)
        assertEquals("funding@example.com", opened!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /** J106: the terms' link on the agreement fetches the contract document at the backend and opens it. */
    private fun contractFromTheAgreement(backend: BackendStandIn, activity: android.app.Activity, context: Context) {
        val started = shadowOf(context as Application)
        while (started.nextStartedActivity != null) Unit
        val terms = nodesOf(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .first { it.text.contains("Funding clicksign terms link") }
        val link = terms.getLinkAnnotations(0, terms.length).map { it.item }.filterIsInstance<LinkAnnotation.Clickable>().first()
        link.linkInteractionListener!!.onClick(link)
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        var opened: Intent? = null
        while (System.currentTimeMillis() < until && opened == null) {
            SignInBrowser.settle(Duration.ofMillis(50))
            opened = started.nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_CHOOSER, opened?.action)
        @Suppress("DEPRECATION") val pdf = opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        assertEquals("${backend.url()}files/contracts/lead-1.pdf", pdf.dataString)
    }

    /**
     * J106 with N10: signed, the state polling (started when the offer was accepted) reads the lead's new state, and
     * business funding shows the signed application's status.
     */
    private fun afterSigning(backend: BackendStandIn, screenWith: (Array<out String>) -> String) {
        screenWith(arrayOf("'Funding instant state signed title'", "'Funding state continue'"))
        val signed = backend.store.find("fundingStates", "customerId", "cust-1")
        assertEquals(signed["version"], signed["polledVersion"])
    }

    /**
     * J104: the account's transactions already retrieved, open banking goes straight on to the permission to share
     * them (no bank to pick again); back returns to the verification choice.
     */
    private fun openBankingAlreadyVerified(activity: BusinessFundingActivity, screenWith: (Array<out String>) -> String) {
        assertTrue(ScreenTools.click(activity, "Funding verify continue"))
        screenWith(arrayOf("'Funding share permission page title'"))
        assertTrue(!ScreenTools.dump(activity).contains("'High street banks'"))
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * J101, J103, J106: the offer picked on the offers page and continued is accepted at the backend; the lead (signed
     * at once, no flexible offers) shows the bespoke offer's agreement, which consented and confirmed signs the
     * contract at the backend, and the signed application's status shows.
     */
    private fun bespokeOfferSigned(backend: BackendStandIn, activity: android.app.Activity, screenWith: (Array<out String>) -> String) {
        // the offer's card: its amount, fee and total to repay
        val card = nodesOf(activity).firstOrNull { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text)?.size == 3 }
        assertTrue(ScreenTools.dump(activity), card != null)
        card!!.config[SemanticsActions.OnClick].action?.invoke()
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.click(activity, "Funding offers continue"))
        screenWith(arrayOf("'Funding old clicksign page title'", "'Funding old clicksign confirm'"))
        val funding = backend.store.find("fundingStates", "customerId", "cust-3")
        assertEquals("OfferAccepted", funding["status"])
        assertEquals("lead-3-o1", funding["selectedOfferId"])
        val consent = nodesOf(activity).first { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) }
        consent.config[SemanticsActions.OnClick].action?.invoke()
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.click(activity, "Funding old clicksign confirm"))
        screenWith(arrayOf("'Funding instant state signed title'"))
        assertEquals("ContractSigned", funding["status"])
    }

    /**
     * J105: a text file picked is refused in the upload error dialog; a photo picked is uploaded, listed and removed
     * again (gone at the backend); a bank statement PDF picked through the document picker is uploaded and listed; continue asks for the
     * permission to share the statements, and given, the application is submitted at the backend on them
     * (document based) and its status shows.
     */
    private fun statementsToTheApplication(backend: BackendStandIn, activity: android.app.Activity, context: Context, screenWith: (Array<out String>) -> String) {
        // the document picker's provider, as the manual upload's view model test has it: small files of the names picked
        Robolectric.setupContentProvider(BusinessFundingManualUploadViewModelTest.PickedFiles::class.java, "picked")
        // the picker's options and the error dialog show in windows of their own: the last window showing the text
        fun inWindows(text: String): SemanticsNode? = windowNodes().lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick)
        }
        fun shownInWindows(text: String): SemanticsNode? {
            val shownBy = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            var node: SemanticsNode? = null
            while (System.currentTimeMillis() < shownBy && node == null) {
                SignInBrowser.settle(Duration.ofMillis(50))
                node = inWindows(text)
            }
            return node
        }
        fun pick(name: String) {
            val picked = android.net.Uri.parse("content://picked/$name")
            shadowOf(context.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(BusinessFundingManualUploadViewModelTest.PDF))
            assertTrue(ScreenTools.dump(activity), ScreenTools.click(activity, "Funding upload upload"))
            shownInWindows("Funding upload picker document")!!.config[SemanticsActions.OnClick].action?.invoke()
            val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
            var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            while (System.currentTimeMillis() < until && pick == null) {
                SignInBrowser.settle(Duration.ofMillis(50))
                pick = shadowOf(activity).nextStartedActivityForResult
            }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick?.intent?.action)
            shadowOf(activity).receiveResult(pick!!.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        }
        // a file of a type the picker doesn't offer is refused in the upload error dialog, and nothing is uploaded
        pick("notes.txt")
        val close = shownInWindows("Funding upload error dialog close")
        val texts = windowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), close != null && "Funding upload validate format error" in texts)
        close!!.config[SemanticsActions.OnClick].action?.invoke()
        val documents = backend.store.find("accountVerifications", "customerId", "cust-3")["documents"] as List<*>
        assertEquals(emptyList<Any>(), documents)
        // a photo of a statement (the picker offers images) is uploaded and listed; removed, it is gone at the backend
        pick("scan.png")
        screenWith(arrayOf("'scan.png'"))
        val scan = (documents.single() as Map<*, *>)["id"]
        assertTrue(ScreenTools.click(activity, "Funding upload remove"))
        val removedBy = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < removedBy && ScreenTools.dump(activity).contains("'scan.png'")) SignInBrowser.settle(Duration.ofMillis(50))
        assertTrue(ScreenTools.dump(activity), !ScreenTools.dump(activity).contains("'scan.png'") && documents.isEmpty())
        assertEquals(null, backend.store.files()["funding/$scan"])
        pick("march.pdf")
        screenWith(arrayOf("'march.pdf'"))
        assertTrue(ScreenTools.click(activity, "Funding upload continue"))
        screenWith(arrayOf("'Funding share permission page title'", "'Funding share permission continue'"))
        assertTrue(ScreenTools.click(activity, "Funding share permission continue"))
        screenWith(arrayOf("'Funding state submitted title'"))
        assertEquals("ApplicationSubmissionPending", backend.store.find("fundingStates", "customerId", "cust-3")["status"])
    }

    /**
     * J104: the verified account's OK asks for the permission to share its information; given, the application
     * is submitted at the backend on the open banking verification, and business funding awaits its offers
     * until the submitted application's status shows.
     */
    private fun applicationOnTheVerifiedAccount(backend: BackendStandIn, activity: android.app.Activity, screenWith: (Array<out String>) -> String) {
        // the accounts' page (its own OK) gone once the success page's enter transition has ended
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < until && ScreenTools.dump(activity).contains("'Funding open banking page title'")) {
            SignInBrowser.settle(Duration.ofMillis(50))
        }
        assertTrue(ScreenTools.click(activity, "OK"))
        screenWith(arrayOf("'Funding share permission page title'", "'Funding share permission continue'"))
        assertTrue(ScreenTools.click(activity, "Funding share permission continue"))
        screenWith(arrayOf("'Funding state submitted title'"))
        assertEquals("ApplicationSubmissionPending", backend.store.find("fundingStates", "customerId", "cust-3")["status"])
    }

    /**
     * J104: the access allowed, the bank's consent page opens; back from the bank through the app's link
     * (openBankRedirect), the business's accounts at that bank are listed; the account confirmed has its
     * transactions retrieved and the verification succeeds.
     */
    private fun openBankingAfterConsent(
        backend: BackendStandIn,
        controller: org.robolectric.android.controller.ActivityController<BusinessFundingActivity>,
        context: Context,
        screenWith: (Array<out String>) -> String,
    ) {
        val activity = controller.get()
        backend.store.collection("bankAccounts").add(
            mutableMapOf<String, Any?>("customerId" to "cust-3", "institutionId" to "bank-albion", "accountId" to "ba-9",
                "accountName" to "Quayside Deli", "accountNumber" to "41230003", "sortCode" to "201534", "inEligibilityReason" to null),
        )
        val started = shadowOf(context as Application)
        while (started.nextStartedActivity != null) Unit
        // the permission's list scrolled to its end: its button
        val list = nodesOf(activity).first { it.config.contains(SemanticsActions.ScrollToIndex) }
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(1)
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.dump(activity), ScreenTools.click(activity, "OK"))
        val until = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        var opened: Intent? = null
        while (System.currentTimeMillis() < until && opened == null) {
            SignInBrowser.settle(Duration.ofMillis(50))
            opened = started.nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertTrue("$opened", opened!!.dataString!!.startsWith("${backend.url()}bank/authorise?institution=bank-albion"))
        // the bank sends the user back to the callback the backend was given: a link of the app, to business funding
        val redirect = android.net.Uri.parse(backend.store.find("accountVerifications", "customerId", "cust-3")["callbackUrl"] as String)
        val opener = context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals("$redirect", uk.co.lorrolio.telriro.screens.MainActivity::class.java.name, opener?.activityInfo?.name)
        assertEquals(uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath.BusinessFunding, com.google.android.gms.measurement.internal.E_2.f(redirect))
        // Android hands it to MainActivity, which opens business funding by the home graph's link: the running activity gets it
        // (single task: the new MainActivity stands over it, so a single-top launch would start a second one that reads nothing)
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, context.packageManager.getActivityInfo(
            android.content.ComponentName(context, BusinessFundingActivity::class.java), 0).launchMode)
        backend.store.collection("invites").clear() // (no pending invites: the start goes on to home)
        val main = Robolectric.buildActivity(uk.co.lorrolio.telriro.screens.MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setClassName(context, opener!!.activityInfo.name)).setup()
        // the app started by the link asks to sign in; signed in at the browser, Home takes the link
        SignInBrowser.install()
        val shown = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < shown && !ScreenTools.click(main.get(), "Sign in")) SignInBrowser.settle(Duration.ofMillis(50))
        SignInBrowser.completeSignIn()
        var funding: Intent? = null
        val by = System.currentTimeMillis() + SignInBrowser.WAIT_MS
        while (System.currentTimeMillis() < by && funding == null) {
            SignInBrowser.settle(Duration.ofMillis(50))
            funding = generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == BusinessFundingActivity::class.java.name }
        }
        controller.newIntent(funding!!)
        main.pause().stop().destroy()
        // back from the bank: the consent confirmed at the backend lists the business's accounts at that bank
        screenWith(arrayOf("'Funding open banking page title'", "'Quayside Deli'", "'OK'"))
        assertEquals("AccountsRetrieved", backend.store.find("accountVerifications", "customerId", "cust-3")["accountVerificationStatus"])
        // the account's box ticked (its name beside it), then OK
        val box = nodesOf(activity).first { it.config.contains(SemanticsProperties.ToggleableState) && it.config.contains(SemanticsActions.OnClick) }
        box.config[SemanticsActions.OnClick].action?.invoke()
        SignInBrowser.settle(Duration.ofMillis(200))
        assertTrue(ScreenTools.click(activity, "OK"))
        // the account's transactions retrieved, the verification succeeded: the success page names the account
        screenWith(arrayOf("'Funding generic page title'", "'Quayside Deli'", "'****0003'"))
        val verification = backend.store.find("accountVerifications", "customerId", "cust-3")
        assertEquals("TransactionsRetrieved", verification["accountVerificationStatus"])
        assertEquals("ba-9", verification["selectedAccountId"])
    }
}
