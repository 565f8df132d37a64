package wrapper

import uk.co.lorrolio.telriro.data.repository.refundreason.RefundReasonRepoImpl

/**
 * What the transaction charges screen reads besides the transaction: the refund reasons, whose
 * arrival maps the loaded summary into the charges state (SwitchingProvider case 147 passes it as
 * AppProvidersComponent.transactionUseCaseOf).
 */
class TaggedWrapper(val refundReasonRepository: RefundReasonRepoImpl)
