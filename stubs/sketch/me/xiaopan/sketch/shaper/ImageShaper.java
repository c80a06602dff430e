/*
 * Stand-in for Sketch's ImageShaper (me.xiaopan.sketch, not on Maven Central): turns a loaded
 * bitmap into the shape that is shown.
 */
package me.xiaopan.sketch.shaper;

import android.graphics.Bitmap;

public interface ImageShaper {
    Bitmap shape(Bitmap bitmap);
}
