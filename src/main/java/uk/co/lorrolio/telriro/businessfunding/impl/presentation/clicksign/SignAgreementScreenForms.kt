package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.OfferAccepted
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.SnackbarData
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ClicksignSummary
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ContentSurface
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.annotateLink
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

/*
 * The names the sign agreement screen (SignAgreementScreenKt.kt, SignAgreementScaffoldContent.kt)
 * calls: its top bar and scaffold, the checkbox callbacks, the view model's actions (the action
 * files beside this one) and the design-system pieces it names.
 */

/** A vertical gap [height] high. */
@Composable
internal fun Spacer(height: Dp) = androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(height))

/** The filled button; [onClick] is one of the screen's actions. */
@Composable
internal fun FilledButton(text: String, modifier: Modifier, enabled: Boolean, onClick: Function0<*>) =
    com.ui.dojo.components.FilledButton(text = text, modifier = modifier, enabled = enabled, onClick = { onClick() })

/** The outlined button; [onClick] is one of the screen's actions. */
@Composable
internal fun OutlinedButton(text: String, modifier: Modifier, onClick: Function0<*>) =
    com.ui.dojo.components.OutlinedButton(text = text, modifier = modifier, onClick = { onClick() })

/** The bar's icon, in the names the screen gives its fields. */
internal fun AppBarIcon(iconResId: Int, showError: Boolean, onClick: Function0<*>, testTag: String, contentDescription: String) =
    com.ui.dojo.components.AppBarIcon(iconResId, showError, { onClick() }, testTag, contentDescription)

/** A secondary top bar titled [title] whose navigation button is [leadingIcon]. */
internal fun SecondaryNavTopBarParams(title: String, leadingIcon: com.ui.dojo.components.AppBarIcon) =
    SecondaryNavTopBar(title = title, navigationIcon = leadingIcon)

/**
 * The screen's scaffold: [topBarParams], the loading indicator while [showProgress], [error] as a
 * message whose action runs [onRetry]; system back does what the bar's navigation icon does. The
 * [content] is laid out in a column.
 */
@Composable
internal fun BaseScaffold(
    topBarParams: SecondaryNavTopBar,
    showProgress: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    content: SignAgreementScaffoldContent,
) {
    val message = error?.let { it.message ?: stringResource(R.string.global_error_generic) }
    val retry = stringResource(R.string.global_button_retry_cta)
    val snackbar = remember(error) { message?.let { SnackbarData(it, retry, onActionPerformed = onRetry) } }
    x6_2.a(
        topBar = topBarParams,
        isLoading = showProgress,
        snackbar = snackbar,
        onBack = topBarParams.navigationIcon?.onClick,
    ) { padding: PaddingValues ->
        Column(modifier = Modifier.padding(padding)) { content(this, 0.dp) }
    }
}

/**
 * A checkbox callback: kinds 1 and 2 hand the new value to the callback [target], any other kind
 * stores it in the state [target] (as SignAgreementStateHandler does).
 */
class ChangeAgreed<T>(private val target: Any, private val kind: Int) : (T) -> Unit {
    override fun invoke(checked: T) {
        SignAgreementStateHandler(target, kind).invoke(checked)
    }
}

/** The agreement checkbox's text: the terms, whose link runs [onClick]. */
internal fun AgreementTermsText(onClick: () -> Unit, kind: Int): @Composable () -> Unit = {
    Text(
        annotateLink(
            text = stringResource(R.string.funding_clicksign_terms_text),
            linkPart = stringResource(R.string.funding_clicksign_terms_link),
            onLinkClick = { onClick() },
        ),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** The description text colour: the current content colour at the medium emphasis. */
@Composable
internal fun descriptionTextColor(): Color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha())

/** The accepted offer's amounts and plan. */
@Composable
internal fun OfferOverview(offer: BusinessFundingOffersEntity, modifier: Modifier) = ClicksignSummary(offer, modifier)

/** The accepted offer's details: the offer card. */
@Composable
internal fun OfferDetails(offer: BusinessFundingOffersEntity, modifier: Modifier) = ContentSurface(offer, modifier)

/** The once-only value, read and cleared under the name the screen uses. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(value) { content = value }

/** The terms link: the contract opens. */
internal fun SignAgreementViewModel.onCheckboxTextClick() = onContractLinkClick()

/** Confirm: the agreement is signed. */
internal fun SignAgreementViewModel.onConfirm() = onSignAgreementClick()

/** After a failed load: the accepted offer is read again. */
internal fun SignAgreementViewModel.retry() {
    startSigning()
    viewModelScope.launch {
        loadAgreement.repository.fetchOffer(null, null)
            .map { it as OfferAccepted }
            .onSuccess { state.value = stateFlow.value.copy(isLoading = false, entity = it) }
            .onError { onError(it) }
    }
}
