/*
 * Wraps a laid-out view tree whose root is a RelativeLayout and exposes five of its descendants (a
 * back image, a linear container, two custom text views and a toolbar) as final typed fields, so
 * callers skip repeated id lookups. A caller either hands an existing root to bind or lets inflate
 * build the tree first; both paths end in bind. bind looks the ids up in a fixed order and either
 * returns a binding with every field set or throws naming the first id it could not find. Once
 * built, the binding holds no state that changes.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentQuickLearningCompetenciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quickLearningCompetenciesBack;

  @NonNull
  public final LinearLayout quickLearningCompetenciesFragmentContainer;

  @NonNull
  public final CustomTextView quickLearningCompetenciesHeader;

  @NonNull
  public final CustomTextView quickLearningCompetenciesTitleText;

  @NonNull
  public final Toolbar quickLearningCompetenciesToolbar;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is ever null.
   */
  private FragmentQuickLearningCompetenciesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView quickLearningCompetenciesBack,
      @NonNull LinearLayout quickLearningCompetenciesFragmentContainer,
      @NonNull CustomTextView quickLearningCompetenciesHeader,
      @NonNull CustomTextView quickLearningCompetenciesTitleText,
      @NonNull Toolbar quickLearningCompetenciesToolbar) {
    this.rootView = rootView;
    this.quickLearningCompetenciesBack = quickLearningCompetenciesBack;
    this.quickLearningCompetenciesFragmentContainer = quickLearningCompetenciesFragmentContainer;
    this.quickLearningCompetenciesHeader = quickLearningCompetenciesHeader;
    this.quickLearningCompetenciesTitleText = quickLearningCompetenciesTitleText;
    this.quickLearningCompetenciesToolbar = quickLearningCompetenciesToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningCompetenciesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, while still letting parent supply layout params; attaching, if asked, is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_quick_learning_competencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningCompetenciesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quick_learning_competencies_back;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type on assignment, so a view with the right id but another class fails here with
      // ClassCastException instead of breaking out.
      ImageView quickLearningCompetenciesBack = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesBack == null) {
        break missingId;
      }

      id = R.id.quick_learning_competencies_fragment_container;
      LinearLayout quickLearningCompetenciesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quick_learning_competencies_header;
      CustomTextView quickLearningCompetenciesHeader = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesHeader == null) {
        break missingId;
      }

      id = R.id.quick_learning_competencies_title_text;
      CustomTextView quickLearningCompetenciesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesTitleText == null) {
        break missingId;
      }

      id = R.id.quick_learning_competencies_toolbar;
      Toolbar quickLearningCompetenciesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesToolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new FragmentQuickLearningCompetenciesBinding((RelativeLayout) rootView,
          quickLearningCompetenciesBack, quickLearningCompetenciesFragmentContainer,
          quickLearningCompetenciesHeader, quickLearningCompetenciesTitleText,
          quickLearningCompetenciesToolbar);
    }
    // Reached only through a break, so id still holds the id that was just looked up and missed:
    // if back and container are found but the header is not, id is
    // quick_learning_competencies_header and the message ends in its full resource name,
    // package:id/quick_learning_competencies_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
