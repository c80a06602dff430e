/*
 * Stand-in for Sketch's DisplayOptions (me.xiaopan.sketch, not on Maven Central): the options this
 * project sets on a SketchImageView.
 */
package me.xiaopan.sketch.request;

import me.xiaopan.sketch.shaper.ImageShaper;

public class DisplayOptions {
    private int loadingImage;
    private int errorImage;
    /**
     * Only copy reads thumbnailMode, so setting it changes nothing here; in Sketch, thumbnail mode
     * changes how the image is decoded.
     */
    private boolean thumbnailMode;
    private int maxWidth;
    private int maxHeight;
    private ImageShaper imageShaper;

    public DisplayOptions setLoadingImage(int loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public DisplayOptions setErrorImage(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public DisplayOptions setThumbnailMode(boolean thumbnailMode) {
        this.thumbnailMode = thumbnailMode;
        return this;
    }

    public DisplayOptions setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public DisplayOptions setImageShaper(ImageShaper imageShaper) {
        this.imageShaper = imageShaper;
        return this;
    }

    public int getLoadingImage() {
        return loadingImage;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public ImageShaper getImageShaper() {
        return imageShaper;
    }

    public DisplayOptions copy(DisplayOptions other) {
        loadingImage = other.loadingImage;
        errorImage = other.errorImage;
        thumbnailMode = other.thumbnailMode;
        maxWidth = other.maxWidth;
        maxHeight = other.maxHeight;
        imageShaper = other.imageShaper;
        return this;
    }
}
