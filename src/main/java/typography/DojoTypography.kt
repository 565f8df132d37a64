package typography

import androidx.compose.material3.Typography

/** The type scale DojoTheme hands to MaterialTheme: Material's default scale. */
val DojoTypography = Typography()
