/*
 * Wraps an inflated tags layout in an object whose final fields point at its root, its left and
 * right icon containers and images, and its text view, so callers reach them without repeated
 * lookups. inflate builds the view tree and hands it to bind. bind resolves each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. Only
 * bind calls the private constructor.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

/**
 * Holds typed references to the views of R.layout.randstad_tags_component_rc. Every field is non-null
 * once an instance exists, because bind throws before constructing one when any child is absent.
 */
public final class RandstadTagsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from one cast of the root rather
   * than from a child lookup.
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

  private RandstadTagsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout randstadTags, @NonNull RelativeLayout randstadTagsIconLeft,
      @NonNull ImageView randstadTagsIconLeftImage,
      @NonNull RelativeLayout randstadTagsIconRight,
      @NonNull ImageView randstadTagsIconRightImage,
      @NonNull CustomTextViewComponent randstadTagsText) {
    this.rootView = rootView;
    this.randstadTags = randstadTags;
    this.randstadTagsIconLeft = randstadTagsIconLeft;
    this.randstadTagsIconLeftImage = randstadTagsIconLeftImage;
    this.randstadTagsIconRight = randstadTagsIconRight;
    this.randstadTagsIconRightImage = randstadTagsIconRightImage;
    this.randstadTagsText = randstadTagsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadTagsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // the parent, while attaching is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.randstad_tags_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTagsComponentBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with a ClassCastException, before any child
    // lookup runs.
    LinearLayout randstadTags = (LinearLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first one that
    // was not found. For example, with the left icon container present but its image absent, the
    // block exits at the second step and the message names the left image id.
    missingId: {
      id = R.id.randstad_tags_icon_left;
      RelativeLayout randstadTagsIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconLeft == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_left_image;
      ImageView randstadTagsIconLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconLeftImage == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_right;
      RelativeLayout randstadTagsIconRight = ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconRight == null) {
        break missingId;
      }

      id = R.id.randstad_tags_icon_right_image;
      ImageView randstadTagsIconRightImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsIconRightImage == null) {
        break missingId;
      }

      id = R.id.randstad_tags_text;
      CustomTextViewComponent randstadTagsText = ViewBindings.findChildViewById(rootView, id);
      if (randstadTagsText == null) {
        break missingId;
      }

      return new RandstadTagsComponentBinding((LinearLayout) rootView, randstadTags,
          randstadTagsIconLeft, randstadTagsIconLeftImage, randstadTagsIconRight,
          randstadTagsIconRightImage, randstadTagsText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
