/*
 * Shows the welcome step of a CV-building wizard: a title, two paragraphs, five CV images and one
 * action button, with all content chosen by an injected presenter. The fragment receives a
 * CandidateRequestDto through its arguments bundle and hands it to the presenter when the view is
 * created. On every resume the presenter then fills the screen. The start button either tells the
 * host callback to move forward or opens CvListActivity, and the CV count returned by that
 * activity goes back to the presenter. Closing is also reported to the host through the callback,
 * which the host must set before either button is used.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;

public class WizardCvBuilderWelcomeFragment extends Hilt_WizardCvBuilderWelcomeFragment implements WizardCvBuilderWelcomeContract.View {
  public WizardCvBuilderWelcomeFragment() {
  }


  @Inject
  protected WizardCvBuilderWelcomeContract.Presenter presenter;

  @BindView (R.id.wizard_cv_builder_title)
  TextView title;

  @BindView (R.id.wizard_cv_builder_text_paragraph_1)
  TextView messageFirst;

  @BindView (R.id.wizard_cv_builder_text_paragraph_2)
  TextView messageSecond;

  @BindView (R.id.wizard_cv_builder_start)
  Button button;

  /**
   * Set by the host through setOnWizardCvBuilderFragmentComns; onCloseClick and
   * continueWithCvBuilder use it directly, so it has to be in place before those run.
   */
  private OnCvBuilderComns callback;

  public void setOnWizardCvBuilderFragmentComns(OnCvBuilderComns callback) {
    this.callback = callback;
  }

  public static WizardCvBuilderWelcomeFragment newInstance(CandidateRequestDto candidateInfoProvided) {
    WizardCvBuilderWelcomeFragment fragment = new WizardCvBuilderWelcomeFragment();

    Bundle bundle = new Bundle();
    // getExtras reads the data back under this same key.
    bundle.putParcelable("WIZARD_CV_BUILDER_FRAGMENT_WELCOME_EXTRA", candidateInfoProvided);

    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Passing false for attachToRoot leaves adding the view to the container to the fragment
    // manager; binding here sets the view fields before onViewCreated starts the presenter.
    View view = inflater.inflate(R.layout.fragment_wizard_cv_builder_welcome, container, false);
    ButterKnife.bind(this, view);

    return view;

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter's onCreate calls back into getExtras, so the candidate data is stored before
    // onResume asks the presenter to build the screen.
    presenter.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void getExtras() {
    // When there are no arguments, nothing is passed and the presenter keeps whatever candidate
    // data it had.
    if (getArguments() != null) {
      CandidateRequestDto candidateInfoProvided = getArguments().getParcelable("WIZARD_CV_BUILDER_FRAGMENT_WELCOME_EXTRA");
      presenter.setCandidateInfoProvided(candidateInfoProvided);
    }
  }

  @Override
  public void setTitleText(int textId) {
    this.title.setText(textId);
  }

  @Override
  public void setMessageFirstText(int textId) {
    // The value -1 means there is no paragraph, so the view is hidden and its text is reset to
    // R.string.empty; any other value is used as a string resource id.
    messageFirst.setVisibility(textId != -1 ? View.VISIBLE : View.GONE);
    messageFirst.setText(textId != -1 ? textId : R.string.empty);
  }

  @Override
  public void setMessageSecondText(int textId) {
    messageSecond.setVisibility(textId != -1 ? View.VISIBLE : View.GONE);
    messageSecond.setText(textId != -1 ? textId : R.string.empty);
  }

  @Override
  public void loadCvImage(int cvId, boolean isDrawableEmpty) {
    // cvId is a view id found in this fragment's inflated layout, so getView() must be non-null,
    // which holds between onCreateView and onDestroyView.
    ImageView cvImage = getView().findViewById(cvId);
    cvImage.setImageResource(isDrawableEmpty ? R.drawable.cv_list_empty : R.drawable.cv_list_filled);
  }

  @Override
  public void setButtonText(int textId) {
    this.button.setText(textId);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.wizard_cv_builder_welcome_close)
  public void onCloseClick() {
    callback.onBackClick("WIZARD_CV_BUILDER_FRAGMENT_WELCOME");
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.wizard_cv_builder_start)
  public void onStartClick() {
    presenter.onButtonClick();
  }

  @Override
  public void continueWithCvList() {
    Intent intent = new Intent(getActivity(), CvListActivity.class);
    // With CLEAR_TOP, if CvListActivity is already in the task, the activities above it are closed
    // instead of stacking a second copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // 42 is the request code that onActivityResult checks to recognise the CV list's reply.
    startActivityForResult(intent, 42);
  }

  @Override
  public void continueWithCvBuilder() {
    callback.onNextClick("WIZARD_CV_BUILDER_FRAGMENT_WELCOME");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 42) {
      // Only replies to the CV list request reach the presenter; the result code is passed as is,
      // so the presenter can decide to ignore cancelled returns.
      presenter.onCvListResult(resultCode, getCvListResultExtra(data));
    }
  }

  public long getCvListResultExtra(Intent data) {
    // The count is read as an int and widened to long; a null intent or a missing extra gives 0.
    return data != null ? data.getIntExtra("CV_LIST_CVCOUNT_RESULT_EXTRA", 0) : 0;
  }

  /**
   * Both host hooks receive the same screen name string, which identifies this welcome step.
   */
  public interface OnCvBuilderComns {
    void onBackClick(String screenName);

    void onNextClick(String screenName);
  }

}
