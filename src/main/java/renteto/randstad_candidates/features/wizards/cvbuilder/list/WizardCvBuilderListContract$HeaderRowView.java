package renteto.randstad_candidates.features.wizards.cvbuilder.list;

/**
 * Section header. The title is a string resource id.
 */
public interface WizardCvBuilderListContract$HeaderRowView {
    //region CvBuilderListHeaderRow methods

    void setHeaderTitle(int headerInt);

    //endregion
}
