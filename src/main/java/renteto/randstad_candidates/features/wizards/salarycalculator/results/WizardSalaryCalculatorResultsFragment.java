/*
 * Shows the salary calculator result screen: three bars with labels for the minimum, the
 * candidate's salary and the maximum, under a header sentence built from the candidate's details.
 * After onCreateView binds the views, onViewCreated starts the presenter. The presenter calls back
 * into getExtras, which reads the two parcelables from the arguments, and then drives every setter
 * here. The presenter decides the text and bar heights, while this class only formats strings,
 * appends to the header and resizes views. Back and finish clicks go through the presenter and
 * return as calls on the host-supplied callback.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto;
import renteto.randstad_candidates.model.salarycalculator.SalaryRetributionDto;

@AndroidEntryPoint
public class WizardSalaryCalculatorResultsFragment extends Hilt_WizardSalaryCalculatorResultsFragment implements WizardSalaryCalculatorResultsContract.View {
  /**
   * The framework needs an empty public constructor to recreate the fragment, so data is passed
   * through the arguments set in newInstance instead.
   */
  public WizardSalaryCalculatorResultsFragment() {
  }


    @BindView (R.id.wizard_salary_calculator_results_min_image)
    View minSalaryImage;

    @BindView (R.id.wizard_salary_calculator_results_you_image)
    View yourSalaryImage;

    @BindView (R.id.wizard_salary_calculator_results_max_image)
    View maxSalaryImage;

    @BindView (R.id.wizard_salary_calculator_results_min_text)
    CustomTextView minSalaryText;

    @BindView (R.id.wizard_salary_calculator_results_you_text)
    CustomTextView yourSalaryText;

    @BindView (R.id.wizard_salary_calculator_results_max_text)
    CustomTextView maxSalaryText;

    @BindView (R.id.wizard_salary_calculator_results_title_paragraph)
    CustomTextView headerTextView;

    @Inject
    protected WizardSalaryCalculatorResultsContract.Presenter presenter;

    /**
     * Host listener used by onFinishButtonClick(String) and closeActivity. It must be set through
     * setOnWizardSalaryCalculatorFragmentComns before either can run, because neither checks it
     * for null.
     */
    private OnSalaryCalculatorComns callback;

    public void setOnWizardSalaryCalculatorFragmentComns(final OnSalaryCalculatorComns callback) {
        this.callback = callback;
    }

    /**
     * onBackClick receives the tag of the fragment to remove, and closeActivity is forwarded when
     * the error dialog's finish action fires.
     */
    public interface OnSalaryCalculatorComns {
        void onBackClick(final String fragmentToDelete);

        void closeActivity();
    }

    /**
     * Stores the alert (job, province, experience and salary) and the retribution record in the
     * arguments so they survive recreation; getExtras reads them back under the same two keys.
     */
    public static WizardSalaryCalculatorResultsFragment newInstance(final GeneratedAlertDto generatedAlertDto, final SalaryRetributionDto salaryRetributionDto) {
        WizardSalaryCalculatorResultsFragment fragment = new WizardSalaryCalculatorResultsFragment();
        Bundle args = new Bundle();
        args.putParcelable("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT_EXTRA", generatedAlertDto);
        args.putParcelable("WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT", salaryRetributionDto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getExtras() {
        final Bundle args = getArguments();
        // With no arguments, neither presenter setter runs, so no header is built and no results
        // are requested.
        if (args != null) {
            // This call builds the header and starts the results request. The success handler
            // later writes into the record passed on the next line, so that record must be set
            // before the result comes back.
            presenter.setRetributionInfoProvided(args.getParcelable("WIZARD_SALARY_CALCULATOR_RETRIBUTION_FRAGMENT_EXTRA"));
            presenter.setSalaryRetributionInfoProvided(args.getParcelable("WIZARD_SALARY_CALCULATOR_RESULTS_FRAGMENT"));
        }
    }

    @Override
    public void setMinSalaryText(final String minSalary) {
        // The presenter passes an amount that is already formatted, and it fills the placeholder
        // of the string resource.
        minSalaryText.setText(getString(R.string.wizard_salary_calculator_result_min_text, minSalary));
    }

    @Override
    public void setYourSalaryText(final String yourSalary) {
        yourSalaryText.setText(getString(R.string.wizard_salary_calculator_result_you, String.valueOf(yourSalary)));
    }

    @Override
    public void setMaxSalaryText(final String maxSalary) {
        maxSalaryText.setText(getString(R.string.wizard_salary_calculator_result_max_text, String.valueOf(maxSalary)));
    }

    @Override
    public void setTextName(final String candidateName) {
        // Appends rather than replaces, so the presenter builds the header piece by piece in call
        // order. A null piece is skipped, and an empty name from the presenter appends nothing
        // visible.
        if (candidateName != null) {
            headerTextView.append(presenter.getColouredString(candidateName));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wizard_salary_calculator_results, container, false);
        // Fills the @BindView fields and wires the two @OnClick methods; this has to happen before
        // onViewCreated starts the presenter, which writes into these views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting here rather than in onCreateView means the bound views exist when the presenter
        // begins filling them.
        presenter.onStart();
    }

    @OnClick(R.id.wizard_salary_calculator_back_icon_results)
    public void onBackPressed() {
        presenter.onFinishButtonClick();
    }

    @Override
    public void appendTextInHeader(final String text) {
        // Connector words are appended uncoloured, between the coloured pieces that the setters
        // add.
        headerTextView.append(text);
    }

    @Override
    public void setPosition(final String jobName) {
        if (jobName != null) {
            headerTextView.append(presenter.getColouredString(jobName));
        }
    }

    @Override
    public void setProvince(final String province) {
        if (province != null) {
            headerTextView.append(presenter.getColouredString(province));
        }
    }

    @Override
    public void setExperience(final String experienceFormatted) {
        if (experienceFormatted != null) {
            headerTextView.append(presenter.getColouredString(experienceFormatted));
        }
    }

    @Override
    public void setMinSalaryViewSize(final int size) {
        // The cast assumes the bar's parent is a LinearLayout. The size is in pixels and is
        // already scaled in the presenter by the value from getDisplayMetrics.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) minSalaryImage.getLayoutParams();
        params.height = size;
        minSalaryImage.setLayoutParams(params);
    }

    @Override
    public void setMaxSalaryViewSize(final int size) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) maxSalaryImage.getLayoutParams();
        params.height = size;
        maxSalaryImage.setLayoutParams(params);
    }

    @Override
    public void setYourSalaryViewSize(final int size) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yourSalaryImage.getLayoutParams();
        params.height = size;
        yourSalaryImage.setLayoutParams(params);
    }

    @Override
    public int getDisplayMetrics() {
        // The cast truncates the density factor, so 2.625 becomes 2 and 1.5 becomes 1; the
        // presenter multiplies its base bar height by the result.
        return (int) getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public void onFinishButtonClick(final String fragmentToDelete) {
        // Called by the presenter with the fragment tag, so the host can remove this fragment.
        callback.onBackClick(fragmentToDelete);
    }

    @OnClick(R.id.wizard_salary_calculator_retribution_finish_button)
    public void onFinishButtonClick() {
        presenter.onFinishButtonClick();
    }

    @Override
    public void closeActivity() {
        callback.closeActivity();
    }

}
