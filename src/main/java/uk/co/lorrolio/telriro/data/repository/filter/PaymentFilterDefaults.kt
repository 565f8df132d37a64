package uk.co.lorrolio.telriro.data.repository.filter

/**
 * The payment link filters' defaults, one for the app (the DI root builds it for the payments
 * list's reset step). No screen reads it yet, so it holds nothing.
 */
class PaymentFilterDefaults
