/*
 * Connects the results fragment to its layout: the constructor looks up every view the fragment
 * binds, stores them in the fragment's fields, and attaches click listeners that call
 * onBackPressed and onFinishButtonClick. unbind reverses this by clearing the fragment's view
 * fields and detaching both listeners, so the views no longer reach the fragment. Each lookup
 * throws an exception naming the field or method when its id is absent from the layout.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public class WizardSalaryCalculatorResultsFragment_ViewBinding implements Unbinder {
  private WizardSalaryCalculatorResultsFragment target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View view7f0a0ca8;

  /**
   * Kept so unbind can detach the finish button's listener.
   */
  private View view7f0a0cb5;

  @UiThread
  public WizardSalaryCalculatorResultsFragment_ViewBinding(
      final WizardSalaryCalculatorResultsFragment target, View source) {
    this.target = target;

    View view;
    target.minSalaryImage = Utils.findRequiredView(source, R.id.wizard_salary_calculator_results_min_image, "field 'minSalaryImage'");
    target.yourSalaryImage = Utils.findRequiredView(source, R.id.wizard_salary_calculator_results_you_image, "field 'yourSalaryImage'");
    target.maxSalaryImage = Utils.findRequiredView(source, R.id.wizard_salary_calculator_results_max_image, "field 'maxSalaryImage'");
    target.minSalaryText = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_results_min_text, "field 'minSalaryText'", CustomTextView.class);
    target.yourSalaryText = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_results_you_text, "field 'yourSalaryText'", CustomTextView.class);
    target.maxSalaryText = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_results_max_text, "field 'maxSalaryText'", CustomTextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_results_title_paragraph, "field 'headerTextView'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_back_icon_results, "method 'onBackPressed'");
    view7f0a0ca8 = view;
    // DebouncingOnClickListener drops a click that follows right after a handled one, so a rapid
    // double tap runs onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_retribution_finish_button, "method 'onFinishButtonClick'");
    view7f0a0cb5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardSalaryCalculatorResultsFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minSalaryImage = null;
    target.yourSalaryImage = null;
    target.maxSalaryImage = null;
    target.minSalaryText = null;
    target.yourSalaryText = null;
    target.maxSalaryText = null;
    target.headerTextView = null;

    view7f0a0ca8.setOnClickListener(null);
    view7f0a0ca8 = null;
    view7f0a0cb5.setOnClickListener(null);
    view7f0a0cb5 = null;
  }
}
