/*
 * An immutable snapshot of the transfer list screen that updates replace through copy; error wraps
 * the throwable to report in a OnceValue.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import app.presets.OnceValue
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.transferpresentation.list.mapper.BannerContent

data class TransferListState(
    val transfers: Flow<*>?,
    val isSettingsVisible: Boolean,
    val isLearnMoreLoading: Boolean,
    val bannerContent: BannerContent?,
    val error: OnceValue<Throwable?>?
)
