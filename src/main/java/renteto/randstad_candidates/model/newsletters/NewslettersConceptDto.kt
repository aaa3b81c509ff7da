/*
 * Holds one concept record that Gson fills from JSON keys such as "ConceptId". Beyond that, it
 * offers only data-class equality, copying and toString over its thirteen fields.
 */
package renteto.randstad_candidates.model.newsletters

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building one in code needs all thirteen values. The "Chk" fields
 * mix one Boolean with two Ints.
 */
data class NewslettersConceptDto(
  @SerializedName("ConceptId")
  val conceptId: String,

  @SerializedName("Description")
  val description: String,

  @SerializedName("MaxConceptAmount")
  val maxConceptAmount: Float,

  @SerializedName("ConceptUseId")
  val conceptUseId: String,

  @SerializedName("WorkerSalary")
  val workerSalary: Float,

  @SerializedName("CustomerPriceMinor")
  val customerPriceMinor: Float,

  @SerializedName("CustomerPriceMayor")
  val customerPriceMayor: Float,

  @SerializedName("CustomerPriceMigrate")
  val customerPriceMigrate: Float,

  @SerializedName("BoElementId")
  val boElementId: String,

  @SerializedName("PrintAsSalaryChk")
  val printAsSalaryChk: Boolean,

  @SerializedName("WebTreatmentChk")
  val webTreatmentChk: Int,

  @SerializedName("UnitSarehnrChk")
  val unitSarehnrChk: Int,

  @SerializedName("CustomerPrice")
  val customerPrice: Float
)
