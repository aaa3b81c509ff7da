/*
 * Binds a toolbar layout whose ConstraintLayout root holds three ImageViews, a ringed avatar, a
 * title, a subtitle and a LinearLayout of subtitles, each exposed as a final public field. inflate
 * creates the tree from the toolbar layout, adds it to the parent when asked, and delegates to
 * bind. bind resolves seven children in a fixed order and stops at the first absent one. A holder
 * is therefore built only when every child was found.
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

public final class RandstadImpulseToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadImpulseToolbarContainer;

  @NonNull
  public final ImageView randstadImpulseToolbarIcon;

  @NonNull
  public final ImageView randstadImpulseToolbarImage;

  @NonNull
  public final ImageView randstadImpulseToolbarProfileIcon;

  @NonNull
  public final RandstadRingedRoundedImage randstadImpulseToolbarRingedAvatar;

  @NonNull
  public final CustomTextViewComponent randstadImpulseToolbarSubtitle;

  @NonNull
  public final LinearLayout randstadImpulseToolbarSubtitlesContainer;

  @NonNull
  public final CustomTextViewComponent randstadImpulseToolbarTitle;

  private RandstadImpulseToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadImpulseToolbarContainer,
      @NonNull ImageView randstadImpulseToolbarIcon,
      @NonNull ImageView randstadImpulseToolbarImage,
      @NonNull ImageView randstadImpulseToolbarProfileIcon,
      @NonNull RandstadRingedRoundedImage randstadImpulseToolbarRingedAvatar,
      @NonNull CustomTextViewComponent randstadImpulseToolbarSubtitle,
      @NonNull LinearLayout randstadImpulseToolbarSubtitlesContainer,
      @NonNull CustomTextViewComponent randstadImpulseToolbarTitle) {
    this.rootView = rootView;
    this.randstadImpulseToolbarContainer = randstadImpulseToolbarContainer;
    this.randstadImpulseToolbarIcon = randstadImpulseToolbarIcon;
    this.randstadImpulseToolbarImage = randstadImpulseToolbarImage;
    this.randstadImpulseToolbarProfileIcon = randstadImpulseToolbarProfileIcon;
    this.randstadImpulseToolbarRingedAvatar = randstadImpulseToolbarRingedAvatar;
    this.randstadImpulseToolbarSubtitle = randstadImpulseToolbarSubtitle;
    this.randstadImpulseToolbarSubtitlesContainer = randstadImpulseToolbarSubtitlesContainer;
    this.randstadImpulseToolbarTitle = randstadImpulseToolbarTitle;
  }

  @NonNull
  public static RandstadImpulseToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that attaching stays under the flag's control; with
    // attachToParent true and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.randstad_impulse_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadImpulseToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each break below jumps past the return to the error path while id keeps the last ID tried;
    // falling off the end of the block cannot happen, because the return is its last statement.
    missingId: {
      // The container is the root cast to ConstraintLayout rather than a searched child, so it
      // needs no null check; a root of another type throws ClassCastException before any child is
      // looked up.
      ConstraintLayout randstadImpulseToolbarContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and only the first absent view is reported. For example, if the
      // icon and the image are present but the profile icon is missing, id ends as
      // R.id.randstad_impulse_toolbar_profile_icon and the remaining four IDs are never searched.
      id = R.id.randstad_impulse_toolbar_icon;
      ImageView randstadImpulseToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarIcon == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_image;
      ImageView randstadImpulseToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarImage == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_profile_icon;
      ImageView randstadImpulseToolbarProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarProfileIcon == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_ringed_avatar;
      // findChildViewById returns a generic type, so this assignment casts the result: a view with
      // this ID but another class fails with ClassCastException, not null.
      RandstadRingedRoundedImage randstadImpulseToolbarRingedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarRingedAvatar == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_subtitle;
      CustomTextViewComponent randstadImpulseToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_subtitles_container;
      LinearLayout randstadImpulseToolbarSubtitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarSubtitlesContainer == null) {
        break missingId;
      }

      id = R.id.randstad_impulse_toolbar_title;
      CustomTextViewComponent randstadImpulseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbarTitle == null) {
        break missingId;
      }

      return new RandstadImpulseToolbarComponentBinding((ConstraintLayout) rootView,
          randstadImpulseToolbarContainer, randstadImpulseToolbarIcon, randstadImpulseToolbarImage,
          randstadImpulseToolbarProfileIcon, randstadImpulseToolbarRingedAvatar,
          randstadImpulseToolbarSubtitle, randstadImpulseToolbarSubtitlesContainer,
          randstadImpulseToolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
