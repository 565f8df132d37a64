package uk.co.lorrolio.telriro.domain.repository.selectaccount

interface CustomersGateway {
    /**
     * General gateway failure; the message is optional and defaults to null.
     */
    class CustomerGatewayException(msg: String? = null) : Exception(msg)

    /**
     * User is not associated with any merchant accounts
     */
    class NoCustomersAssociated(msg: String? = null) : Exception(msg)

}
