package uk.co.lorrolio.telriro.transferpresentation.list;

/**
 * An abstract class with no members, so it can neither be instantiated nor add behaviour.
 */
public abstract class TransferListConstants {
}
