package actions

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * A view model call with one argument, as a no-argument action (R8 merged such lambdas into one
 * class with a kind switch). Kind 25: the funding permission screen's continue, sharing the
 * account data by the verification method [argument].
 */
class ViewModelArgumentAction(
    private val viewModel: Any,
    private val kind: Int,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (viewModel as BusinessFundingViewModel).onOpenBankingPermissionClick(argument as AccountVerificationMethodEntity)
        }
    }
}
