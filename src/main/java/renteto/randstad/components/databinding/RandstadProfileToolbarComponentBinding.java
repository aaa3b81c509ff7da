/*
 * Binds the profile toolbar layout: a ConstraintLayout root with two icons, a ringed avatar image,
 * a title, a subtitle label and a LinearLayout subtitles container. inflate builds the tree and
 * hands its root to bind. bind takes the root as the container field, then finds the six children
 * by id in a fixed order. Each view it finds goes into a public final field; the first missing one
 * stops the lookups, and bind throws a NullPointerException naming its id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtoolbar.RandstadRingedRoundedImage;

public final class RandstadProfileToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadProfileToolbarContainer;

  @NonNull
  public final ImageView randstadProfileToolbarFirstIcon;

  /**
   * Typed as the package's own ringed rounded image class; a view of another class under this id
   * makes the assignment in bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RandstadRingedRoundedImage randstadProfileToolbarRingedAvatar;

  @NonNull
  public final ImageView randstadProfileToolbarSecondIcon;

  @NonNull
  public final CustomTextViewComponent randstadProfileToolbarSubtitle;

  /**
   * Typed as LinearLayout, so child views added to it take LinearLayout.LayoutParams rather than
   * ConstraintLayout ones.
   */
  @NonNull
  public final LinearLayout randstadProfileToolbarSubtitlesContainer;

  @NonNull
  public final CustomTextViewComponent randstadProfileToolbarTitle;

  private RandstadProfileToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadProfileToolbarContainer,
      @NonNull ImageView randstadProfileToolbarFirstIcon,
      @NonNull RandstadRingedRoundedImage randstadProfileToolbarRingedAvatar,
      @NonNull ImageView randstadProfileToolbarSecondIcon,
      @NonNull CustomTextViewComponent randstadProfileToolbarSubtitle,
      @NonNull LinearLayout randstadProfileToolbarSubtitlesContainer,
      @NonNull CustomTextViewComponent randstadProfileToolbarTitle) {
    this.rootView = rootView;
    this.randstadProfileToolbarContainer = randstadProfileToolbarContainer;
    this.randstadProfileToolbarFirstIcon = randstadProfileToolbarFirstIcon;
    this.randstadProfileToolbarRingedAvatar = randstadProfileToolbarRingedAvatar;
    this.randstadProfileToolbarSecondIcon = randstadProfileToolbarSecondIcon;
    this.randstadProfileToolbarSubtitle = randstadProfileToolbarSubtitle;
    this.randstadProfileToolbarSubtitlesContainer = randstadProfileToolbarSubtitlesContainer;
    this.randstadProfileToolbarTitle = randstadProfileToolbarTitle;
  }

  @NonNull
  public static RandstadProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. Attaching is done separately so that
    // bind gets the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_profile_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileToolbarComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The container is the root itself; the cast runs before any lookup, so a wrong root type
      // fails with ClassCastException first.
      ConstraintLayout randstadProfileToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_toolbar_first_icon;
      ImageView randstadProfileToolbarFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarFirstIcon == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar_ringed_avatar;
      RandstadRingedRoundedImage randstadProfileToolbarRingedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarRingedAvatar == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar_second_icon;
      ImageView randstadProfileToolbarSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarSecondIcon == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar_subtitle;
      CustomTextViewComponent randstadProfileToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar_subtitles_container;
      LinearLayout randstadProfileToolbarSubtitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarSubtitlesContainer == null) {
        break missingId;
      }

      id = R.id.randstad_profile_toolbar_title;
      CustomTextViewComponent randstadProfileToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, once as the private
      // root and once as the container field.
      return new RandstadProfileToolbarComponentBinding((ConstraintLayout) rootView, randstadProfileToolbarContainer, randstadProfileToolbarFirstIcon, randstadProfileToolbarRingedAvatar, randstadProfileToolbarSecondIcon, randstadProfileToolbarSubtitle, randstadProfileToolbarSubtitlesContainer, randstadProfileToolbarTitle);
    }
    // id is the first failed lookup, in the order first icon, avatar, second icon, subtitle,
    // subtitles container, title. For instance, with both icons and the avatar present but the
    // subtitle absent, the name resolved here is the subtitle's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
