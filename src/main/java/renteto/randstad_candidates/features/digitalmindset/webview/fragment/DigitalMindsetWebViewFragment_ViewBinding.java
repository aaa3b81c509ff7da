/*
 * Binds the close view in the web view fragment's layout so a click calls the fragment's
 * onCloseClick, and removes that listener on unbind.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public final class DigitalMindsetWebViewFragment_ViewBinding implements Unbinder {
  private DigitalMindsetWebViewFragment target;

  /**
   * Keeps the bound view so unbind() can detach its listener.
   */
  private View view7f0a0200;

  public DigitalMindsetWebViewFragment_ViewBinding(final DigitalMindsetWebViewFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with the given description when source lacks this view.
    view = Utils.findRequiredView(source, R.id.digitalMindsetWebViewToolbarClose, "method 'onCloseClick'");
    view7f0a0200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
  }
}
