/*
 * Binds the element_home_business_id_filter layout, keeping its RelativeLayout root and five
 * children (three CustomTextViews, a CardView and an ImageView) as final fields. Instances come
 * only from bind, reached directly or through inflate, which inflates the layout without attaching
 * it, adds it to the parent on request and then binds it. A missing child stops binding with a
 * NullPointerException whose message carries the resource name of that child's ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementHomeBusinessIdFilterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView elementHomeBusinessIdFilterBodyText;

  @NonNull
  public final CustomTextView elementHomeBusinessIdFilterButton;

  @NonNull
  public final CardView elementHomeBusinessIdFilterCardView;

  @NonNull
  public final ImageView elementHomeBusinessIdFilterImage;

  @NonNull
  public final CustomTextView elementHomeBusinessIdFilterTitleText;

  /**
   * Only bind calls this, and only once all five lookups have succeeded, so every argument is a
   * found view.
   */
  private ElementHomeBusinessIdFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView elementHomeBusinessIdFilterBodyText,
      @NonNull CustomTextView elementHomeBusinessIdFilterButton,
      @NonNull CardView elementHomeBusinessIdFilterCardView,
      @NonNull ImageView elementHomeBusinessIdFilterImage,
      @NonNull CustomTextView elementHomeBusinessIdFilterTitleText) {
    this.rootView = rootView;
    this.elementHomeBusinessIdFilterBodyText = elementHomeBusinessIdFilterBodyText;
    this.elementHomeBusinessIdFilterButton = elementHomeBusinessIdFilterButton;
    this.elementHomeBusinessIdFilterCardView = elementHomeBusinessIdFilterCardView;
    this.elementHomeBusinessIdFilterImage = elementHomeBusinessIdFilterImage;
    this.elementHomeBusinessIdFilterTitleText = elementHomeBusinessIdFilterTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeBusinessIdFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params even though attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.element_home_business_id_filter, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeBusinessIdFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order body text, button, card view, image, title text; the first null
    // result jumps past the constructor call with id still set to that lookup's ID, so later views
    // are not checked.
    missingId: {
      id = R.id.element_home_business_id_filter_body_text;
      CustomTextView elementHomeBusinessIdFilterBodyText = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeBusinessIdFilterBodyText == null) {
        break missingId;
      }

      id = R.id.element_home_business_id_filter_button;
      CustomTextView elementHomeBusinessIdFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeBusinessIdFilterButton == null) {
        break missingId;
      }

      id = R.id.element_home_business_id_filter_card_view;
      CardView elementHomeBusinessIdFilterCardView = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeBusinessIdFilterCardView == null) {
        break missingId;
      }

      id = R.id.element_home_business_id_filter_image;
      ImageView elementHomeBusinessIdFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeBusinessIdFilterImage == null) {
        break missingId;
      }

      id = R.id.element_home_business_id_filter_title_text;
      CustomTextView elementHomeBusinessIdFilterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeBusinessIdFilterTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ElementHomeBusinessIdFilterBinding((RelativeLayout) rootView,
          elementHomeBusinessIdFilterBodyText, elementHomeBusinessIdFilterButton,
          elementHomeBusinessIdFilterCardView, elementHomeBusinessIdFilterImage,
          elementHomeBusinessIdFilterTitleText);
    }
    // getResourceName turns the int ID into its package:type/entry name, so when the image is the
    // first view not found the message ends with id/element_home_business_id_filter_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
