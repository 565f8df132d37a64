package transfers

import app.preferences.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * Whether the transfers list shows its "when transfers arrive" banner: shown until the user closes
 * it, which is stored in [persister] under LEARN_MORE_TRANSFER_TIMES_CLOSED.
 */
class LearnMoreTransferTimesRepository(val persister: AppPreferences) {
    /** True while the banner is shown; starts from the stored closed flag (a missing entry is not closed). */
    val learnMoreVisible: MutableStateFlow<Boolean> = MutableStateFlow(
        !persister.preferences.getBoolean(Persister.Key.LEARN_MORE_TRANSFER_TIMES_CLOSED.name, false)
    )
}
