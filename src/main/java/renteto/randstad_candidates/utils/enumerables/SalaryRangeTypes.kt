/*
 * Annual salary bands, each with a numeric code and a display label. Codes run 6 to 14 in
 * ascending band order, and FROM_65 is the open-ended top band.
 */
package renteto.randstad_candidates.utils.enumerables

enum class SalaryRangeTypes constructor(
  val code: Int,
  val value: String,
  ) {

  FROM_15_TO_20(6, "15.000 - 20.000 €/año"),
  FROM_20_TO_25(7, "20.000 - 25.000 €/año"),
  FROM_25_TO_30(8, "25.000 - 30.000 €/año"),
  FROM_30_TO_35(9, "30.000 - 35.000 €/año"),
  FROM_35_TO_40(10, "35.000 - 40.000 €/año"),
  FROM_40_TO_45(11, "40.000 - 45.000 €/año"),
  FROM_45_TO_55 (12, "45.000 - 55.000 €/año"),
  FROM_55_TO_65(13, "55.000 - 65.000 €/año"),
  FROM_65(14, "más de 65.000 €/año");
}
