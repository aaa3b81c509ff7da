/*
 * Connects three buttons in the fragment's layout to its click methods and disconnects them on
 * unbind. The constructor looks up each view by id and keeps it in a field so unbind can later
 * clear its listener. Unbind may run only once per binding.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardSummaryWelcomeFragment_ViewBinding implements Unbinder {
  private WizardSummaryWelcomeFragment target;

  private View view7f0a0ccb;

  private View view7f0a0ccd;

  private View view7f0a0cc3;

  @UiThread
  public WizardSummaryWelcomeFragment_ViewBinding(final WizardSummaryWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the target
    // method in that error.
    view = Utils.findRequiredView(source, R.id.wizard_summary_not_now, "method 'onNotNow'");
    view7f0a0ccb = view;
    // The debouncing listener drops clicks until its posted re-enable runs, so a fast double tap,
    // even across these buttons, fires only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_summary_welcome_close, "method 'onCloseClick'");
    view7f0a0ccd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_summary_add, "method 'onAddSummaryClick'");
    view7f0a0cc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddSummaryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases the fragment, which each anonymous listener captured as
    // target.
    view7f0a0ccb.setOnClickListener(null);
    view7f0a0ccb = null;
    view7f0a0ccd.setOnClickListener(null);
    view7f0a0ccd = null;
    view7f0a0cc3.setOnClickListener(null);
    view7f0a0cc3 = null;
  }
}
