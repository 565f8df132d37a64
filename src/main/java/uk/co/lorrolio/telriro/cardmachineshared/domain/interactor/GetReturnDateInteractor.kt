/*
 * Loads the selected customer's holidays and turns the wrapped holiday list into a single
 * LocalDate by passing it to a DispatchingLambda bound to this interactor.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor

import app.returns.model.HolidayEntity
import com.google.android.gms.measurement.internal.D_2
import java.time.LocalDate
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.HolidayRepo
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepo

class GetReturnDateInteractor(
    private val customersRepo: CustomersRepo,
    private val repository: HolidayRepo,
    val analytics: D_2
) {
    /**
     * The selected customer id is read on every call and is not cached.
     */
    suspend fun getReturnDate() =
        repository.getHolidays(customersRepo.getSelectedCustomerId()).map(DispatchingLambda<List<HolidayEntity>, LocalDate>(this, 2))
}
