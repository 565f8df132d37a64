package B

import errors.ErrorVisualiser

/** The error visualiser the fragments' injectors create for their error-visualiser fields. */
class b_2 : ErrorVisualiser()
