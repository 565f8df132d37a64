package uk.co.lorrolio.telriro.domain.entity.selectaccount

/**
 * numericCode and code follow ISO 4217; for example, pounds sterling are 826 and "GBP".
 */
enum class CurrencyType(val numericCode: Int, val symbol: String, val code: String) {
    GBP(826, "£", "GBP"),
    EUR(978, "€", "EUR"),
    USD(840, "$", "USD"),
    PLN(985, "zł", "PLN"); // Note: Use a right unicode character for Polish Zloty currency sign (U+0142)

    /**
     * This empty companion lets extension functions be declared on CurrencyType.Companion.
     */
    companion object
}
