/*
 * Binds a ClipsWelcomeFragment to its welcome image and two buttons. The continue button calls
 * onContinueClick and the close view calls onCancelClick. unbind clears the image field and both
 * listeners, and a repeated call is rejected.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public final class ClipsWelcomeFragment_ViewBinding implements Unbinder {
  private ClipsWelcomeFragment target;

  private View continueButtonView;

  private View closeView;

  public ClipsWelcomeFragment_ViewBinding(final ClipsWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // The welcome image is optional and left null when the layout lacks it.
    target.welcomeImage = Utils.findOptionalViewAsType(source, R.id.clips_video_welcome_image, "field 'welcomeImage'", ImageView.class);
    // Both buttons are required, so binding throws at once if the layout omits either id.
    view = Utils.findRequiredView(source, R.id.clips_video_welcome_button, "method 'onContinueClick'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clips_video_welcome_close, "method 'onCancelClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClipsWelcomeFragment target = this.target;
    // A null target means bindings were already cleared, so the second call throws instead of
    // dereferencing the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeImage = null;

    // Listeners are removed before the views are dropped, so a click that arrives late cannot call
    // back into a fragment whose views are gone.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
