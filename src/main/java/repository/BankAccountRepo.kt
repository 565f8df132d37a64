package repository

/**
 * The bank account source ValidateBankAccountRepoImpl may be given; validation goes to the backend
 * query, so nothing is read from it.
 */
interface BankAccountRepo
