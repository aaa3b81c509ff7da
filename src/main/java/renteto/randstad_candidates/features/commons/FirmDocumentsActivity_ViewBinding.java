/*
 * Binds FirmDocumentsActivity's two views both as fields and as click sources. For each ID the
 * constructor finds the required view, casts it and stores it in the activity's field. It also
 * keeps a private reference and installs a debouncing listener that calls the matching handler.
 * unbind reverses all of this, and the private references let it remove the listeners after the
 * activity's fields are nulled.
 */
package renteto.randstad_candidates.features.commons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class FirmDocumentsActivity_ViewBinding implements Unbinder {
  private FirmDocumentsActivity target;

  private View closeIconView;

  private View goToFirmButtonView;

  @UiThread
  public FirmDocumentsActivity_ViewBinding(final FirmDocumentsActivity target, final View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon' and method 'onCloseFirmClick'");
    // castView checks that the found view is an ImageButton; a different widget type under
    // close_icon fails here with a message naming the field.
    target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", ImageButton.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onCloseFirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_firm_button, "field 'goToFirmButton' and method 'goToFirmClick'");
    target.goToFirmButton = Utils.castView(view, R.id.go_to_firm_button, "field 'goToFirmButton'", Button.class);
    goToFirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.goToFirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's view fields can
    // still be reset after this.target becomes null; unbinding an already cleared binding throws.
    FirmDocumentsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.closeIcon = null;
    target.goToFirmButton = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
    goToFirmButtonView.setOnClickListener(null);
    goToFirmButtonView = null;
  }
}
