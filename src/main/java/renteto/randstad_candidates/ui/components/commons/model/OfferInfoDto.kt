/*
 * Carries the display fields of a job offer and is made Parcelable by kotlinx.parcelize so it can
 * travel in a Bundle.
 */
package renteto.randstad_candidates.ui.components.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only publishDateFormatted, jobtype, jobNumber and city are non-nullable, so every other field
 * may be absent.
 */
@Parcelize
data class OfferInfoDto (val publishDateFormatted: String,
                         val contractName: String?,
                         val journalTypeName: String?,
                         val workModalityName: String?,
                         val sectorName: String?,
                         val salary: String?,
                         val jobtype: String,
                         val jobNumber: Int,
                         val city: String,
                         val province: String?,
                         val functionalArea: String?) : Parcelable
