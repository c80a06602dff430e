/*
 * Supplies picture cells for a grid from TCBitmapBean items in three modes: 0 shows local bitmaps,
 * 1 shows network images by id, and 2 mixes both, deciding per bean from its image id. Modes 0 and
 * 2 append an add-picture cell, and mode 2 gives each picture a delete button that reports its
 * position through OnGalleryDeleteListener when one is set. Each branch sets the visibility of
 * both image views and both containers, since a recycled cell may come from another branch. update
 * builds bitmaps on a new thread and posts one message per bean to handler, which refreshes the
 * grid.
 */
package takecare.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.bean.TCBitmapBean;
import takecare.lib.util.ResourceUtil;
import takecare.lib.util.StringUtil;
import takecare.widget.TCNetworkImageView;

/**
 * 图片画廊适配器
 */
public class TCMixImgGalleryAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据源
     */
    private ArrayList<TCBitmapBean> data;

    /**
     * 模式 0--发表SD 1--查询NET 2--修改SDNET
     */
    private int mode;

    /**
     * Only mode 2 wires delete buttons to it, and only in cells bound after it is set.
     */
    private OnGalleryDeleteListener deleteListener;

    public TCMixImgGalleryAdapter(Context context, ArrayList<TCBitmapBean> data, int mode) {
        this.context = context;
        this.data = data;
        this.mode = mode;
    }

    public TCMixImgGalleryAdapter(Context context, ArrayList<TCBitmapBean> data) {
        this(context, data, 0);
    }

    @Override
    public int getCount() {
        // Query mode (1) shows the stored pictures alone. The other modes add a trailing add cell
        // until there are 9 images. For example, 4 images give 5 cells and 9 images give 9.
        if (mode == 1) return data.size();
        return data.size() == 9 ? 9 : data.size() + 1;
    }

    @Override
    public TCBitmapBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 构造View
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout is inflated without a parent, so its root's own layout attributes are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.tc_item_mix_img_gallery, null);
            holder.iv_item_pic = (ImageView) convertView.findViewById(R.id.iv_item_pic);
            holder.iv_item_netpic = (TCNetworkImageView) convertView.findViewById(R.id.iv_item_netpic);
            holder.iv_item_netcontrol = (RelativeLayout) convertView.findViewById(R.id.iv_item_netcontrol);
            holder.iv_item_control = (RelativeLayout) convertView.findViewById(R.id.iv_item_control);
            holder.netDeleteIv = (ImageView) convertView.findViewById(R.id.net_delete);
            holder.sdDeleteIv = (ImageView) convertView.findViewById(R.id.sd_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 数据显示
        if (mode == 0) {
            holder.iv_item_pic.setVisibility(View.VISIBLE);
            holder.iv_item_netpic.setVisibility(View.GONE);

            // Mode 0 uses only the local container and hides its delete button, so cells in this
            // mode have no delete action.
            holder.iv_item_control.setVisibility(View.VISIBLE);
            holder.iv_item_netcontrol.setVisibility(View.GONE);
            holder.sdDeleteIv.setVisibility(View.GONE);

            // The add cell sits at position data.size(); with 9 pictures, getCount leaves no
            // position for it.
            if (position == data.size()) {
                holder.iv_item_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.iv_item_pic.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.tc_ic_img_gallery_addpic));
                if (position == 9) {
                    holder.iv_item_pic.setVisibility(View.GONE);
                }
            } else {
                TCBitmapBean bean = getItem(position);
                holder.iv_item_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.iv_item_pic.setImageBitmap(bean.getBitmap());
            }
        } else if (mode == 1) {
            // Mode 1 is view only: the local container and the network delete button are hidden,
            // and each image loads by id with a white placeholder.
            TCBitmapBean bean = getItem(position);
            holder.iv_item_pic.setVisibility(View.GONE);
            holder.netDeleteIv.setVisibility(View.GONE);
            holder.iv_item_control.setVisibility(View.GONE);
            holder.iv_item_netcontrol.setVisibility(View.VISIBLE);
            holder.iv_item_netpic.setVisibility(View.VISIBLE);
            holder.iv_item_netpic.setImage(bean.getImgId(), android.R.color.white);
        }else if (mode == 2){
            // Mode 2 builds its add cell exactly as mode 0 does, resetting visibility that a
            // recycled picture cell may have changed.
            if (position == data.size()) {
                holder.iv_item_pic.setVisibility(View.VISIBLE);
                holder.iv_item_netpic.setVisibility(View.GONE);

                holder.iv_item_control.setVisibility(View.VISIBLE);
                holder.iv_item_netcontrol.setVisibility(View.GONE);
                holder.sdDeleteIv.setVisibility(View.GONE);

                holder.iv_item_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.iv_item_pic.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.tc_ic_img_gallery_addpic));
                if (position == 9) {
                    holder.iv_item_pic.setVisibility(View.GONE);
                }
            } else {
                final TCBitmapBean bean = getItem(position);
                // An empty id, or one that StringUtil.isErrorId rejects, marks a local picture: it
                // is drawn from its bitmap in the local container with the local delete button.
                if (StringUtil.isErrorId(bean.getImgId()) || TextUtils.isEmpty(bean.getImgId())) {
                    holder.iv_item_pic.setVisibility(View.VISIBLE);
                    holder.iv_item_netpic.setVisibility(View.GONE);

                    holder.iv_item_control.setVisibility(View.VISIBLE);
                    holder.iv_item_netcontrol.setVisibility(View.GONE);
                    holder.sdDeleteIv.setVisibility(View.VISIBLE);

                    holder.iv_item_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.iv_item_pic.setImageBitmap(bean.getBitmap());
                    // With no listener set, no handler is attached here, so the button keeps any
                    // handler from an earlier binding of this cell.
                    if (deleteListener != null) {
                        holder.sdDeleteIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reports the position this cell was bound to; the adapter removes
                                // nothing itself, so the listener must change data and refresh.
                                deleteListener.onDelete(position);
                            }
                        });
                    }
                } else {
                    // Any other id is treated as a network picture, shown by id in the network
                    // container with its own delete button.
                    holder.iv_item_netcontrol.setVisibility(View.VISIBLE);
                    holder.iv_item_control.setVisibility(View.GONE);

                    holder.iv_item_pic.setVisibility(View.GONE);
                    holder.netDeleteIv.setVisibility(View.VISIBLE);
                    holder.iv_item_netpic.setVisibility(View.VISIBLE);
                    holder.iv_item_netpic.setImage(bean.getImgId(), android.R.color.white);
                    if (deleteListener != null) {
                        holder.netDeleteIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteListener.onDelete(position);
                            }
                        });
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * 设置显示模式
     *
     * @param mode 模式 0--发表SD 1--查询NET 2--修改SDNET
     */
    public void setMode(int mode) {
        // Rebinds every cell at once in the new mode.
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * 更新bitmap
     */
    public void update() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The count is fixed when the thread starts, and beans are processed in list
                // order.
                int count = data.size();
                for (int i = 0; i < count; i++) {
                    TCBitmapBean bean = data.get(i);
                    bean.createBitmap();
                    bean.createBinaryStr();
                    // One message per bean, carrying its index in what, lets the grid refresh as
                    // each bitmap becomes ready.
                    Message msg = new Message();
                    msg.what = i;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * ViewHolder--视图集
     */
    public static class ViewHolder {
        /**
         * ImageView-图片显示
         */
        private ImageView iv_item_pic;
        /**
         * ImageView--网络图片显示
         */
        private TCNetworkImageView iv_item_netpic;
        /**
         * RelativeLayout--装饰
         */
        private RelativeLayout iv_item_control;
        private RelativeLayout iv_item_netcontrol;
        /**
         * delete btn
         */
        private ImageView netDeleteIv;
        private ImageView sdDeleteIv;
    }

    /**
     * Receives the index in data of the picture whose delete button was tapped.
     */
    public interface OnGalleryDeleteListener {
        void onDelete(int position);
    }

    /**
     * Set it before the grid binds its cells, since listeners are attached during getView.
     */
    public void setDeleteListener(OnGalleryDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Handler
     */
    public Handler handler = new Handler() {
        // Built with new Handler(), so it runs on the Looper of the thread that created the
        // adapter; msg.what is not read, and each message redraws every cell.
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
