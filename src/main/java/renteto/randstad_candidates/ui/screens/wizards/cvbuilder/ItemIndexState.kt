package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable

// Creates a persistent state to track which item was selected for editing
@Composable
internal fun ItemIndexState() = rememberSaveable { mutableIntStateOf(-1) }
