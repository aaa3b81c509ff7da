/*
 * One page of contracts: pagination data and the list of entries, either left null when the JSON
 * omits it.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class HomeContractsDto {
    @SerializedName("pagination")
    var pagination: PaginationDto? = null

    @SerializedName("result")
    var result: List<HomeContractDto>? = null

    constructor()
    constructor(pagination: PaginationDto?, result: List<HomeContractDto>?) {
        this.pagination = pagination
        this.result = result
    }

}
