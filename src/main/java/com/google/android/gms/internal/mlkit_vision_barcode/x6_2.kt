package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SnackbarData
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkDisconnected
import uk.co.lorrolio.telriro.core.common.ui.errorview.resolveErrorMessage
import uk.co.lorrolio.telriro.core.common.ui.base.BaseUiContract
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/** The app's screen scaffold. */
object x6_2 {

    /**
     * A [DojoComponents.DojoScaffold], in the app theme, with [topBar], an optional [bottomButton] and the loading
     * scrim while [isLoading]. Above the content, an offline banner shows while [commonBase] (the network state) is
     * [NetworkDisconnected]. A non-null [error] is shown once as a snackbar (its text as the app's
     * other error views give it: [resolveErrorMessage]); [snackbar] is shown as given. [onBack] handles the system back press
     * ([ScaffoldBackHandler]: a press that [onBack] itself re-dispatches goes on to the next handler).
     * When [uiContract] is the screen's [BaseViewModel], its screen event is tracked once when the
     * screen enters composition. [content] gets the scaffold's inner padding.
     *
     * Java callers (and compiled-form Kotlin callers) use the plain form below.
     */
    @Composable
    @JvmStatic
    @JvmName("scaffold")
    fun a(
        modifier: Modifier? = null,
        topBar: ComponentCallback? = null,
        isLoading: Boolean = false,
        bottomButton: BottomButton? = null,
        commonBase: CommonBase? = null,
        error: Throwable? = null,
        snackbar: SnackbarData? = null,
        onBack: (() -> Unit)? = null,
        uiContract: BaseUiContract? = null,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // The app's error text for it (an update's own message, else the generic or unauthorized text), not its raw message.
        val errorText = error?.let { resolveErrorMessage(it) }
        // A new SnackbarData only when the error changes, so the snackbar is not re-shown on each
        // recomposition. The last message (the error's or the given snackbar) stays the message once it is gone
        // (screens take it from their state as it shows, some then clear it there), so the next recomposition does
        // not dismiss its snackbar early. A plain holder: writing it during composition schedules no redraw.
        val lastMessage = remember { object { var value: SnackbarData? = null } }
        val errorSnackbar = remember(error) { errorText?.let { SnackbarData(it) } }
        if (uiContract is BaseViewModel) {
            LaunchedEffect(Unit) {
                uiContract.screenEvent?.let { event -> uiContract.baseTracker.track(event) }
            }
        }
        if (onBack != null) ScaffoldBackHandler(onBack)
        // The scaffold draws in the app theme (its palette), as the screens that call it expect.
        DojoTheme {
            DojoComponents.DojoScaffold(
                modifier = modifier ?: Modifier,
                topBar = topBar ?: EmptyTopBar,
                message = (snackbar ?: errorSnackbar)?.also { lastMessage.value = it } ?: lastMessage.value,
                loading = isLoading,
                overlay = bottomButton,
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    AnimatedVisibility(visible = commonBase == NetworkDisconnected) {
                        Text(
                            text = stringResource(R.string.global_offline_banner),
                            color = MaterialTheme.colorScheme.onError,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.error)
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .testTag("offline_banner"),
                        )
                    }
                    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        content(PaddingValues(0.dp))
                    }
                }
            }
        }
    }

    /**
     * Runs [onBack] on the system back press, with this handler disabled while it runs: a back action that goes
     * through the activity's dispatcher (onBackPressedDispatcher.onBackPressed(), as the insights and transaction
     * details screens' do) then reaches the handler below it (the navigation's) and leaves the screen once, instead of
     * coming back here without end. A back action that navigates itself runs as before.
     */
    @Composable
    private fun ScaffoldBackHandler(onBack: () -> Unit) {
        val currentOnBack by rememberUpdatedState(onBack)
        val callback = remember {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    try { currentOnBack() } finally { isEnabled = true }
                }
            }
        }
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(dispatcher, lifecycleOwner) {
            dispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }
    }

    /**
     * The scaffold in the named form the card machine order host writes: [appState] is whether the
     * screen is loading, [commonBase] the network state, [error] shown once.
     */
    @Composable
    @JvmStatic
    @JvmName("aState")
    fun a(
        topBar: ComponentCallback?,
        appState: Boolean,
        commonBase: CommonBase?,
        error: Throwable?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        a(topBar = topBar, isLoading = appState, commonBase = commonBase, error = error, content = content)
    }

    /**
     * The scaffold in the named form the payment confirmation screen writes: [topBarParams] is the
     * top bar and [base] the network state.
     */
    @Composable
    @JvmStatic
    @JvmName("aTopBarParams")
    fun a(
        topBarParams: ComponentCallback?,
        base: CommonBase?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        a(topBar = topBarParams, commonBase = base, content = content)
    }

    /**
     * The scaffold in the named form the return confirmation screen writes: [dialogModel] is the
     * error shown once, [screenManager] the network state and [dismissDialog] the back handling.
     */
    @Composable
    @JvmStatic
    @JvmName("aDialog")
    fun a(
        topBar: ComponentCallback?,
        isLoading: Boolean,
        content: @Composable (PaddingValues) -> Unit,
        dialogModel: Throwable?,
        screenManager: CommonBase?,
        dismissDialog: () -> Unit,
    ) {
        a(
            topBar = topBar,
            isLoading = isLoading,
            commonBase = screenManager,
            error = dialogModel,
            onBack = dismissDialog,
            content = content,
        )
    }

    /**
     * The compiled form of [a]: the arguments, then the [composer], the [changed] flags (unused:
     * the scaffold always recomposes with its caller) and the [defaults] mask, whose bit i set
     * means the i-th argument takes its default.
     */
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier?,
        topBar: ComponentCallback?,
        isLoading: Boolean,
        bottomButton: BottomButton?,
        commonBase: CommonBase?,
        error: Throwable?,
        snackbar: SnackbarData?,
        onBack: (() -> Unit)?,
        uiContract: BaseUiContract?,
        content: Function3<PaddingValues, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun <T> arg(index: Int, value: T, default: T): T = if (defaults and (1 shl index) != 0) default else value
        val args = ScaffoldArgs(
            arg(0, modifier, null),
            arg(1, topBar, null),
            arg(2, isLoading, false),
            arg(3, bottomButton, null),
            arg(4, commonBase, null),
            arg(5, error, null),
            arg(6, snackbar, null),
            arg(7, onBack, null),
            arg(8, uiContract, null),
            content,
        )
        // A composable lambda is a ComposableLambda (each of Function2..21): a Kotlin cast to
        // Function3 would check its arity (2) and fail, so it is invoked as what it is.
        (scaffoldBody as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
    }

    /** The arguments of [a], handed to [scaffoldBody] in one object. */
    private class ScaffoldArgs(
        val modifier: Modifier?,
        val topBar: ComponentCallback?,
        val isLoading: Boolean,
        val bottomButton: BottomButton?,
        val commonBase: CommonBase?,
        val error: Throwable?,
        val snackbar: SnackbarData?,
        val onBack: (() -> Unit)?,
        val uiContract: BaseUiContract?,
        val content: Function3<PaddingValues, Composer, Int, Unit>,
    )

    /** [a] as a composable lambda, so that the plain form can invoke it with a composer. */
    private val scaffoldBody: @Composable (ScaffoldArgs) -> Unit = { args ->
        // Called with the composer as the compiled caller made it (a cast to the composable type
        // would check the arity of a ComposableLambda and fail).
        val content: @Composable (PaddingValues) -> Unit = { padding -> args.content.invoke(padding, currentComposer, 0) }
        a(
            args.modifier, args.topBar, args.isLoading, args.bottomButton, args.commonBase,
            args.error, args.snackbar, args.onBack, args.uiContract, content,
        )
    }

    /** The top bar of a screen that passes none: draws nothing. */
    private object EmptyTopBar : ComponentCallback

    /**
     * The scaffold in the named form the statement screens write: [remoteAssets] is the network
     * state.
     */
    @Composable
    @JvmStatic
    @JvmName("aRemoteAssets")
    fun a(
        topBar: ComponentCallback?,
        isLoading: Boolean = false,
        bottomButton: BottomButton? = null,
        remoteAssets: CommonBase?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        a(topBar = topBar, isLoading = isLoading, bottomButton = bottomButton, commonBase = remoteAssets, content = content)
    }

    /**
     * The scaffold in the named form the send money screen writes: [isBusy] shows the loading
     * scrim.
     */
    @Composable
    @JvmStatic
    @JvmName("aBusy")
    fun a(
        topBar: ComponentCallback?,
        isBusy: Boolean,
        commonBase: CommonBase?,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        a(topBar = topBar, isLoading = isBusy, commonBase = commonBase, content = content)
    }

    /**
     * The compiled form with the screen's own [snackbarHostState] in the snackbar's place (the team list's, whose
     * effect shows its one-time message there): the scaffold as above, with that host's snackbars over its bottom.
     */
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier?, topBar: ComponentCallback?, isLoading: Boolean, bottomButton: BottomButton?,
        commonBase: CommonBase?, error: Throwable?, snackbarHostState: SnackbarHostState, onBack: (() -> Unit)?,
        uiContract: BaseUiContract?, content: Function3<PaddingValues, Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize()) {
                a(modifier, topBar, isLoading, bottomButton, commonBase, error, null, onBack, uiContract, content,
                    currentComposer, changed, defaults or (1 shl 6))
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
