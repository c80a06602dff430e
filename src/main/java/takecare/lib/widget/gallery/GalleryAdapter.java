/*
 * Binds the shared gallery list to grid cells. Each cell loads its image through BitmapCache,
 * starting from a placeholder, and shows a toggle whose state mirrors membership in
 * BaseData.selectBitmapList. Tapping the toggle adds or removes the image in that shared list,
 * adding only while BaseData.isLessMaxCount allows. It then tells the listener and rebinds every
 * cell, so all toggles and icons match the list again.
 */
package takecare.lib.widget.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.lib.base.BaseData;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {

    private IClick onItemListener;

    private Context context;
    private ArrayList<BitmapModel> data;
    private BitmapCache bitmapCache;
    private DisplayMetrics displayMetrics;
    /**
     * Decoded once in the constructor and reused as the placeholder for every cell load.
     */
    private Bitmap placeholder;

    public GalleryAdapter(Context context, ArrayList<BitmapModel> data) {
        this.context = context;
        this.data = data;
        bitmapCache = new BitmapCache();
        // The metrics are filled from the window just below, which needs the context to be an
        // Activity; any other context throws a ClassCastException.
        displayMetrics = new DisplayMetrics();
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.mipmap.gallery_no_pictures);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(
                LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        final BitmapModel bitmapModel = data.get(position);
        // fileDir starts as null, so the empty check takes the model's own path, which must then
        // be non-null for the contains check below.
        String fileDir = null;

        if (TextUtils.isEmpty(fileDir)) {
            fileDir = bitmapModel.getPath();
        } else {
            fileDir = "camera_default";
        }

        // Paths containing camera_default show the stock no-pictures drawable instead of being
        // loaded from disk.
        if (fileDir.contains("camera_default")) {
            Drawable drawable = ResourceUtil.getDrawable(R.mipmap.gallery_no_pictures);
            holder.iv_pic.setImageDrawable(drawable);
        } else {
            // BitmapCache gets both the thumbnail path and the full path, and the callback below
            // puts the result into the cell's ImageView.
            bitmapCache.displayBmp(placeholder, holder.iv_pic, bitmapModel.getThumbnailPath(),
                    bitmapModel.getPath(), callback);
        }

        holder.toggle_choosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the new state here; when the limit is reached the image
                // is not added, and the rebind at the end unchecks the toggle again.
                if (holder.toggle_choosed.isChecked()) {
                    if (BaseData.isLessMaxCount()) {
                        BaseData.selectBitmapList.add(bitmapModel);
                    }
                } else {
                    if (BaseData.isContainsSelectBitmapList(bitmapModel)) {
                        BaseData.selectBitmapList.remove(bitmapModel);
                    }
                }
                if (onItemListener != null) {
                    // The adapter position is passed both as position and as subPosition.
                    onItemListener.onClick(holder.itemView, bitmapModel, position, position);
                }
                notifyDataSetChanged();
            }
        });

        // Check state comes from the shared list rather than from the holder, so a recycled holder
        // never keeps an earlier cell's state.
        if (BaseData.isContainsSelectBitmapList(data.get(position))) {
            holder.toggle_choosed.setChecked(true);
            holder.ib_choosed.setImageResource(R.mipmap.gallery_choosed);
        } else {
            holder.toggle_choosed.setChecked(false);
            holder.ib_choosed.setImageResource(R.mipmap.gallery_nochoosed);
        }
    }

    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {

        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            imageView.setImageBitmap(bitmap);
        }

    };

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemListener(IClick onItemListener) {
        this.onItemListener = onItemListener;
    }


    class Holder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        ToggleButton toggle_choosed;
        ImageButton ib_choosed;

        public Holder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.picIv);
            toggle_choosed = (ToggleButton) itemView.findViewById(R.id.toggle_button);
            ib_choosed = (ImageButton) itemView.findViewById(R.id.ib_choosed);
        }
    }
}
