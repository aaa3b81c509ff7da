/*
 * Binds the impulse collapsable toolbar layout, giving typed access to its ConstraintLayout root
 * and seven child views: an image, a profile icon, a RandstadRingedRoundedImage avatar, title and
 * subtitle labels, and two containers. inflate creates the tree and optionally attaches it, then
 * calls bind, which casts the root and resolves the children one by one. The first failed lookup
 * stops the process with a NullPointerException naming that id, so a returned binding has every
 * field filled.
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

public final class RandstadImpulseCollapsableToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout randstadImpulseCollapsableToolbarContainer;

  @NonNull
  public final ImageView randstadImpulseCollapsableToolbarImage;

  @NonNull
  public final ImageView randstadImpulseCollapsableToolbarProfileIcon;

  /**
   * The lookup result is cast to RandstadRingedRoundedImage on assignment, so a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final RandstadRingedRoundedImage randstadImpulseCollapsableToolbarRingedAvatar;

  @NonNull
  public final CustomTextViewComponent randstadImpulseCollapsableToolbarSubtitle;

  @NonNull
  public final LinearLayout randstadImpulseCollapsableToolbarSubtitlesContainer;

  @NonNull
  public final CustomTextViewComponent randstadImpulseCollapsableToolbarTitle;

  @NonNull
  public final ConstraintLayout randstadImpulseCollapsableToolbarTitlesContainer;

  private RandstadImpulseCollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadImpulseCollapsableToolbarContainer,
      @NonNull ImageView randstadImpulseCollapsableToolbarImage,
      @NonNull ImageView randstadImpulseCollapsableToolbarProfileIcon,
      @NonNull RandstadRingedRoundedImage randstadImpulseCollapsableToolbarRingedAvatar,
      @NonNull CustomTextViewComponent randstadImpulseCollapsableToolbarSubtitle,
      @NonNull LinearLayout randstadImpulseCollapsableToolbarSubtitlesContainer,
      @NonNull CustomTextViewComponent randstadImpulseCollapsableToolbarTitle,
      @NonNull ConstraintLayout randstadImpulseCollapsableToolbarTitlesContainer) {
    this.rootView = rootView;
    this.randstadImpulseCollapsableToolbarContainer = randstadImpulseCollapsableToolbarContainer;
    this.randstadImpulseCollapsableToolbarImage = randstadImpulseCollapsableToolbarImage;
    this.randstadImpulseCollapsableToolbarProfileIcon = randstadImpulseCollapsableToolbarProfileIcon;
    this.randstadImpulseCollapsableToolbarRingedAvatar = randstadImpulseCollapsableToolbarRingedAvatar;
    this.randstadImpulseCollapsableToolbarSubtitle = randstadImpulseCollapsableToolbarSubtitle;
    this.randstadImpulseCollapsableToolbarSubtitlesContainer = randstadImpulseCollapsableToolbarSubtitlesContainer;
    this.randstadImpulseCollapsableToolbarTitle = randstadImpulseCollapsableToolbarTitle;
    this.randstadImpulseCollapsableToolbarTitlesContainer = randstadImpulseCollapsableToolbarTitlesContainer;
  }

  @NonNull
  public static RandstadImpulseCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent, and
    // bind must receive the toolbar's own root.
    View root = inflater.inflate(R.layout.randstad_impulse_collapsable_toolbar_component, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadImpulseCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block, and only the return at its
    // end leaves without a break. So the code after the block runs only on failure, and id is
    // always set by then.
    missingId: {
      // The root needs no lookup; if its top element is not a ConstraintLayout, this cast throws
      // ClassCastException before any child is checked.
      ConstraintLayout randstadImpulseCollapsableToolbarContainer = (ConstraintLayout) rootView;

      // Children are checked in the order image, profile icon, avatar, subtitle, subtitles
      // container, title, titles container. With the avatar and title both missing, the checks
      // stop at the avatar and the message names only its id.
      ImageView randstadImpulseCollapsableToolbarImage = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_image);
      if (randstadImpulseCollapsableToolbarImage == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_image;
        break missingId;
      }

      ImageView randstadImpulseCollapsableToolbarProfileIcon = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_profile_icon);
      if (randstadImpulseCollapsableToolbarProfileIcon == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_profile_icon;
        break missingId;
      }

      RandstadRingedRoundedImage randstadImpulseCollapsableToolbarRingedAvatar = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_ringed_avatar);
      if (randstadImpulseCollapsableToolbarRingedAvatar == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_ringed_avatar;
        break missingId;
      }

      CustomTextViewComponent randstadImpulseCollapsableToolbarSubtitle = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_subtitle);
      if (randstadImpulseCollapsableToolbarSubtitle == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_subtitle;
        break missingId;
      }

      // findChildViewById searches beneath the root, so each container and the views inside it are
      // found independently of their nesting.
      LinearLayout randstadImpulseCollapsableToolbarSubtitlesContainer = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_subtitles_container);
      if (randstadImpulseCollapsableToolbarSubtitlesContainer == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_subtitles_container;
        break missingId;
      }

      CustomTextViewComponent randstadImpulseCollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_title);
      if (randstadImpulseCollapsableToolbarTitle == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_title;
        break missingId;
      }

      ConstraintLayout randstadImpulseCollapsableToolbarTitlesContainer = ViewBindings.findChildViewById(rootView, R.id.randstad_impulse_collapsable_toolbar_titles_container);
      if (randstadImpulseCollapsableToolbarTitlesContainer == null) {
        id = R.id.randstad_impulse_collapsable_toolbar_titles_container;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The argument order must match the
      // constructor's parameters, because several share a type and a swap would still compile.
      return new RandstadImpulseCollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadImpulseCollapsableToolbarContainer, randstadImpulseCollapsableToolbarImage,
          randstadImpulseCollapsableToolbarProfileIcon,
          randstadImpulseCollapsableToolbarRingedAvatar, randstadImpulseCollapsableToolbarSubtitle,
          randstadImpulseCollapsableToolbarSubtitlesContainer, randstadImpulseCollapsableToolbarTitle,
          randstadImpulseCollapsableToolbarTitlesContainer);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
