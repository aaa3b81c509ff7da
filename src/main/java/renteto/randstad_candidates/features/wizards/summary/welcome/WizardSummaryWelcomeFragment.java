/*
 * Shows the first step of the summary wizard and turns its three button taps into calls on an
 * OnSummaryCmns callback held by the host. Each time the view is created, it reports a screen view
 * for analytics. ButterKnife binding wires the clicks, and injection fills the presenter. The host
 * must call setOnSummaryFragmentCmns before any tap, because every click handler calls the
 * callback directly.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import renteto.randstad_candidates.analytics.events.ScreenViewEvent;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;

public class WizardSummaryWelcomeFragment extends Hilt_WizardSummaryWelcomeFragment implements
    WizardSummaryWelcomeContract.View {

  @Inject
  protected WizardSummaryWelcomeContract.Presenter presenter;
  /**
   * Set by the host through setOnSummaryFragmentCmns and stays null until then.
   */
  private OnSummaryCmns callback;

  public WizardSummaryWelcomeFragment() {
  }

  public void setOnSummaryFragmentCmns(OnSummaryCmns callback) {
    this.callback = callback;
  }

  /**
   * The arguments are an empty Bundle, so the fragment takes no state from them.
   */
  public static WizardSummaryWelcomeFragment newInstance() {
    WizardSummaryWelcomeFragment fragment = new WizardSummaryWelcomeFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_wizard_summary_welcome, container, false);
    // Links the click methods below to buttons in the inflated layout, so it must come after
    // inflation.
    ButterKnife.bind(this, view);
    // Runs on every view creation, so a fragment whose view is rebuilt reports the screen again.
    sendAnalyticsEvent(new ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/resumen_paso1"));

    return view;
  }

  /**
   * Not now and close both end the wizard with no message and differ only in the result code:
   * cancel here, back below.
   */
  @OnClick public void onNotNow() {
    callback.finishSummaryWizard("", ResultCodeTypes.RESULT_CANCEL);
  }

  @OnClick public void onCloseClick() {
    callback.finishSummaryWizard("", ResultCodeTypes.RESULT_BACK);
  }

  /**
   * Passes a fixed name that identifies this step, and the host decides what comes next.
   */
  @OnClick public void onAddSummaryClick() {
    callback.onNextClick("WIZARD_SUMMARY_WELCOME_FRAGMENT");
  }

  public interface OnSummaryCmns {

    void onNextClick(String className);

    void finishSummaryWizard(String message, ResultCodeTypes resultCode);
  }
}
