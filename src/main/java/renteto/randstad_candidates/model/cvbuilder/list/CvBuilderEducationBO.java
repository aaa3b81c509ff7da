/*
 * Education row built from one CandidateKnowledgeDto, using the EDUCATION layout and list type.
 * The constructor copies the center name and comments into center and extract. The date, level and
 * educationKnowledge fields start null and are filled only through their setters.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.model.KnowledgeDto;
import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderEducationBO extends CvBuilderBO {

  private CandidateKnowledgeDto education;
  private String center;
  private String date;
  private String extract;
  private String level;
  /**
   * Set separately from education; nothing in this class links the two values.
   */
  private KnowledgeDto educationKnowledge;

  /**
   * The argument must be non-null because its getters are called at once. center and extract are
   * snapshots, so a later setEducation does not refresh them.
   */
  public CvBuilderEducationBO(CandidateKnowledgeDto educationEducation) {
    super(CvBuilderListTypes.EDUCATION.getLayoutResourceId(), CvBuilderListTypes.EDUCATION);

    this.education = educationEducation;
    this.center = educationEducation.getCenterName();
    this.extract = educationEducation.getComments();
  }

  public CandidateKnowledgeDto getEducation() {
    return education;
  }

  public void setEducation(CandidateKnowledgeDto education) {
    this.education = education;
  }

  public String getCenter() {
    return center;
  }

  public void setCenter(String center) {
    this.center = center;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getExtract() {
    return extract;
  }

  public void setExtract(String extract) {
    this.extract = extract;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public KnowledgeDto getEducationKnowledge() {
    return educationKnowledge;
  }

  public void setEducationKnowledge(KnowledgeDto educationKnowledge) {
    this.educationKnowledge = educationKnowledge;
  }
}
