/*
 * Binds the quick learning competence screen, whose root is a constraint layout. bind looks up
 * eight children by id in order. Three of them are wrapped in their own binding classes by calling
 * that class's bind on the found view. Those nested bind calls run partway through the sequence,
 * so a missing view inside them throws before later lookups here are tried. inflate builds the
 * layout and routes it through bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

public final class FragmentQuickLearningCompetenceBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; bind casts the root view to it only after every lookup has
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout magnetAppbar;

  @NonNull
  public final ContentFrameLayout mainAlertsContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Held as a plain View because only its identity and position matter to the binding, not a
   * specific widget type.
   */
  @NonNull
  public final View quickLearningCompetenceHeaderDivider;

  /**
   * A nested binding rather than a view; its own root and button are reached through this field.
   */
  @NonNull
  public final FragmentQuickLearningCompetenceNoResultsBinding quickLearningCompetenceNoResults;

  @NonNull
  public final RecyclerView quickLearningCompetenceRecycler;

  @NonNull
  public final QuickLearningCompetenceToolbarBinding quickLearningCompetenceToolbar;

  /**
   * Nested binding for the toolbar container, built from the view found under its id.
   */
  @NonNull
  public final QuickLearningCompetenceToolbarContainerBinding quickLearningCompetenceToolbarContainer;

  private FragmentQuickLearningCompetenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout magnetAppbar, @NonNull ContentFrameLayout mainAlertsContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull View quickLearningCompetenceHeaderDivider,
      @NonNull FragmentQuickLearningCompetenceNoResultsBinding quickLearningCompetenceNoResults,
      @NonNull RecyclerView quickLearningCompetenceRecycler,
      @NonNull QuickLearningCompetenceToolbarBinding quickLearningCompetenceToolbar,
      @NonNull QuickLearningCompetenceToolbarContainerBinding quickLearningCompetenceToolbarContainer) {
    this.rootView = rootView;
    this.magnetAppbar = magnetAppbar;
    this.mainAlertsContainer = mainAlertsContainer;
    this.nestedScroll = nestedScroll;
    this.quickLearningCompetenceHeaderDivider = quickLearningCompetenceHeaderDivider;
    this.quickLearningCompetenceNoResults = quickLearningCompetenceNoResults;
    this.quickLearningCompetenceRecycler = quickLearningCompetenceRecycler;
    this.quickLearningCompetenceToolbar = quickLearningCompetenceToolbar;
    this.quickLearningCompetenceToolbarContainer = quickLearningCompetenceToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout parameters only; the view is added by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentQuickLearningCompetenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_learning_competence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningCompetenceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below names the first child of this layout that
    // was missing.
    int id;
    // Each null lookup breaks out of this block and skips the return; the order fixes which id is
    // reported when several are absent.
    missingId: {
      id = R.id.magnet_appbar;
      AppBarLayout magnetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (magnetAppbar == null) {
        break missingId;
      }

      id = R.id.main_alerts_container;
      ContentFrameLayout mainAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAlertsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenceHeaderDivider;
      View quickLearningCompetenceHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceHeaderDivider == null) {
        break missingId;
      }

      // The included view is found first as a plain View and only then handed to the nested bind.
      id = R.id.quickLearningCompetenceNoResults;
      View quickLearningCompetenceNoResults = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceNoResults == null) {
        break missingId;
      }
      // The nested bind checks its own children; if one is absent, the exception names the nested
      // layout's id, not one from this layout.
      FragmentQuickLearningCompetenceNoResultsBinding binding_quickLearningCompetenceNoResults = FragmentQuickLearningCompetenceNoResultsBinding.bind(quickLearningCompetenceNoResults);

      id = R.id.quickLearningCompetenceRecycler;
      RecyclerView quickLearningCompetenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceRecycler == null) {
        break missingId;
      }

      id = R.id.quickLearningCompetenceToolbar;
      View quickLearningCompetenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbar == null) {
        break missingId;
      }
      // Built right after its view is found, so a problem inside the toolbar layout surfaces
      // before the container lookup runs.
      QuickLearningCompetenceToolbarBinding binding_quickLearningCompetenceToolbar = QuickLearningCompetenceToolbarBinding.bind(quickLearningCompetenceToolbar);

      id = R.id.quickLearningCompetenceToolbarContainer;
      View quickLearningCompetenceToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningCompetenceToolbarContainer == null) {
        break missingId;
      }
      // Last nested binding; after it succeeds, every required view has been found.
      QuickLearningCompetenceToolbarContainerBinding binding_quickLearningCompetenceToolbarContainer = QuickLearningCompetenceToolbarContainerBinding.bind(quickLearningCompetenceToolbarContainer);

      // The root is cast to ConstraintLayout only here, so a root of another type fails after all
      // lookups and nested binds have passed.
      return new FragmentQuickLearningCompetenceBinding((ConstraintLayout) rootView, magnetAppbar,
          mainAlertsContainer, nestedScroll, quickLearningCompetenceHeaderDivider,
          binding_quickLearningCompetenceNoResults, quickLearningCompetenceRecycler,
          binding_quickLearningCompetenceToolbar, binding_quickLearningCompetenceToolbarContainer);
    }
    // Names the id that stopped the lookups in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
