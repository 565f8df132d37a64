package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.lifecycle.MutableLiveData
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import repositories.RepositoryUseCase
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.data.repository.RemoveContactRepoImpl
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/** What removing a team member needs: the removal repository, the customer and the contact. */
internal class DeleteEditContactParams(
    val delegatingWrapper: RepositoryUseCase,
    val customerId: String,
    val contactId: String,
)

/** The outcome of removing a team member. */
internal sealed interface DeleteEditContactResult {
    object Success : DeleteEditContactResult
    class Failure(val error: OnceValue<Throwable>) : DeleteEditContactResult
}

/** The removal repository the DI root hands the view model. */
internal val RepositoryUseCase.wrapped: RemoveContactRepoImpl
    get() = repository as RemoveContactRepoImpl

/** Removes the contact (an invite or a team member) from the customer. */
internal suspend fun TeamMemberInvitesFetcher.deleteTeamMemberrInviteOrCustomerByIdAsync(
    params: DeleteEditContactParams,
): DeleteEditContactResult =
    when (val result = params.delegatingWrapper.wrapped.removeContact(params.contactId, params.customerId)) {
        is SuccessResult -> DeleteEditContactResult.Success
        is ErrorResult -> DeleteEditContactResult.Failure(OnceValue(result.error))
    }

/**
 * Runs a use case with the parameters [paramsProvider] builds and publishes the state
 * [stateUpdateProvider] makes of the current state and the result.
 */
internal suspend fun <S, P, R> SingleUpdateLiveData<*>.executeUseCaseAndUpdateState(
    stateLiveData: MutableLiveData<S>,
    useCaseProvider: suspend (P) -> R,
    paramsProvider: () -> P,
    stateUpdateProvider: (S, R) -> S,
) {
    val result = useCaseProvider(paramsProvider())
    stateLiveData.value = stateUpdateProvider(requireNotNull(stateLiveData.value), result)
}
