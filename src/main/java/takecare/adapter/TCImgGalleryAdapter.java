/*
 * Supplies picture cells for a grid from a list of TCBitmapBean. In mode 0 each picture shows its
 * local bitmap and a trailing cell shows the add-picture icon; in mode 1 each picture is loaded by
 * image id through TCNetworkImageView, or drawn from its bitmap when it has no id. update creates
 * each bean's bitmap and binary string on a new thread and posts one message per bean to handler,
 * whose handleMessage calls notifyDataSetChanged. Cells are recycled through a ViewHolder kept in
 * the view's tag.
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

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.bean.TCBitmapBean;
import takecare.lib.util.ResourceUtil;
import takecare.widget.TCNetworkImageView;

/**
 * 图片画廊适配器
 */
public class TCImgGalleryAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据源
     */
    private ArrayList<TCBitmapBean> data;

    /**
     * 模式 0--发表 1--查询
     */
    private int mode;

    public TCImgGalleryAdapter(Context context, ArrayList<TCBitmapBean> data, int mode) {
        this.context = context;
        this.data = data;
        this.mode = mode;
    }

    public TCImgGalleryAdapter(Context context, ArrayList<TCBitmapBean> data) {
        this(context, data, 0);
    }

    @Override
    public int getCount() {
        // 发表模式下需要特殊处理
        if (mode == 0) {
            // Positions 0 to size-1 are pictures and position size is the add cell, until 9
            // pictures fill the grid; for example 3 pictures give 4 cells.
            return data.size() == 9 ? 9 : data.size() + 1;
        }
        // 查询模式下的处理
        else if (mode == 1) {
            return data.size();
        }
        // Any mode value other than 0 or 1 also just counts the pictures.
        return data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 构造View
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with no parent means the layout root's own layout attributes are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.tc_item_img_gallery, null);
            holder.iv_item_pic = (ImageView) convertView.findViewById(R.id.iv_item_pic);
            holder.iv_item_netpic = (TCNetworkImageView) convertView.findViewById(R.id.iv_item_netpic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 数据显示
        if (mode == 0) {
            holder.iv_item_pic.setVisibility(View.VISIBLE);
            holder.iv_item_netpic.setVisibility(View.GONE);
            if (position == data.size()) {
                holder.iv_item_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.iv_item_pic.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.tc_ic_img_gallery_addpic));
                if (position == 9) {
                    holder.iv_item_pic.setVisibility(View.GONE);
                }
            } else {
                TCBitmapBean bean = getItem(position);
                // A null bean leaves whatever image the recycled cell last showed.
                if (bean != null) {
                    holder.iv_item_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.iv_item_pic.setImageBitmap(bean.getBitmap());
                }
            }
        } else if (mode == 1) {
            TCBitmapBean bean = getItem(position);
            if (bean != null) {
                holder.iv_item_pic.setVisibility(View.GONE);
                holder.iv_item_netpic.setVisibility(View.VISIBLE);
                // A non-empty image id is loaded through the network view with a white
                // placeholder; otherwise the bean's bitmap is drawn in that same view.
                if (!TextUtils.isEmpty(bean.getImgId())) {
                    holder.iv_item_netpic.setImage(bean.getImgId(), android.R.color.white);
                } else {
                    holder.iv_item_netpic.setImageBitmap(bean.getBitmap());
                }
            }
        }
        return convertView;
    }

    /**
     * 设置显示模式
     *
     * @param mode 模式 0--发表 1--查询
     */
    public void setMode(int mode) {
        // Redraws at once so every cell is rebound in the new mode.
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
                // The size is read once, so beans added after the thread starts are not processed.
                int count = data.size();
                for (int i = 0; i < count; i++) {
                    TCBitmapBean bean = data.get(i);
                    bean.createBitmap();
                    bean.createBinaryStr();
                    Message msg = new Message();
                    // Each finished bean posts one message carrying its index, so the grid
                    // refreshes once per bean as its bitmap becomes ready.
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
    }

    /**
     * Handler
     */
    public Handler handler = new Handler() {
        // new Handler() binds to the Looper of the thread that builds the adapter, so the adapter
        // must be built on the UI thread for notifyDataSetChanged to run there.
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
}
