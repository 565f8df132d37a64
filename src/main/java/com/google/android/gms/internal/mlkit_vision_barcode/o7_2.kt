package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingPlaceholder
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.ui.dojo.components.DojoComponents
import detailitems.DialerDetailItem
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name. Role c is the loading row of the transfer details list,
 * role d (on a details row) its row that dials a number; other roles (a, b, d on a details state) belong to their screens' owners and may be added here.
 */
object o7_2 {

    /** A title and a value placeholder, shown while a transfer's details load. */
    @Composable
    @JvmStatic
    @JvmName("transferDetailLoadingRow")
    fun c() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("transfer_detail_loading"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            LoadingPlaceholder(Modifier.fillMaxWidth(0.4f).height(14.dp))
            LoadingPlaceholder(Modifier.fillMaxWidth(0.7f).height(18.dp))
        }
    }

    /** The form of [c] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun c(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { c() }

    /**
     * A transfer details row that carries a phone number: its title over its value (an empty
     * string for a null one) with a phone icon; a tap hands the row to [openDialer]. A divider,
     * inset 16dp, follows when the row asks for one.
     */
    @Composable
    @JvmStatic
    @JvmName("transferDetailDialerRow")
    fun d(item: DialerDetailItem, openDialer: (Any?) -> Any?) {
        DojoComponents.ListItem(
            modifier = Modifier.testTag("transfer_detail_dialer"),
            text = item.subtitle() ?: "",
            label = item.title() ?: "",
            endContent = {
                Icon(painterResource(R.drawable.ic_phone_24dp), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
            },
            onClick = { openDialer(item) },
        )
        if (item.showDivider) {
            DojoComponents.Divider(Modifier.padding(start = 16.dp))
        }
    }

    /** The form of the dialer row [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun d(item: DialerDetailItem, openDialer: (Any?) -> Any?, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (dialerRow as androidx.compose.runtime.internal.ComposableLambda).invoke(item, openDialer, composer, 0)
    }

    private val dialerRow: @Composable (DialerDetailItem, (Any?) -> Any?) -> Unit = { item, openDialer -> d(item, openDialer) }
}
