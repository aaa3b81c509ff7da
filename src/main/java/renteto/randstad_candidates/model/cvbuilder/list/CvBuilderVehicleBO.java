/*
 * Additional-info row for the vehicle subtype. It stores the vehicle flag as a double under the
 * has_vehicle JSON key, as CvBuilderDto does, and passes VEHICLE's string resource id and enum to
 * the parent.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import com.google.gson.annotations.SerializedName;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListSubTypes;

public class CvBuilderVehicleBO extends CvBuilderAdditionalInfoBO {

  @SerializedName("has_vehicle")
  private double hasVehicle;

  public CvBuilderVehicleBO(double hasVehicle) {
    super(CvBuilderListSubTypes.VEHICLE.getStringResourceId(), CvBuilderListSubTypes.VEHICLE);
    this.hasVehicle = hasVehicle;
  }

  public double getHasVehicle() {
    return hasVehicle;
  }

  public void setHasVehicle(double hasVehicle) {
    this.hasVehicle = hasVehicle;
  }
}
