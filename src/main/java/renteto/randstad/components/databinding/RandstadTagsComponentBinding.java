/*
 * Binds the tags layout. inflate creates it and bind takes the LinearLayout root as randstadTags.
 * bind then looks up, in order, the left icon container and its image, the right icon container
 * and its image, and the text among the root's descendants. A missing view stops the lookups with
 * a NullPointerException naming its id. On success all of them are stored in final public fields.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadTagsComponentBinding {
  /**
   * The same object as randstadTags; bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout rather than found by id, because findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout randstadTags;

  @NonNull
  public final RelativeLayout randstadTagsIconLeft;

  @NonNull
  public final ImageView randstadTagsIconLeftImage;

  @NonNull
  public final RelativeLayout randstadTagsIconRight;

  @NonNull
  public final ImageView randstadTagsIconRightImage;

  @NonNull
  public final CustomTextViewComponent randstadTagsText;

  private RandstadTagsComponentBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout randstadTags,
      @NonNull final RelativeLayout randstadTagsIconLeft,
      @NonNull final ImageView randstadTagsIconLeftImage,
      @NonNull final RelativeLayout randstadTagsIconRight,
      @NonNull final ImageView randstadTagsIconRightImage,
      @NonNull final CustomTextViewComponent randstadTagsText) {
    this.rootView = rootView;
    this.randstadTags = randstadTags;
    this.randstadTagsIconLeft = randstadTagsIconLeft;
    this.randstadTagsIconLeftImage = randstadTagsIconLeftImage;
    this.randstadTagsIconRight = randstadTagsIconRight;
    this.randstadTagsIconRightImage = randstadTagsIconRightImage;
    this.randstadTagsText = randstadTagsText;
  }

  @NonNull
  public static RandstadTagsComponentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating without attaching lets a non-null parent set the root's layout params; attachment
    // happens only through addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.randstad_tags_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTagsComponentBinding bind(@NonNull final View rootView) {
    // The cast comes before the lookups, so a root of another type fails with ClassCastException
    // even if all five children exist.
    final LinearLayout randstadTags = (LinearLayout) rootView;

    int id;
    // id holds the latest lookup; e.g. with both left views present and randstad_tags_icon_right
    // absent, the break leaves id at R.id.randstad_tags_icon_right, and that name goes into the
    // message.
    missingId:
    {
      id = R.id.randstad_tags_icon_left;
      final RelativeLayout randstadTagsIconLeft =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconLeft == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_left_image;
      final ImageView randstadTagsIconLeftImage =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconLeftImage == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_right;
      final RelativeLayout randstadTagsIconRight =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconRight == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_right_image;
      final ImageView randstadTagsIconRightImage =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconRightImage == null) {
        break missingId;
      }

      id = R.id.randstad_tags_text;
      final CustomTextViewComponent randstadTagsText =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsText == null) {
        break missingId;
      }

      return new RandstadTagsComponentBinding((LinearLayout) rootView, randstadTags,
          randstadTagsIconLeft,
          randstadTagsIconLeftImage,
          randstadTagsIconRight,
          randstadTagsIconRightImage, randstadTagsText
      );
    }

    // Reached only after a break, never after the successful return, so id always names a view
    // that was not found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
