/*
 * Exception for business-funding errors, carrying a message but no cause.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data

class BusinessFundingException(msg: String) : Exception(msg)
