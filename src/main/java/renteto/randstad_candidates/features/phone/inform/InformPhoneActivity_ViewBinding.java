/*
 * Connects the inform-phone layout's views to the activity's fields and routes button taps to its
 * confirmPhoneClick handler. The constructor looks up each required id in the source view, failing
 * if one is missing or of the wrong type, and keeps the button so the click listener can be
 * detached later. unbind() reverses this and may run only once.
 */
package renteto.randstad_candidates.features.phone.inform;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public class InformPhoneActivity_ViewBinding implements Unbinder {
  private InformPhoneActivity target;

  private View informPhoneButtonView;

  public InformPhoneActivity_ViewBinding(final InformPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inform_phone_button, "field 'informPhoneButton' and method 'confirmPhoneClick'");
    target.informPhoneButton = Utils.castView(view, R.id.inform_phone_button, "field 'informPhoneButton'", Button.class);
    // Kept only so unbind can remove the listener after the target's button field is cleared.
    informPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmPhoneClick();
      }
    });
    target.informPhonePrefixSpinner = Utils.findRequiredViewAsType(source, R.id.inform_phone_prefix_spinner, "field 'informPhonePrefixSpinner'", Spinner.class);
    target.informPhonePhoneValue = Utils.findRequiredViewAsType(source, R.id.inform_phone_phone_value, "field 'informPhonePhoneValue'", CustomEditText.class);
    target.informPhoneError = Utils.findRequiredViewAsType(source, R.id.inform_phone_error, "field 'informPhoneError'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    InformPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informPhoneButton = null;
    target.informPhonePrefixSpinner = null;
    target.informPhonePhoneValue = null;
    target.informPhoneError = null;

    // Removing the listener stops the button holding the activity through the anonymous callback.
    informPhoneButtonView.setOnClickListener(null);
    informPhoneButtonView = null;
  }
}
