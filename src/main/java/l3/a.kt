package l3

/** The measurement scion's defaults holder, as TypedValueHolder's scion role hands it out. */
interface a
