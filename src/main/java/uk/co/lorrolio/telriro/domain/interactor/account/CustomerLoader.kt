package uk.co.lorrolio.telriro.domain.interactor.account

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class CustomerLoader(
  private val customersRepo: CustomersRepoImpl
) {
  /** The pending invites screen's form (switching provider 94: GetAccountInteractor(repo, 0)); kind is not kept. */
  constructor(customersRepo: CustomersRepoImpl, kind: Int) : this(customersRepo)

  /**
   * Each call asks the repository again; nothing is cached here.
   */
  suspend fun loadCustomers() = customersRepo.getSelectedCustomerEntity()

  /** The repository the customers are loaded from; the account screen observes it directly. */
  fun getCustomersRepository(): CustomersRepoImpl = customersRepo

  /** The same repository, under the property name the start-up screen reads. */
  @get:JvmName("customersRepositoryProperty")
  val customersRepository: CustomersRepoImpl
    get() = customersRepo
}
