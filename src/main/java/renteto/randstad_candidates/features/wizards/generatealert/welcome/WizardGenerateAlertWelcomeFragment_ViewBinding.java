/*
 * Binds WizardGenerateAlertWelcomeFragment's two welcome texts, the icon row and the welcome
 * button, and wires debounced clicks for next and close. unbind reverses this once, nulling the
 * fields and detaching both listeners so that neither side keeps the other reachable.
 */
package renteto.randstad_candidates.features.wizards.generatealert.welcome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public class WizardGenerateAlertWelcomeFragment_ViewBinding implements Unbinder {
  private WizardGenerateAlertWelcomeFragment target;

  private View viewClose;

  private View viewWelcomeButton;

  @UiThread
  public WizardGenerateAlertWelcomeFragment_ViewBinding(final WizardGenerateAlertWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", TextView.class);
    target.secondaryWelcomeText = Utils.findRequiredViewAsType(source, R.id.secondary_welcome_text, "field 'secondaryWelcomeText'", TextView.class);
    // The welcome button is both a field and a click target, so one lookup serves the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.welcome_button, "field 'welcomeButton' and method 'onNextClick'");
    target.welcomeButton = Utils.castView(view, R.id.welcome_button, "field 'welcomeButton'", CustomButton.class);
    viewWelcomeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.alertsIcons = Utils.findRequiredViewAsType(source, R.id.alerts_icons, "field 'alertsIcons'", LinearLayout.class);
    // The close view has no field; keeping it in viewClose is what lets unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.wizard_generate_alert_welcome_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardGenerateAlertWelcomeFragment target = this.target;
    // target is set to null first, so a second unbind throws here rather than reaching the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeText = null;
    target.secondaryWelcomeText = null;
    target.welcomeButton = null;
    target.alertsIcons = null;

    viewWelcomeButton.setOnClickListener(null);
    viewWelcomeButton = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
