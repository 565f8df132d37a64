/*
 * Holds the screen's state as an immutable value. It starts out loading with no banner, an empty
 * list, a blank title, return or replace switched off, and no error. Any error is wrapped in
 * `OnceValue`.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import app.dorvonex.model.BannerTextSource as DorvoNexEntity
import app.presets.OnceValue
import app.dorvonex.model.ReturnStatusBannerItemEntity

data class DorvoNexDetailsState(
    val isLoading: Boolean = true,
    val returnStatusBannerItemEntity: ReturnStatusBannerItemEntity? = null,
    val dorvoNexEntityList: List<DorvoNexEntity> = emptyList(),
    val toolbarTitle: String = "",
    val isReturnOrReplaceEnabled: Boolean = false,
    val error: OnceValue<Throwable>? = null
)
