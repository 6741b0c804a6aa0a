package sg

import runtime.FirstClickFlag

/** The first-callback flag the colour sheets create (see [FirstClickFlag]). */
class w_2 : FirstClickFlag()
