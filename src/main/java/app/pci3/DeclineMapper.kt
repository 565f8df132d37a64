package app.pci3

/**
 * The PCI screens' event mapper (the DI root builds its [Impl] as PciEventsMapper(0) for the home
 * screen and with no argument for the agreement screen).
 */
interface DeclineMapper {
    class Impl(val kind: Int = 0) : DeclineMapper
}
