package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

/**
 * Profile picture row that uses the PROFILE_PICTURE layout. The name is the candidate's, shown in
 * the row's title.
 */
public class CvBuilderProfilePictureBO extends CvBuilderBO {

  private String name;

  public CvBuilderProfilePictureBO(String name) {
    super(CvBuilderListTypes.PROFILE_PICTURE.getLayoutResourceId(), CvBuilderListTypes.PROFILE_PICTURE);
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
