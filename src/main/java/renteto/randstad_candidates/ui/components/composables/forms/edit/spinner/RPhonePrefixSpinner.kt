/*
 * Keeps the chosen PhonePrefixDto in local state, seeded from selectedPrefix and derived again
 * whenever selectedPrefix or phoneList change. A click on the box sets expanded, which opens the
 * DropdownMenu anchored to it. Picking an item updates the local choice at once, closes the menu
 * and reports the item through onPrefixChanged. When disabled, the box ignores clicks and greys
 * its background and text.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.commons.model.PhonePrefixDto
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadGrey10
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The country prefix box of RPhoneNumberField: shows the flag and prefix of the chosen country
 * and opens the list of phoneList to choose another. selectedPrefix comes without "+"; a prefix
 * that no country has shows the "ES" entry.
 */
@Composable
fun RPhonePrefixSpinner(
  phoneList: List<PhonePrefixDto>,
  selectedPrefix: String,
  enabled: Boolean = true,
  isError: Boolean = false,
  onPrefixChanged: (PhonePrefixDto) -> Unit
) {
  // Local only, so the menu closes again if the composable leaves the composition.
  val expanded = remember { mutableStateOf(false) }
  // Seeding inside remember shows the right entry on the first frame, before the effect below
  // runs. The match adds "+": selectedPrefix "34" matches an entry whose prefix is "+34".
  val selected = remember {
    mutableStateOf(phoneList.find { it.prefix == "+$selectedPrefix" } ?: phoneList.firstOrNull { it.code == "ES" })
  }

  // Keyed on selectedPrefix and phoneList, so a new value from the parent or a list that arrives
  // later replaces the local choice. A pick the parent does not echo back keeps the local choice,
  // because the keys stay the same. With no match and no "ES" entry, the selection becomes null.
  LaunchedEffect(selectedPrefix, phoneList) {
    selected.value = phoneList.find { it.prefix == "+$selectedPrefix" } ?: phoneList.firstOrNull { it.code == "ES" }
  }

  // The border turns red whenever isError is set, whether or not the box is enabled.
  Box(
    modifier = Modifier
      .height(60.dp)
      .background(if (enabled) white else randstadGrey10, RoundedCornerShape(5.dp))
      .border(1.dp, if (isError) randstadRed100 else randstadGrey100, RoundedCornerShape(5.dp))
      .clickable(enabled = enabled) { expanded.value = true }
      .padding(horizontal = 12.dp),
    contentAlignment = Alignment.Center
  ) {
    // A null selection shows empty text rather than "null".
    Text(
      text = selected.value?.let { "${it.flag} ${it.prefix}" }.orEmpty(),
      style = body18M,
      color = if (enabled) randstadDarkBlue120 else randstadGrey80
    )
    // Placed inside the Box, the menu anchors to it. heightIn caps the list at 300dp, and longer
    // lists scroll.
    DropdownMenu(
      modifier = Modifier
        .heightIn(max = 300.dp)
        .background(white),
      expanded = expanded.value,
      onDismissRequest = { expanded.value = false }
    ) {
      // One item per entry, in phoneList order, duplicates included.
      phoneList.forEach { phonePrefix ->
        DropdownMenuItem(
          text = {
            Text(
              text = "${phonePrefix.flag} ${phonePrefix.name} (${phonePrefix.prefix})",
              style = body16S,
              color = randstadDarkBlue120
            )
          },
          onClick = {
            selected.value = phonePrefix
            expanded.value = false
            onPrefixChanged(phonePrefix)
          }
        )
      }
    }
  }
}
