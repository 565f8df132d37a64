/*
 * Supplies the composable body for four screens of the business funding flow, chosen by caseIndex:
 * the manual-upload StartScreen, NoStatementsScreen, TermsAndConditionsScreen and, for any other
 * index, GenericErrorScreen. Each branch takes the composer from the second argument. It remembers
 * a BusinessFundingEventCallback built from the stored activity and navController with its own
 * index from 1 to 4, and hands that callback to the screen as its event handler. Only the error
 * branch reads the first argument, to get an error code. The third argument is never used.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.K_2
import androidx.navigation.q_2
import kotlin.Function1 as OneArgAction
import kotlin.Function3 as ThreeArgAction
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.GenericErrorScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.NoStatementsScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.TermsAndConditionsScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.StartScreen

class BusinessFundingScreenContent(
    val activity: BusinessFundingActivity,
    val navController: K_2,
    val caseIndex: Int,
) : ThreeArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = o2 as Composer
                // The value read through b_2.a from the activity's networkCapabilitiesLiveData
                // becomes StartScreen's first argument, and it is read again each time this branch
                // runs.
                val networkCapabilitiesData = androidx.compose.runtime.livedata.b_2.a(
                    activity.networkCapabilitiesLiveData,
                    composer,
                    8
                ).value
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Each branch opens its group with its own fixed key, so the callback remembered
                // in one branch's slot is never handed to another branch.
                composerImpl.startReplaceableGroup(628509537)
                // Reuses the remembered callback unless the activity or nav controller changed.
                val changed = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
                var onEvent = composerImpl.rememberedValue()
                // On the first composition the slot holds Composer.Empty, so a callback is built
                // even though neither reference has changed yet.
                if (changed || onEvent === androidx.compose.runtime.Composer.Empty) {
                    onEvent = BusinessFundingEventCallback(activity, navController, 1)
                    composerImpl.updateRememberedValue(onEvent)
                }
                composerImpl.endReplaceGroup()
                StartScreen(
                    networkCapabilitiesData,
                    null,
                    onEvent as OneArgAction<Any?, Any?>,
                    composerImpl,
                    0,
                )
                Unit
            }
            1 -> {
                val composer = o2 as Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(628525153)
                // Same remember pattern as branch 0. Here the callback is built with index 2, and
                // the screen is given the NO_STATEMENTS verification method.
                val changed = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
                var onEvent = composerImpl.rememberedValue()
                if (changed || onEvent === androidx.compose.runtime.Composer.Empty) {
                    onEvent = BusinessFundingEventCallback(activity, navController, 2)
                    composerImpl.updateRememberedValue(onEvent)
                }
                composerImpl.endReplaceGroup()
                NoStatementsScreen(
                    AccountVerificationMethodEntity.NO_STATEMENTS,
                    null,
                    onEvent as OneArgAction<Any?, Any?>,
                    composerImpl,
                    6,
                )
                Unit
            }
            2 -> {
                val composer = o2 as Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(628533921)
                // Same pattern with callback index 3. TermsAndConditionsScreen gets nothing read
                // from the invoke arguments.
                val changed = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
                var onEvent = composerImpl.rememberedValue()
                if (changed || onEvent === androidx.compose.runtime.Composer.Empty) {
                    onEvent = BusinessFundingEventCallback(activity, navController, 3)
                    composerImpl.updateRememberedValue(onEvent)
                }
                composerImpl.endReplaceGroup()
                TermsAndConditionsScreen(
                    null,
                    onEvent as OneArgAction<Any?, Any?>,
                    composerImpl,
                    0,
                )
                Unit
            }
            else -> {
                // Indices 3 and above, and negatives, take this branch. The first argument must be
                // a q_2, or the cast throws.
                val backStackEntry = o1 as q_2
                val composer = o2 as Composer
                // The code is read from whatever a() returns, and a null result or a missing key
                // both end up as GENERIC. The match is exact and case-sensitive: "Api" gives
                // MISSING_INFORMATION, while "api" or "Timeout" give GENERIC. errorType is worked
                // out before the group opens, so it is recalculated on every run rather than
                // remembered.
                val errorType = backStackEntry.a()
                    ?.getString("errorCode")
                    .orEmpty()
                    .let {
                        if (it == "Api")
                            BusinessFundingErrorTypeEntity.MISSING_INFORMATION
                        else
                            BusinessFundingErrorTypeEntity.GENERIC
                    }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(628553825)
                val changed = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
                var onEvent = composerImpl.rememberedValue()
                if (changed || onEvent === androidx.compose.runtime.Composer.Empty) {
                    // Callback index 4 marks the error screen's events. Otherwise the remember
                    // step matches the other three branches.
                    onEvent = BusinessFundingEventCallback(activity, navController, 4)
                    composerImpl.updateRememberedValue(onEvent)
                }
                composerImpl.endReplaceGroup()
                GenericErrorScreen(
                    null,
                    errorType,
                    onEvent as OneArgAction<Any?, Any?>,
                    composerImpl,
                    0,
                )
                Unit
            }
        }
    }
}
