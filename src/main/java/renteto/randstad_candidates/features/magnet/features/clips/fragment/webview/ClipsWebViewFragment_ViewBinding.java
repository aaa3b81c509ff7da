/*
 * Binds a ClipsWebViewFragment to its observable web view and toolbar, and sends clicks on the
 * close button to onCloseClick. unbind clears both view fields and the close listener, and a
 * second call throws.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public final class ClipsWebViewFragment_ViewBinding implements Unbinder {
  private ClipsWebViewFragment target;

  private View closeButtonView;

  public ClipsWebViewFragment_ViewBinding(final ClipsWebViewFragment target, View source) {
    this.target = target;

    View view;
    // The web view and toolbar are optional, so either field is null when its id is not in the
    // inflated layout.
    target.webView = Utils.findOptionalViewAsType(source, R.id.clips_webview_observable, "field 'webView'", ObservableWebView.class);
    target.homeToolbar = Utils.findOptionalViewAsType(source, R.id.web_view_toolbar, "field 'homeToolbar'", Toolbar.class);
    // The close button is required, and a missing id throws during binding rather than when the
    // user later taps it.
    view = Utils.findRequiredView(source, R.id.clips_close_webview_button, "method 'onCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClipsWebViewFragment target = this.target;
    // target doubles as the bound flag, and unbind clears it first so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.homeToolbar = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
