/*
 * Holds the ManualUploadRepositoryImpl given at construction in a final field and exposes it to
 * callers as repository.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor;

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.ManualUploadRepositoryImpl;

public final class ApplicationInteractor {
    public final ManualUploadRepositoryImpl repository;

    public ApplicationInteractor(ManualUploadRepositoryImpl manualUploadRepositoryImpl) {
        this.repository = manualUploadRepositoryImpl;
    }
}
