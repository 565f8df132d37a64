package uk.co.lorrolio.telriro.data.repository.selectaccount

import kotlinx.coroutines.flow.MutableStateFlow

class ListUpdater(
    private val owner: CustomersRepoImpl,
    private val mode: Int
) : Function1<Any?, Any?> {

    // Mode 0 only replaces the cached customers with a non-empty list;
    // any other mode always replaces them and re-publishes the selected customer id.
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val list = p1 as List<*>
                // An empty list keeps the previous customers.
                if (list.isNotEmpty()) owner.customers = list
                return Unit
            }
            else -> {
                val list = p1 as List<*>
                // StateFlow skips a value equal to the current one, so an unchanged selected id
                // emits nothing.
                owner.customers = list
                (owner.getCustomersFlow() as MutableStateFlow<String>).value = owner.getSelectedCustomerId()
                return true
            }
        }
    }
}
