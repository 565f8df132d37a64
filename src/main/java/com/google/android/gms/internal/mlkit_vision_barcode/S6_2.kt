package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import app.presets.value
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsContent2
import uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel

/**
 * R8-merged app composables. Only the roles whose callers are built are written here; the owners
 * of the other roles (c: the homepage location sheet, a: a location filter row) add theirs.
 */
object S6_2 {

    /**
     * The My details screen: a top bar with a back action over one row per known detail, drawn
     * from the view model's state (loading, the error once, the connection banner).
     */
    @JvmStatic
    @Composable
    fun d(viewModel: MyDetailsViewModel, networkState: NetworkStateLiveData, onBack: () -> Unit) {
        val state = viewModel.stateLiveData.observeAsState(viewModel.stateLiveData.value).value ?: return
        val networkStatus = networkState.observeAsState().value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = g5_2.h(R.string.my_details_overview_page_title),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "my_details_back_button", ""),
            ),
            isLoading = state.isLoading,
            commonBase = networkStatus,
            // The error is handed out only once; it is cleared as soon as it is read
            error = state.error?.let { once -> once.value.also { once.value = null } },
            content = { paddings -> MyDetailsContent2(state)(paddings, 0.dp) },
        )
    }
}
