/*
 * Sends the shared form state to the repository as it stands, so the Set interactors must have
 * written their fields before this is called.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain

import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormRepositoryImpl
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder

class SubmitFormInteractor(
    private val submitFormRepository: CyteVioFormRepositoryImpl,
    private val flowCacheData: CyteVioFormStateHolder
) {
    /**
     * Unlike the setters there is no try/catch, so any exception from submitForm reaches the
     * caller.
     */
    suspend operator fun invoke() = submitFormRepository.submitForm(flowCacheData.state)
}
