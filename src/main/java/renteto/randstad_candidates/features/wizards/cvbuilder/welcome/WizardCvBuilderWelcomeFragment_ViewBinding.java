/*
 * Finds the welcome fragment's three text views and its start button in an inflated view, and
 * connects the start and close views to the fragment's click methods. The constructor does every
 * lookup, and each lookup throws if a required id is missing or has the wrong view type. It keeps
 * the two clickable views so that unbind can later remove their listeners and clear the fragment's
 * fields. unbind works only once; a second call throws IllegalStateException.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardCvBuilderWelcomeFragment_ViewBinding implements Unbinder {
  private WizardCvBuilderWelcomeFragment target;

  private View view7f0a0c02;

  private View view7f0a0c0b;

  @UiThread
  public WizardCvBuilderWelcomeFragment_ViewBinding(WizardCvBuilderWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.wizard_cv_builder_title, "field 'title'", TextView.class);
    target.messageFirst = Utils.findRequiredViewAsType(source, R.id.wizard_cv_builder_text_paragraph_1, "field 'messageFirst'", TextView.class);
    target.messageSecond = Utils.findRequiredViewAsType(source, R.id.wizard_cv_builder_text_paragraph_2, "field 'messageSecond'", TextView.class);
    // The start view both fills the button field and receives the click listener, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.wizard_cv_builder_start, "field 'button' and method 'onStartClick'");
    target.button = Utils.castView(view, R.id.wizard_cv_builder_start, "field 'button'", Button.class);
    view7f0a0c02 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // calls onStartClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartClick();
      }
    });
    // The close view has no field on the fragment; it is kept here only so that its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.wizard_cv_builder_welcome_close, "method 'onCloseClick'");
    view7f0a0c0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardCvBuilderWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks this binding as released, so any later call fails the
    // check above.
    this.target = null;

    target.title = null;
    target.messageFirst = null;
    target.messageSecond = null;
    target.button = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    view7f0a0c02.setOnClickListener(null);
    view7f0a0c02 = null;
    view7f0a0c0b.setOnClickListener(null);
    view7f0a0c0b = null;
  }
}
