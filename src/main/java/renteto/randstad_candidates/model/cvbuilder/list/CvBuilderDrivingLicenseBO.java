/*
 * Additional-info row for the driving licence subtype, carrying the licence flag and licence id
 * under the same JSON keys that CvBuilderDto uses.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import com.google.gson.annotations.SerializedName;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListSubTypes;

public class CvBuilderDrivingLicenseBO extends CvBuilderAdditionalInfoBO {

  @SerializedName("has_driving_license")
  private int hasDrivingLicense;
  @SerializedName("driving_license_id")
  private String drivingLicenseId;

  /**
   * Stores both values as given; the parent receives DRIVER_LICENSE's string resource id as view
   * subtype and the DRIVER_LICENSE enum as subtype.
   */
  public CvBuilderDrivingLicenseBO(int hasDrivingLicense, String drivingLicenseId) {
    super(CvBuilderListSubTypes.DRIVER_LICENSE.getStringResourceId(), CvBuilderListSubTypes.DRIVER_LICENSE);
    this.hasDrivingLicense = hasDrivingLicense;
    this.drivingLicenseId = drivingLicenseId;
  }

  public int getHasDrivingLicense() {
    return hasDrivingLicense;
  }

  public void setHasDrivingLicense(int hasDrivingLicense) {
    this.hasDrivingLicense = hasDrivingLicense;
  }

  public String getDrivingLicenseId() {
    return drivingLicenseId;
  }

  public void setDrivingLicenseId(String drivingLicenseId) {
    this.drivingLicenseId = drivingLicenseId;
  }
}
