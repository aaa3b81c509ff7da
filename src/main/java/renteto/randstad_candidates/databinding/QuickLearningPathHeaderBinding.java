/*
 * Binds a header view whose root is a RelativeLayout, giving typed access to its icon and to its
 * title, subtitle and description texts. bind looks up four children by id in a fixed order. On
 * the first miss it leaves the labelled block and throws a NullPointerException whose message
 * carries that id's resource name. Every field is final and set once in the private constructor,
 * so bind is the only way to obtain an instance.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class QuickLearningPathHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout quickLearningPathToolbarHeaderContainer;

  @NonNull
  public final CustomTextView quickLearningPathToolbarHeaderDescription;

  @NonNull
  public final ImageView quickLearningPathToolbarHeaderIcon;

  @NonNull
  public final CustomTextView quickLearningPathToolbarHeaderSubTitle;

  @NonNull
  public final CustomTextView quickLearningPathToolbarHeaderTitle;

  private QuickLearningPathHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quickLearningPathToolbarHeaderContainer,
      @NonNull CustomTextView quickLearningPathToolbarHeaderDescription,
      @NonNull ImageView quickLearningPathToolbarHeaderIcon,
      @NonNull CustomTextView quickLearningPathToolbarHeaderSubTitle,
      @NonNull CustomTextView quickLearningPathToolbarHeaderTitle) {
    this.rootView = rootView;
    this.quickLearningPathToolbarHeaderContainer = quickLearningPathToolbarHeaderContainer;
    this.quickLearningPathToolbarHeaderDescription = quickLearningPathToolbarHeaderDescription;
    this.quickLearningPathToolbarHeaderIcon = quickLearningPathToolbarHeaderIcon;
    this.quickLearningPathToolbarHeaderSubTitle = quickLearningPathToolbarHeaderSubTitle;
    this.quickLearningPathToolbarHeaderTitle = quickLearningPathToolbarHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The cast comes before any lookup, so a root that is not a RelativeLayout throws
   * ClassCastException even when children are also missing. Lookups run in the order description,
   * icon, subtitle, title. If only the subtitle and title are absent, the break happens at the
   * subtitle check and the message names R.id.quickLearningPathToolbarHeaderSubTitle.
   */
  @NonNull
  public static QuickLearningPathHeaderBinding bind(@NonNull View rootView) {
    RelativeLayout quickLearningPathToolbarHeaderContainer2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.quickLearningPathToolbarHeaderDescription;
      CustomTextView quickLearningPathToolbarHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarHeaderDescription == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarHeaderIcon;
      ImageView quickLearningPathToolbarHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarHeaderIcon == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarHeaderSubTitle;
      CustomTextView quickLearningPathToolbarHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarHeaderTitle;
      CustomTextView quickLearningPathToolbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarHeaderTitle == null) {
        break missingId;
      }

      return new QuickLearningPathHeaderBinding((RelativeLayout) rootView, quickLearningPathToolbarHeaderContainer2, quickLearningPathToolbarHeaderDescription, quickLearningPathToolbarHeaderIcon, quickLearningPathToolbarHeaderSubTitle, quickLearningPathToolbarHeaderTitle);
    }
    // The label missingId and this local variable share a name; Java keeps labels in their own
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
