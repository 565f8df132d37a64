package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.pci.home.ButtonType
import app.pci.home.PciDate
import app.pci.home.PciHomeState
import app.pci.home.PciNotes
import app.pci.home.PciStatus
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents

/*
 * The names the PCI home screen (PciHomeScreenKt) reads its state, colours and components by,
 * over the view model's PciHomeState and the design system.
 */

/** Which bottom button shows: none, confirm (never completed) or renew (completed before). */
internal val PciHomeState.buttonState: ButtonType get() = buttonType

/** The status line; before the status loads, empty text with the not-compliant icon. */
internal val PciHomeState.statusState: PciStatus
    get() = status ?: PciStatus("", ComplianceStatus.NOT_COMPLIANT)

/** The date line; empty before the status loads. */
internal val PciHomeState.dateState: PciDate get() = date ?: PciDate("", "")

/** The notes under the documents; before they load, the compliant guidance with no number. */
internal val PciHomeState.notesState: PciNotes
    get() = notes ?: PciNotes("", ComplianceStatus.COMPLIANT)

internal val PciStatus.complianceStatusLabel: String get() = statusString
internal val PciStatus.status: ComplianceStatus get() = compliantStatus
internal val PciDate.label: String get() = dateTitle
internal val PciDate.date: String get() = dateValue
internal val PciNotes.status: ComplianceStatus get() = complianceStatus

/** Body text on the background. */
internal val DojoColorPalette.textPrimary: Color get() = onBackground

/** The secondary surface (the help banner's background). */
internal val DojoColorPalette.backgroundSecondary: Color get() = secondarySurface

/** The scaffold's bottom button that watches [listState] to lift while the list scrolls. */
internal fun BottomButton(text: String, onClick: () -> Unit, listState: LazyListState, tag: String): BottomButton =
    BottomButton(text = text, onClick = onClick, scrollState = listState, testTag = tag)

/**
 * The screen scaffold with [bottomButton] when given; [content] gets the bottom inset (in dp) the
 * list must leave free.
 */
@Composable
internal fun a(
    topBar: ComponentCallback,
    isLoading: Boolean,
    bottomButton: BottomButton?,
    content: @Composable (Float) -> Unit,
) {
    x6_2.a(topBar = topBar, isLoading = isLoading, bottomButton = bottomButton) { padding ->
        content(padding.calculateBottomPadding().value)
    }
}

/** The help banner: [body] with the [linkLabel] action, both calling [onClick]. */
@Composable
internal fun DojoBanner(body: String, linkLabel: String, onClick: () -> Unit, modifier: Modifier) =
    DojoComponents.Banner(bannerText = body, modifier = modifier, buttonText = linkLabel, onButtonClick = onClick, onBannerClick = onClick)
