/*
 * Turns a spinner selection into a gender KeyValueDto by looking up the chosen text in
 * GenderTypes, and marks the form as edited.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.utils.enumerables.GenderTypes

internal class ContractDataEditGenderChangedListener(
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {
  override fun invoke(position: Int, item: String) {
    isButtonEnabled.value = true
    // position is ignored and the lookup uses the text only. Text that matches no GenderTypes
    // entry gives id "0" and an empty description.
    val id = GenderTypes.fromDesc(item)?.id ?: "0"
    val description = GenderTypes.fromDesc(item)?.desc ?: ""
    viewModel.setGender(KeyValueDto(id = id, description = description))
  }
}
