package result

import app.constants.ConstantsHolder

/** The repositories' two-parameter result name: the error side is always a Throwable in [ConstantsHolder]. */
typealias ResultData<T, E> = ConstantsHolder<T>
