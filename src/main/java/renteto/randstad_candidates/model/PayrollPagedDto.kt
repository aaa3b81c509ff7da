/*
 * Gson-mapped page of payroll results, paired with its pagination metadata.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

data class PayrollPagedDto(
    @SerializedName("pagination") val pagination: PaginationDto,
    @SerializedName("result") val result: List<PayrollDto>
)
