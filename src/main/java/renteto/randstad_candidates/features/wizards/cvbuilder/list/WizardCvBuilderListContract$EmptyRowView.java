package renteto.randstad_candidates.features.wizards.cvbuilder.list;

/**
 * Empty-state row. The title is a string resource id.
 */
public interface WizardCvBuilderListContract$EmptyRowView {
    //region CvBuilderListEmptyRow methods

    void setEmptyTitle(int titleInt);

    //endregion
}
