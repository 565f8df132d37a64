/*
 * Contract for a suspending account sync; Continuation carries the caller's coroutine.
 */
package uk.co.lorrolio.telriro.domain.interactor.account;

import kotlin.coroutines.Continuation;

public interface AccountSyncInteractor {
    Object syncAccount(Continuation continuation);
}
