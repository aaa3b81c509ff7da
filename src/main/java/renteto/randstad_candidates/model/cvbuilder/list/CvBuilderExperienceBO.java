/*
 * Experience row built from one CandidateExperienceDto with the EXPERIENCE layout and list type.
 * The constructor derives a display title and an extract from the DTO, and date is left null for a
 * setter.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import android.text.TextUtils;

import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderExperienceBO extends CvBuilderBO {

  private CandidateExperienceDto experience;
  private String title;
  private String extract;
  private String date;

  public CvBuilderExperienceBO(CandidateExperienceDto experienceExperience) {
    super(CvBuilderListTypes.EXPERIENCE.getLayoutResourceId(), CvBuilderListTypes.EXPERIENCE);

    this.experience = experienceExperience;
    // Takes the company name and appends " - " and the job type only when TextUtils.isEmpty
    // reports the job type as non-empty. For example, company "North" with job type "Cook" gives
    // "North - Cook", and with a null or "" job type it gives "North".
    this.title = experienceExperience.getCompany() + (!(TextUtils.isEmpty(experienceExperience.getJobType())) ? " - " + experienceExperience.getJobType() : "");
    this.extract = experienceExperience.getCommets();
  }

  public CandidateExperienceDto getExperience() {
    return experience;
  }

  public void setExperience(CandidateExperienceDto experience) {
    this.experience = experience;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getExtract() {
    return extract;
  }

  public void setExtract(String extract) {
    this.extract = extract;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
