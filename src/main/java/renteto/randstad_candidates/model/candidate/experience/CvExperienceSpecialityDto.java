package renteto.randstad_candidates.model.candidate.experience;

import com.google.gson.annotations.SerializedName;

/**
 * The sector (speciality) or subsector of a CV experience: its id and the text shown for it.
 */
public class CvExperienceSpecialityDto {

  @SerializedName("id")
  private String id;
  @SerializedName("description")
  private String description;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getDescription() {
    return description;
  }
}
