/*
 * Provides the summary-writing step of a profile wizard, where the user types a profile summary,
 * sees a running character count and saves it. `newInstance` puts a `CandidateBaseDto` into the
 * arguments, and the injected presenter drives the screen. `onViewCreated` starts the presenter,
 * which calls back `getExtras` and `setEditTextListener`. After that, each text change goes to the
 * presenter, and the presenter pushes back the counter text and the save-button state. A
 * successful save and the close button both leave through the `OnSummaryCmns` callback, which the
 * host must set beforehand.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;

public class WizardSummaryEditFragment extends Hilt_WizardSummaryEditFragment implements WizardSummaryEditContract.View {
  @Inject
  protected WizardSummaryEditContract.Presenter presenter;
  @BindView(R.id.wizard_summary_edit_text)
  CustomEditText editText;
  @BindView(R.id.wizard_summary_edit_counter)
  CustomTextView counter;
  @BindView(R.id.wizard_summary_save)
  CustomButton saveButton;
  /**
   * Host listener for leaving this step; it is used without a null check, so
   * `setOnSummaryFragmentCmns` must run before a save succeeds or close is tapped.
   */
  private OnSummaryCmns callback;

  public void setOnSummaryFragmentCmns(final OnSummaryCmns callback) {
    this.callback = callback;
  }

  public WizardSummaryEditFragment() {
    // Required empty constructor
  }

  public static WizardSummaryEditFragment newInstance(final CandidateBaseDto personalInfoDto) {
    final WizardSummaryEditFragment fragment = new WizardSummaryEditFragment();
    final Bundle arguments = new Bundle();
    // The key must match the one `getExtras` reads, or the presenter gets no candidate and fetches
    // one instead.
    arguments.putParcelable("WIZARD_SUMMARY_PERSONAL_INFO_EXTRA", personalInfoDto);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View view = inflater.inflate(R.layout.fragment_wizard_summary_edit, container, false);
    // Fills the `@BindView` fields and wires the `@OnClick` methods; the views stay null until
    // this runs, so presenter calls that touch views must come after it.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starting here, after binding, lets `onStart` safely call back `getExtras`,
    // `setEditTextListener` and the view setters.
    presenter.onStart();
  }

  @Override
  public void getExtras() {
    // Arguments are missing when the fragment was not built by `newInstance`; the presenter then
    // keeps a null candidate and loads it itself.
    if (getArguments() != null) {
      presenter.setCandidateRequest(getArguments().getParcelable("WIZARD_SUMMARY_PERSONAL_INFO_EXTRA"));
    }
  }

  @Override
  public void setEditTextListener() {
    // Priming with an empty string shows a count of "0" and disables save before any typing.
    presenter.processTextEntered("");
    final TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // `onTextChanged` receives the whole current text, so its length is the total: typing
        // "abc" gives "3".
        presenter.processTextEntered(charSequence);
      }

      @Override
      public void afterTextChanged(final Editable editable) {

      }
    };
    editText.addTextChangedListener(textWatcher);
  }

  @OnClick(R.id.wizard_summary_save)
  public void onSaveSummaryClick() {
    presenter.onSaveSummaryClick();
  }

  @Override
  public String getSummary() {
    return editText.getText().toString();
  }

  @Override
  public void onNextClick(final String summary) {
    // The fixed identifier lets the host tell which wizard step reported.
    callback.onNextClick("WIZARD_SUMMARY_EDIT_FRAGMENT", summary);
  }

  @OnClick(R.id.wizard_summary_edit_close)
  public void onBackClick() {
    callback.onBackClick("WIZARD_SUMMARY_EDIT_FRAGMENT");
  }

  @Override
  public void setTextCounter(final String text) {
    // The count is inserted into the counter format string as its argument.
    counter.setText(getString(R.string.summary_edit_counter, text));
  }

  @Override
  public void setSaveButtonEnabled(final boolean b) {
    // Saving is blocked through clickability, and the background swaps drawables so the button
    // looks disabled to match.
    saveButton.setClickable(b);
    saveButton.setBackground(ContextCompat.getDrawable(getContext(), b ? R.drawable.button_blue_rounded_corners : R.drawable.button_primary_disabled));
  }

  public interface OnSummaryCmns {
    void onNextClick(String activityEventId, String summary);

    void onBackClick(String activityEventId);
  }
}
