package a4

/** An app interface R8 placed here; BottomNavFragmentHolder implements it and no member of it is called. */
interface j_2
