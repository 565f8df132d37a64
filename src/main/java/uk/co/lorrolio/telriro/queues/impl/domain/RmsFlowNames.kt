package uk.co.lorrolio.telriro.queues.impl.domain

import app.status.LandingStatus
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import permissions.Permissions
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

/** The queues landing's domain state, under the name ShowRmsFlowInteractor returns it by. */
typealias RmsFlowState = QueueDomain

/** No RMS offer: the landing only stops loading. */
object NoRmsState : QueueDomain() {
    override fun toString(): String = "NoRms"
}

/** The no-RMS state under the name ShowRmsFlowInteractor returns it by. */
typealias LanbeNiaArgs = NoRmsState

/** One location's RMS application (the landing's row), under the name the adoption interactor returns it by. */
typealias RmsLocationStatus = LandingStatus

/** The onboard-all-products permission, under the name the RMS check reads it by. */
internal val Permissions.enabled: Boolean get() = canOnBoardAllProducts

/** A permission's value, false (and logged) when permissions are not loaded. */
internal fun AppConfigManager.Companion.getPermissionValue(permission: String, value: Boolean?): Boolean =
    isPermissionGranted(permission, value)

/** The answers cache behind the store, under the name the landing reaches it by. */
internal val RmsAnswerStore.repository: LogoutCacheClearer get() = rmsFlowRepo

/**
 * Empties the RMS form's cached answers, so a form opened from the landing starts anew (the landing
 * does this each time it resumes, before reading the RMS state).
 */
internal suspend fun LogoutCacheClearer.sync() {
    clear()
}
