/*
 * Loads a network image, named by an image id, into a Sketch image view. The shorter setImage
 * overloads use Original size by default and reuse the loading image as the error image. The full
 * overload builds the URL with TCImageUrl and sets the loading image, error image, thumbnail mode
 * and a screen-size limit on the view's options before starting the load.
 */
package takecare.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.xiaopan.sketch.SketchImageView;
import me.xiaopan.sketch.request.DisplayOptions;

import takecare.lib.util.DeviceUtil;
import takecare.net.TCImageUrl;

public class TCNetworkImageView extends SketchImageView {

	private String imgId;

	public TCNetworkImageView(Context context) {
		this(context, null);
	}

	public TCNetworkImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TCNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

	}

	/**
	 * 
	 * @description 当前尺寸
	 * @param imgId
	 */
	public void setImage(String imgId, int defaultImg) {
		setImage(imgId, TCImageUrl.TCImageSize.Original, defaultImg);
	}

	/**
	 * @description 指定尺寸
	 * @param imgId
	 * @param imageSize
	 */
	public void setImage(String imgId, TCImageUrl.TCImageSize imageSize, int defaultImg) {
		setImage(imgId, imageSize, defaultImg, defaultImg);
	}

	/**
	 * 
	 * @description 指定尺寸
	 * @param imgId
	 * @param imageSize
	 */
	public void setImage(String imgId, TCImageUrl.TCImageSize imageSize, int defaultImg,
			int errorImg) {
		// Kept so getImgId can report the id this view was last asked to show.
		this.imgId = imgId;
		TCImageUrl imageUrl = new TCImageUrl(getContext(), imgId, imageSize);
		DisplayOptions options = getOptions();
		options.setLoadingImage(defaultImg);
		options.setErrorImage(errorImg);
		options.setThumbnailMode(true);
		// Limits the decoded image to the device screen's width and height in pixels.
		options.setMaxSize(DeviceUtil.getWidthPixels(getContext()), DeviceUtil.getHeightPixels(getContext()));
		setOptions(options);
		displayImage(imageUrl.buildUrl());
	}

	public String getImgId() {
		return imgId;
	}

}
