/*
 * Holds the views of a text block with a button row, made up of a text view plus a container, a
 * label and an image, all under a RelativeLayout root. inflate creates the layout and hands it to
 * bind. bind resolves each view by id and either returns the full binding or throws
 * NullPointerException for the first id it cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class CustomExpandableTextViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView customExpandableTextViewButton;

  @NonNull
  public final LinearLayoutCompat customExpandableTextViewButtonContainer;

  @NonNull
  public final ImageView customExpandableTextViewButtonImage;

  @NonNull
  public final CustomTextView customExpandableTextViewText;

  private CustomExpandableTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customExpandableTextViewButton,
      @NonNull LinearLayoutCompat customExpandableTextViewButtonContainer,
      @NonNull ImageView customExpandableTextViewButtonImage,
      @NonNull CustomTextView customExpandableTextViewText) {
    this.rootView = rootView;
    this.customExpandableTextViewButton = customExpandableTextViewButton;
    this.customExpandableTextViewButtonContainer = customExpandableTextViewButtonContainer;
    this.customExpandableTextViewButtonImage = customExpandableTextViewButtonImage;
    this.customExpandableTextViewText = customExpandableTextViewText;
  }

  /**
   * parent is optional only when attachToParent is false; with true it must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static CustomExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root and still lets the inflater use
    // parent to build LayoutParams.
    View root = inflater.inflate(R.layout.custom_expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates to the caller, and when attachToParent is true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks run button, container, image, text; the first null skips the remaining lookups, so
   * later ids go unchecked.
   */
  @NonNull
  public static CustomExpandableTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_expandable_text_view_button;
      CustomTextView customExpandableTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (customExpandableTextViewButton == null) {
        break missingId;
      }

      id = R.id.custom_expandable_text_view_button_container;
      // Each lookup searches the whole subtree under the root, so the button and image are found
      // directly rather than through this container.
      LinearLayoutCompat customExpandableTextViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customExpandableTextViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.custom_expandable_text_view_button_image;
      ImageView customExpandableTextViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (customExpandableTextViewButtonImage == null) {
        break missingId;
      }

      id = R.id.custom_expandable_text_view_text;
      CustomTextView customExpandableTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (customExpandableTextViewText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new CustomExpandableTextViewBinding((RelativeLayout) rootView,
          customExpandableTextViewButton, customExpandableTextViewButtonContainer,
          customExpandableTextViewButtonImage, customExpandableTextViewText);
    }
    // E.g. a missing image gives "<package>:id/custom_expandable_text_view_button_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
