package renteto.randstad_candidates.utils.filters

import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes
import renteto.randstad_candidates.utils.enumerables.WorkModalities

abstract class CandidateUtils {

    companion object {

        /**
         * Three experience ranges, each tagged with the "experienceFilter" type key.
         */
        fun getExperiencesTypesArrayList(): ArrayList<FilterDto> = arrayListOf(
            FilterDto(ExperienceTypes.EXPERIENCE_NONE_2.id, ExperienceTypes.EXPERIENCE_NONE_2.text, "experienceFilter"),
            FilterDto(ExperienceTypes.EXPERIENCE_1_TO_3.id, ExperienceTypes.EXPERIENCE_1_TO_3.text, "experienceFilter"),
            FilterDto(ExperienceTypes.EXPERIENCE_MORE_THAN_3.id, ExperienceTypes.EXPERIENCE_MORE_THAN_3.text, "experienceFilter"))

        /**
         * One entry per modality, in allValuesOrdered order, with the numeric id turned into a
         * string and "workModalityId" as type key.
         */
        fun getWorkModalitiesArrayList(): ArrayList<FilterDto> = arrayListOf<FilterDto>().apply {
            WorkModalities.allValuesOrdered().forEach {
                add(FilterDto(it.id.toString(), it.modalityName, "workModalityId"))
            }
        }
    }
}
