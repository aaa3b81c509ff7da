package renteto.randstad_candidates.features.phone.inform;

public interface InformPhoneContract$Presenter {


    /**
     * Validate and inform an alternative phone
     */
    void informPhone();

    /**
     * Returns the prefix id for the given spinner position.
     *
     * @param position the position
     */
    String getPrefixId(int position);

    /**
     * Called only when the confirm screen returns RESULT_OK for request code 32.
     */
    void updateCandidateAfterConfirmPhone();

    /**
     * Called from onCreate after the views are bound.
     */
    void onStart();
}
