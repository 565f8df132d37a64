package uk.co.lorrolio.telriro.data.mapper;

/**
 * Final and declares no members, so there is nothing to call or extend.
 */
public final class MapperUtils {
}
