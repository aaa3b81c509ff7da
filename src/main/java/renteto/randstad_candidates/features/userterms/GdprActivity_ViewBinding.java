/*
 * ButterKnife binding for GdprActivity. The constructor finds the web view and the accept button
 * under the source view, stores them on the activity and wires the button's click to
 * onAcceptClick. unbind() reverses this, and it works only once per binding object.
 */
package renteto.randstad_candidates.features.userterms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.utils.ObservableWebView;

public class GdprActivity_ViewBinding implements Unbinder {
  private GdprActivity target;

  /**
   * Keeps the button so that unbind() can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view7f0a0372;

  @UiThread
  public GdprActivity_ViewBinding(final GdprActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.payrollWebView = Utils.findRequiredViewAsType(source, R.id.payroll_webview, "field 'payrollWebView'", ObservableWebView.class);
    view = Utils.findRequiredView(source, R.id.gdprAcceptBtn, "field 'acceptBtn' and method 'onAcceptClick'");
    target.acceptBtn = Utils.castView(view, R.id.gdprAcceptBtn, "field 'acceptBtn'", CustomButton.class);
    view7f0a0372 = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap calls onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GdprActivity target = this.target;
    // target is cleared on the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payrollWebView = null;
    target.acceptBtn = null;

    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
  }
}
