/*
 * Groups competence categories into four lists, which Gson fills from the keys named in
 * SerializedName and which can be passed in a Parcel. All four lists default to empty. isReady is
 * true when at least one list has an entry, and isNotReady is its exact negation: with only
 * taskGroup holding one category, isReady is true and isNotReady is false.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import renteto.randstad_candidates.model.formativepills.CategoryDto

@Parcelize
data class CompetenceBO(
    @SerializedName("individuales") val personalGroup: ArrayList<CategoryDto> = ArrayList(),
    @SerializedName("tareas") val taskGroup: ArrayList<CategoryDto> = ArrayList(),
    @SerializedName("sociales") val softSkillsGroup: ArrayList<CategoryDto> = ArrayList(),
    @SerializedName("gestion") val managementGroup: ArrayList<CategoryDto> = ArrayList(),
    ): Parcelable {
    fun isReady() : Boolean = (
            personalGroup.isNotEmpty() ||
            taskGroup.isNotEmpty() ||
            softSkillsGroup.isNotEmpty() ||
            managementGroup.isNotEmpty()
    )
    fun isNotReady() : Boolean = (
            personalGroup.isEmpty() &&
                    taskGroup.isEmpty() &&
                    softSkillsGroup.isEmpty() &&
                    managementGroup.isEmpty()
            )
}
