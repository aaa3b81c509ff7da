/*
 * Builds the mandatory study level selector and returns its validation protocol. It offers every
 * knowledgename from the knowledge list and shows the study's current level description as the
 * selection. Picks go through StudiesDataEditLevelSelected, which marks the form as edited. The
 * degree selector reads the same study's level to build its own options.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import es.randstad.empleo.R

class StudiesDataEditLevelSpinner(
    private val knowledgeList: State<List<KnowledgeDto>>,
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
    /**
     * Clearing runs StudiesDataEditLevelReset, which calls resetLevelDto without touching
     * isButtonEnabled, so a clear alone does not mark the form as edited.
     */
    @Composable
    override fun invoke(): RFormValidationProtocol = RSearchSpinner(
        title = stringResource(R.string.profile_edit_study_level),
        options = knowledgeList.value.map { it.knowledgename },
        placeholder = stringResource(id = R.string.profile_edit_study_level_hint),
        selectedItem = study.value.level?.description,
        validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onItemSelected = StudiesDataEditLevelSelected(vm, isButtonEnabled),
        clearInput = StudiesDataEditLevelReset(vm)
    )
}
