/*
 * Binds the example presentation video card: a ConstraintLayout root holding a button, an icon, a
 * subtitle and a title. The class offers bind but no inflate, so the caller must create the
 * layout's views itself and pass their root here. bind resolves the four children in order and
 * uses the root itself as presentationVideoContainer, so that field and getRoot refer to the same
 * object.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class ExamplePresentationVideoCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent exampleVideoButton;

  @NonNull
  public final ImageView exampleVideoIcon;

  @NonNull
  public final CustomTextViewComponent exampleVideoSubtitle;

  @NonNull
  public final CustomTextViewComponent exampleVideoTitle;

  /**
   * This is the same object as rootView; bind takes it from the root rather than from a lookup, so
   * it can never be the reported missing id.
   */
  @NonNull
  public final ConstraintLayout presentationVideoContainer;

  private ExamplePresentationVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent exampleVideoButton,
      @NonNull ImageView exampleVideoIcon,
      @NonNull CustomTextViewComponent exampleVideoSubtitle,
      @NonNull CustomTextViewComponent exampleVideoTitle,
      @NonNull ConstraintLayout presentationVideoContainer) {
    this.rootView = rootView;
    this.exampleVideoButton = exampleVideoButton;
    this.exampleVideoIcon = exampleVideoIcon;
    this.exampleVideoSubtitle = exampleVideoSubtitle;
    this.exampleVideoTitle = exampleVideoTitle;
    this.presentationVideoContainer = presentationVideoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamplePresentationVideoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Four lookups run in order: button, icon, subtitle, title. If only the subtitle is missing,
    // the button and icon succeed, id stays example_video_subtitle, and the exception names it.
    missingId: {
      id = R.id.example_video_button;
      CustomTextViewComponent exampleVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleVideoButton == null) {
        break missingId;
      }

      id = R.id.example_video_icon;
      ImageView exampleVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (exampleVideoIcon == null) {
        break missingId;
      }

      id = R.id.example_video_subtitle;
      // A null here breaks out before the title is checked, so a missing title is never reported
      // alongside a missing subtitle.
      CustomTextViewComponent exampleVideoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.example_video_title;
      CustomTextViewComponent exampleVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleVideoTitle == null) {
        break missingId;
      }

      // No lookup is made here: the container is the root view itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout presentationVideoContainer = (ConstraintLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as
      // presentationVideoContainer.
      return new ExamplePresentationVideoCardBinding((ConstraintLayout) rootView,
          exampleVideoButton, exampleVideoIcon, exampleVideoSubtitle, exampleVideoTitle,
          presentationVideoContainer);
    }
    // Only the four looked-up children can leave the block, so the id named here is always one of
    // the video card's button, icon, subtitle or title ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
