/*
 * Fills in missing group names and colours of learning categories from the competency type
 * matching their group id, editing them in place.
 */
package renteto.randstad_candidates.utils.filters

import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.utils.enumerables.QuickLearningCompetenciesTypes

abstract class QuickLearningUtils {

    companion object {

        fun getQuickLearningCategoryListProcessed(categories: ArrayList<CategoryDto>): ArrayList<CategoryDto> {
            for (category in categories) {
                // Asign group name an color
                val competencyType = QuickLearningCompetenciesTypes.containsCompetencyType(category.groupId)
                category.groupName = category.groupName ?: competencyType?.groupCompetenceName ?: ""
                // Only an empty colour is replaced; with no matching type, both fields fall back
                // to an empty string.
                category.color = category.color.ifEmpty { competencyType?.groupCompetenceColor ?: "" }
            }
            return categories
        }
    }
}
