package virtualterminal

import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl

/**
 * The virtual terminal screen's way to the payments repository: the pay button creates the
 * payment through [repository].
 */
class GetVirtualTerminalInteractor(val repository: PaymentsRepoImpl)
