/*
 * Binds element_content_360_post, a CardView root with seven children that present one post. The
 * children are name, description, image, category tag, link text, availability text and a
 * LinearLayout container. inflate creates the tree and hands it to bind. bind looks up each child
 * by id in a fixed order and returns a binding holding all of them, or throws an exception naming
 * the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.randstadtag.RandstadTags;

public final class ElementContent360PostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView postAvailableTo;

  @NonNull
  public final RandstadTags postCategory;

  @NonNull
  public final CustomTextView postDesc;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final CustomTextView postLink;

  @NonNull
  public final CustomTextView postName;

  private ElementContent360PostBinding(@NonNull CardView rootView,
      @NonNull CustomTextView postAvailableTo, @NonNull RandstadTags postCategory,
      @NonNull CustomTextView postDesc, @NonNull ImageView postImage,
      @NonNull LinearLayout postLayout, @NonNull CustomTextView postLink,
      @NonNull CustomTextView postName) {
    this.rootView = rootView;
    this.postAvailableTo = postAvailableTo;
    this.postCategory = postCategory;
    this.postDesc = postDesc;
    this.postImage = postImage;
    this.postLayout = postLayout;
    this.postLink = postLink;
    this.postName = postName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContent360PostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.element_content_360_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContent360PostBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    // The order of lookups decides which id the error names: post_available_to comes first and
    // post_name last. If both post_desc and post_link are missing, the message names post_desc,
    // because the block exits there.
    missingId: {
      id = R.id.post_available_to;
      CustomTextView postAvailableTo = ViewBindings.findChildViewById(rootView, id);
      if (postAvailableTo == null) {
        break missingId;
      }

      id = R.id.post_category;
      RandstadTags postCategory = ViewBindings.findChildViewById(rootView, id);
      if (postCategory == null) {
        break missingId;
      }

      id = R.id.post_desc;
      CustomTextView postDesc = ViewBindings.findChildViewById(rootView, id);
      if (postDesc == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_layout;
      LinearLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.post_link;
      CustomTextView postLink = ViewBindings.findChildViewById(rootView, id);
      if (postLink == null) {
        break missingId;
      }

      id = R.id.post_name;
      CustomTextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new ElementContent360PostBinding((CardView) rootView, postAvailableTo, postCategory,
          postDesc, postImage, postLayout, postLink, postName);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
