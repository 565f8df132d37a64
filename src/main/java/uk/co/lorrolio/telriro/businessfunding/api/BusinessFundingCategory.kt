/*
 * Business-funding categories, each holding the lowercase string key given in its constructor.
 */
package uk.co.lorrolio.telriro.businessfunding.api

enum class BusinessFundingCategory(val category: String) {
    TRANSACTION("transaction"),
    ACCOUNT("account"),
    SHORTCUT("shortcut"),
    UNKNOWN("unknown")
}
