package uk.co.lorrolio.telriro.payments.impl.data.repository;

/**
 * Declares an empty final class with no members or behaviour.
 */
public final class PaymentsRepositoryStub {

}
