/*
 * Shows the retribution step of the salary calculator wizard as a fragment that hands every
 * decision to an injected presenter and reports results to its host through a callback interface.
 * A dto passed to newInstance travels in the arguments bundle and reaches the presenter through
 * getExtras. The header text, the recycler and the send button state are set through the View
 * contract methods. The fragment forwards onViewCreated and onResume to the presenter. The host
 * must register the callback before any navigation or close event fires.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

@AndroidEntryPoint
public class WizardSalaryCalculatorRetributionFragment extends Hilt_WizardSalaryCalculatorRetributionFragment implements WizardSalaryCalculatorRetributionContract.View {
  @BindView(R.id.wizard_salary_calculator_retribution_title_paragraph)
  CustomTextView headerTextView;

  @BindView(R.id.wizard_salary_calculator_retribution_recycler)
  RecyclerView retributionRecycler;

  @BindView(R.id.wizard_salary_calculator_retribution_send_button)
  CustomButton sendButton;

  @Inject
  protected WizardSalaryCalculatorRetributionContract.Presenter presenter;

  private WizardSalaryCalculatorRetributionListAdapter retributionAdapter;

  /**
   * Set by the host through setOnWizardSalaryCalculatorFragmentComns and used below without a null
   * check, so it must be set before the send flow completes, the back icon is tapped or
   * closeActivity runs.
   */
  private OnSalaryCalculatorComns callback;

  /**
   * Host-side contract; the name passed to onBackClick and onNextClick from this fragment is
   * always "WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT".
   */
  public interface OnSalaryCalculatorComns {
    void onBackClick(String fragmentName);

    void onNextClick(String fragmentName);

    void closeActivity();

    void setSalaryRetributionDto(SalaryRetributionDto salaryRetribution);
  }

  public void setOnWizardSalaryCalculatorFragmentComns(OnSalaryCalculatorComns callback) {
    this.callback = callback;
  }

  private LinearLayoutManager recyclerManager;

  public WizardSalaryCalculatorRetributionFragment() {
  }

  public static WizardSalaryCalculatorRetributionFragment newInstance(GeneratedAlertDto dto) {
    WizardSalaryCalculatorRetributionFragment fragment = new WizardSalaryCalculatorRetributionFragment();
    Bundle args = new Bundle();
    // This key must match the one read in getExtras, or the presenter never receives the dto.
    args.putParcelable("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT_EXTRA", dto);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_wizard_salary_calculator_retribution, container, false);
    // Populates the BindView fields and click handlers, so contract methods that touch those
    // fields work only after this point.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter starts only once the view exists, so anything it pushes back into bound views
    // has a target.
    presenter.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void getExtras() {
    // With no arguments, for example when the fragment is built with the empty constructor instead
    // of newInstance, the presenter gets no retribution info.
    if (getArguments() != null) {
      presenter.setRetributionInfoProvided(getArguments().getParcelable("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT_EXTRA"));
    }
  }

  @Override
  public void onStartRecycler() {
    // The adapter registers itself with the presenter in its constructor, so the presenter can
    // later ask it to refresh.
    retributionAdapter = new WizardSalaryCalculatorRetributionListAdapter(presenter);
    recyclerManager = new LinearLayoutManager(getContext());
    retributionRecycler.setLayoutManager(recyclerManager);
    retributionRecycler.setAdapter(retributionAdapter);
  }

  @Override
  public void setTextName(String name) {
    // append, not replace: the header grows in call order, so each of these setters adds text on
    // every call and a null value adds nothing.
    if (name != null) {
      headerTextView.append(presenter.getColouredString(name));
    }
  }

  @Override
  public void setPosition(String position) {
    if (position != null) {
      headerTextView.append(presenter.getColouredString(position));
    }
  }

  @Override
  public void setProvince(String province) {
    if (province != null) {
      headerTextView.append(presenter.getColouredString(province));
    }
  }

  @Override
  public void setExperience(String experience) {
    if (experience != null) {
      headerTextView.append(presenter.getColouredString(experience));
    }
  }

  @Override
  public void setSalary(String salary) {
    if (salary != null) {
      headerTextView.append(presenter.getColouredString(salary));
    }
  }

  @Override
  public void appendTextInHeader(String text) {
    headerTextView.append(text);
  }

  @Override
  public void setSendButtonEnabled(boolean enabled) {
    // The drawable and the enabled flag change together so the button never looks active while
    // ignoring taps; getContext requires the fragment to be attached.
    sendButton.setBackground(enabled ? getContext().getDrawable(R.drawable.button_blue_rounded_corners) : getContext().getDrawable(R.drawable.button_primary_disabled));
    sendButton.setEnabled(enabled);
  }

  @Override
  public void onSetRetributionList(SalaryRetributionDto salaryRetribution) {
    // The host stores the dto before it is told to advance, so the next step can read it.
    callback.setSalaryRetributionDto(salaryRetribution);
    callback.onNextClick("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT");
  }

  @Override
  public void closeActivity() {
    this.callback.closeActivity();
  }

  @OnClick(R.id.wizard_salary_calculator_retribution_send_button)
  public void onSendButtonClick() {
    presenter.onSendButtonClick();
  }

  @OnClick(R.id.back_icon_retribution)
  public void onCloseIconClick() {
    callback.onBackClick("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT");
  }
}
