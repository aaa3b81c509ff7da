/*
 * Holds typed references to the views of the simple list item layout. inflate creates the layout
 * and passes its root to bind, which looks up the divider and then the text view. If either is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * The type Randstad simple list item binding.
 */
public final class RandstadSimpleListItemBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back so callers can attach
   * or display the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View listDivider;

  public final CustomTextViewComponent simpleText;

  private RandstadSimpleListItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View listDivider,
      @NonNull final CustomTextViewComponent simpleText) {
    this.rootView = rootView;
    this.listDivider = listDivider;
    this.simpleText = simpleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The static inflate.
   */
  @NonNull
  public static RandstadSimpleListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params for the
    // root without attaching it; attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.randstad_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSimpleListItemBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; e.g. with the
    // divider present and simple_text absent, id is R.id.simple_text when the message is built.
    missingId:
    {
      id = R.id.list_divider;
      final View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }
      id = R.id.simple_text;
      final CustomTextViewComponent simpleText =
        ViewBindings.findChildViewById(rootView, id);
      if (simpleText == null) {
        break missingId;
      }
      return new RandstadSimpleListItemBinding((ConstraintLayout) rootView, listDivider,
            simpleText
      );
    }

    // getResourceName gives the "package:id/name" form, so the message names the missing view
    // instead of a raw integer.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
