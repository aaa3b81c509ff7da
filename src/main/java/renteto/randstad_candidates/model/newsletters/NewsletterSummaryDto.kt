/*
 * Gson fills this worker summary by matching the capitalized JSON keys to the constructor
 * properties: worker id, full name, fiscal document id, the IsRD flag, and company, branch and
 * unit ids.
 */
package renteto.randstad_candidates.model.newsletters

import com.google.gson.annotations.SerializedName

class NewsletterSummaryDto(
    @SerializedName("WorkerId") val workerId: String,
    @SerializedName("AllName") val allName: String,
    @SerializedName("FiscalDocId") val fiscalDocId: String,
    @SerializedName("IsRD") val isRD: Boolean,
    @SerializedName("CompanyId") val companyId: String,
    @SerializedName("BranchId") val branchId: String,
    @SerializedName("UnitId") val unitId: String
)
