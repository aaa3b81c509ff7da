package renteto.randstad_candidates.features.phone.inform;

import java.util.ArrayList;
import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.FormError;
import renteto.randstad_candidates.model.PhonePrefixDto;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.model.profile.PhoneDto;

public interface InformPhoneContract {

    /**
     * The interface Inform phone contract view.
     */
    public interface View extends BaseView {

        /**
         * Gets candidate extra.
         *
         * @return the candidate extra
         */
        CandidateBaseDto getCandidateExtra();

        /**
         * Shows or hides the error text of a form field.
         *
         * @param formError the form error
         */
        void setFormTextError(FormError formError);

        /**
         * Navigate the app back to where it was, before this change on the information.
         */
        void navigateBack();

        /**
         * Show confirm phone screen.
         *
         * @param cachePhoneToken the cache token
         * @param newPhone        the new phone
         */
        void showConfirmPhoneScreen(String cachePhoneToken, PhoneDto newPhone);

        /**
         * Sets the EditText background
         *
         * @param resourceTextViewId     the view id from R.class
         * @param resourceColorChangeSet the background resource to be set
         */
        void setEditTextBackground(int resourceTextViewId, int resourceColorChangeSet);

        /**
         * Sets the Spinner background
         *
         * @param resourceTextViewId     the view id from R.class
         * @param resourceColorChangeSet the background resource to be set
         */
        void setSpinnerBackground(int resourceTextViewId, int resourceColorChangeSet);

        /**
         * Get string from a resource
         *
         * @param resourceString the string id
         * @return the string
         */
        String getStringResource(int resourceString);

        /**
         * Returns the prefix id for the spinner's current position. The presenter resolves the id, and
         * the position is -1 when nothing is selected.
         */
        String getSelectedPrefix();

        /**
         * Sets prefix spinner.
         *
         * @param spaniardPrefixPosition the spaniard prefix position
         */
        void setPrefixSpinner(int spaniardPrefixPosition);

        /**
         * Load spinner in screen.
         *
         * @param phonePrefixDtoArrayList the phone prefix dto array list
         */
        void loadSpinnerPrefixes(ArrayList<PhonePrefixDto> phonePrefixDtoArrayList);

        /**
         * Returns the phone field's text exactly as typed. There is no trimming or formatting, so any
         * validation is up to the presenter.
         */
        String getSelectedPhone();
    }

    public interface Presenter {


        /**
         * Validate and inform an alternative phone
         */
        void informPhone();

        /**
         * Returns the prefix id for the given spinner position, or null when no prefix is there.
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
}
