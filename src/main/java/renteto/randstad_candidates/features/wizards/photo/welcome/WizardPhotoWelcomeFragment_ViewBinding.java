/*
 * Attaches click handlers for WizardPhotoWelcomeFragment's not-now, upload and back views, and
 * detaches them later. The constructor looks up each id in source and throws if one is missing. It
 * keeps each view it finds so unbind can clear that view's listener. Each handler is a
 * DebouncingOnClickListener, so a burst of near-simultaneous taps reaches the fragment only once.
 */
package renteto.randstad_candidates.features.wizards.photo.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardPhotoWelcomeFragment_ViewBinding implements Unbinder {
  private WizardPhotoWelcomeFragment target;

  private View viewNotNow;

  private View viewUpload;

  private View viewBack;

  /**
   * Both welcome layouts (fragment_wizard_photo_welcome and its _in variant) hold the three ids.
   */
  @UiThread
  public WizardPhotoWelcomeFragment_ViewBinding(final WizardPhotoWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    // The last argument only names the bound method in the error that is raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.wizard_photo_welcome_not_now, "method 'onNotNowClick'");
    viewNotNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_photo_welcome_upload, "method 'onUploadClick'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_photo_welcome_back, "method 'onBackToolbarClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToolbarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a second unbind fails here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNotNow.setOnClickListener(null);
    viewNotNow = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
