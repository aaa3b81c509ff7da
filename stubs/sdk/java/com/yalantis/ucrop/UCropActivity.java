// Stand-in for uCrop's crop screen (com.yalantis:ucrop; the only one served here is pre-AndroidX).
// It reads the source image (turned upright from its EXIF orientation), crops the largest centred
// area of the asked aspect ratio and shows it under a toolbar. "Recortar" writes it as JPEG to the
// output URI and returns RESULT_OK with that URI; "Cancelar" or back returns RESULT_CANCELED; an
// unreadable source returns RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  public static final int RESULT_ERROR = 96;
  private static final int MAX_SIDE = 2048;

  private Bitmap cropped;
  private Uri output;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      if (input == null || output == null) {
        throw new IOException("Both the input and the output URI are needed");
      }
      cropped = crop(readUpright(input), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
          intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
    } catch (IOException | RuntimeException e) {
      fail(e);
      return;
    }
    setContentView(layout(intent));
  }

  private LinearLayout layout(Intent intent) {
    int barColor = intent.getIntExtra(UCrop.Options.TOOLBAR_COLOR, Color.BLACK);
    int widgetColor = intent.getIntExtra(UCrop.Options.TOOLBAR_WIDGET_COLOR, Color.WHITE);
    String title = intent.getStringExtra(UCrop.Options.TOOLBAR_TITLE);

    LinearLayout bar = new LinearLayout(this);
    bar.setBackgroundColor(barColor);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    // The toolbar here is plain buttons with fixed labels, while the library's toolbar has a close
    // icon and a crop action.
    Button cancel = new Button(this);
    cancel.setText("Cancelar");
    cancel.setOnClickListener(v -> finish());
    TextView titleView = new TextView(this);
    titleView.setText(title);
    titleView.setTextColor(widgetColor);
    Button done = new Button(this);
    done.setText("Recortar");
    done.setOnClickListener(v -> save());
    bar.addView(cancel);
    bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    bar.addView(done);

    ImageView preview = new ImageView(this);
    preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
    preview.setBackgroundColor(Color.BLACK);
    preview.setImageBitmap(cropped);

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(bar, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    return root;
  }

  private void save() {
    try (OutputStream out = open(output)) {
      // Always JPEG at quality 90 here, which is the library's default; the library also lets the
      // options choose another format and quality.
      if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
        throw new IOException("The cropped image could not be encoded");
      }
    } catch (IOException | RuntimeException e) {
      fail(e);
      return;
    }
    // The result carries the asked ratio as x and y under the input keys, while the library
    // returns the crop's aspect ratio as one float, along with the output image's size and
    // offsets.
    setResult(RESULT_OK, new Intent()
        .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
        .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        .putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)));
    finish();
  }

  private void fail(Exception error) {
    setResult(RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
    finish();
  }

  /** Decodes the image, scaled down to at most MAX_SIDE pixels a side, and turns it upright. */
  private Bitmap readUpright(Uri uri) throws IOException {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    try (InputStream in = read(uri)) {
      BitmapFactory.decodeStream(in, null, bounds);
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap;
    try (InputStream in = read(uri)) {
      bitmap = BitmapFactory.decodeStream(in, null, options);
    }
    if (bitmap == null) {
      throw new IOException("The image at " + uri + " could not be decoded");
    }
    int orientation;
    try (InputStream in = read(uri)) {
      orientation = new ExifInterface(in).getAttributeInt(
          ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    } catch (IOException | RuntimeException e) {
      orientation = ExifInterface.ORIENTATION_NORMAL;
    }
    // Mirrored EXIF orientations count as upright here and are left as decoded, while the library
    // also undoes flips.
    int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
    if (degrees == 0) {
      return bitmap;
    }
    Matrix rotation = new Matrix();
    rotation.postRotate(degrees);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
  }

  /** The largest centred part of the bitmap with ratio x:y; the whole bitmap without a ratio. */
  static Bitmap crop(Bitmap bitmap, float x, float y) {
    if (x <= 0f || y <= 0f) {
      return bitmap;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float ratio = x / y;
    int cropWidth = width;
    int cropHeight = height;
    if ((float) width / height > ratio) {
      cropWidth = Math.max(1, Math.round(height * ratio));
    } else {
      cropHeight = Math.max(1, Math.round(width / ratio));
    }
    return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
        cropWidth, cropHeight);
  }

  private InputStream read(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme())) {
      return new FileInputStream(new File(uri.getPath()));
    }
    InputStream in = getContentResolver().openInputStream(uri);
    if (in == null) {
      throw new IOException("No stream for " + uri);
    }
    return in;
  }

  private OutputStream open(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme())) {
      return new FileOutputStream(new File(uri.getPath()));
    }
    OutputStream out = getContentResolver().openOutputStream(uri, "wt");
    if (out == null) {
      throw new IOException("No stream for " + uri);
    }
    return out;
  }
}
