/*
 * Hosts the salary calculator wizard as a passive view. The presenter decides which step comes
 * next and calls the load methods, and each one creates a step fragment and shows it under a fixed
 * tag. Step fragments report next, back and salary events through the listener set in
 * onAttachFragment, and these pass unchanged to the presenter. The tags shown so far let
 * getCurrentFragmentTag find the visible step, which the hardware back button relies on.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import es.randstad.empleo.R;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.features.wizards.salarycalculator.results.WizardSalaryCalculatorResultsFragment;
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionFragment;
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryFragment;
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomeFragment;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

public class WizardSalaryCalculatorActivity extends Hilt_WizardSalaryCalculatorActivity implements
    WizardSalaryCalculatorContract.View, WizardSalaryCalculatorWelcomeFragment.OnSalaryCalculatorComns,
    WizardSalaryCalculatorSalaryFragment.OnSalaryCalculatorComns,
    WizardSalaryCalculatorRetributionFragment.OnSalaryCalculatorComns,
    WizardSalaryCalculatorResultsFragment.OnSalaryCalculatorComns {

  /**
   * Filled by the Hilt base class when the context becomes available, which is before onCreate, so
   * onCreate can use it.
   */
  @Inject
  protected WizardSalaryCalculatorContract.Presenter salaryPresenter;

  /**
   * Tags of the step fragments shown so far, in first-shown order and without duplicates.
   * getCurrentFragmentTag searches only these.
   */
  ArrayList<String> fragmentsWizardSalaryCalculatorLoaded = new ArrayList<>();

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wizard_salary_calculator);
    ButterKnife.bind(this);
    // Starts the flow, and the presenter answers by loading the welcome step.
    salaryPresenter.onStart();
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);

    // Runs for each fragment attached to this activity, so every step fragment gets this activity
    // as its listener. Fragments of other types are ignored.
    if (fragment instanceof WizardSalaryCalculatorWelcomeFragment) {
      WizardSalaryCalculatorWelcomeFragment welcomeFragment = (WizardSalaryCalculatorWelcomeFragment) fragment;
      welcomeFragment.setOnWizardSalaryCalculatorFragmentComns(this);
    } else if (fragment instanceof WizardSalaryCalculatorSalaryFragment) {
      WizardSalaryCalculatorSalaryFragment salaryFragment = (WizardSalaryCalculatorSalaryFragment) fragment;
      salaryFragment.setOnWizardSalaryCalculatorFragmentComns(this);
    } else if (fragment instanceof WizardSalaryCalculatorRetributionFragment) {
      WizardSalaryCalculatorRetributionFragment retributionFragment = (WizardSalaryCalculatorRetributionFragment) fragment;
      retributionFragment.setOnWizardSalaryCalculatorFragmentComns(this);
    } else if (fragment instanceof WizardSalaryCalculatorResultsFragment) {
      WizardSalaryCalculatorResultsFragment resultsFragment = (WizardSalaryCalculatorResultsFragment) fragment;
      resultsFragment.setOnWizardSalaryCalculatorFragmentComns(this);
    }
  }

  @Override
  public void onNextClick(String tag) {
    salaryPresenter.onNextClick(tag);
  }

  @Override
  public void onBackClick(String tag) {
    salaryPresenter.onBackClick(tag);
  }

  /**
   * Only stores the value. The presenter writes it into the details when next is pressed on the
   * salary step.
   */
  @Override
  public void onSendSalary(int selectedSalary) {
    salaryPresenter.saveSalary(selectedSalary);
  }

  @Override
  public void loadWizardSalaryCalculatorWelcome() {
    WizardSalaryCalculatorWelcomeFragment wizardSalaryCalculatorWelcomeFragment = WizardSalaryCalculatorWelcomeFragment.newInstance();
    // The tag is registered before showing so getCurrentFragmentTag can find this fragment. The
    // same string must match the case labels in the presenter's switches.
    addFragmentLoadedToFlowControl("WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT");
    show(wizardSalaryCalculatorWelcomeFragment, false, "WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT");
  }

  @Override
  public void loadWizardSalaryCalculatorSalary(GeneratedAlertDto generatedAlertDto) {
    WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorSalaryFragment = WizardSalaryCalculatorSalaryFragment.newInstance(generatedAlertDto);
    addFragmentLoadedToFlowControl("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT");
    show(wizardSalaryCalculatorSalaryFragment, false, "WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT");
  }

  @Override
  public void loadWizardSalaryCalculatorRetribution(GeneratedAlertDto generatedAlertDto) {
    WizardSalaryCalculatorRetributionFragment wizardSalaryCalculatorRetributionFragment = WizardSalaryCalculatorRetributionFragment.newInstance(generatedAlertDto);
    addFragmentLoadedToFlowControl("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT");
    show(wizardSalaryCalculatorRetributionFragment, false, "WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT");
  }

  @Override
  public void loadWizardSalaryCalculatorResults(GeneratedAlertDto generatedAlertDto, SalaryRetributionDto salaryRetributionDto) {
    WizardSalaryCalculatorResultsFragment wizardSalaryCalculatorResultsFragment = WizardSalaryCalculatorResultsFragment.newInstance(generatedAlertDto, salaryRetributionDto);
    addFragmentLoadedToFlowControl("WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT");
    show(wizardSalaryCalculatorResultsFragment, false, "WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT");
  }

  @Override
  public void setSalaryRetributionDto (SalaryRetributionDto salaryRetributionDto) {
    // Hands the retribution data to the presenter, which keeps it for
    // loadWizardSalaryCalculatorResults when next is pressed on the retribution step.
    salaryPresenter.setSalaryRetributionDto(salaryRetributionDto);
  }

  /**
   * Returns the first registered tag whose fragment is added and visible, or null when none is,
   * for example before any step was shown. The presenter treats null as a reason to close the
   * activity.
   */
  @Override
  public String getCurrentFragmentTag() {
    String currentFragmentTag = null;

    FragmentManager fragmentManager = getSupportFragmentManager();

    for (String fragmentTag : fragmentsWizardSalaryCalculatorLoaded) {
      Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

      if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
        currentFragmentTag = fragmentTag;

        break;
      }
    }

    return currentFragmentTag;
  }

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public void setResult() {
    // Reports RESULT_OK with an empty Intent but does not finish. The presenter calls
    // closeActivity right after this.
    Intent intent = new Intent();
    setResult(RESULT_OK, intent);
  }

  // region overridden methods
  @Override
  public void onBackPressed() {
    // Back goes to the presenter instead of the default handling, so the presenter can step back
    // or ask for confirmation based on the visible step.
    salaryPresenter.onBackClick();
  }
  // endregion

  @Override
  public int getContainerId() {
    return R.id.wizard_salary_calculator_fragment_container;
  }

  // region private methods
  private void addFragmentLoadedToFlowControl(String fragmentTag) {
    // Adds each tag only once, so showing a step again does not grow the list.
    if (!fragmentsWizardSalaryCalculatorLoaded.contains(fragmentTag)) {
      fragmentsWizardSalaryCalculatorLoaded.add(fragmentTag);
    }
  }
  // endregion
}
