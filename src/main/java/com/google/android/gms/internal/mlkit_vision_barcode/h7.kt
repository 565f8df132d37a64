package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.composeCompiledValue
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * App composables under this merged name. Role b is the body a screen shows while its content
 * loads (the transaction details scaffold, previews); role d is the transaction charges' "learn
 * more" page. Other roles (a, c) belong to their callers' owners and may be added here.
 */
object h7 {

    /** A progress indicator centred in the space the screen gives. */
    @Composable
    @JvmStatic
    @JvmName("loadingContent")
    fun b() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loading as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loading: @Composable () -> Unit = { b() }

    /**
     * The "learn more" page of the transaction charges under its network state: a top bar whose
     * back button runs [onClose].
     */
    @Composable
    @JvmStatic
    @JvmName("learnMoreChargesPage")
    fun d(networkState: NetworkStateLiveData, onClose: () -> Unit) {
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.transactions_transaction_details_total_charges_learn_more),
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, onClick = onClose),
            ),
            commonBase = networkState.observeAsState().value,
        ) { }
    }

    /** The form of [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("d")
    @Suppress("UNCHECKED_CAST")
    fun d(networkState: NetworkStateLiveData, onClose: Function0<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { d(networkState, onClose as () -> Unit) }
}
