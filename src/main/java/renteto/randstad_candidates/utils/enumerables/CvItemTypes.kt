/*
 * Maps each CV section of the candidate profile to string and plural resource ids, and builds the
 * section's subtitle text from them. Callers pick a subclass and call getDescription with a
 * Context plus whichever of msg, count or hasInfo that section uses. The free-text sections return
 * msg capitalised, while the countable branches route through the protected helpers in the base
 * class. Those helpers read resource ids through the open properties, so each data class's
 * overridden values are the ones resolved.
 */
package renteto.randstad_candidates.utils.enumerables

import android.content.Context

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.capitalizeFirstLetter

/**
 * Resource ids default to 0 here. Only the subclasses supply real ones, and the helpers below read
 * them through the overridable getters rather than these constructor values.
 */
sealed class CvItemTypes(
    open val title: Int = 0,
    open val emptyDesc: Int = 0,
    open val filledDesc: Int = 0,
    open val hasInfoDesc: Int = 0,
    private val doesNotType: Int = 0,
) {
    data class ProfessionalSummary(
        override val title: Int = R.string.profile_cv_section_title_professional_summary,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_has_no_summary,
    ) : CvItemTypes() {
        /**
         * Ignores count and hasInfo. A non-null msg is returned with its first letter capitalised,
         * and only a null msg falls back to the emptyDesc string.
         */
        override fun getDescription(
            context: Context,
            msg: String?,
            count: Int?,
            hasInfo: Boolean?,
        ): String {
            val resp = msg?.capitalizeFirstLetter()
            return resp ?: context.getString(emptyDesc)
        }
    }

    data class ProfessionalProfile(
        override val title: Int = R.string.profile_cv_section_title_professional_profile,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_has_no_profile,
    ) : CvItemTypes() {
        /**
         * Follows the same rule as ProfessionalSummary but resolves this section's own emptyDesc.
         */
        override fun getDescription(
            context: Context,
            msg: String?,
            count: Int?,
            hasInfo: Boolean?,
        ): String {
            val resp = msg?.capitalizeFirstLetter()
            return resp ?: context.getString(emptyDesc)
        }
    }

    /**
     * Sections whose subtitle depends only on a count. Any msg or hasInfo passed to getDescription
     * is discarded.
     */
    sealed class CountableCvItemType(
        title: Int,
        emptyDesc: Int,
        filledDesc: Int,
    ) : CvItemTypes(title = title, emptyDesc = emptyDesc, filledDesc = filledDesc) {
        override fun getDescription(
            context: Context,
            msg: String?,
            count: Int?,
            hasInfo: Boolean?,
        ): String = getCountableDescription(context, count)
    }


    /**
     * Sections that also take a hasInfo flag, which takes priority over the count when the
     * subtitle is chosen.
     */
    sealed class CountableCheckCvItemType(
        title: Int,
        emptyDesc: Int,
        filledDesc: Int,
        hasInfoDesc: Int,
        doesNotType: Int,
    ) : CvItemTypes(
        title = title,
        emptyDesc = emptyDesc,
        filledDesc = filledDesc,
        hasInfoDesc = hasInfoDesc,
        doesNotType = doesNotType,
    ) {
        override fun getDescription(
            context: Context,
            msg: String?,
            count: Int?,
            hasInfo: Boolean?,
        ): String = getCountableCheckDescription(context, count, hasInfo)
    }


    protected fun getCountableCheckDescription(
        context: Context,
        count: Int?,
        hasInfo: Boolean?,
    ): String = getDescriptionText(context, count, hasInfo)

    /**
     * A null or zero count gives the emptyDesc string. Any other count, negatives included, goes
     * to the plural resource, with count passed both as the quantity and as the format argument:
     * count 3 calls getQuantityString(filledDesc, 3, 3).
     */
    protected fun getCountableDescription(
        context: Context,
        count: Int?,
    ): String {
        return if (count == null || count == 0) context.getString(emptyDesc) else context.resources.getQuantityString(
            filledDesc,
            count,
            count,
        )
    }

    /**
     * hasInfo true wins regardless of count, so hasInfo true with count 5 still yields
     * hasInfoDesc. Otherwise a positive count yields the plural, and a null, zero or negative
     * count falls back to emptyDesc. hasInfo false and hasInfo null behave the same.
     */
    private fun getDescriptionText(
        context: Context,
        count: Int?,
        hasInfo: Boolean?,
    ): String {
        return if (hasInfo == true) context.getString(hasInfoDesc)
        else {
            if (count != null && count > 0) context.resources.getQuantityString(
                filledDesc,
                count,
                count,
            )
            else context.getString(emptyDesc)
        }
    }

    /**
     * This countable-check section passes its overriding properties up the constructor chain, and
     * the base helpers read them back through the overridden getters.
     */
    data class Experiences(
        override val title: Int = R.string.profile_cv_section_title_experience,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_experiences_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_experience,
        override val hasInfoDesc: Int = R.string.profile_cv_section_subtitle_experiences_doesnt,
        private val doesNotType: Int = R.string.profile_cv_section_subtitle_experience_find,
    ) : CountableCheckCvItemType(
        title, emptyDesc, filledDesc, hasInfoDesc, doesNotType,
    )

    /**
     * Count-only section. The CountableCvItemType path never reads hasInfoDesc, so it is left at
     * its default.
     */
    data class Accreditations(
        override val title: Int = R.string.profile_cv_section_title_accreditations,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_accreditations_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_accreditations,
    ) : CountableCvItemType(
        title, emptyDesc, filledDesc,
    )

    data class Studies(
        override val title: Int = R.string.profile_cv_section_title_studies,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_studies_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_studies,
        override val hasInfoDesc: Int = R.string.profile_cv_section_subtitle_studies_doesnt,
        private val doesNotType: Int = R.string.profile_cv_section_subtitle_studies_find,
    ) : CountableCheckCvItemType(
        title, emptyDesc, filledDesc,
        hasInfoDesc, doesNotType,
    )

    data class Languages(
        override val title: Int = R.string.profile_cv_section_title_languages,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_languages_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_languages,
    ) : CountableCvItemType(
        title, emptyDesc, filledDesc,
    )

    data class Skills(
        override val title: Int = R.string.profile_cv_section_title_skills,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_skills_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_skills,
    ) : CountableCvItemType(
        title, emptyDesc, filledDesc,
    )

    data class Courses(
        override val title: Int = R.string.profile_cv_section_title_courses,
        override val emptyDesc: Int = R.string.profile_cv_section_subtitle_courses_zero,
        override val filledDesc: Int = R.plurals.profile_cv_section_subtitle_courses,
    ) : CountableCvItemType(
        title, emptyDesc, filledDesc,
    )

    /**
     * Default nulls let callers pass only the argument their section uses, for example
     * getDescription(context, count = 2) for Skills.
     */
    abstract fun getDescription(
        context: Context,
        msg: String? = null,
        count: Int? = null,
        hasInfo: Boolean? = null,
    ): String
}
