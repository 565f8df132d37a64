/*
 * Names phone numbers; the single constant's string key matches its name.
 */
package uk.co.lorrolio.telriro.domain.repository.phonenumber

enum class PhoneNumber(val key: String) {
    CustomerService(key = "CustomerService")
}
