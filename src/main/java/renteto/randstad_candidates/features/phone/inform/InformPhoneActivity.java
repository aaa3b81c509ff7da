package renteto.randstad_candidates.features.phone.inform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import java.util.ArrayList;

import javax.inject.Inject;

import renteto.randstad_candidates.adapters.RandstadPrefixSpinnerAdapter;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneActivity;
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinActivity;
import renteto.randstad_candidates.model.FormError;
import renteto.randstad_candidates.model.PhonePrefixDto;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.model.profile.PhoneDto;

/**
 * Screen that asks for a phone with a prefix. Validation is left to the presenter, and the
 * candidate is updated only after the confirm screen succeeds.
 */
public class InformPhoneActivity extends Hilt_InformPhoneActivity implements InformPhoneContract.View {
  public InformPhoneActivity() {
  }


    @BindView(R.id.inform_phone_button)
    Button informPhoneButton;

    @BindView(R.id.inform_phone_prefix_spinner)
    Spinner informPhonePrefixSpinner;

    @BindView(R.id.inform_phone_phone_value)
    CustomEditText informPhonePhoneValue;

    @BindView(R.id.inform_phone_error)
    CustomTextView informPhoneError;

    @Inject
    protected InformPhoneContract.Presenter informPhonePresenter;
    @Override
    public int getContainerId() {
        return 0;
    }
    private RandstadPrefixSpinnerAdapter prefixesSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is injected during this call, so it must come before any use of
        // informPhonePresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_phone);
        // Views must be bound before onStart, because the presenter can call back into
        // loadSpinnerPrefixes and setPrefixSpinner, which touch the spinner.
        ButterKnife.bind(this);
        informPhonePresenter.onStart();
        informPhonePrefixSpinner.setEnabled(true);
    }
    //region **** Presenter Callbacks *****

    @OnClick(R.id.inform_phone_button)
    void confirmPhoneClick() {
        informPhonePresenter.informPhone();
    }

    /**
     * Gets the candidate passed in the intent extras.
     *
     * @return the candidate, or null when the extra is missing
     */
    @Override
    public CandidateBaseDto getCandidateExtra() {
        // When hasExtra is true the extras bundle exists, so getExtras() cannot be null here.
        return getIntent().hasExtra("SETTINGS_PARAM_CANDIDATE_EXTRA")
                ? (CandidateBaseDto) getIntent().getExtras().getParcelable("SETTINGS_PARAM_CANDIDATE_EXTRA")
                : null;
    }

    /**
     * Sets the EditText background
     *
     * @param resourceTextViewId     the component id from R.class
     * @param resourceColorChangeSet the resource color to be set
     */
    @Override
    public void setEditTextBackground(final int resourceTextViewId, final int resourceColorChangeSet) {
        // The id must belong to a CustomEditText in this layout. Otherwise the cast fails, or
        // findViewById returns null.
        CustomEditText customEditTextView = (CustomEditText) findViewById(resourceTextViewId);
        customEditTextView.setBackgroundResource(resourceColorChangeSet);
    }

    /**
     * Sets the spinner background
     *
     * @param resourceTextViewId     the component id from R.class
     * @param resourceColorChangeSet the resource color to be set
     */
    @Override
    public void setSpinnerBackground(final int resourceTextViewId, final int resourceColorChangeSet) {
        Spinner spinner = (Spinner) findViewById(resourceTextViewId);
        spinner.setBackgroundResource(resourceColorChangeSet);
    }

    /**
     * Set text error.
     *
     * @param formError the form error
     */
    @Override
    public void setFormTextError(FormError formError) {
        // The error resource id must name a CustomTextView. INVISIBLE keeps the space the error
        // text takes, so the layout does not shift when it is hidden.
        CustomTextView formTextView = (CustomTextView) findViewById(formError.getErrorResourceId());
        formTextView.setVisibility(formError.isHasError() ? View.VISIBLE : View.INVISIBLE);
        formTextView.setText(formError.isHasError() ? getResources().getString(formError.textResourceId) : "");
    }

    /**
     * Navigate the app back to where it was, before this change on the information.
     */
    @Override
    public void navigateBack() {
        Intent returnIntent = new Intent();
        // The empty intent only carries RESULT_OK back to the caller.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Show confirm phone screen.
     *
     * @param cachePhoneToken the cache token
     * @param newPhone        the new phone
     */
    @Override
    public void showConfirmPhoneScreen(String cachePhoneToken, PhoneDto newPhone) {
        Intent confirmPhoneIntent = new Intent(this, ConfirmPhoneActivity.class);
        Bundle confirmPhoneBundle = new Bundle();
        confirmPhoneBundle.putParcelable("CONFIRM_PHONE_EXTRA", newPhone);
        confirmPhoneBundle.putString("SETTINGS_PARAM_FROM_ACTIVITY", WizardMinActivity.class.getName());
        confirmPhoneBundle.putString("SETTINGS_PARAM_PHONE_TOKEN", cachePhoneToken);
        confirmPhoneIntent.putExtras(confirmPhoneBundle);
        // Request code 32 must match the check in onActivityResult, or the candidate is never
        // updated.
        startActivityForResult(confirmPhoneIntent, 32);
    }

    @Override
    public String getStringResource(int resourceString) {
        return getString(resourceString);
    }

    @Override
    public String getSelectedPrefix() {
        // Position -1 (AdapterView.INVALID_POSITION) is passed on when nothing is selected. The
        // adapter must list prefixes in the order the presenter indexes them.
        return informPhonePresenter.getPrefixId(informPhonePrefixSpinner.getSelectedItemPosition());
    }

    /**
     * Sets prefix spinner.
     *
     * @param position the position
     */
    @Override
    public void setPrefixSpinner(int position) {
        informPhonePrefixSpinner.setSelection(position);
    }

    /**
     * Load spinner prefixes.
     *
     * @param phonePrefixDtoArrayList the phone prefix dto array list
     */
    @Override
    public void loadSpinnerPrefixes(ArrayList<PhonePrefixDto> phonePrefixDtoArrayList) {
        // The adapter gets the list both in its constructor and through setDataSet before being
        // notified.
        prefixesSpinner = new RandstadPrefixSpinnerAdapter(getBaseContext(), phonePrefixDtoArrayList, true);
        informPhonePrefixSpinner.setAdapter(prefixesSpinner);
        prefixesSpinner.setDataSet(phonePrefixDtoArrayList);
        prefixesSpinner.notifyDataSetChanged();
    }

    @Override
    public String getSelectedPhone() {
        // The text is returned exactly as typed, with no trimming.
        return informPhonePhoneValue.getText().toString();
    }


    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed confirmation leaves the candidate untouched, and the user stays on
        // this screen.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            informPhonePresenter.updateCandidateAfterConfirmPhone();
        }
    }

    //endregion
}
