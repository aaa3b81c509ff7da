/*
 * Additional-info row for the handicap subtype, holding the degree id and the percentage under the
 * same JSON keys that CvBuilderDto uses.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import com.google.gson.annotations.SerializedName;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListSubTypes;

public class CvBuilderHandicapBO extends CvBuilderAdditionalInfoBO {

  @SerializedName("handicap_degree_id")
  private String handicapDegreeId;
  @SerializedName("handicap_percentage")
  private double handicapPercentage;

  /**
   * Passes HANDICAP's string resource id and enum to the parent and stores both values as given,
   * with no range check on the percentage.
   */
  public CvBuilderHandicapBO(String handicapDegreeId, double handicapPercentage) {
    super(CvBuilderListSubTypes.HANDICAP.getStringResourceId(), CvBuilderListSubTypes.HANDICAP );
    this.handicapDegreeId = handicapDegreeId;
    this.handicapPercentage = handicapPercentage; }

  public String getHandicapDegreeId() {
    return handicapDegreeId;
  }

  public void setHandicapDegreeId(String handicapDegreeId) {
    this.handicapDegreeId = handicapDegreeId;
  }

  public double getHandicapPercentage() {
    return handicapPercentage;
  }

  public void setHandicapPercentage(double handicapPercentage) {
    this.handicapPercentage = handicapPercentage;
  }
}
