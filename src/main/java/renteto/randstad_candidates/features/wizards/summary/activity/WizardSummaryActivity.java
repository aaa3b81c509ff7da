/*
 * Hosts the two-step profile summary wizard, welcome then edit, and relays fragment clicks and the
 * back key to the presenter, which picks the next screen or finishes. On the first start the
 * presenter loads the candidate and then asks for the welcome step, and each loaded step's tag is
 * recorded so the visible step can be found later. An edit reaches the presenter as a summary
 * string before the advance, and finishing returns it to the caller as an extra together with a
 * result code.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.randstad.empleo.R;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditFragment;
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeFragment;
import renteto.randstad_candidates.model.candidate.CandidateBaseDto;
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes;

/**
 * The type wizard summary activity.
 *
 * @see WizardSummaryContract.View
 */
public class WizardSummaryActivity extends Hilt_WizardSummaryActivity implements
    WizardSummaryContract.View,
    WizardSummaryWelcomeFragment.OnSummaryCmns,
    WizardSummaryEditFragment.OnSummaryCmns {

  @BindView(android.R.id.content)
  View contentView;

  @Inject
  protected WizardSummaryContract.Presenter presenter;

  /**
   * Tags of the steps shown so far, in first-load order and without duplicates.
   * getCurrentFragmentTag scans this list.
   */
  ArrayList<String> fragmentsWizardSummaryLoaded = new ArrayList<>();

  /**
   * This is an instance field, so a recreated activity starts the presenter again and reloads the
   * candidate.
   */
  private boolean presenterStarted;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wizard_summary);
    ButterKnife.bind(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs only on the first start, so returning to the foreground keeps the current step.
    if (!presenterStarted) {
      presenterStarted = true;
      this.presenter.onStart();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);

    // Each of the two wizard fragments gets this activity as its listener when it attaches,
    // including a fragment that the fragment manager restores.
    if (fragment instanceof WizardSummaryWelcomeFragment) {
      ((WizardSummaryWelcomeFragment) fragment).setOnSummaryFragmentCmns(this);
    } else if (fragment instanceof WizardSummaryEditFragment) {
      ((WizardSummaryEditFragment) fragment).setOnSummaryFragmentCmns(this);
    }
  }

  /**
   * Load wizard summary welcome.
   */
  @Override
  public void loadWizardSummaryWelcome() {
    final WizardSummaryWelcomeFragment summaryWelcomeFragment = WizardSummaryWelcomeFragment.newInstance();
    // Recorded before showing, so the tag is already in the list when back is pressed on this
    // step.
    addFragmentLoadedToFlowControl("WIZARD_SUMMARY_WELCOME_FRAGMENT");
    show(summaryWelcomeFragment, false, "WIZARD_SUMMARY_WELCOME_FRAGMENT");
  }

  /**
   * Load wizard summary edit.
   *
   * @param candidateBaseDto the candidate base dto
   */
  @Override
  public void loadWizardSummaryEdit(CandidateBaseDto candidateBaseDto) {
    final WizardSummaryEditFragment summaryEditFragment = WizardSummaryEditFragment.newInstance(candidateBaseDto);
    addFragmentLoadedToFlowControl("WIZARD_SUMMARY_EDIT_FRAGMENT");
    show(summaryEditFragment, false, "WIZARD_SUMMARY_EDIT_FRAGMENT");
  }

  private void addFragmentLoadedToFlowControl(String tag) {

    // Going back from edit reloads welcome, so this check keeps the list at one entry per tag.
    if (!fragmentsWizardSummaryLoaded.contains(tag)) {
      fragmentsWizardSummaryLoaded.add(tag);
    }
  }

  @Override
  public void finishSummaryWizard(String summary, ResultCodeTypes resultCode) {
    final Bundle result = new Bundle();
    // The summary is empty when the welcome step is left with RESULT_BACK.
    result.putString("WIZARD_SUMMARY_PERSONAL_INFO_EXTRA", summary);
    final Intent resultIntent = new Intent();
    resultIntent.putExtras(result);
    setResult(resultCode.getResultCode(), resultIntent);
    finish();
  }

  @Override
  public void onNextClick(String currentFragmentTag) {
    presenter.onNextClick(currentFragmentTag);
  }

  @Override
  public void onNextClick(String currentFragmentTag, String summary) {
    // Stores the edited text first, so that the edit step's next, which finishes with the
    // candidate's summary, returns the new value.
    this.presenter.setCandidateSummaryInfo(summary);
    presenter.onNextClick(currentFragmentTag);
  }

  @Override
  public void onBackPressed() {
    // The tag is null when no tracked fragment is visible, e.g. while the candidate loads; back
    // then takes its default path instead of reaching the presenter's switch.
    final String currentTag = getCurrentFragmentTag();
    if (currentTag == null) {
      super.onBackPressed();
      return;
    }
    presenter.onBackClick(currentTag);
  }

  /**
   * Gets current fragment tag.
   *
   * @return the current fragment tag
   */
  public String getCurrentFragmentTag() {

    final FragmentManager manager = getSupportFragmentManager();
    // The first tag in load order whose fragment is added and visible wins. For example, with
    // [WELCOME, EDIT] and only the edit fragment visible, EDIT is returned.
    for (String tag : fragmentsWizardSummaryLoaded) {
      final Fragment fragment = manager.findFragmentByTag(tag);
      if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
        return tag;
      }
    }
    return null;
  }

  @Override
  public void onBackClick(String currentFragmentTag) {
    this.presenter.onBackClick(currentFragmentTag);
  }

  @Override
  public int getContainerId() {
    return R.id.wizard_summary_fragment_container;
  }
}
