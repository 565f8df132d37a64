/*
 * Composes the product explainer screen from an RmsProductState and a set of click callbacks. When
 * its inputs are unchanged, invoke skips all of its work. Otherwise it registers the URL callback
 * with ScreenEffects and builds an object from V_2(2). It sets that object's fields from the
 * image, pill, title, monthly price, description, info button and apply button. It then passes the
 * applications, pricing, benefits and FAQ content to the object's h and g members, and finally
 * calls its a. Each step sits in a replace group with a fixed key, and remembered values are read
 * by position. The order of groups and of remember calls must therefore stay identical on every
 * composition.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController as K_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.InformationBulletPoint
import com.ui.dojo.components.InformationBulletPointsStyle
import com.ui.dojo.theme.ThemeLocals

import effects.ScreenEffects
import handlers.ForwardingCallback

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerBottomButton
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerImage
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerInfoButton
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerPill
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsProductState

/**
 * The callbacks and the state are held as fields. Remembered lambdas are rebuilt only when
 * onOpenUrl, onApplyClick or navController change, while productInfo is read anew on each run.
 */
class RmsProductContent(
    @JvmField val onOpenUrl: (Any?) -> Any?,
    @JvmField val productInfo: RmsProductState,
    @JvmField val onInfoClick: () -> Any?,
    @JvmField val onApplyClick: () -> Any?,
    @JvmField val navController: K_2,
    @JvmField val onApplicationClick: (Any?) -> Any?,
    @JvmField val onFaqItemClick: (Any?) -> Any?,
) : (Composer, Int) -> Unit {

    // Restartable content body: composition groups are started and ended explicitly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, no input is known
        // to have changed, so the previous output is kept and the whole body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-406612112)
            val urlChanged = composer.changed(onOpenUrl)
            // rememberedValue returns Composer.Empty on the first composition. The
            // ForwardingCallback is therefore built then, and rebuilt only when onOpenUrl differs,
            // so ScreenEffects receives the same instance across recompositions.
            var urlCallback = composer.rememberedValue()
            if (urlChanged || urlCallback === Composer.Empty) {
                urlCallback = ForwardingCallback(onOpenUrl, 1)
                composer.updateRememberedValue(urlCallback)
            }
            val onEvent = urlCallback as Function2<*, *, *>
            composer.endReplaceGroup()
            ScreenEffects.observe(onEvent, composer, 0)

            // Every field of explainer is set before the first h or g call and before the final a
            // call.
            val explainer = androidx.compose.ui.node.V_2(2)

            val painter = e5_2.a(R.drawable.img_rms, composer, 0)
            val contentScale = androidx.compose.ui.layout.i_2.c
            composer.startReplaceGroup(-489408678)
            val alignment = androidx.compose.ui.Alignment.Center
            explainer.b = ExplainerImage(painter, alignment, contentScale)
            composer.endReplaceGroup()

            val pillText = g5_2.h(composer, R.string.product_rms_pill)
            composer.startReplaceGroup(-92758317)
            // The two reads of LocalColors sit in separate replaceable groups. The first feeds
            // m_2.p, stored as pillTextColor, and the second feeds m_2.i, stored as
            // pillBackgroundColor.
            composer.startReplaceableGroup(2026645777)
            val colors = composer.consume(ThemeLocals.LocalColors)
            composer.endReplaceableGroup()
            val pillTextColor = m_2.p(colors, composer)
            composer.startReplaceableGroup(2026645777)
            val colors1 = composer.consume(ThemeLocals.LocalColors)
            composer.endReplaceableGroup()
            val pillBackgroundColor = m_2.i(colors1, composer)
            explainer.c = ExplainerPill(pillTextColor, pillBackgroundColor, pillText)
            composer.endReplaceGroup()

            val title = g5_2.h(composer, R.string.product_rms_title)
            composer.startReplaceGroup(1038930786)
            explainer.d = title
            composer.endReplaceGroup()

            val state = productInfo
            // state.serviceFee is the only format argument. The monthly price line and the service
            // fee bullet in the pricing section therefore show the same value.
            val perMonth = g5_2.g(R.string.product_rms_per_month, arrayOf<Any?>(state.serviceFee), composer)
            composer.startReplaceGroup(688103690)
            explainer.e = perMonth
            composer.endReplaceGroup()

            val description = g5_2.h(composer, R.string.product_rms_description)
            composer.startReplaceGroup(442624490)
            explainer.f = description
            composer.endReplaceGroup()

            composer.startReplaceGroup(589797771)
            // The same onInfoClick handler fills both callback parameters.
            explainer.h_2 = ExplainerInfoButton(null, onInfoClick, onInfoClick)
            composer.endReplaceGroup()

            val applyNowText = g5_2.h(composer, R.string.product_rms_apply_now_button)
            composer.startReplaceGroup(-406572316)
            val applyChanged = composer.changed(onApplyClick)
            // This uses or instead of || so that changedInstance runs every time. Each changed
            // call reads and writes its own slot, and skipping one would shift every later slot.
            // onApplyClick is compared by equality and navController by identity, and a change in
            // either rebuilds ApplyNowAction.
            val anyChanged = applyChanged or composer.changedInstance(navController)
            var applyNow = composer.rememberedValue()
            if (anyChanged || applyNow === Composer.Empty) {
                applyNow = ApplyNowAction(onApplyClick, navController)
                composer.updateRememberedValue(applyNow)
            }
            val onBottomButton = applyNow as () -> Any?
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1848704227)
            // state.isApplyEnabled is passed along with the remembered ApplyNowAction as the
            // button's action.
            explainer.i = ExplainerBottomButton(applyNowText, state.isApplyEnabled, onBottomButton)
            composer.endReplaceGroup()

            composer.startReplaceGroup(2113626147)
            val applicationsTitle = g5_2.h(composer, R.string.product_rms_section_your_applications)
            val applicationsHeader = androidx.compose.runtime.internal.b_2.c(
                -672940784,
                ApplicationsHeaderContent(state, 0),
                composer
            )
            // The applications and pricing sections share 16f, while the benefits section uses 24f
            // and the FAQ section 0f.
            val spacing = 16f
            // Builds one row per entry of state.applications, in list order, all under the same
            // key 694154403. An empty list gives no rows, but the title and header are still
            // passed.
            val applicationRows = state.applications.map { application ->
                val rowContent = ApplicationRowContent(application, 0, navController, onApplicationClick)
                androidx.compose.runtime.internal.a(694154403, rowContent, true)
            }
            explainer.h(applicationsTitle, applicationsHeader, spacing, applicationRows, composer, 0)
            composer.endReplaceGroup()

            composer.startReplaceGroup(46801842)
            val pricingTitle = g5_2.h(composer, R.string.product_rms_pricing_title)
            val pricingStyle = InformationBulletPointsStyle.CenterAligned
            val serviceFeeLabel = g5_2.h(composer, R.string.product_rms_service_fee)
            val depositValue = g5_2.g(
                R.string.product_rms_deposit_transactions_value,
                arrayOf<Any?>(g5_2.h(composer, R.string.product_rms_deposit_charge)),
                composer
            )
            val depositLabel = g5_2.h(composer, R.string.product_rms_deposit_transactions)
            val cardOnFileValue = g5_2.g(
                R.string.product_rms_card_on_file_transactions_value,
                arrayOf<Any?>(g5_2.h(composer, R.string.product_rms_deposit_charge)),
                composer
            )
            val cardOnFileLabel = g5_2.h(composer, R.string.product_rms_card_on_file)
            val setupFeeLabel = g5_2.h(composer, R.string.product_rms_setup_fee)
            // Four points in fixed order: service fee, deposit transactions, card-on-file
            // transactions and setup fee, none with an icon. The deposit and card-on-file values
            // both format the same deposit charge string. The two fee values come from state as
            // they stand.
            val pricingPoints = listOf(
                InformationBulletPoint(state.serviceFee, serviceFeeLabel, null),
                InformationBulletPoint(depositValue, depositLabel, null),
                InformationBulletPoint(cardOnFileValue, cardOnFileLabel, null),
                InformationBulletPoint(state.setupFee, setupFeeLabel, null)
            )
            explainer.g(pricingTitle, spacing, pricingStyle, pricingPoints, composer)
            composer.endReplaceGroup()

            composer.startReplaceGroup(1220683093)
            val productQuestion = g5_2.h(composer, R.string.product_rms_product_question)
            val benefitsSpacing = 24f
            val benefitsStyle = InformationBulletPointsStyle.LeftAligned
            val seamlessBookings = g5_2.h(composer, R.string.product_rms_seamless_bookings)
            val manageBookings = g5_2.h(composer, R.string.product_rms_manage_bookings)
            val takeBookings = g5_2.h(composer, R.string.product_rms_take_bookings)
            val protectTurnover = g5_2.h(composer, R.string.product_rms_protect_turnover)
            val enhanceVisibility = g5_2.h(composer, R.string.product_rms_enhance_visibility)
            val googleBookings = g5_2.h(composer, R.string.product_rms_google_bookings)
            // Each benefit pairs two strings with an icon. For example,
            // product_rms_seamless_bookings and product_rms_manage_bookings go with ic_thunder,
            // left aligned with 24f spacing.
            val benefitPoints = listOf(
                InformationBulletPoint(seamlessBookings, manageBookings, R.drawable.ic_thunder),
                InformationBulletPoint(takeBookings, protectTurnover, R.drawable.ic_card),
                InformationBulletPoint(enhanceVisibility, googleBookings, R.drawable.ic_magnifier)
            )
            explainer.g(productQuestion, benefitsSpacing, benefitsStyle, benefitPoints, composer)
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1561300404)
            val faqTitle = g5_2.h(composer, R.string.product_rms_explainer_faq_title)
            // Passes no header and no spacing. The three items differ only in their
            // FaqQuestionContent index 0, 1 or 2 and in their group key.
            explainer.h(
                faqTitle,
                null,
                0f,
                listOf(
                    androidx.compose.runtime.internal.b_2.c(
                        -219697743,
                        FaqQuestionContent(navController, onFaqItemClick, 0),
                        composer
                    ),
                    androidx.compose.runtime.internal.b_2.c(
                        -1256814320,
                        FaqQuestionContent(navController, onFaqItemClick, 1),
                        composer
                    ),
                    androidx.compose.runtime.internal.b_2.c(
                        2001036399,
                        FaqQuestionContent(navController, onFaqItemClick, 2),
                        composer
                    )
                ),
                composer,
                2
            )
            composer.endReplaceGroup()

            // Called only after every field and every h and g call above.
            explainer.a(composer, 8)
        }
    }
}
