/*
 * A sealed status type carrying a name, plus a composable lookup that pairs each status with a
 * localized label and a colour from the current LocalDojoColors. It must run inside composition
 * because it reads a composition local and string resources. ReviewingStatus, SettingUpStatus and
 * ActionRequiredStatus each get a pair. UnlabeledStatus and every NoneStatus yield null, so
 * callers must handle a missing label.
 */
package app.status

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.google.android.gms.internal.mlkit_common.m_2

import com.ui.dojo.theme.LocalDojoColors

import kotlin.Pair

import uk.co.lorrolio.telriro.R

sealed class ApplicationStatus(private val statusName: String) {
    open fun getStatusName(): String {
        return statusName
    }

    @Composable
    fun getLabelAndColor(): Pair<String, Color>? {
        val dojoColors = LocalDojoColors.current
        return when (this) {
            ReviewingStatus ->
                stringResource(R.string.product_rms_application_status_reviewing) to
                    m_2.k(dojoColors)

            SettingUpStatus ->
                stringResource(R.string.product_rms_application_status_setting_up) to
                    m_2.o(dojoColors)

            ActionRequiredStatus ->
                stringResource(R.string.product_rms_application_status_action_required) to
                    m_2.d(dojoColors)

            UnlabeledStatus, is NoneStatus -> null
        }
    }

    companion object
}
