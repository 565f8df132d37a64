/*
 * Three classes hold their inputs as constructor values and each exposes a composable invoke
 * operator, so an instance can stand in for a slot lambda taking a scope and one more argument.
 * The first draws the location bottom sheet with SINGLE_WITH_ALL selection. The second shows web
 * content, or raises a shared error flag when the cookie store cannot be reached. The third draws
 * the teams detail and adds the action pair only when the state asks for it.
 */
package app.dojo.screen

import android.webkit.CookieManager
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.material3.E2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import callbacks.CallbackLambda
import com.google.android.gms.internal.mlkit_vision_barcode.G7
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2
import com.ui.dojo.components.DojoWebView
import locations.LocationList
import teams.ui.TeamsDetailState
import units.Spacing
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.MutableStateAction
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.UnitActionWrapper

/**
 * invoke does not use its scope or state parameters; the sheet always receives the sheetState
 * given to the constructor.
 */
internal class SheetAndScaffoldContent(
    private val title: String,
    private val sheetState: E2,
    private val selectedLocationId: String?,
    private val locations: LocationList,
    private val onLocationSelected: (Any?) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope, state: E2) {
        // A null selectedLocationId passes null straight through instead of being wrapped.
        val selectedIds = selectedLocationId?.let { androidx.camera.core.c_2.c(it) }
        // Keying remember on the callback keeps one wrapper across recompositions and builds a new
        // one only when a different callback instance arrives.
        val onSelected = remember(onLocationSelected) { CallbackLambda(onLocationSelected, 3) }
        BottomSheetLocationsScreen(
            title,
            sheetState,
            selectedIds,
            locations,
            onSelected,
            SelectionType.SINGLE_WITH_ALL,
            null
        )
    }
}

internal class WebViewScaffoldContent(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val url: String,
    private val showErrorState: MutableState<Boolean>,
    private val loadingState: MutableState<*>
) {

    @Composable
    operator fun invoke(scope: p_2, padding: Spacing) {
        // This is not an else branch, so even when the flag is already set, composition continues
        // below and the web view can still be composed in the same pass.
        if (showErrorState.value) {
            G7.a(onConfirm, onDismiss)
        }

        // The web content needs the cookie store; if it can't be obtained, the error state is shown instead.
        val cookieManager = runCatching { CookieManager.getInstance() }
        // Writing the flag during composition invalidates the read above, so the next
        // recomposition takes the error branch.
        if (!cookieManager.isSuccess) {
            showErrorState.value = true
        } else {
            // Neither remember has a key, so both wrappers keep whatever they captured on the
            // first composition, including the first loadingState instance.
            val onLoadingChange = remember { MutableStateAction(loadingState, 12) }
            val onWebEvent = remember { LandingLambda(15) }
            DojoWebView(url, onLoadingChange, onWebEvent)
        }
    }
}

internal class TeamsDetailScaffoldContent(
    private val state: TeamsDetailState,
    private val scrollState: h0_2,
    private val onEvent: (Any?) -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) {

    @Composable
    operator fun invoke(scope: p_2, padding: Spacing) {
        // Rebuilt only when onEvent changes, so X7_2.c sees a stable callback across
        // recompositions.
        val onStateEvent = remember(onEvent) { CallbackLambda(onEvent, 18) }
        X7_2.c(state, scrollState, onStateEvent)
        // Comparing with true makes a null showActions behave like false, so no action wrappers
        // are created.
        if (state.showActions == true) {
            val primaryAction = remember(onPrimaryAction) { UnitActionWrapper(onPrimaryAction, 15) }
            val secondaryAction = remember(onSecondaryAction) { UnitActionWrapper(onSecondaryAction, 16) }
            X7_2.b(primaryAction, secondaryAction, null)
        }
    }
}
