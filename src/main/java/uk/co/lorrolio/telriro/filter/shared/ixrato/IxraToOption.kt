/*
 * Two ways a filter chip reacts to a tap in the filter row.
 */
package uk.co.lorrolio.telriro.filter.shared.ixrato

interface IxraToOption {
    enum class SwitchType {
        CLICK_TO_SELECT,
        MODAL,
    }
}
