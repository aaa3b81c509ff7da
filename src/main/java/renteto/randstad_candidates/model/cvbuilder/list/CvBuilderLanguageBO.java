/*
 * Language row wrapping one CandidateKnowledgeDto with the LANGUAGE layout and list type. Only the
 * wrapped DTO is set at construction. The name and level fields stay null until
 * setLanguagenKnowledge derives them from a KnowledgeDto, and title is set on its own.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.model.KnowledgeDto;
import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderLanguageBO extends CvBuilderBO {

  private CandidateKnowledgeDto language;
  private String name;
  private String level;
  private KnowledgeDto languagenKnowledge;
  private String title;

  public CvBuilderLanguageBO(CandidateKnowledgeDto languageLanguage) {
    super(CvBuilderListTypes.LANGUAGE.getLayoutResourceId(), CvBuilderListTypes.LANGUAGE);

    this.language = languageLanguage;
  }

  public CandidateKnowledgeDto getLanguage() {
    return language;
  }

  public void setLanguage(CandidateKnowledgeDto language) {
    this.language = language;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public KnowledgeDto getLanguagenKnowledge() {
    return languagenKnowledge;
  }

  /**
   * Also overwrites name with the knowledge name and level with the first speciality's name. The
   * KnowledgeDto must therefore be non-null with at least one speciality, and any later
   * specialities are ignored.
   */
  public void setLanguagenKnowledge(KnowledgeDto languagenKnowledge) {
    this.languagenKnowledge = languagenKnowledge;
    this.name = languagenKnowledge.getKnowledgename();
    this.level = languagenKnowledge.getSpecialities().get(0).getKnowledgeSpecialityName();
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
