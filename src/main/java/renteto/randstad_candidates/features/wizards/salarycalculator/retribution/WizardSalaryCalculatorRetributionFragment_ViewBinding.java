/*
 * Connects the fragment's annotated fields and click methods to views in an inflated layout. The
 * constructor looks up each required view and fails if one is missing or has the wrong type. It
 * stores the views in the target's fields and installs debouncing click listeners that call
 * onSendButtonClick and onCloseIconClick. It keeps the clicked views so unbind can later detach
 * their listeners and null every field.
 */
package renteto.randstad_candidates.features.wizards.salarycalculator.retribution;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public class WizardSalaryCalculatorRetributionFragment_ViewBinding implements Unbinder {
  private WizardSalaryCalculatorRetributionFragment target;

  /**
   * Kept only so unbind can remove the listener from the send button.
   */
  private View view7f0a0cb9;

  private View view7f0a00c5;

  @UiThread
  public WizardSalaryCalculatorRetributionFragment_ViewBinding(
      final WizardSalaryCalculatorRetributionFragment target, View source) {
    this.target = target;

    View view;
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_retribution_title_paragraph, "field 'headerTextView'", CustomTextView.class);
    target.retributionRecycler = Utils.findRequiredViewAsType(source, R.id.wizard_salary_calculator_retribution_recycler, "field 'retributionRecycler'", RecyclerView.class);
    // One lookup serves both the sendButton field and its click handler; the description string
    // appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.wizard_salary_calculator_retribution_send_button, "field 'sendButton' and method 'onSendButtonClick'");
    target.sendButton = Utils.castView(view, R.id.wizard_salary_calculator_retribution_send_button, "field 'sendButton'", CustomButton.class);
    view7f0a0cb9 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon_retribution, "method 'onCloseIconClick'");
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardSalaryCalculatorRetributionFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.retributionRecycler = null;
    target.sendButton = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that point to the fragment.
    view7f0a0cb9.setOnClickListener(null);
    view7f0a0cb9 = null;
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
