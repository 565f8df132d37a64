package customer

/** The customers store, under the package the teams view models import it from. */
typealias CustomerRepository = customers.CustomerRepository
