package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dorvonex.model.BannerTextSource
import com.ui.dojo.components.DojoListItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.AgreementCheckbox
import app.dorvonex.model.ReturnStatusBannerItemEntity
import uk.co.lorrolio.telriro.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import app.dorvonex.model.UiActivationCodeEntity
import app.dorvonex.model.UiMachineNameEntity
import app.dorvonex.model.UiSupervisorCodeEntity
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.ActivationCodeContentLambda
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsState

/**
 * App composables of the card machine details screen under this merged name. Role a is the
 * activation code's action row, role e a titled details section, role f the trailing chevron of a
 * details row, role g the return status banner, role c the details screen itself; other roles
 * (b, d, h, i) belong to
 * their callers' owners and may be added here.
 */
object i6_2 {

    /** The activation code's action text, on its own padded row; a click calls [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("activationCodeAction")
    fun a(onClick: () -> Unit) {
        Text(
            text = stringResource(R.string.card_machines_card_machine_details_activation_code_action),
            modifier = Modifier.clickable { onClick() }.padding(16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(onClick: () -> Unit, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (activationCodeAction as androidx.compose.runtime.internal.ComposableLambda).invoke(onClick, composer, 0)
    }

    /**
     * A titled section of the card machine details: [title], then [subtitle] and [description]
     * when given, then [content] while [enabled]. The section is clickable, calling [onClick],
     * when [clickable]. (The details pass as [enabled] the flag each row's content answers: the
     * supervisor code's default-code advice while the default code is in use, the activation
     * code's orders link while the machine is not dispatched.)
     */
    @Composable
    @JvmStatic
    fun e(
        title: String?,
        subtitle: String?,
        description: String?,
        clickable: Boolean,
        enabled: Boolean,
        onClick: () -> Unit = {},
        content: @Composable () -> Any?,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (clickable) Modifier.clickable { onClick() } else Modifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            if (title != null) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (enabled) content()
        }
    }

    /**
     * The trailing part of a card machine details row for [item]: a dimmed chevron, described by
     * the item's title.
     */
    @Composable
    @JvmStatic
    @JvmName("detailsRowChevron")
    fun f(item: BannerTextSource) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = item.title,
            modifier = Modifier.padding(end = 16.dp),
            tint = LocalContentColor.current.copy(alpha = 0.6f),
        )
    }

    /** The form of [f] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun f(item: BannerTextSource, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (detailsRowChevron as androidx.compose.runtime.internal.ComposableLambda).invoke(item, composer, 0)
    }

    /**
     * The return status banner: the item's icon in its own colours, then its title over its
     * subtitle, the subtitle dimmed.
     */
    @Composable
    @JvmStatic
    @JvmName("returnStatusBanner")
    fun g(item: ReturnStatusBannerItemEntity) {
        Row(modifier = Modifier.padding(vertical = 16.dp)) {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp).size(40.dp),
                tint = Color.Unspecified,
            )
            Column {
                Text(text = stringResource(item.title.resId), style = MaterialTheme.typography.bodyLarge)
                Text(
                    text = stringResource(item.subtitle.resId),
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /** The form of [g] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun g(item: ReturnStatusBannerItemEntity, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (returnStatusBanner as androidx.compose.runtime.internal.ComposableLambda).invoke(item, composer, 0)
    }

    /**
     * The card machine details screen: a top bar with the state's title and a back button
     * ([onBack]); the return status banner when the state has one, then one row per detail item;
     * the return-or-replace button ([onReturnOrReplaceClicked]) at the bottom while the state
     * enables it. A row's click passes its item to [onItemActionClicked], a long press passes its
     * value to [onValueLongClick]; the supervisor code row offers [onFindOutClicked], the
     * activation code row [onViewOrdersClicked]. The state's error is shown once.
     */
    @Composable
    @JvmStatic
    @JvmName("dorvoNexDetailsScreen")
    fun c(
        onValueLongClick: (String) -> Unit,
        onItemActionClicked: (BannerTextSource) -> Unit,
        onBack: () -> Unit,
        networkState: CommonBase?,
        state: DorvoNexDetailsState,
        onFindOutClicked: () -> Unit,
        onViewOrdersClicked: () -> Unit,
        onReturnOrReplaceClicked: () -> Unit,
    ) {
        // Taken from its OnceValue and cleared, so a recomposition does not show it again
        val error = state.error?.let { once -> once.content.also { once.content = null } }
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = state.toolbarTitle,
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24px, false, onBack),
            ),
            isLoading = state.isLoading,
            bottomButton = if (state.isReturnOrReplaceEnabled) {
                BottomButton(
                    stringResource(R.string.card_machines_card_machine_details_return_or_replace_action),
                    onReturnOrReplaceClicked,
                )
            } else {
                null
            },
            commonBase = networkState,
            error = error,
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                state.returnStatusBannerItemEntity?.let { banner -> item { g(banner) } }
                items(state.dorvoNexEntityList) { item ->
                    detailsRow(item, onValueLongClick, onItemActionClicked, onFindOutClicked, onViewOrdersClicked)
                }
            }
        }
    }

    /** The form of [c] that takes the composer, as the hand-expanded screen content holds it. */
    @JvmStatic
    fun c(
        onValueLongClick: (String) -> Unit,
        onItemActionClicked: (BannerTextSource) -> Unit,
        onBack: () -> Unit,
        networkState: CommonBase?,
        state: DorvoNexDetailsState,
        onFindOutClicked: () -> Unit,
        onViewOrdersClicked: () -> Unit,
        onReturnOrReplaceClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (detailsScreen as androidx.compose.runtime.internal.ComposableLambda).invoke(
            onValueLongClick, onItemActionClicked, onBack, networkState, state, onFindOutClicked,
            onViewOrdersClicked, onReturnOrReplaceClicked, composer, 0,
        )
    }

    /**
     * One detail row. A supervisor or activation code is a titled section ([e]) shown only when
     * it may be viewed: the supervisor code opens its update on click when editable and offers
     * the "find out" link, the activation code offers the card machine orders. Any other item
     * with a title (its value) is a list row with its label above, a trailing chevron, the item's action on click
     * (the name's only where it may be edited: its selected flag) and its value on long press.
     */
    @Composable
    private fun detailsRow(
        item: BannerTextSource,
        onValueLongClick: (String) -> Unit,
        onItemActionClicked: (BannerTextSource) -> Unit,
        onFindOutClicked: () -> Unit,
        onViewOrdersClicked: () -> Unit,
    ) {
        val title = item.title
        when (item) {
            is UiSupervisorCodeEntity -> if (item.canView) {
                e(item.name, title, item.subtitle, item.canEdit, item.showBanner, { onItemActionClicked(item) }) {
                    Text(
                        text = stringResource(R.string.card_machines_card_machine_details_supervisor_code_action),
                        modifier = Modifier.clickable { onFindOutClicked() }.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            is UiActivationCodeEntity -> if (item.canView) {
                e(item.name, title, null, false, item.showBanner) {
                    ActivationCodeContentLambda(onViewOrdersClicked, 0).Content()
                }
            }

            else -> if (title != null) {
                // As DorvoNexDetailsItemContent renders a row: the label above, the value as the main text,
                // the serial number's note below.
                DojoComponents.ListItem(
                    label = item.subtitle,
                    text = title,
                    subtitle = item.iconName,
                    endContent = { f(item) },
                    onClick = { if (item !is UiMachineNameEntity || item.selected) onItemActionClicked(item) },
                    onLongClick = { onValueLongClick(title) },
                )
            }
        }
    }

    private val activationCodeAction: @Composable (() -> Unit) -> Unit = { onClick -> a(onClick) }

    private val detailsRowChevron: @Composable (BannerTextSource) -> Unit = { item -> f(item) }

    private val returnStatusBanner: @Composable (ReturnStatusBannerItemEntity) -> Unit = { item -> g(item) }

    private val detailsScreen: @Composable (
        (String) -> Unit, (BannerTextSource) -> Unit, () -> Unit, CommonBase?, DorvoNexDetailsState,
        () -> Unit, () -> Unit, () -> Unit,
    ) -> Unit = { a1, a2, a3, a4, a5, a6, a7, a8 -> c(a1, a2, a3, a4, a5, a6, a7, a8) }

    /** Role h: a card machine details row for [item], its chevron at the end; a tap hands [item] to [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("bannerTextRow")
    fun h(item: BannerTextSource, onClick: (BannerTextSource) -> Unit) {
        DojoListItem(
            title = item.title,
            description = item.subtitle,
            trailingContent = { f(item) },
            onClick = { onClick(item) },
        )
    }

    /** The form of [h] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun h(item: BannerTextSource, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (bannerTextRow as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(item, onClick, composer, 0)
    }

    /**
     * Role i: the agreement checkbox row ([AgreementCheckbox]: [text] beside a box ticked when
     * [checked]; a tap calls [onToggle]), in its compiled argument order.
     */
    @JvmStatic
    fun i(changed: Int, onToggle: () -> Unit, composer: Composer, text: String, checked: Boolean) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (agreementCheckbox as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(checked, text, onToggle, composer, 0)
    }

    private val bannerTextRow: @Composable (BannerTextSource, (BannerTextSource) -> Unit) -> Unit =
        { item, onClick -> h(item, onClick) }

    private val agreementCheckbox: @Composable (Boolean, String, () -> Unit) -> Unit =
        { checked, text, onToggle -> AgreementCheckbox(checked, text, onToggle) }
}
