/*
 * Builds the degree selector, whose options depend on the chosen study level. It finds the
 * KnowledgeDto whose knowledgeid equals the study's level id and offers that entry's speciality
 * names. The same lookup decides whether the field is mandatory and shows its icon. Picks go
 * through StudiesDataEditDegreeSelected.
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

class StudiesDataEditDegreeSpinner(
    private val knowledgeList: State<List<KnowledgeDto>>,
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
    @Suppress("ExcessiveComplexity")
    @Composable
    override fun invoke(): RFormValidationProtocol = RSearchSpinner(
        title = stringResource(R.string.profile_edit_studies_degree),
        options = knowledgeList.value.find {
            // If no entry matches the level id, or the match has no specialities, the options fall
            // back to an empty list.
            it.knowledgeid == study.value.level?.id
        }?.specialities?.map { specialityDto -> specialityDto.knowledgeSpecialityName }
            ?: listOf(),
        placeholder = stringResource(id = R.string.profile_edit_studies_degree_hint),
        selectedItem = study.value.degree?.description,
        validations = if (knowledgeList.value.find {
                it.knowledgeid == study.value.level?.id
            }?.specialities?.isNotEmpty() == true
        ) {
            arrayListOf(RandstadFormValidationTypes.MANDATORY)
        } else {
            arrayListOf()
        },
        showIcon = knowledgeList.value.find {
            it.knowledgeid == study.value.level?.id
        }?.specialities?.isNotEmpty() == true,
        onItemSelected = StudiesDataEditDegreeSelected(vm, isButtonEnabled)
    )
}
