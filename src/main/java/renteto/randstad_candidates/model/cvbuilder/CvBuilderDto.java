/*
 * Gson-mapped payload of a candidate's CV builder data: experience and knowledge lists plus
 * driving licence, vehicle, handicap and picture fields. It also implements Parcelable so it can
 * travel in a Bundle or Intent, but the parcel carries only the two lists. writeToParcel writes
 * knowledges then experiences, and readFromParcel reads them back in that same order. After a
 * parcel round trip every scalar field holds its Java default (0, null or false).
 */
package renteto.randstad_candidates.model.cvbuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto;

public class CvBuilderDto implements Parcelable {

  @SerializedName("experiences")
  private ArrayList<CandidateExperienceDto> experiences;
  @SerializedName("knowledges")
  private ArrayList<CandidateKnowledgeDto> knowledges;
  @SerializedName("has_driving_license")
  private int hasDrivingLicense;
  @SerializedName("driving_license_id")
  private String drivingLicenseId;
  @SerializedName("has_vehicle")
  private double hasVehicle;
  @SerializedName("handicap_degree_id")
  private String handicapDegreeId;
  @SerializedName("handicap_percentage")
  private double handicapPercentage;
  @SerializedName("has_picture")
  private boolean hasPicture;

  public CvBuilderDto() {

  }

  /**
   * Parcel constructor used by CREATOR; it restores only the two lists, so every other field stays
   * at its default.
   */
  public CvBuilderDto(Parcel in) {
    readFromParcel(in);
  }

  public ArrayList<CandidateExperienceDto> getExperiences() {
    return experiences;
  }

  public void setExperiences(ArrayList<CandidateExperienceDto> experiences) {
    this.experiences = experiences;
  }

  public ArrayList<CandidateKnowledgeDto> getKnowledges() {
    return knowledges;
  }

  /**
   * Assigns the same field as setKnowledges below, so either name has the same effect.
   */
  public void setKnoledges(ArrayList<CandidateKnowledgeDto> knoledges) {
    this.knowledges = knoledges;
  }

  public void setKnowledges(ArrayList<CandidateKnowledgeDto> knoledges) {
    this.knowledges = knoledges;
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

  public double getHasVehicle() {
    return hasVehicle;
  }

  public void setHasVehicle(double hasVehicle) {
    this.hasVehicle = hasVehicle;
  }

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

  public boolean hasPicture() {
    return hasPicture;
  }

  public void setHasPicture(boolean hasPicture) {
    this.hasPicture = hasPicture;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Write order is knowledges then experiences; readFromParcel must read in this same order or
    // each list would be rebuilt with the other list's CREATOR.
    out.writeTypedList(knowledges);
    out.writeTypedList(experiences);
  }

  public static final Creator<CvBuilderDto> CREATOR = new Creator<CvBuilderDto>() {
    @Override
    public CvBuilderDto createFromParcel(Parcel in) {
      return new CvBuilderDto(in);
    }

    @Override
    public CvBuilderDto[] newArray(int size) {
      return new CvBuilderDto[size];
    }
  };

  private void readFromParcel(Parcel in) {
    // Fresh empty lists are created first because readTypedList fills the list it is given rather
    // than returning a new one.
    knowledges = new ArrayList<CandidateKnowledgeDto>();
    in.readTypedList(knowledges, CandidateKnowledgeDto.CREATOR);

    experiences = new ArrayList<CandidateExperienceDto>();
    in.readTypedList(experiences, CandidateExperienceDto.CREATOR);
  }
}
