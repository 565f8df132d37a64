package uk.co.lorrolio.telriro.authentication.impl.user.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority
import userstart.StartupInteractor

internal class UserStartInteractorImpl(
    private val interactorsByPriority: Map<UserStartPriority, List<@JvmSuppressWildcards StartupInteractor>>
) : UserStartInteractor {

    // Runs the interactors priority by priority, each one only after the previous has finished
    override suspend fun start() {
        interactorsByPriority.apply {
            // join() right after each launch runs the interactors of one priority one at a time,
            // in list order. A priority absent from the map is skipped.
            coroutineScope {
                Logger.log("OnUserStart - Logging out High priority")
                get(UserStartPriority.High)?.map { interactor ->
                    launch {
                        // A throwing interactor cancels this scope and rethrows, so later
                        // priorities never run.
                        interactor.execute()
                    }.join()
                }
            }
            coroutineScope {
                Logger.log("OnUserStart - Logging out Mid priority")
                get(UserStartPriority.Mid)?.map { interactor ->
                    launch {
                        interactor.execute()
                    }.join()
                }
            }
            coroutineScope {
                Logger.log("OnUserStart - Logging out Low priority")
                get(UserStartPriority.Low)?.map { interactor ->
                    launch {
                        interactor.execute()
                    }.join()
                }
            }
        }
    }
}
