/*
 * Click handlers for the debug settings screen, each a sealed subclass that is called as a
 * no-argument function. Restart saves the branch code held in the view model's permissionsState,
 * logs out, then relaunches the app through PhoenixActivity. CopyDeepLink passes its context and
 * link string to W4_2.b, and StateUpdate runs a mutation against a Compose state's current value.
 */
package uk.co.lorrolio.telriro.debugsettings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.W4_2
import com.jakewharton.processphoenix.PhoenixActivity
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.repository.Persister

sealed class SettingsClickAction : () -> Unit {

    class Restart(
        private val viewModel: SettingsViewModel,
        private val context: Context
    ) : SettingsClickAction() {
        override operator fun invoke() {
            // If there is no current state or its branchCode is null, the click does nothing;
            // otherwise the save, logout and restart run in order inside one coroutine, so the
            // branch code is written before the relaunched app's init reads it back.
            viewModel.permissionsState.value?.branchCode?.let { branchCode ->
                viewModel.viewModelScope.launch {
                    viewModel.settingsRepository.putString(
                        key = Persister.Key.BRANCH_CODE,
                        value = branchCode
                    )
                    viewModel.logoutInteractor.logout()
                    val launchIntent = getLaunchIntent()
                    launchIntent?.let { intent -> triggerRestart(intent) }
                }
            }
        }

        private fun triggerRestart(launchIntent: Intent) {
            // NEW_TASK with CLEAR_TASK makes the relaunched activity start a fresh task instead of
            // landing on the existing back stack.
            launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            val intent = Intent(context, PhoenixActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These extras carry the intents to start and this process's pid under the keys
            // PhoenixActivity reads.
            intent.putParcelableArrayListExtra(
                "phoenix_restart_intents",
                arrayListOf(launchIntent)
            )
            intent.putExtra("phoenix_main_process_pid", Process.myPid())
            context.startActivity(intent)
        }

        /**
         * On leanback devices the TV launch intent is tried first, then the normal launcher
         * intent; if both are null this throws inside the Restart coroutine.
         */
        private fun getLaunchIntent(): Intent? {
            val packageName = context.packageName
            val packageManager = context.packageManager
            var result: Intent? = null
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                result = packageManager.getLeanbackLaunchIntentForPackage(packageName)
            }
            if (result == null) {
                result = packageManager.getLaunchIntentForPackage(packageName)
                if (result == null) {
                    throw IllegalStateException(
                        "Unable to determine default activity for $packageName" +
                            ". Does an activity specify the DEFAULT category in its intent filter?"
                    )
                }
            }
            return result
        }
    }

    class CopyDeepLink(
        private val context: Context,
        private val deepLink: String
    ) : SettingsClickAction() {
        override operator fun invoke() {
            W4_2.b(context, deepLink)
        }
    }

    class StateUpdate<in I : Any>(
        private val state: MutableState<I>,
        private val mutation: (I) -> Unit
    ) : SettingsClickAction() {
        /**
         * The mutation receives the current value object itself; it cannot assign a new value to
         * the state.
         */
        override operator fun invoke() = mutation(state.value)
    }
}
