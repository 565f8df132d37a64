package app.compose.lambdas

import com.ui.dojo.theme.DojoTheme
import androidx.compose.material3.CompiledDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.LiveData
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailScreen
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreen
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsScreen
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterScreen
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreen
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferScreen
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel

/*
 * The compiled forms (explicit composer and change flags last) of the composables that
 * ComposeContentLambda calls from its non-composable invoke. Each runs the composable in the
 * composition of the composer it is given; the change flags are left to the composable itself.
 * Explicit imports take precedence over these same-package names, so a call with the composer
 * resolves here and the inner call without it reaches the real composable.
 */

/** Runs [content] in the composition of [composer] and returns what it returns. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeCompiledValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

internal fun InvoiceDetailScreen(viewModel: InvoiceDetailViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { InvoiceDetailScreen(viewModel, networkState) }

internal fun InvoiceListScreen(viewModel: InvoiceListViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { InvoiceListScreen(viewModel, networkState) }

internal fun ReplacementContactUsScreen(viewModel: ReplacementContactUsFragmentViewModel, commonBase: CommonBase?, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { ReplacementContactUsScreen(viewModel, commonBase) }

internal fun DorvoNexOrderHostScreen(viewModel: DorvoNexOrderViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { DorvoNexOrderHostScreen(viewModel, networkState) }

internal fun FilterScreen(viewModel: FilterViewModel, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { FilterScreen(viewModel) }

internal fun PickerScreen(viewModel: PickerViewModel, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { PickerScreen(viewModel) }

internal fun ReferScreen(viewModel: ReferViewModel, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { ReferScreen(viewModel) }

internal fun TeamsAddRoleScreen(viewModel: TeamsAddRoleViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { TeamsAddRoleScreen(viewModel, networkState) }

internal fun TeamsLocationScreen(viewModel: TeamsLocationFragmentViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { DojoTheme { TeamsLocationScreen(viewModel, networkState) } }

/** The text of [text] in the current configuration, as the compiled form receives it. */
internal fun resolveMessageText(text: LocalizedText, composer: Composer): String =
    composeCompiledValue(composer) { text.resolveMessageText() }

/** The medium-emphasis alpha, as the compiled form receives it. */
internal fun DojoComponents.getMediumAlpha(composer: Composer, changed: Int): Float =
    composeCompiledValue(composer) { DojoComponents.getMediumAlpha() }

/**
 * The compiled forms of o_2's weighted texts: bit i of [defaults] set means the i-th argument
 * takes its default; the colour comes as its raw Long.
 */
internal fun o_2.b(
    text: String, modifier: Modifier?, color: Long, style: DojoTextStyle, textAlign: TextAlign?,
    maxLines: Int, minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeCompiledValue(composer) {
    val d = CompiledDefaults(defaults)
    o_2.b(
        text, d.or(1, modifier, null) ?: Modifier, if (d.isSet(2)) Color.Unspecified else Color(color.toULong()),
        d.or(3, style, DojoTextStyle.MEDIUM), d.or(4, textAlign, null), d.or(5, maxLines, Int.MAX_VALUE),
        d.or(6, minLines, 1), d.or(7, overflow, null),
    )
}

internal fun o_2.i(
    text: String, modifier: Modifier?, color: Long, style: DojoTextStyle, textAlign: TextAlign?,
    maxLines: Int, minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeCompiledValue(composer) {
    val d = CompiledDefaults(defaults)
    o_2.i(
        text, d.or(1, modifier, null) ?: Modifier, if (d.isSet(2)) Color.Unspecified else Color(color.toULong()),
        d.or(3, style, DojoTextStyle.MEDIUM), d.or(4, textAlign, null), d.or(5, maxLines, Int.MAX_VALUE),
        d.or(6, minLines, 1), d.or(7, overflow, null),
    )
}

/** o_2.a's weighted form (the style is required there, so no default is taken for it). */
internal fun o_2.a(
    text: String, modifier: Modifier?, color: Long, style: DojoTextStyle, textAlign: TextAlign?,
    maxLines: Int, minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeCompiledValue(composer) {
    val d = CompiledDefaults(defaults)
    o_2.a(
        text, d.or(1, modifier, null) ?: Modifier, if (d.isSet(2)) Color.Unspecified else Color(color.toULong()),
        style, d.or(4, textAlign, null), d.or(5, maxLines, Int.MAX_VALUE),
        d.or(6, minLines, 1), d.or(7, overflow, null),
    )
}

/** rememberNavController over [navigators], as the compiled form receives it. */
internal fun rememberNavController(navigators: Array<Navigator<out NavDestination>>, composer: Composer): NavHostController =
    composeCompiledValue(composer) { androidx.navigation.compose.rememberNavController(*navigators) }

/** observeAsState of [liveData], as the compiled form receives it. */
internal fun <T> observeAsState(liveData: LiveData<T>, composer: Composer, changed: Int): State<T?> =
    composeCompiledValue(composer) { liveData.observeAsState() }

/** Material 3's SnackbarHost in its compiled form (bit 1 of [defaults]: no modifier; bit 2: the default snackbar). */
internal fun SnackbarHost(
    hostState: SnackbarHostState, modifier: Modifier?, snackbar: (@Composable (SnackbarData) -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = composeCompiledValue(composer) {
    val d = CompiledDefaults(defaults)
    androidx.compose.material3.SnackbarHost(
        hostState,
        d.or(1, modifier, null) ?: Modifier,
        d.or(2, snackbar, null) ?: { Snackbar(it) },
    )
}

/**
 * rememberModalBottomSheetState in the argument order the merged lambda calls it: the change flags,
 * the defaults mask (bit 1: the default confirmValueChange), the composer, then skipPartiallyExpanded.
 */
internal fun rememberModalBottomSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
    composeCompiledValue(composer) { androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded) }
