// Stand-in for uCrop (com.yalantis:ucrop): the only one served here is pre-AndroidX. Builds the
// intent of UCropActivity, which crops the source image to the asked ratio into the destination.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
  static final String EXTRA_INPUT_URI = "ucrop.inputUri";
  static final String EXTRA_OUTPUT_URI = "ucrop.outputUri";
  static final String EXTRA_ASPECT_RATIO_X = "ucrop.aspectRatioX";
  static final String EXTRA_ASPECT_RATIO_Y = "ucrop.aspectRatioY";
  static final String EXTRA_ERROR = "ucrop.error";

  private final Bundle extras = new Bundle();

  private UCrop(Uri source, Uri destination) {
    extras.putParcelable(EXTRA_INPUT_URI, source);
    extras.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
    extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    return this;
  }

  public UCrop withOptions(Options options) {
    extras.putAll(options.bundle);
    return this;
  }

  public Intent getIntent(Context context) {
    return new Intent(context, UCropActivity.class).putExtras(extras);
  }

  /** The cropped image's URI from UCropActivity's result, or null. */
  public static Uri getOutput(Intent result) {
    return result.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  /**
   * Look of the crop screen. The stand-in applies the toolbar's colours and title; the others are
   * kept in the intent but change nothing, as its crop is always centred at the asked ratio.
   */
  public static class Options {
    static final String TOOLBAR_COLOR = "ucrop.toolbarColor";
    static final String TOOLBAR_WIDGET_COLOR = "ucrop.toolbarWidgetColor";
    static final String TOOLBAR_TITLE = "ucrop.toolbarTitle";

    final Bundle bundle = new Bundle();

    public void setCircleDimmedLayer(boolean enabled) {
      bundle.putBoolean("ucrop.circleDimmedLayer", enabled);
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
      bundle.putBoolean("ucrop.freeStyleCrop", enabled);
    }

    public void setHideBottomControls(boolean hide) {
      bundle.putBoolean("ucrop.hideBottomControls", hide);
    }

    public void setShowCropGrid(boolean show) {
      bundle.putBoolean("ucrop.showCropGrid", show);
    }

    public void setShowCropFrame(boolean show) {
      bundle.putBoolean("ucrop.showCropFrame", show);
    }

    public void setToolbarColor(int color) {
      bundle.putInt(TOOLBAR_COLOR, color);
    }

    public void setToolbarWidgetColor(int color) {
      bundle.putInt(TOOLBAR_WIDGET_COLOR, color);
    }

    public void setToolbarTitle(String title) {
      bundle.putString(TOOLBAR_TITLE, title);
    }
  }
}
