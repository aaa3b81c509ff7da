/*
 * Skill row wrapping one CandidateKnowledgeDto with the SKILLS layout and list type.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderSkillsBO extends CvBuilderBO {

  private CandidateKnowledgeDto skill;
  private String name;

  public CvBuilderSkillsBO(CandidateKnowledgeDto skillSkill) {
    super(CvBuilderListTypes.SKILLS.getLayoutResourceId(), CvBuilderListTypes.SKILLS);

    this.skill = skillSkill;
    // The display name is the DTO's comments text, copied once, so a later setSkill does not
    // update it.
    this.name = skillSkill.getComments();
  }

  public CandidateKnowledgeDto getSkill() {
    return skill;
  }

  public void setSkill(CandidateKnowledgeDto skill) {
    this.skill = skill;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
