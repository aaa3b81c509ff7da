/*
 * Wraps the JSON response whose sqQuestions key holds the screening question list.
 */
package renteto.randstad_candidates.model.screeningquestions

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ScreeningQuestionsListDto(
    @SerializedName("sqQuestions") val sqQuestions:ArrayList<ScreeningQuestionsDto>
)
