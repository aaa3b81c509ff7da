/*
 * Builds filter option lists from enums, splits a candidate's knowledge list by group, and
 * resolves single knowledges against a catalogue. The filter builders return a new list on each
 * call. The three group getters share one filter that compares the knowledge's group id string
 * with the group code turned into text. The lookup helpers match on knowledgeid alone.
 */
package renteto.randstad_candidates.utils.filters

import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.utils.enumerables.WorkModalities

abstract class CandidateUtils {

    companion object {

        /**
         * Fixed order of the three experience ranges, all tagged with the experienceFilter type.
         */
        fun getExperiencesTypesArrayList(): ArrayList<FilterDto> = arrayListOf(
            FilterDto(ExperienceTypes.EXPERIENCE_NONE_2.id, ExperienceTypes.EXPERIENCE_NONE_2.text, "experienceFilter"),
            FilterDto(ExperienceTypes.EXPERIENCE_1_TO_3.id, ExperienceTypes.EXPERIENCE_1_TO_3.text, "experienceFilter"),
            FilterDto(ExperienceTypes.EXPERIENCE_MORE_THAN_3.id, ExperienceTypes.EXPERIENCE_MORE_THAN_3.text, "experienceFilter"))

        /**
         * One entry per modality, in allValuesOrdered order; the numeric id is turned into a
         * string to fit FilterDto.
         */
        fun getWorkModalitiesArrayList(): ArrayList<FilterDto> = arrayListOf<FilterDto>().apply {
            WorkModalities.allValuesOrdered().forEach {
                add(FilterDto(it.id.toString(), it.modalityName, "workModalityId"))
            }
        }

        /**
         * The candidate's knowledges of one group, matched by the group code, in list order.
         */
        private fun getCandidateKnowledges(knowledges: List<CandidateKnowledgeDto>?, group: KnowledgesGroupTypes): ArrayList<CandidateKnowledgeDto> =
            knowledges.orEmpty().filterTo(ArrayList()) { it.knowledgegroupid == group.code.toString() }

        /**
         * A null input gives an empty list, never null.
         */
        @JvmStatic
        fun getCandidateEducationKnowledges(knowledges: List<CandidateKnowledgeDto>?) = getCandidateKnowledges(knowledges, KnowledgesGroupTypes.STUDY_LEVELS)

        @JvmStatic
        fun getCandidateLanguageKnowledges(knowledges: List<CandidateKnowledgeDto>?) = getCandidateKnowledges(knowledges, KnowledgesGroupTypes.LANGUAGES)

        @JvmStatic
        fun getCandidateSkillKnowledges(knowledges: List<CandidateKnowledgeDto>?) = getCandidateKnowledges(knowledges, KnowledgesGroupTypes.KNOWLEDGES)

        /**
         * The catalogue entry the candidate's knowledge points at, or null when the catalogue has
         * not arrived or lacks it.
         */
        @JvmStatic
        fun processCandidateEducationKnoledge(knowledge: CandidateKnowledgeDto, catalogue: List<KnowledgeDto>?): KnowledgeDto? =
            catalogue?.firstOrNull { it.knowledgeid == knowledge.knowledgeid }

        /**
         * Returns the first catalogue entry with the same knowledgeid, whatever its group, so any
         * later entry with that id is ignored.
         */
        @JvmStatic
        fun processCandidateLanguageKnoledge(knowledge: CandidateKnowledgeDto, catalogue: List<KnowledgeDto>?): KnowledgeDto? =
            catalogue?.firstOrNull { it.knowledgeid == knowledge.knowledgeid }
    }
}
