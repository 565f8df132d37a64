/*
 * Looks up the selected customer's id, loads that customer's holidays from the repository and maps
 * the wrapped list down to just the holiday dates.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.HolidayRepo
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepo

class GetHolidaysInteractor(
    private val customersRepo: CustomersRepo,
    private val repository: HolidayRepo
) {
    suspend fun getHolidays() =
        repository.getHolidays(customersRepo.getSelectedCustomerId()).map { holidays -> holidays.map { it.date } }
}
