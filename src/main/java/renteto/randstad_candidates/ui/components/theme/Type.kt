package renteto.randstad_candidates.ui.components.theme

import androidx.compose.material3.Typography

/**
 * The Material 3 type scale that RandstadTheme hands to MaterialTheme, with its default styles.
 */
val Typography = Typography()
