/*
 * Nine card scheme constants as a plain enum, with OTHER declared last.
 */
package uk.co.lorrolio.telriro.domain.entity.summary

enum class ParamScheme {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    DINERS,
    MAESTRO,
    UNION_PAY,
    JCB,
    OTHER;
}
