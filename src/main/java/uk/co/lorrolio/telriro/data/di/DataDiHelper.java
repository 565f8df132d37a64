package uk.co.lorrolio.telriro.data.di;

/**
 * Final and declares no members, so there is nothing to call or extend.
 */
public final class DataDiHelper {
}
