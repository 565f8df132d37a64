package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.dorvonex.data.CustomerEntity

class ListUpdater(
    private val owner: CustomersRepoImpl,
    private val mode: Int
) : Function1<Any?, Any?> {

    // Mode 0 only replaces the cached customers with a non-empty list;
    // any other mode always replaces them and re-publishes the selected customer id.
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<CustomerEntity>
                // An empty list keeps the previous customers.
                if (list.isNotEmpty()) owner.customers = list
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<CustomerEntity>
                // StateFlow skips a value equal to the current one, so an unchanged selected id
                // emits nothing.
                owner.customers = list
                owner.getCustomersFlow().value = owner.getSelectedCustomerId()
                return true
            }
        }
    }
}
