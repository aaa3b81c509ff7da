/*
 * Describes one contract from JSON: numeric ids, a short name, type codes, and begin and end dates
 * kept as unparsed strings. Gson fills each field by its serialized key, so keys missing from the
 * payload leave nulls, or 0 for templateId.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class HomeContractDto {
    @SerializedName("contractId")
    var contractId: Long? = null

    @SerializedName("begDate")
    var begDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("shortName")
    var shortName: String? = null

    @SerializedName("templateId")
    var templateId = 0

    @SerializedName("barcodeId")
    var barcodeId: Long? = null

    @SerializedName("docTypeId")
    var docTypeId: String? = null

    @SerializedName("archiveTypeId")
    var archiveTypeId: String? = null

    /**
     * No-argument constructor that Gson can use, which keeps the field defaults before keys are
     * applied.
     */
    constructor() {}
    /**
     * Sets every field from its matching argument, in declaration order.
     */
    constructor(
        contractId: Long?,
        begDate: String?,
        endDate: String?,
        shortName: String?,
        templateId: Int,
        barcodeId: Long?,
        docTypeId: String?,
        archiveTypeId: String?
    ) {
        this.contractId = contractId
        this.begDate = begDate
        this.endDate = endDate
        this.shortName = shortName
        this.templateId = templateId
        this.barcodeId = barcodeId
        this.docTypeId = docTypeId
        this.archiveTypeId = archiveTypeId
    }

}
