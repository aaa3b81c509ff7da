/*
 * Connects the fragment to its layout. The constructor looks up four views by id, stores them in
 * the fragment's fields, and wires the next button and close icon to the fragment's click methods.
 * unbind undoes all of this and may run only once per binding.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.salary;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public class WizardSalaryCalculatorSalaryFragment_ViewBinding implements Unbinder {

  private WizardSalaryCalculatorSalaryFragment target;
  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View closeIconView;
  private View nextButtonView;

  @UiThread
  public WizardSalaryCalculatorSalaryFragment_ViewBinding(WizardSalaryCalculatorSalaryFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so the layout must contain
    // all of these views.
    target.salarySeekBar = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_salary_seek_seek, "field 'salarySeekBar'", SeekBar.class);
    target.salarySeekText = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_salary_seek_text, "field 'salarySeekText'", TextView.class);
    target.salaryHeadertext = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_retribution_header, "field 'salaryHeadertext'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_salary_next_button, "field 'salaryNextButton' and method 'onSendSalaryClick'");
    target.salaryNextButton = Utils.castView(view, R.id.wizard_salary_calculator_salary_next_button, "field 'salaryNextButton'", CustomButton.class);
    nextButtonView = view;
    // Debounced listener: a second tap that arrives before the listener re-enables is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendSalaryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_icon_salary, "method 'onCloseSalaryClick'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseSalaryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardSalaryCalculatorSalaryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salarySeekBar = null;
    target.salarySeekText = null;
    target.salaryHeadertext = null;
    target.salaryNextButton = null;

    // Clearing the listeners drops their references to the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
