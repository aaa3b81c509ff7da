/*
 * Wires TermsAndConditionsActivity to its layout: the constructor looks up each required view,
 * stores it in the activity's fields and attaches the accept and retry click listeners; unbind
 * clears those fields and listeners again.
 */
package renteto.randstad_candidates.features.userterms;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.utils.ObservableWebView;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  /**
   * Click-source views are kept so that unbind can remove their listeners.
   */
  private View acceptBtnView;

  private View retryBtnView;

  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for typed lookups, if the view has
    // another class, so a layout change breaks binding at once.
    target.webView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_webview_observable, "field 'webView'", ObservableWebView.class);
    view = Utils.findRequiredView(source, R.id.terms_and_condition_button, "field 'acceptBtn' and method 'onAcceptClick'");
    target.acceptBtn = Utils.castView(view, R.id.terms_and_condition_button, "field 'acceptBtn'", CustomButton.class);
    acceptBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_something_go_wrong_button_redo, "field 'reTryBtn' and method 'onRetryClick'");
    target.reTryBtn = Utils.castView(view, R.id.fragment_something_go_wrong_button_redo, "field 'reTryBtn'", CustomButton.class);
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClick();
      }
    });
    target.errorFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_something_go_wrong, "field 'errorFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.acceptBtn = null;
    target.reTryBtn = null;
    target.errorFrameLayout = null;

    // Removing the listeners stops these views from calling back into the released activity.
    acceptBtnView.setOnClickListener(null);
    acceptBtnView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
