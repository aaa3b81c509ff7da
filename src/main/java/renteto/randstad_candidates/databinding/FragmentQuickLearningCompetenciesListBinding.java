/*
 * Binds a view tree with a RelativeLayout root, exposing its RecyclerView and a custom title text
 * view as final fields; inflate builds the tree and hands it to bind, which finds the recycler
 * first and then the title, and throws with the resource name of the first one absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentQuickLearningCompetenciesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView quickLearningCompetenciesRecycler;

  @NonNull
  public final CustomTextView quickLearningCompetenciesTitle;

  /**
   * Called only from bind once both lookups are non-null, so both public fields are always set.
   */
  private FragmentQuickLearningCompetenciesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView quickLearningCompetenciesRecycler,
      @NonNull CustomTextView quickLearningCompetenciesTitle) {
    this.rootView = rootView;
    this.quickLearningCompetenciesRecycler = quickLearningCompetenciesRecycler;
    this.quickLearningCompetenciesTitle = quickLearningCompetenciesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningCompetenciesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation so that the layout's own root, not parent, comes
    // back; it is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_learning_competencies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningCompetenciesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quickLearningCompetenciesRecycler;
      // A view with this id but of another class throws ClassCastException on assignment, not the
      // missing-view exception below.
      RecyclerView quickLearningCompetenciesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesRecycler == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenciesTitle;
      CustomTextView quickLearningCompetenciesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenciesTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws here after
      // both lookups passed.
      return new FragmentQuickLearningCompetenciesListBinding((RelativeLayout) rootView,
          quickLearningCompetenciesRecycler, quickLearningCompetenciesTitle);
    }
    // If the recycler exists but the title does not, id still holds
    // quickLearningCompetenciesTitle, so the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
