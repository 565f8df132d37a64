package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.gms.internal.mlkit_common.accentColor
import com.google.android.gms.internal.mlkit_common.cardBackground
import com.google.android.gms.internal.mlkit_common.panelBackground
import com.ui.dojo.components.MultiCaseComposableLambda
import com.google.android.gms.internal.mlkit_vision_barcode.PreApprovedFlexOfferItem
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleAmountInputField
import com.google.android.gms.internal.mlkit_vision_common.dojoColors
import com.google.android.gms.internal.mlkit_vision_common.dojoTypography
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.shimmer
import com.ui.dojo.theme.DojoTheme

import app.lending.state.BusinessFundingOffersEntity

import java.math.BigDecimal

import typography.bold

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.contactText

/**
 * Entry screen: gathers view model state and forwards every user action back to the view model;
 * loading and error display are left to MultiCaseComposableLambda.
 */
@Composable
internal fun FlexibleOffersScreen(
    viewModel: FlexibleOffersViewModel = hiltViewModel(),
    onNavigationEvent: OneArgAction<FlexibleOffersNavEvent>
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // LaunchedEffect(Unit) starts once when this screen enters composition and is not restarted on
    // recomposition, so the handler receives the uiState and lifecycleOwner values current at that
    // first composition.
    LaunchedEffect(Unit) {
        handleNavigationEvent(viewModel, lifecycleOwner, uiState, onNavigationEvent)
    }

    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.funding_offers_page_title),
        navigationIcon = AppBarIcon(
            R.drawable.ic_arrow_back_24,
            false,
            { viewModel.onBackClick() },
            "appbar_back_button",
            ""
        )
    )

    // Read the error into a local before it is cleared below, so this composition still passes it
    // to MultiCaseComposableLambda.
    val error = uiState.error.value
    uiState.error.value = null // consume the error so it is handed on only once

    MultiCaseComposableLambda(
        topBar = topBar,
        isLoading = uiState.isLoading,
        error = error,
        onErrorDismiss = viewModel::onErrorDismiss
    ) {
        FlexOffersContent(
            state = uiState,
            onAmountChange = { viewModel.onAmountChange(it) },
            onConfirm = { viewModel.onConfirmAmountClick() },
            onOfferSelect = { viewModel.onOfferSelect(it) },
            onDecrease = { viewModel.onDecreaseAmountClick() },
            onIncrease = { viewModel.onIncreaseAmountClick() },
            onPhoneClick = { viewModel.onContactViaPhoneClick(it) },
            onEmailClick = { viewModel.onContactViaEmailClick(it) },
            onRetry = { viewModel.onRetryClick() },
            onContinue = { viewModel.onSummaryContinueClick() },
            onLearnMore = { viewModel.onLearnMoreClick(it) });
    }
}


/**
 * Scrolling body: exactly one of the placeholder list, loading list, error panel or offer list is
 * shown below the amount field.
 */
@Composable
private fun FlexOffersContent(
    state: FlexibleOffersState,
    onAmountChange: OneArgAction<BigDecimal?>,
    onConfirm: NoArgAction,
    onOfferSelect: OneArgAction<BusinessFundingOffersEntity>,
    onDecrease: NoArgAction,
    onIncrease: NoArgAction,
    onPhoneClick: OneArgAction<String>,
    onEmailClick: OneArgAction<String>,
    onRetry: NoArgAction,
    onContinue: NoArgAction,
    onLearnMore: OneArgAction<String>
) {
    // Goes through toString so offerAmount becomes a BigDecimal whatever its type; a value whose
    // text is 2500 becomes BigDecimal 2500, and null stays null, which leaves the field empty.
    val amount = state.offerAmount?.toString()?.let { BigDecimal(it) }
    val footnote = stringResource(
        R.string.funding_flex_offers_amount_footnote,
        state.minFundingAmountString,
        state.maxFundingAmountString
    )
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The header title is formatted with the maximum funding amount text.
        FlexOffersHeader(
            name = state.maxFundingAmountString,
            isPreApproved = state.isPreApproved,
            onLearnMore = onLearnMore
        )

        DojoComponents.VerticalSpacer(24.dp)
        DojoComponents.Divider()
        DojoComponents.VerticalSpacer(24.dp)
        Text(
            text = stringResource(R.string.funding_flex_offers_amount_title),
            style = MaterialTheme.typography.headlineSmall.bold(),
        )
        // When pre-approved, the banner adds 24dp above and 12dp below; with the 12dp spacer and
        // 14dp field padding that follow, the field sits 26dp below the banner, or 26dp below the
        // title when there is no banner.
        if(state.isPreApproved){
            DojoComponents.VerticalSpacer(24.dp)
            FlexOffersPreApprovedBanner()
            DojoComponents.VerticalSpacer(12.dp)
        }
        DojoComponents.VerticalSpacer(12.dp)
        FlexOffersAmountField(
            amount = amount,
            currencySymbol = state.currencySymbol,
            isEditing = state.isEditing,
            isDecreaseEnabled = state.isDecreaseEnabled,
            isIncreaseEnabled = state.isIncreaseEnabled,
            footnote = footnote,
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth(),
            onAmountChange = { onAmountChange(it) },
            onConfirm = onConfirm,
            onDecrease = onDecrease,
            onIncrease = onIncrease
        )

        // The divider and list title are hidden under the same condition that shows
        // FlexOffersError below, so the error panel is not placed under a heading for a list it
        // replaces.
        if(!state.shouldShowReloadError()) {
            DojoComponents.Divider(Modifier.padding(top = 40.dp))
            Text(
                text = stringResource(R.string.funding_flex_offers_list_title),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.headlineSmall.bold(),
            )
        }

        // The order of these checks decides what shows: initial loading wins over reloading, and
        // reloading wins over the reload error, so the error panel never shows while a reload is
        // in progress.
        if (state.isInitialLoading) {
            FlexOfferPlaceholderList(Modifier.padding(top = 16.dp))
        } else if (state.isReloading) {
            FlexOfferLoadingList(Modifier.padding(top = 16.dp))
        } else if (state.shouldShowReloadError()) {
            FlexOffersError(Modifier.padding(top = 40.dp), onPhoneClick, onEmailClick, onRetry)
        } else {
            // isEnabled does not disable the list here; it only chooses the pre-approved item
            // style over FlexOfferItem.
            FlexOfferList(
                offers = state.offers,
                selectedOffer = state.selectedOffer,
                isEnabled = state.isPreApproved,
                modifier = Modifier.padding(top = 16.dp),
                onSelect = onOfferSelect
            )
        }

        // The summary is hidden together with the list when the reload error shows, so Continue
        // cannot be pressed with nothing loaded.
        if(!state.shouldShowReloadError()) {
            FlexOffersSummary(
                offer = state.selectedOffer,
                isLoading = state.isReloading,
                isEnabled = state.selectedOffer != null,
                modifier = Modifier.padding(top = 24.dp),
                onContinue = onContinue
            )
        }

        DojoComponents.VerticalSpacer(24.dp)
        FlexOffersFooter(
            onEmailClick = onEmailClick,
            onPhoneClick = onPhoneClick
        )
        DojoComponents.VerticalSpacer(32.dp)
    }
}

@Composable
private fun FlexOffersFooter(
    onEmailClick: OneArgAction<String>,
    onPhoneClick: OneArgAction<String>
) {
    val email = stringResource(R.string.funding_contact_email)
    val phone = stringResource(R.string.funding_contact_phone)
    val text = stringResource(R.string.funding_flex_offers_footer_text, email, phone)
    // Each link calls back with the same email or phone text that was put into the footer string,
    // so what is tapped matches what is shown.
    DojoComponents.ScrollWithFade(
        text = text, linkableTexts = listOf(
            LinkableText(email, AnnotatedTextItem.EMAIL) { onEmailClick(email) },
            LinkableText(phone, AnnotatedTextItem.PHONE) { onPhoneClick(phone) }
        ),
        modifier = Modifier.padding(top = 16.dp),
        color = LocalContentColor.current.copy(alpha = DojoComponents.tertiaryAlpha())
    )
}

/**
 * Amount input with a confirm check while focused and decrease and increase buttons while not
 * focused; the footnote is shown under it.
 */
@Composable
private fun FlexOffersAmountField(
    amount: BigDecimal?,
    currencySymbol: String?,
    isEditing: Boolean,
    isDecreaseEnabled: Boolean,
    isIncreaseEnabled: Boolean,
    footnote: String,
    modifier: Modifier,
    onAmountChange: OneArgAction<BigDecimal?>,
    onConfirm: NoArgAction,
    onDecrease: NoArgAction,
    onIncrease: NoArgAction
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Measured height of the input field, used to size the confirm action
    val fieldHeight = remember { mutableIntStateOf(0) }
    Column(modifier) {
        Row(
            modifier = Modifier.width(IntrinsicSize.Min)
        ) {
            FlexibleAmountInputField(
                value = amount,
                onValueChange = onAmountChange,
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged { fieldHeight.intValue = it.height },
                currencySymbol = currencySymbol ?: "",
                decimalPlaces = 0,
                trailingContent = {
                    if (isFocused) {
                        // fieldHeight is in pixels, so it is converted to dp to make the check
                        // button a square as tall as the field. Before the field's first
                        // measurement it is 0, giving a zero-size button.
                        val size = with(LocalDensity.current) { fieldHeight.intValue.toDp() }
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                onConfirm()
                            },
                            enabled = isEditing,
                            modifier = Modifier.size(size)
                        ) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    }
                },
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (isEditing) onConfirm()
                }),
                interactionSource = interactionSource
            )
            // Step buttons are hidden while the amount is being typed
            AnimatedVisibility(visible = !isFocused) {
                Row {
                    IconButton(onClick = onDecrease, enabled = isDecreaseEnabled) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                    IconButton(onClick = onIncrease, enabled = isIncreaseEnabled) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                }
            }
        }

        Text(
            footnote,
            modifier = Modifier.padding(top = 6.dp),
            color = LocalContentColor.current.copy(alpha = DojoComponents.secondaryAlpha()),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Amount, fee and total come from the selected offer; with no offer the three rows stay empty.
 */
@Composable
private fun FlexOffersSummary(
    offer: BusinessFundingOffersEntity?,
    isLoading: Boolean,
    isEnabled: Boolean,
    modifier: Modifier,
    onContinue: NoArgAction
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DojoTheme.colors.panelBackground())
    ) {
        Column(Modifier.padding(24.dp)) {
            FlexOffersSummaryRow(
                label = stringResource(R.string.funding_flex_offers_summary_amount),
                value = offer?.offerAmount,
                isLoading = isLoading
            )

            FlexOffersSummaryRow(
                label = stringResource(R.string.funding_flex_offers_summary_fee),
                value = offer?.fee,
                isLoading = isLoading,
                modifier = Modifier.padding(top = 8.dp)
            )

            FlexOffersSummaryRow(
                label = stringResource(R.string.funding_flex_offers_summary_total),
                value = offer?.totalToRepay,
                isLoading = isLoading,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.titleSmall.bold()
            )

            ButtonComponents.Button(
                text = stringResource(R.string.funding_flex_offers_summary_continue),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                isEnabled = isEnabled,
                onClick = onContinue
            )

            Text(
                text = stringResource(R.string.funding_flex_offers_summary_footnote),
                modifier = Modifier.padding(top = 8.dp),
                color = LocalContentColor.current.copy(alpha = DojoComponents.secondaryAlpha()),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun FlexOffersSummaryRow(
    label: String,
    value: String?,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.titleSmall
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(label, style = style)
        Spacer(modifier = Modifier.weight(1f))
        // While reloading, shimmering loading text replaces the value so stale figures from the
        // previous offer are not shown.
        if (isLoading) {
            Text(
                stringResource(R.string.funding_flex_offers_summary_value_loading),
                modifier = Modifier.shimmer(true),
                style = style
            )
        } else {
            // A null value, as when no offer is selected, shows as empty text.
            Text(value ?: "", style = style)
        }
    }
}

@Composable
private fun FlexOffersHeader(
    name: String,
    isPreApproved: Boolean,
    onLearnMore: OneArgAction<String>,
) {

    Column {

        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = stringResource(R.string.funding_youlend_logo_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            alignment = Alignment.Center
        )

        DojoComponents.VerticalSpacer(24.dp)
        Text(
            text = if (isPreApproved) {
                stringResource(R.string.funding_flex_offers_pre_approved_title, name)
            } else {
                stringResource(R.string.funding_flex_offers_title, name)
            },
            style = dojoTypography().bodyLarge
        )
        DojoComponents.VerticalSpacer(12.dp)


        Text(
            text = stringResource(R.string.funding_flex_offers_description),
            color = LocalContentColor.current.copy(alpha = DojoComponents.secondaryAlpha()),
            style = dojoTypography().bodyLarge
        )

        DojoComponents.VerticalSpacer(4.dp)
        val learnMore = stringResource(R.string.funding_flex_offers_learn_more)
        Text(
            text = learnMore,
            modifier = Modifier.clickable {
                // The callback receives the same label text that is displayed.
                onLearnMore(learnMore)
            },
            color = dojoColors().accentColor(),
            style = dojoTypography().bodyLarge
        )


    }
}

@Composable
internal fun FlexOfferList(
    offers: List<BusinessFundingOffersEntity>,
    selectedOffer: BusinessFundingOffersEntity?,
    isEnabled: Boolean,
    modifier: Modifier,
    onSelect: OneArgAction<BusinessFundingOffersEntity>
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        offers.forEach { offer ->
           if(isEnabled){
               // Pre-approved offers use PreApprovedFlexOfferItem; selection is by equality with
               // selectedOffer.
               PreApprovedFlexOfferItem(
                   offer,
                   selectedOffer == offer,
                   { onSelect(offer) })
           } else FlexOfferItem(
                               offer = offer,
                               isSelected = selectedOffer == offer,
                               onClick = { onSelect(offer) })
        }
    }
}


@Composable
private fun FlexOfferItem(
    offer: BusinessFundingOffersEntity,
    isSelected: Boolean,
    onClick: NoArgAction
) {
    val repaymentPercentage = stringResource(
        R.string.funding_flex_offers_item_title,
        offer.repaymentPercentage
    )
    val totalToRepay = stringResource(R.string.funding_flex_offers_item_subtitle, offer.totalToRepay)
    // isSelected is passed as isPreApproved, so in this style the selected offer is the one drawn
    // with the accent border.
    FlexOfferCard(
        title = repaymentPercentage,
        subtitle = totalToRepay,
        false,
        isPreApproved = isSelected,
        onClick = onClick
    )
}

@Composable
private fun FlexOfferLoadingList(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A fixed three rows of loading text, shown while offers reload, in place of the list.
        FlexOfferLoadingItem()
        FlexOfferLoadingItem()
        FlexOfferLoadingItem()
    }
}

@Composable
private fun FlexOfferLoadingItem() {
    val repaymentPercentage =
        stringResource(R.string.funding_flex_offers_item_title_loading)
    val totalToRepay = stringResource(R.string.funding_flex_offers_item_subtitle_loading)
    FlexOfferCard(
        title = repaymentPercentage,
        subtitle = totalToRepay,
        isEnabled = true,
        isPreApproved = false,
        onClick = null
    )
}

@Composable
private fun FlexOfferPlaceholderList(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A fixed three blank cards, shown only during the first load.
        FlexOfferPlaceholder()
        FlexOfferPlaceholder()
        FlexOfferPlaceholder()
    }
}

@Composable
private fun FlexOfferPlaceholder() {
    // Empty texts and a null isPreApproved give a blank card with the muted border and no click
    // handling.
    FlexOfferCard(title = "", subtitle = "", false, null, onClick = null)
}

/**
 * Shared card for offers, loading rows and placeholders. Only isPreApproved == true gives the
 * accent border; false and null both give an 11% alpha border.
 */
@Composable
internal fun FlexOfferCard(
    title: String,
    subtitle: String,
    isEnabled: Boolean,
    isPreApproved: Boolean?,
    onClick: NoArgAction?
) {
    val color = if (isPreApproved == true) {
        DojoTheme.colors.accentColor()
    } else LocalContentColor.current.copy(alpha = 0.11f)
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = DojoTheme.colors.cardBackground()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, color = color)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title, style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = subtitle, style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
internal fun FlexOffersError(
    modifier: Modifier,
    onPhoneClick: OneArgAction<String>,
    onEmailClick: OneArgAction<String>,
    onRetry: NoArgAction
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DojoTheme.colors.panelBackground())
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error_state),
                contentDescription = null,
                modifier = Modifier.size(52.dp)
            )
            DojoComponents.Spacing(height = 8.dp)
            Text(
                text = stringResource(R.string.funding_flex_offers_error_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.bold()
            )
            DojoComponents.Spacing(height = 12.dp)
            Text(
                text = stringResource(R.string.funding_flex_offers_error_description),
                color = LocalContentColor.current.copy(alpha = DojoComponents.secondaryAlpha()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            DojoComponents.Spacing(height = 16.dp)
            // Email and phone taps go to the same callbacks as the footer.
            contactText(
                color = LocalContentColor.current.copy(alpha = DojoComponents.secondaryAlpha()),
                onEmailClick = onEmailClick,
                onPhoneClick = onPhoneClick
            )
            DojoComponents.Spacing(height = 28.dp)
            ButtonComponents.Button(
                text = stringResource(R.string.funding_flex_offers_error_retry),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                onClick = { onRetry() }
            )
        }
    }
}

@Composable
private fun FlexOffersPreApprovedBanner() {
    Column(
        modifier = Modifier
            // Pre-approved banner background
            .background(Color(0xFFF1F1EC), RoundedCornerShape(8.dp))
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.funding_flex_offers_pre_approved_banner),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.funding_flex_offers_pre_approved_banner_desc),
            style = MaterialTheme.typography.titleSmall
        )
    }
}
