/*
 * Public holder for one named group of images plus a count.
 */
package takecare.lib.widget.gallery;

import java.util.ArrayList;

public class BitmapBucket {
	public int count = 0;
	public String bucketName;
    public ArrayList<BitmapModel> bitmapList;
}
