/*
 * Runs the salary step of a salary-calculator wizard: a header sentence built from an alert object
 * passed in as an argument, a seek bar for a yearly salary, and a next button. The fragment only
 * shows what the presenter tells it. Once its view exists it calls presenter.onCreate, which calls
 * back getExtras, which passes the parceled alert to the presenter; the presenter then drives
 * initializeSeekBar and the header setters. Seek moves go to the presenter, and a next click reads
 * the chosen salary back and reports it, then navigation, to the callback owner.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.events.AnalyticsEvent;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;

public class WizardSalaryCalculatorSalaryFragment extends Hilt_WizardSalaryCalculatorSalaryFragment implements WizardSalaryCalculatorSalaryContract.View {
  public WizardSalaryCalculatorSalaryFragment() {
  }


  @BindView(R.id.wizard_salary_calculator_salary_seek_seek)
  SeekBar salarySeekBar;
  @BindView(R.id.wizard_salary_calculator_salary_seek_text)
  TextView salarySeekText;
  @BindView(R.id.wizard_salary_calculator_retribution_header)
  TextView salaryHeadertext;
  @Inject
  protected WizardSalaryCalculatorSalaryContract.Presenter presenter;
  @BindView(R.id.wizard_salary_calculator_salary_next_button)
  CustomButton salaryNextButton;

  /**
   * Set by the host through the setter below; both click handlers dereference it, so it must be
   * set before the user can tap close or next, or the click throws a NullPointerException.
   */
  private OnSalaryCalculatorComns callback;

  public void setOnWizardSalaryCalculatorFragmentComns(OnSalaryCalculatorComns callback) {
    this.callback = callback;
  }

  /**
   * The alert is stored under the same key that getExtras reads; the two strings must stay equal
   * or the presenter never receives the alert.
   */
  public static WizardSalaryCalculatorSalaryFragment newInstance(GeneratedAlertDto alerToDto) {
    WizardSalaryCalculatorSalaryFragment wizardSalaryCalculatorFragment = new WizardSalaryCalculatorSalaryFragment();
    final Bundle bundle = new Bundle();

    bundle.putParcelable("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT_EXTRA", alerToDto);
    wizardSalaryCalculatorFragment.setArguments(bundle);

    return wizardSalaryCalculatorFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    super.onCreateView(inflater, container, bundle);

    final View view = inflater.inflate(R.layout.fragment_wizard_salary_calculator_salary, container, false);
    // Binds the annotated views and click methods to this fragment; those fields are null until
    // this runs.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Called here rather than in onCreateView so the bound views exist before the presenter starts
    // configuring them.
    presenter.onCreate();

  }

  @Override
  public void getExtras() {
    // With no arguments the presenter is never given an alert, so the seek bar stays unconfigured
    // and the header is not written.
    if(getArguments() != null) {
      presenter.setGeneratedAlertInfoProvided(getArguments().getParcelable("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT_EXTRA"));
    }
  }

  @Override
  public void initializeSeekBar(int max, int increment) {
    salarySeekBar.setMax(max);
    salarySeekBar.incrementProgressBy(increment);
    // Puts the bar back at zero after the increment call; the listener is attached only
    // afterwards, so on a first call this reset does not reach the presenter and does not enable
    // the button.
    salarySeekBar.setProgress(0);
    setSeekProgressText(R.string.salary_calculator_seek_euros_year, String.valueOf(salarySeekBar.getProgress()));
    salarySeekText.setTextColor(ContextCompat.getColor(getContext(), R.color.randstadNavy));
    salarySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        presenter.onSeekBarChanged(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }

  @Override
  public void setSeekProgressText(int text, String value) {
    // The value comes first, then the resource text, e.g. "0" followed by the euros-per-year
    // string.
    salarySeekText.setText(value + getString(text));
    salarySeekText.setTextColor(ContextCompat.getColor(getContext(), R.color.randstadNavy));
  }

  @Override
  public void setButtonEnabled(boolean enabled) {
    salaryNextButton.setEnabled(enabled);
  }

  @Override
  public void setTextName(String candidateName) {
    // Each header setter appends, so the sentence follows the order in which the presenter calls
    // them; the coloured parts get navy from the presenter's span.
    salaryHeadertext.append(presenter.getColouredString(candidateName));
  }

  @Override
  public void setPosition(String jobDescription) {
    if (jobDescription != null) {
      salaryHeadertext.append(presenter.getColouredString(jobDescription));
    }
  }

  @Override
  public void setProvince(String province) {
    if (province != null) {
      salaryHeadertext.append(presenter.getColouredString(province));
    }
  }

  @Override
  public void appendTextInHeader(String resource) {
    salaryHeadertext.append(resource);
  }

  @Override
  public void setExperience(String experience) {
    if (experience != null) {
      salaryHeadertext.append(presenter.getColouredString(experience));
    }
  }

  @Override
  public void setButtonBackground(int resource) {
    salaryNextButton.setBackground(ContextCompat.getDrawable(RandstadApplication.getContext(), resource));

  }

  @OnClick(R.id.close_icon_salary)
  public void onCloseSalaryClick() {
    callback.onBackClick("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT");
  }

  @OnClick(R.id.wizard_salary_calculator_salary_next_button)
  public void onSendSalaryClick() {
    // The salary is reported before navigation, so the host already holds the value when it moves
    // to the next step.
    callback.onSendSalary(presenter.getSelectedSalary());
    callback.onNextClick("WIZARD_SALARY_CALCULATOR_SALARY_FRAGMENT");
    sendAnalyticsEvent(new AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/calculadora/salario", "impulsa_calculadora", "salario",
      Integer.toString(presenter.getSelectedSalary())));
  }

  public interface OnSalaryCalculatorComns {

    void onBackClick(String currentFragment);

    void onNextClick(String currentFragment);

    void onSendSalary(int salary);
  }
}
