/*
 * Builds the analytics parameter map for a filters screen view. The screen name is split on "/"
 * into a section, a page type and a page title, and the filter values the caller passes are added
 * alongside them. The map is filled once in init, and optional values that are null are left out.
 * equals, hashCode and toString work on the constructor inputs, not on the map.
 */
package renteto.randstad_candidates.analytics.events

import java.util.LinkedHashMap
import java.util.StringTokenizer

import renteto.randstad_candidates.model.JobTypeOfferDto

class FiltersScreenViewEvent(
  screenViewName: String,
  speciality: String?,
  subspeciality: String?,
  businessGroup: String?,
  applied: String,
  jobType: JobTypeOfferDto?,
  hasScreeningQuestions: String
) : ScreenViewBaseEvent() {

  /**
   * A LinkedHashMap keeps insertion order, so parameters come out in the order they are written in
   * init.
   */
  override val parameters: MutableMap<String, Any> = LinkedHashMap()

  init {
    // StringTokenizer drops empty tokens, so a leading "/" yields no empty section. For
    // "/candidatos/filtros/tipo/sub/x" the tokens are section "candidatos", pageType "filtros",
    // pageTitle "tipo", subTitle "sub" and extra "x". Any tokens after the fifth are ignored.
    val tokenizer = StringTokenizer(screenViewName, "/")
    val section: String? = if (tokenizer.hasMoreTokens()) tokenizer.nextToken() else null
    val pageType: String? = if (tokenizer.hasMoreTokens()) tokenizer.nextToken() else null
    var pageTitle: String? = if (tokenizer.hasMoreTokens()) tokenizer.nextToken() else null
    val subTitle: String? = if (tokenizer.hasMoreTokens()) tokenizer.nextToken() else null
    val extra: String? = if (tokenizer.hasMoreTokens()) tokenizer.nextToken() else null

    parameters["im_screen_name"] = screenViewName
    section?.run { parameters["section"] = section }
    pageType?.run { parameters["page_type"] = pageType }
    speciality?.run { parameters["im_speciality"] = speciality }
    subspeciality?.run { parameters["im_subspeciality"] = subspeciality }
    businessGroup?.run { parameters["im_bussiness_group"] = businessGroup }

    parameters["im_is_applied"] = applied

    jobType?.name?.run { parameters["im_jobtype_offer"] = this }
    parameters["im_sq_base"] = hasScreeningQuestions

    // This joins the tail of the path back onto the title, so the example becomes "tipo/sub/x".
    // pageTitle cannot be null here, because a fourth token only exists when a third one does.
    subTitle?.run { pageTitle += "/$subTitle" }
    extra?.run { pageTitle += "/$extra" }

    pageTitle?.run { parameters["page_title"] = this }
  }

  /**
   * These copies exist only for equals, hashCode and toString. They are assigned after init, but
   * init reads the constructor parameters, so that order does no harm.
   */
  private val screenViewName: String = screenViewName

  private val speciality: String? = speciality

  private val subspeciality: String? = subspeciality

  private val businessGroup: String? = businessGroup

  private val applied: String = applied

  private val jobType: JobTypeOfferDto? = jobType

  private val hasScreeningQuestions: String = hasScreeningQuestions

  /**
   * Equality compares the seven constructor inputs one by one. The derived parameters map is not
   * compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FiltersScreenViewEvent) return false

    if (screenViewName != other.screenViewName) return false
    if (speciality != other.speciality) return false
    if (subspeciality != other.subspeciality) return false
    if (businessGroup != other.businessGroup) return false
    if (applied != other.applied) return false
    if (jobType != other.jobType) return false
    if (hasScreeningQuestions != other.hasScreeningQuestions) return false

    return true
  }

  /**
   * The hash folds the same fields as equals with a multiplier of 31, and a null field counts as
   * 0, so it stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = screenViewName.hashCode()
    result = 31 * result + (speciality?.hashCode() ?: 0)
    result = 31 * result + (subspeciality?.hashCode() ?: 0)
    result = 31 * result + (businessGroup?.hashCode() ?: 0)
    result = 31 * result + applied.hashCode()
    result = 31 * result + (jobType?.hashCode() ?: 0)
    result = 31 * result + hasScreeningQuestions.hashCode()
    return result
  }

  override fun toString(): String {
    return "FiltersScreenViewEvent(screenViewName=$screenViewName, speciality=$speciality, subspeciality=$subspeciality, businessGroup=$businessGroup, applied=$applied, jobType=$jobType, hasScreeningQuestions=$hasScreeningQuestions)"
  }
}
