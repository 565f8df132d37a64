/*
 * Seven customer roles as a plain enum, declared from None through Owner.
 */
package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class CustomerRole {
    None, Developer, Viewer, Staff, Manager, Admin, Owner
}
