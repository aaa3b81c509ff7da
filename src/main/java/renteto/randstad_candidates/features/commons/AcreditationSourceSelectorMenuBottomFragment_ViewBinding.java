/*
 * Wires the three option views of AcreditationSourceSelectorMenuBottomFragment to its click
 * methods and undoes that wiring on unbind. The constructor finds each required view in the
 * source, keeps it in a field and sets a debouncing listener that forwards to the target. unbind
 * clears the target and each listener, so the views no longer reference the fragment.
 */
package renteto.randstad_candidates.features.commons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class AcreditationSourceSelectorMenuBottomFragment_ViewBinding implements Unbinder {
  private AcreditationSourceSelectorMenuBottomFragment target;

  private View cameraView;

  private View fileView;

  private View cancelView;

  @UiThread
  public AcreditationSourceSelectorMenuBottomFragment_ViewBinding(
      final AcreditationSourceSelectorMenuBottomFragment target, final View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message containing the description string when the ID is
    // absent, so a layout lacking any of these views fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.acreditation_source_selector_camera, "method 'onCameraClick'");
    cameraView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap normally
    // calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.acreditation_source_selector_file, "method 'onFileClick'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_experience_menu_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind is rejected; callers must call unbind
    // at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
