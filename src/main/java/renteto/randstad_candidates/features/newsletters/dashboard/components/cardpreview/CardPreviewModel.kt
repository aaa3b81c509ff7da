/*
 * Converts newsletter calendar entries and absence-profile data into flat preview records for
 * dashboard cards. Each record's fields are plain strings, a status and, for absences, a boolean.
 * A shared interface groups two data classes, one for a worked day and one for an absence.
 * Companion mapping functions build each record and put empty strings or defaults in place of
 * missing source fields, so card code does not deal with nulls. Worked-day records are mapped from
 * a calendar entry. Absence records are mapped either from a calendar entry or from an approved
 * absence paired with its profile.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview

import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartConceptDto
import java.util.ArrayList

import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsencesModel
import renteto.randstad_candidates.features.newsletters.profile.absences.ProfileAbsenceModel
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate

/**
 * Marker interface with no members, so callers can hold either card variant under one type and
 * tell them apart by a type check.
 */
interface CardPreviewModel {

  /**
   * hourConcepts is a star-projected ArrayList, so readers get its elements only as Any? and must
   * cast them to use them.
   */
  data class CardPreviewDayWorkedModel(val currentDate : String,
                                    val clientName : String,
                                    val status : NewsletterStatusBO,
                                    val type : String,
                                    val begHour : String,
                                    val endHour : String,
                                    val breakHour : String,
                                    val hourConcepts : ArrayList<*>) : CardPreviewModel {

    companion object {
      /**
       * Date and hours are read from newsletterDto, while client name and type are read from
       * newsletter. Either can be null on its own, and each missing string becomes "". A null
       * partesDetallesDiariosConceptos is replaced by a new empty list, so hourConcepts is never
       * null.
       */
      fun mapFromMyCalendarBO(newsletter : NewsletterMyCalendarBO) : CardPreviewDayWorkedModel =
        CardPreviewDayWorkedModel(currentDate = newsletter.newsletterDto?.dateline.orEmpty(),
                                clientName = newsletter.newsletter?.propietarioParte?.clientName.orEmpty(),
                                status = newsletter.status,
                                type = newsletter.newsletter?.timesheetTypeId.orEmpty(),
                                begHour = newsletter.newsletterDto?.begHour.orEmpty(),
                                endHour = newsletter.newsletterDto?.endHour.orEmpty(),
                                breakHour = newsletter.newsletterDto?.breakHour.orEmpty(),
                                hourConcepts = newsletter.newsletterDto?.partesDetallesDiariosConceptos ?: arrayListOf<NewsletterDailyDetailPartConceptDto>()
        )
    }


  }

  /**
   * numberDocs is held as text in both mappers, not as a number.
   */
  data class CardPreviewAbsenceModel(val currentDate : String,
                                     val clientName : String,
                                     val status : NewsletterStatusBO,
                                     val type : String,
                                     val begDate : String,
                                     val endDate : String,
                                     val numberDocs : String,
                                     val illnessTypeId : String,
                                     val illnessTypeDesc : String,
                                     val illnessSubTypeDesc : String,
                                     val hasEndDate : Boolean) : CardPreviewModel {

    companion object {
      /**
       * currentDate and begDate both take absence.begDate. numberDocs is the size of absenceMovs
       * as text, so three movements give "3". The status string goes through
       * Utils.getStatusDtoFromService, and clientName is the only value read from the second
       * parameter.
       */
      fun mapFromProfileAbsenceModelApproved(absence : NewsletterProfileAbsencesModel, newsletter : ProfileAbsenceModel) : CardPreviewAbsenceModel =
        CardPreviewAbsenceModel(currentDate = absence.begDate,
                                clientName = newsletter.clientName,
                                status = Utils.getStatusDtoFromService(absence.status),
                                type = absence.absenceTypeId,
                                begDate = absence.begDate,
                                endDate = absence.endDate,
                                numberDocs = absence.absenceMovs.size.toString(),
                                illnessTypeId = absence.illnessTypeId,
                                illnessTypeDesc = absence.illnessTypeDesc,
                                illnessSubTypeDesc = absence.illnessSubTypeDesc,
                                hasEndDate = absence.hasEnd)

      /**
       * currentDate is decoratorDate formatted by UtilsDate.getNewsletterDateFromLocal, or "" when
       * decoratorDate is null. Missing strings become "", but a missing hasEndDate becomes true.
       * The approved mapper instead copies hasEnd directly.
       */
      fun mapFromMyCalendarBO(newsletter : NewsletterMyCalendarBO) : CardPreviewAbsenceModel =
        CardPreviewAbsenceModel(currentDate = newsletter.decoratorDate?.let { UtilsDate.getNewsletterDateFromLocal(it) } ?: "",
                                clientName = newsletter.newsletter?.propietarioParte?.clientName.orEmpty(),
                                status = newsletter.status,
                                type = newsletter.absenceType ?: "",
                                begDate = newsletter.begDate ?: "",
                                endDate = newsletter.endDate ?: "",
                                numberDocs = newsletter.numberDocs ?: "",
                                illnessTypeId = newsletter.illnessTypeId ?: "",
                                illnessTypeDesc = newsletter.illnessTypeDesc ?: "",
                                illnessSubTypeDesc = newsletter.illnessSubTypeDesc ?: "",
                                hasEndDate = newsletter.hasEndDate ?: true)
    }
  }

}
