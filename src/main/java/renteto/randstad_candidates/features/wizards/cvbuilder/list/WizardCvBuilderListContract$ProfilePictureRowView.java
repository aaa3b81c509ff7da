package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;

/**
 * Profile picture row as seen by the presenter.
 */
public interface WizardCvBuilderListContract$ProfilePictureRowView {
    //region CvBuilderListProfilePictureRow methods

    void setTitle(String profilePictureString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because clicks toggle this object.
     */
    void setProfilePicture(CvBuilderProfilePictureBO profilePictureBO);

    //endregion
}
