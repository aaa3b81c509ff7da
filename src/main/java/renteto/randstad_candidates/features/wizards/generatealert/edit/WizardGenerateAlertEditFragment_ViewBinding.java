/*
 * Binds WizardGenerateAlertEditFragment's salary and alert-name views and its three click handlers
 * from an inflated layout, and undoes all of it in unbind. The constructor writes straight into
 * the fragment's fields and wires debounced listeners that call back into the fragment. unbind
 * must run at most once; afterwards the fragment holds no view references and the views no longer
 * reach the fragment.
 */
package renteto.randstad_candidates.features.wizards.generatealert.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public class WizardGenerateAlertEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WizardGenerateAlertEditFragment target;

  /**
   * These three views are kept only so unbind can remove their listeners, because each listener
   * captures target and would otherwise keep the fragment reachable from the view tree.
   */
  private View viewCreateAlert;

  private View viewBack;

  private View viewSalaryCheck;

  @UiThread
  public WizardGenerateAlertEditFragment_ViewBinding(final WizardGenerateAlertEditFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted string only names the field in that error message.
    target.salaryCheck = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_salary_check_img, "field 'salaryCheck'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_salary_check_lyt, "field 'checkBox'", LinearLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_salary_slider_lyt, "field 'slider'", LinearLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_relativelayout_salary_seekBar, "field 'seekbar'", SeekBar.class);
    target.idealSalary = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_salary_ideal_ctv, "field 'idealSalary'", CustomTextView.class);
    target.salaryText = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_salary_total_ctv, "field 'salaryText'", CustomTextView.class);
    target.generateAlertText = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_edit_name_ctv, "field 'generateAlertText'", CustomTextView.class);
    // The create-alert button is both a field and a click target, so it is found once as a plain
    // View, cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.wizard_generate_alerts_edit__create_alert_btn, "field 'createAlertButton' and method 'createAlertClick'");
    target.createAlertButton = Utils.castView(view, R.id.wizard_generate_alerts_edit__create_alert_btn, "field 'createAlertButton'", CustomButton.class);
    viewCreateAlert = view;
    // A debouncing listener ignores a tap that arrives before the previous one has been released
    // on the main thread, so a quick double tap does not call createAlertClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAlertClick();
      }
    });
    // The back and salary-check targets have no field, only a handler, so each view is stored here
    // for unbind alone.
    view = Utils.findRequiredView(source, R.id.wizard_generate_alert_edit_back_btn, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_generate_alerts_edit__salary_check_lyt, "method 'checkSalaryClick'");
    viewSalaryCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkSalaryClick();
      }
    });
  }

  /**
   * Clears target before anything else so a repeat call fails fast with IllegalStateException
   * instead of touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    WizardGenerateAlertEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment does not keep the old view hierarchy alive after its
    // view is destroyed.
    target.salaryCheck = null;
    target.checkBox = null;
    target.slider = null;
    target.seekbar = null;
    target.idealSalary = null;
    target.salaryText = null;
    target.generateAlertText = null;
    target.createAlertButton = null;

    // Removing each listener breaks the link from the view to the fragment that the anonymous
    // listener holds through the captured target.
    viewCreateAlert.setOnClickListener(null);
    viewCreateAlert = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSalaryCheck.setOnClickListener(null);
    viewSalaryCheck = null;
  }
}
