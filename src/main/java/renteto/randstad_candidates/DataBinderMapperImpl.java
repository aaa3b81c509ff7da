/*
 * Resolves this module's data-binding layouts. getDataBinder turns a known layout resource id and
 * a tagged root view into its binding object, getLayoutId maps a layout tag back to the resource
 * id, and convertBrIdToString names bindable ids. Unknown layouts yield null or 0, and
 * collectDependencies supplies the base adapters mapper as a further mapper for such cases.
 */
package renteto.randstad_candidates;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import renteto.randstad_candidates.databinding.SeasonalJobInfoCardViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEASONALJOBINFOCARDVIEW = 1;

  /**
   * Maps the data-binding layouts of this module to local ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.randstad.empleo.R.layout.seasonal_job_info_card_view, LAYOUT_SEASONALJOBINFOCARDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and local ids start at 1, so the check below
    // skips any layout not listed in this module and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_SEASONALJOBINFOCARDVIEW: {
          // The tag must match exactly, including the _0 suffix. A different tag on a known layout
          // is an error, not a fall-through to null.
          if ("layout/seasonal_job_info_card_view_0".equals(tag)) {
            return new SeasonalJobInfoCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seasonal_job_info_card_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout of this module is a merge layout, so several root views never bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nested holder classes load their tables only when first used; this table maps id 0 to _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/seasonal_job_info_card_view_0", es.randstad.empleo.R.layout.seasonal_job_info_card_view);
    }
  }
}
