package renteto.randstad_candidates.features.myrandstad.cvlist.menubottom;

public interface CvListMenuBottomContract {
  /**
   * Callbacks for the three bottom-menu buttons, one method per button.
   */
  interface OnMenuBottomCallback {
    /**
     * Executed when the download action is clicked
     */
    void onMenuDownloadClick();

    /**
     * Executed when the delete action is clicked
     */
    void onMenuDeleteClick();

    /**
     * Executed when the Cancel action is clicked
     */
    void onMenuCancelClick();
  }
}
