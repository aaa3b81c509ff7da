/*
 * Binds a view tree rooted in a CoordinatorLayout, exposing a nested scroll view, an app bar, a
 * recycler and four included sub-layouts. Each sub-layout is not held as a view but as its own
 * binding object, built by passing the found include root to that binding's bind. bind walks the
 * seven ids in a fixed order, and each child bind runs as soon as its view is found, before the
 * next id is checked. The result is a small tree of bindings the caller walks through fields such
 * as quickLearningPathHeaderLayout, reaching each child's root through its getRoot.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

public final class FragmentQuickLearningPathBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppBarLayout pathAppbar;

  /**
   * Holds a child binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final QuickLearningPathCertificateBinding quickLearningPathCertificate;

  @NonNull
  public final QuickLearningPathHeaderBinding quickLearningPathHeaderLayout;

  @NonNull
  public final QuickLearningPathHeaderListBinding quickLearningPathHeaderList;

  @NonNull
  public final RecyclerView quickLearningPathRecycler;

  @NonNull
  public final QuickLearningPathToolbarBinding quickLearningPathToolbarLayout;

  /**
   * Only bind calls this, after all seven lookups and the four child binds have returned.
   */
  private FragmentQuickLearningPathBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull AppBarLayout pathAppbar,
      @NonNull QuickLearningPathCertificateBinding quickLearningPathCertificate,
      @NonNull QuickLearningPathHeaderBinding quickLearningPathHeaderLayout,
      @NonNull QuickLearningPathHeaderListBinding quickLearningPathHeaderList,
      @NonNull RecyclerView quickLearningPathRecycler,
      @NonNull QuickLearningPathToolbarBinding quickLearningPathToolbarLayout) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.pathAppbar = pathAppbar;
    this.quickLearningPathCertificate = quickLearningPathCertificate;
    this.quickLearningPathHeaderLayout = quickLearningPathHeaderLayout;
    this.quickLearningPathHeaderList = quickLearningPathHeaderList;
    this.quickLearningPathRecycler = quickLearningPathRecycler;
    this.quickLearningPathToolbarLayout = quickLearningPathToolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching, when
    // asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_quick_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningPathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nestedScroll;
      // Lookups run in the order the fields are declared, and the first null stops the walk.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pathAppbar;
      AppBarLayout pathAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pathAppbar == null) {
        break missingId;
      }

      id = R.id.quickLearningPathCertificate;
      // Fetched as a plain View because the id marks the root of an included layout whose type is
      // settled by the child binding, not here.
      View quickLearningPathCertificate = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathCertificate == null) {
        break missingId;
      }
      // The child bind runs right away; any exception it raises leaves this method at once, so the
      // ids after it are never checked.
      QuickLearningPathCertificateBinding binding_quickLearningPathCertificate = QuickLearningPathCertificateBinding.bind(quickLearningPathCertificate);

      id = R.id.quickLearningPathHeaderLayout;
      View quickLearningPathHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathHeaderLayout == null) {
        break missingId;
      }
      // Same pattern as the certificate: find the include's root here, let the child binding
      // resolve what is inside it.
      QuickLearningPathHeaderBinding binding_quickLearningPathHeaderLayout = QuickLearningPathHeaderBinding.bind(quickLearningPathHeaderLayout);

      id = R.id.quickLearningPathHeaderList;
      View quickLearningPathHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathHeaderList == null) {
        break missingId;
      }
      QuickLearningPathHeaderListBinding binding_quickLearningPathHeaderList = QuickLearningPathHeaderListBinding.bind(quickLearningPathHeaderList);

      id = R.id.quickLearningPathRecycler;
      // The recycler is the only list view bound directly, typed as RecyclerView on assignment.
      RecyclerView quickLearningPathRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathRecycler == null) {
        break missingId;
      }

      id = R.id.quickLearningPathToolbarLayout;
      View quickLearningPathToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningPathToolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is resolved last, so a failure in the earlier child binds is reported
      // before this id is even looked for.
      QuickLearningPathToolbarBinding binding_quickLearningPathToolbarLayout = QuickLearningPathToolbarBinding.bind(quickLearningPathToolbarLayout);

      // Cast to CoordinatorLayout only after every lookup and child bind succeeded.
      return new FragmentQuickLearningPathBinding((CoordinatorLayout) rootView, nestedScroll,
          pathAppbar, binding_quickLearningPathCertificate, binding_quickLearningPathHeaderLayout,
          binding_quickLearningPathHeaderList, quickLearningPathRecycler,
          binding_quickLearningPathToolbarLayout);
    }
    // Only the seven ids checked in this method can reach here; for example a missing pathAppbar
    // id leaves id on pathAppbar and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
