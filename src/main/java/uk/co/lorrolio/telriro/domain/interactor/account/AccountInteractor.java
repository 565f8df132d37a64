/*
 * Contract for a suspending account fetch; Continuation carries the caller's coroutine.
 */
package uk.co.lorrolio.telriro.domain.interactor.account;

import kotlin.coroutines.Continuation;

public interface AccountInteractor {
    Object fetchAccount(Continuation continuation);
}
