/*
 * Shows a network image, named by an image id, cropped to a circle. The shorter overloads use
 * Middle size by default and reuse the loading image on error. The full overload builds the URL
 * with TCImageUrl, sets a circle shaper on the view's options and sets the view's circle shape
 * before starting the load.
 */
package takecare.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import me.xiaopan.sketch.SketchImageView;
import me.xiaopan.sketch.request.DisplayOptions;
import me.xiaopan.sketch.shaper.CircleImageShaper;

import takecare.net.TCImageUrl;

public class TCNetworkRoundImageView extends SketchImageView {

	private String imgId;

	public TCNetworkRoundImageView(Context context) {
		super(context);
	}

	public TCNetworkRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @description 当前尺寸
	 * @param imgId
	 */
	public void setImage(String imgId, int defaultImg) {
		setImage(imgId, TCImageUrl.TCImageSize.Middle, defaultImg);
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
	 * @description 指定尺寸
	 * @param imgId
	 * @param imageSize
	 */
	public void setImage(String imgId, TCImageUrl.TCImageSize imageSize, int defaultImg, int errorImg) {
		// Stored before loading starts, so getImgId returns the requested id even while the load
		// is still running.
		this.imgId = imgId;
		TCImageUrl imageUrl = new TCImageUrl(getContext(), imgId, imageSize);
		DisplayOptions options = getOptions();
		options.setLoadingImage(defaultImg);
		options.setErrorImage(errorImg);
		CircleImageShaper imageShaper = new CircleImageShaper().setStroke(Color.WHITE, 0);
		options.setImageShaper(imageShaper);
		setOptions(options);
		setImageShape(ImageShape.CIRCLE);
		displayImage(imageUrl.buildUrl());
	}

	public String getImgId() {
		return imgId;
	}

}
