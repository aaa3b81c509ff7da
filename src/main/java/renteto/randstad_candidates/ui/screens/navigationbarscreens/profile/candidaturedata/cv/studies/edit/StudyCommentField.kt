/*
 * Builds the comment text area for the study form and returns its validation protocol. Its label
 * and its mandatory rule depend on the study level, and edits flow through CommentChanged to the
 * view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.forms.edit.textarea.RTextArea
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class StudyCommentField(
    private val study: State<CvStudiesResponseDetailDto>,
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    fun content(): RFormValidationProtocol =
        RTextArea(
            title = if (study.value.level?.id?.toIntOrNull() == 14) {
                R.string.profile_edit_studies_extract
            } else {
                R.string.profile_edit_education_description
            }.let { stringResource(id = it) },
            placeholder = stringResource(id = R.string.profile_edit_studies_description_hint),
            text = study.value.comment,
            maxCharacters = 200,
            validations = if (study.value.level?.id?.toIntOrNull() == 14) {
                arrayListOf(
                    RandstadFormValidationTypes.MANDATORY
                )
            } else {
                arrayListOf()
            },
            onValueChanged = CommentChanged(vm, isButtonEnabled)
        )
}
