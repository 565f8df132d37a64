package coil.request

/** An image load request. */
typealias h = ImageRequest

/** The options an image is decoded with. */
typealias k_2 = Options

/** The result of a load that succeeded. */
typealias n_2 = SuccessResult
