/*
 * Three product kinds, each holding a fixed title, such as Ecommerce giving "e-commerce".
 */
package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class ProductType(val title: String) {
    ChipAndPin(title = "Chip & PIN"),
    Ecommerce(title = "e-commerce"),
    Unknown(title = "Unknown")
}
