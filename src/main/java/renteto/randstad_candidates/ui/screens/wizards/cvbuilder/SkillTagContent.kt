/*
 * Shows a single skill as a read-only tag.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.composables.custom.RSkillTag

@Composable
fun SkillTagContent(
    skill: String
) {
        // The right icon is hidden, so the tag offers no action. The 5dp bottom padding keeps
        // stacked tags apart.
        RSkillTag(
            modifier = Modifier.padding(bottom = 5.dp),
            skill = skill,
            rightIconVisible = false
        )
}
