// Stand-in for the skeleton library (com.ethanhua:skeleton), which no registry here serves.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
  private Skeleton() {
  }

  public static ViewSkeletonScreen.Builder bind(View view) {
    return new ViewSkeletonScreen.Builder(view);
  }
}
