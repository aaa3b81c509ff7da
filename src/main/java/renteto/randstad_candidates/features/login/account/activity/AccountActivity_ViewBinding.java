/*
 * Butter Knife binding for AccountActivity. The constructor finds the toolbar back icon in the
 * source view and sends its clicks to onBackClick. unbind detaches the listener and clears both
 * stored references.
 */
package renteto.randstad_candidates.features.login.account.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view7f0a003b;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the bound method, so a missing view can be reported.
    view = Utils.findRequiredView(source, R.id.account_toolbar_back_icon, "method 'onBackClick'");
    view7f0a003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener frees the anonymous class that captured target, so the view stops
    // referencing the activity.
    view7f0a003b.setOnClickListener(null);
    view7f0a003b = null;
  }
}
