/*
 * Binds the element_search_history_row layout: a RelativeLayout root with a clock ImageView, a
 * LinearLayout description block, and CustomTextViews for the title and the tags. inflate builds
 * the row and calls bind. bind finds the four children in order and throws on the first one it
 * cannot find, so a binding exists only when the whole row is present.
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
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementSearchHistoryRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  /**
   * This LinearLayout is looked up by id apart from the two text views, so callers can reach the
   * container as well as its texts.
   */
  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final CustomTextView searchHistoryElementTags;

  @NonNull
  public final CustomTextView searchHistoryElementTitle;

  private ElementSearchHistoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockIcon, @NonNull LinearLayout linearDescription,
      @NonNull CustomTextView searchHistoryElementTags,
      @NonNull CustomTextView searchHistoryElementTitle) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.linearDescription = linearDescription;
    this.searchHistoryElementTags = searchHistoryElementTags;
    this.searchHistoryElementTitle = searchHistoryElementTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's RelativeLayout, not the parent, so the call to
    // bind receives the row itself.
    View root = inflater.inflate(R.layout.element_search_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchHistoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run clock icon, description, tags, then title. If the tags and the title are both
    // missing, the block breaks at tags and the message names search_history_element_tags.
    missingId: {
      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.linear_description;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.search_history_element_tags;
      // The tags view is checked before the title, so when both are absent the tags id is the one
      // reported.
      CustomTextView searchHistoryElementTags = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryElementTags == null) {
        break missingId;
      }

      id = R.id.search_history_element_title;
      CustomTextView searchHistoryElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryElementTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast to RelativeLayout still throws
      // ClassCastException if the row's root has another type.
      return new ElementSearchHistoryRowBinding((RelativeLayout) rootView, clockIcon,
          linearDescription, searchHistoryElementTags, searchHistoryElementTitle);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
