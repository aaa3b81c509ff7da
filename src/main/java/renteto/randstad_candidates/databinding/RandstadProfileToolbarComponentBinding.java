/*
 * Binds the profile toolbar layout and exposes its container, two icons, a ringed avatar image, a
 * title, a subtitle and the LinearLayout that holds the subtitles. inflate creates the layout and
 * hands its root to bind; bind casts the root to ConstraintLayout, stores it as the container
 * field, then looks up the six children in a fixed order. The first missing child ends binding
 * with a NullPointerException naming its id, so a returned binding never holds a null view and
 * callers need no null checks.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadRingedRoundedImage;

public final class RandstadProfileToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, assigned by cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout randstadProfileToolbarContainer;

  @NonNull
  public final ImageView randstadProfileToolbarFirstIcon;

  /**
   * Declared with the custom avatar image type, so the view under this id must be of that type;
   * another type makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RandstadRingedRoundedImage randstadProfileToolbarRingedAvatar;

  @NonNull
  public final ImageView randstadProfileToolbarSecondIcon;

  @NonNull
  public final CustomTextViewComponent randstadProfileToolbarSubtitle;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; when attachToParent is true the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.randstad_profile_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileToolbarComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    // Leaving this block by break means one lookup failed; the path that finds all six views
    // returns from within it.
    missingId: {
      ConstraintLayout randstadProfileToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_toolbar_first_icon;
      ImageView randstadProfileToolbarFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarFirstIcon == null) {
        break missingId;
      }

      // Example of the reporting order: with the first icon present and the avatar absent, id is
      // left at the avatar's id, the second icon and later views are never searched, and the error
      // names the avatar.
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

      // The title is the last lookup; reaching the constructor below means all six children plus
      // the root are non-null.
      id = R.id.randstad_profile_toolbar_title;
      CustomTextViewComponent randstadProfileToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileToolbarTitle == null) {
        break missingId;
      }

      return new RandstadProfileToolbarComponentBinding((ConstraintLayout) rootView,
          randstadProfileToolbarContainer, randstadProfileToolbarFirstIcon,
          randstadProfileToolbarRingedAvatar, randstadProfileToolbarSecondIcon,
          randstadProfileToolbarSubtitle, randstadProfileToolbarSubtitlesContainer,
          randstadProfileToolbarTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
