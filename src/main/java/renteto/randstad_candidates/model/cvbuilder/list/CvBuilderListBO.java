/*
 * Groups the CV builder rows by section: experiences, educations, languages, skills and additional
 * info, plus a single profile picture row and a template id. Each section is a list of base-type
 * CvBuilderBO, so any subtype, including header and empty rows, fits in any section list.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import java.util.ArrayList;

public class CvBuilderListBO {

  private ArrayList<CvBuilderBO> experiences;
  private ArrayList<CvBuilderBO> educations;
  private ArrayList<CvBuilderBO> languages;
  private ArrayList<CvBuilderBO> skills;
  private ArrayList<CvBuilderBO> additionalInfo;
  private CvBuilderBO profilePicture;
  private long cvBuilderTemplateId;

  /**
   * Creates the four section lists empty. additionalInfo and profilePicture stay null and
   * cvBuilderTemplateId stays 0 until their setters run, so getAdditionalInfo can return null.
   */
  public CvBuilderListBO() {
    experiences = new ArrayList<CvBuilderBO>();
    educations = new ArrayList<CvBuilderBO>();
    languages = new ArrayList<CvBuilderBO>();
    skills = new ArrayList<CvBuilderBO>();
  }

  /**
   * Keeps the given lists by reference without copying, so the caller's later changes to them show
   * here; additionalInfo is left null, as in the no-arg constructor.
   */
  public CvBuilderListBO(ArrayList<CvBuilderBO> experiences, ArrayList<CvBuilderBO> educations, ArrayList<CvBuilderBO> languages, ArrayList<CvBuilderBO> skills) {
    this.experiences = experiences;
    this.educations = educations;
    this.languages = languages;
    this.skills = skills;
  }

  public ArrayList<CvBuilderBO> getExperiences() {
    return experiences;
  }

  public void setExperiences(ArrayList<CvBuilderBO> experiences) {
    this.experiences = experiences;
  }

  public ArrayList<CvBuilderBO> getEducations() {
    return educations;
  }

  public void setEducations(ArrayList<CvBuilderBO> educations) {
    this.educations = educations;
  }

  public ArrayList<CvBuilderBO> getLanguages() {
    return languages;
  }

  public void setLanguages(ArrayList<CvBuilderBO> languages) {
    this.languages = languages;
  }

  public ArrayList<CvBuilderBO> getSkills() {
    return skills;
  }

  public void setSkills(ArrayList<CvBuilderBO> skills) {
    this.skills = skills;
  }

  public ArrayList<CvBuilderBO> getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(ArrayList<CvBuilderBO> additionalInfo) {
    this.additionalInfo = additionalInfo;
  }

  public long getCvBuilderTemplateId() {
    return cvBuilderTemplateId;
  }

  public void setCvBuilderTemplateId(long cvBuilderTemplateId) {
    this.cvBuilderTemplateId = cvBuilderTemplateId;
  }

  public CvBuilderBO getProfilePicture() {
    return profilePicture;
  }

  public void setProfilePicture(CvBuilderBO profilePicture) {
    this.profilePicture = profilePicture;
  }
}
