/*
 * Draws the can't-find-address page: a scaffold whose top bar has a close button, and a body that
 * explains why an address may be missing and ends in a clickable contact-us line. Clicks go to the
 * view model as method calls. Navigation comes back through the view model's eventChannel, which
 * the screen observes and passes to the onNavigationEvent callback the host supplies. The final
 * overload wraps the main composable in composeCompiledValue with an explicit composer.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import androidx.compose.material.LocalContentAlpha
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.textColor
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

@Composable
internal fun CannotFindAddressScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {
    // Because the key is Unit, the effect runs once when the screen enters composition, so
    // recomposition does not register more observers. Observation is tied to lifecycleOwner, which
    // defaults to the current LocalLifecycleOwner.
    LaunchedEffect(Unit) {
        viewModel.eventChannel.observe(lifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_machines_order_delivery_address_not_found_dialog_title),
            titleGravity = TitleGravity.LEFT,
            leftButton = AppBarButtons.closeButton(
                isSecondary = true,
                onClick = { viewModel.onBackClicked() }
            )
        ),
        content = {
            ContactUsSection(
                onContactUsClicked = { viewModel.onContactUsClicked() }
            )
        }
    )
}

@Composable
internal fun ContactUsSection(
    onContactUsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Every text in this block reads LocalContentAlpha at the high-emphasis value from
        // DojoComponents.
        CompositionLocalProvider(
            LocalContentAlpha provides
                    DojoComponents.getHighEmphasisAlpha()
        ) {
            DojoComponents.Spacer(
                height = 24.dp
            )

            Text(
                text = stringResource(R.string.card_machines_order_delivery_address_not_found_cant_find_reasons_body),
                style = MaterialTheme.typography.bodyLarge,
            )

            DojoComponents.Spacer(
                height = 16.dp
            )

            val bulletPoints = listOf(
                stringResource(R.string.card_machines_order_delivery_address_not_found_trading_locations_body),
                stringResource(R.string.card_machines_order_delivery_address_not_found_registered_address_body),
                stringResource(R.string.card_machines_order_delivery_address_not_found_delivery_address_body)
            )

            // The bullets are joined into one annotated string, and each item gets its own
            // ParagraphStyle so it starts a new paragraph.
            val bulletList = buildAnnotatedString {
                bulletPoints.forEach {
                    withStyle(
                        style = ParagraphStyle(
                            textIndent = TextIndent(
                                firstLine = 8.sp,
                                restLine = 24.sp
                            ),
                        ),
                    ) {
                        // Each item is written as a bullet, two tab characters and then the
                        // string, for example "•\t\t" followed by the trading-locations text.
                        append("•\t\t$it")
                    }
                }
            }

            Text(
                text = bulletList,
                style = MaterialTheme.typography.bodyLarge
            )

            DojoComponents.Spacer(
                height = 16.dp
            )

            Text(
                text = stringResource(R.string.card_machines_order_delivery_address_not_found_need_update_address_body),
                style = MaterialTheme.typography.bodyLarge
            )

            DojoComponents.Spacer(
                height = 14.dp
            )

            // The whole text is the tap target. It is styled with the theme's textColor from
            // LocalDojoColors so it stands apart from the body copy, and a tap calls
            // onContactUsClicked with no arguments.
            Text(
                text = stringResource(R.string.card_machines_order_delivery_address_not_found_contact_us_action),
                color = LocalDojoColors.current.textColor(),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.clickable(
                    onClick = onContactUsClicked
                )
            )
        }
    }
}

/**
 * CannotFindAddressScreen in its compiled form (explicit composer and change flags last), as
 * CannotFindAddressComposable restarts it.
 */
internal fun CannotFindAddressScreen(
    viewModel: DorvoNexOrderViewModel, lifecycleOwner: LifecycleOwner, onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) { CannotFindAddressScreen(viewModel, lifecycleOwner, onNavigationEvent) }
