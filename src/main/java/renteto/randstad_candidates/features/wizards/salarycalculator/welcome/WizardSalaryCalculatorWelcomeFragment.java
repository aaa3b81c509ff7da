/*
 * Shows the first screen of the salary calculator wizard and forwards its close and start buttons
 * to a host listener, tagging each call with this step's name. The host registers that listener
 * through the setter, and Hilt fills the presenter, whose onCreate runs once the view exists.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;
import javax.inject.Inject;

/**
 * The type Wizard salary calculator welcome fragment.
 */
public class WizardSalaryCalculatorWelcomeFragment extends Hilt_WizardSalaryCalculatorWelcomeFragment implements
    WizardSalaryCalculatorWelcomeContract.View {


  /**
   * Host listener. It must be set before either button is clicked, because both handlers call it
   * with no null check.
   */
  private OnSalaryCalculatorComns callback;

  public interface OnSalaryCalculatorComns {

    void onNextClick(String tag);

    void onBackClick(String tag);
  }

  public void setOnWizardSalaryCalculatorFragmentComns(OnSalaryCalculatorComns callback) {
    this.callback = callback;
  }

  @Inject
  protected WizardSalaryCalculatorWelcomeContract.Presenter presenter;

  /**
   * New instance wizard salary calculator welcome fragment.
   *
   * @return the wizard salary calculator welcome fragment
   */
  public static WizardSalaryCalculatorWelcomeFragment newInstance() {

    WizardSalaryCalculatorWelcomeFragment fragment = new WizardSalaryCalculatorWelcomeFragment();
    // An empty arguments bundle makes getArguments return non-null.
    fragment.setArguments(new Bundle());

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_wizard_salary_calculator_welcome, container, false);
    ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here so the presenter works against a view that is fully created.
    this.presenter.onCreate();
  }

  @OnClick(R.id.wizard_salary_calculator_welcome_close)
  public void onCloseClick() {
    callback.onBackClick("WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT");
  }

  @OnClick(R.id.wizard_salary_calculator_start)
  public void onStartClick() {
    callback.onNextClick("WIZARD_SALARY_CALCULATOR_WELCOME_FRAGMENT");
  }
}
