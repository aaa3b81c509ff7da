/*
 * Binds the fragment's three views and two click handlers against the inflated layout, and undoes
 * that in `unbind`. The constructor looks up the edit text, counter and save button as typed
 * fields. It attaches debouncing listeners that route save and close taps to `onSaveSummaryClick`
 * and `onBackClick`. `unbind` clears the fields and listeners, and it may run only once.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public class WizardSummaryEditFragment_ViewBinding implements Unbinder {
  private WizardSummaryEditFragment target;

  /**
   * Kept so `unbind` can detach the save listener.
   */
  private View view7f0a0ccc;

  private View view7f0a0cc4;

  public WizardSummaryEditFragment_ViewBinding(final WizardSummaryEditFragment target,
      final View source) {
    this.target = target;

    View view;
    // The lookup fails with an error if the view is missing or of the wrong type; the description
    // text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.wizard_summary_edit_text, "field 'editText'", CustomEditText.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.wizard_summary_edit_counter, "field 'counter'", CustomTextView.class);
    // One view serves both as a field and as a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.wizard_summary_save, "field 'saveButton' and method 'onSaveSummaryClick'");
    target.saveButton = Utils.castView(view, R.id.wizard_summary_save, "field 'saveButton'", CustomButton.class);
    view7f0a0ccc = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps sends one save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onSaveSummaryClick();
      }
    });
    // The close button has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.wizard_summary_edit_close, "method 'onBackClick'");
    view7f0a0cc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    final WizardSummaryEditFragment target = this.target;
    // A second call throws, because the first has already cleared `target`.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editText = null;
    target.counter = null;
    target.saveButton = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f0a0ccc.setOnClickListener(null);
    view7f0a0ccc = null;
    view7f0a0cc4.setOnClickListener(null);
    view7f0a0cc4 = null;
  }
}
