/*
 * Binds four required views of a layout rooted at a CardView: two ImageView icons and two text
 * components. inflate builds the tree and passes the root to bind. bind checks each id in order,
 * throws naming the first one missing, and otherwise constructs the binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class LanguageCardViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView languageDeleteIcon;

  @NonNull
  public final ImageView languageEditIcon;

  @NonNull
  public final CustomTextViewComponent languageLevel;

  @NonNull
  public final CustomTextViewComponent languageName;

  /**
   * Reached only through bind, after all four views were found, so the fields are never null.
   */
  private LanguageCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView languageDeleteIcon, @NonNull ImageView languageEditIcon,
      @NonNull CustomTextViewComponent languageLevel,
      @NonNull CustomTextViewComponent languageName) {
    this.rootView = rootView;
    this.languageDeleteIcon = languageDeleteIcon;
    this.languageEditIcon = languageEditIcon;
    this.languageLevel = languageLevel;
    this.languageName = languageName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only sets the root's layout parameters, and the optional
    // attach follows.
    View root = inflater.inflate(R.layout.language_card_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id set to that view. If only the level text is missing,
    // the two icon checks pass and id holds the level id.
    missingId: {
      id = R.id.language_delete_icon;
      ImageView languageDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageDeleteIcon == null) {
        break missingId;
      }

      id = R.id.language_edit_icon;
      ImageView languageEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageEditIcon == null) {
        break missingId;
      }

      id = R.id.language_level;
      CustomTextViewComponent languageLevel = ViewBindings.findChildViewById(rootView, id);
      if (languageLevel == null) {
        break missingId;
      }

      id = R.id.language_name;
      CustomTextViewComponent languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // Requires the root to be a CardView, or this cast throws ClassCastException.
      return new LanguageCardViewBinding((CardView) rootView, languageDeleteIcon, languageEditIcon,
          languageLevel, languageName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
