package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.dispatch2.DispatchingAction
import app.status.LandingStatus
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import queues.QueueDestination
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.ProductValuePropScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsFlow
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType

/**
 * R8-merged app composables of the queues landing; role c = the RMS (bookings) landing: what the
 * product is and costs ([RmsFlow.monthlyAmount] a month, [RmsFlow.setupFee] to set up), the
 * merchant's applications ([RmsFlow.statuses], each a row of role b, reported to [onStatusClick]
 * and opened on application-details) and the FAQ (each question, role a, reported to [onFaqClick]
 * and opened on faq-details), under a back button ([onBack]). Apply now, active while
 * [RmsFlow.isContinueEnabled], reports [onGetStarted] and starts the form (rms-landing). The screen
 * view goes to [onScreenView] once.
 */
object t0_2 {

    @Composable
    @JvmStatic
    fun c(
        flow: RmsFlow,
        navController: NavHostController,
        onBack: () -> Unit,
        onGetStarted: () -> Unit,
        onFaqClick: (String) -> Unit,
        onScreenView: (ScreenEvent2) -> Unit,
        onStatusClick: (QueueDestination) -> Unit,
    ) {
        LaunchedEffect(Unit) { onScreenView(ProductValuePropScreenEvent.productValuePropScreen) }
        val topBar = SecondaryNavTopBar(navigationIcon = AppBarButtons.backButton(onBack))
        val applyNow = BottomButton(
            text = stringResource(R.string.product_rms_apply_now_button),
            onClick = {
                onGetStarted()
                navController.navigate("rms-landing")
            },
            enabled = flow.isContinueEnabled,
        )
        x6_2.a(topBar = topBar, bottomButton = applyNow) { padding ->
            Column(
                modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                Text(text = stringResource(R.string.product_rms_title), style = MaterialTheme.typography.headlineSmall)
                Text(
                    text = stringResource(R.string.product_rms_per_month, flow.monthlyAmount),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(R.string.product_rms_description),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (flow.statuses.isNotEmpty()) {
                    SectionTitle(stringResource(R.string.product_rms_section_your_applications))
                    flow.statuses.forEach { status -> b(status, navController, onStatusClick) }
                }
                SectionTitle(stringResource(R.string.product_rms_pricing_title))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.product_rms_setup_fee), modifier = Modifier.weight(1f))
                    Text(text = flow.setupFee)
                }
                SectionTitle(stringResource(R.string.product_rms_explainer_faq_title))
                FaqType.entries.forEach { type -> a(type, navController, onFaqClick) }
            }
        }
    }

    /**
     * Role a = one FAQ question of the RMS landing: the question, reported to [onFaqClick] and
     * opened on faq-details when tapped (app.compose.FaqItemContent holds one per [FaqType]).
     */
    @Composable
    @JvmStatic
    fun a(type: FaqType, navController: NavHostController, onFaqClick: (String) -> Unit) {
        val question = type.question()
        Text(
            text = question,
            modifier = Modifier.fillMaxWidth().testTag("faq_${type.name}")
                .clickable {
                    onFaqClick(question)
                    navController.navigate("faq-details/${type.name}")
                }
                .padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        HorizontalDivider()
    }

    @Composable
    private fun SectionTitle(text: String) {
        Text(text = text, modifier = Modifier.padding(top = 24.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Role b = one application of the RMS landing: its location and its status label in the status
     * colour (none for a status without one). Tapped, it reports the application to [onClick] and
     * opens its details (DispatchingAction kind 4: the application-details route of its location,
     * status, location name and products).
     */
    @Composable
    @JvmStatic
    fun b(status: LandingStatus, navController: NavHostController, onClick: (QueueDestination) -> Unit) {
        val destination = QueueDestination(status.locationId, status.status, status.locationName, status.productIds)
        val labelAndColor = status.status.getLabelAndColor()
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { DispatchingAction(onClick, 4, destination, navController).invoke() }
                .padding(vertical = 12.dp),
        ) {
            Text(text = status.locationName, modifier = Modifier.weight(1f))
            labelAndColor?.let { (label, color) -> Text(text = label, color = color) }
        }
    }
}
