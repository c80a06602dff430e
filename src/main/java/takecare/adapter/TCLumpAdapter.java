/*
 * Binds TCLumpBean items to rows of a grouped menu, each row with an icon, title, subtitle, focus
 * marker and optional arrow. Where a row's tag differs from the previous row's, a divider block
 * separates the groups. The door value chosen at construction decides whether icons come from
 * resources or from URLs, for every row alike. getMenuData builds a bean list from string-array
 * and typed-array resources for use as data. Rows are recycled through a ViewHolder kept in each
 * view's tag.
 */
package takecare.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.bean.TCLumpBean;
import takecare.lib.util.ResourceUtil;
import takecare.widget.TCNetworkImageView;

/**
 * 团状列表适配器
 */
public class TCLumpAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据源
     */
    private ArrayList<TCLumpBean> data;
    /**
     * 门 0--res  1--http
     */
    private int door;

    /**
     * 默认的图标id
     */
    private int defaultIconId = R.mipmap.ic_indicator_focus;
    /**
     * 默认的加粗右边小图标id
     */
    private int defaultArrowId;
    /**
     * 默认的焦点图标id
     */
    private int defaultFocusId = R.drawable.circle_red_light;
    /**
     * 默认的布局
     */
    private int defaultLayout = R.layout.tc_item_lump_menu;

    /**
     * door picks the icon source. 0 uses the bean's resource id, and 1 loads the bean's URL with
     * the bean's resource id, or else defaultIconId, as placeholder. Any other value leaves the
     * icon as it was.
     */
    public TCLumpAdapter(Context context, int door, ArrayList<TCLumpBean> data) {
        this.context = context;
        this.data = data;
        this.door = door;
    }

    /**
     * door defaults to 0, so icons come from each bean's resource id.
     */
    public TCLumpAdapter(Context context, ArrayList<TCLumpBean> data) {
        this(context, 0, data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TCLumpBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // No parent is passed, so the layout root's own layout attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(defaultLayout, null);
            holder.iv_divider = (ImageView) convertView.findViewById(R.id.iv_divider);
            holder.ll_line = (LinearLayout) convertView.findViewById(R.id.dividerView);
            holder.iv_icon = (TCNetworkImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
            holder.iv_focus = (ImageView) convertView.findViewById(R.id.iv_focus);
            holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            // The focus image, like the layout, is applied only when a row is first inflated. Set
            // these defaults before the list is shown, because recycled rows keep what they got.
            holder.iv_focus.setImageResource(defaultFocusId);
            holder.iv_arrow.setImageResource(defaultArrowId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TCLumpBean bean = getItem(position);
        // 图片
        if (door == 0) {
            int res = bean.getImageResId();
            // A resource id of 0 means the bean has no icon, so the icon view is hidden.
            if (res == 0) {
                holder.iv_icon.setVisibility(View.GONE);
            } else {
                // Shown again explicitly, because a recycled row may have hidden it for an earlier
                // bean.
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_icon.setImage("", res);
            }
        } else if (door == 1) {
            String url = bean.getImageUrlId();
            // A bean's own resource id, when set, stands in for the default icon.
            holder.iv_icon.setImage(url, bean.getImageResId() != 0 ? bean.getImageResId() : defaultIconId);
        }
        // 标题
        holder.tv_title.setTextSize(bean.getTitleSize());
        // A colour id of 0 keeps the text view's current colour; on a recycled row that is the
        // colour last set for another bean.
        int titleColor = bean.getTitleColor();
        if (titleColor != 0) {
            holder.tv_title.setTextColor(ResourceUtil.getColor(titleColor));
        }
        SpannableString titleSpan = bean.getTitleSpan();
        // A span, when present, replaces the plain title text; the subtitle below follows the same
        // rules for size, colour and span.
        if (titleSpan == null) {
            holder.tv_title.setText(bean.getTitle());
        } else {
            holder.tv_title.setText(titleSpan);
        }
        // 副标题
        holder.tv_subtitle.setTextSize(bean.getSubtitleSize());
        int subtitleColor = bean.getSubtitleColor();
        if (subtitleColor != 0) {
            holder.tv_subtitle.setTextColor(ResourceUtil.getColor(subtitleColor));
        }
        SpannableString subtitleSpan = bean.getSubtitleSpan();
        if (subtitleSpan == null) {
            holder.tv_subtitle.setText(bean.getSubtitle());
        } else {
            holder.tv_subtitle.setText(subtitleSpan);
        }
        // 标记
        int currentTag = bean.getTag();
        // The first row never shows a divider block or a line.
        if (position == 0) {
            holder.iv_divider.setVisibility(View.GONE);
            holder.ll_line.setVisibility(View.GONE);
        } else {
            // Groups come from comparing each tag with the previous bean's: tags 1, 1, 2 give row
            // 1 an optional line inside its group and row 2 the divider block.
            TCLumpBean preBean = getItem(position - 1);
            int preTag = preBean.getTag();
            if (preTag == currentTag) {
                holder.iv_divider.setVisibility(View.GONE);
                // Within a group the thin line shows only when the bean asks for it.
                if (bean.isHasLine()) {
                    holder.ll_line.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_line.setVisibility(View.GONE);
                }
            } else {
                holder.iv_divider.setVisibility(View.VISIBLE);
                holder.ll_line.setVisibility(View.GONE);
            }
        }
        // 焦点
        boolean focus = bean.isFocus();
        if (focus) {
            holder.iv_focus.setVisibility(View.VISIBLE);
        } else {
            holder.iv_focus.setVisibility(View.GONE);
        }
        boolean hasArrow = bean.isHasArrow();
        if (hasArrow) {
            holder.iv_arrow.setVisibility(View.VISIBLE);
            int arrowid = bean.getArrowId();
            // A zero arrow id shows defaultArrowId.
            holder.iv_arrow.setImageResource(arrowid != 0 ? arrowid : defaultArrowId);
        } else {
            holder.iv_arrow.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 设置默认的图标id
     */
    public void setDefaultIconId(int defaultIconId) {
        // Read on every bind, so a change shows on the next redraw.
        this.defaultIconId = defaultIconId;
    }

    /**
     * 设置默认的加粗右边小图标id
     */
    public void setDefaultArrowId(int defaultArrowId) {
        // Used both when a row is inflated and, for beans with a zero arrow id, on each bind.
        this.defaultArrowId = defaultArrowId;
    }

    /**
     * 设置默认的焦点图标id
     */
    public void setDefaultFocusId(int focusId) {
        // Only rows inflated after this call get the new focus image.
        this.defaultFocusId = focusId;
    }

    /**
     * 设置默认的layout
     */
    public void setDefaultLayout(int layout) {
        // Only rows inflated after this call use the new layout, which must contain every view id
        // the holder looks up.
        this.defaultLayout = layout;
    }

    /**
     * 获取菜单
     */
    public static ArrayList<TCLumpBean> getMenuData(int titlesId, int iconsId, int tagsId) {
        // Builds one bean per title string; icons and tags are read only when their array id is
        // non-zero, and both are indexed by title position, so they need at least as many entries
        // as there are titles.
        ArrayList<TCLumpBean> beans = new ArrayList<TCLumpBean>();
        String[] titles = ResourceUtil.getStringArray(titlesId);
        TypedArray icons = null;
        if (iconsId != 0) {
            icons = ResourceUtil.obtainTypedArray(iconsId);
        }
        String[] tags = null;
        if (tagsId != 0) {
            tags = ResourceUtil.getStringArray(tagsId);
        }
        for (int i = 0, count = titles.length; i < count; i++) {
            TCLumpBean bean = new TCLumpBean();
            if (icons != null) {
                // An entry that is not a resource gives 0, which door 0 shows as no icon.
                bean.setImageResId(icons.getResourceId(i, 0));
            }
            bean.setTitle(titles[i]);
            if (tags != null) {
                bean.setTag(tags[i]);
            }
            beans.add(bean);
        }
        if (icons != null) {
            // The TypedArray must be recycled after use, and it is released only after every bean
            // has read its icon.
            icons.recycle();
        }
        return beans;
    }

    /**
     * ViewHolder--视图集
     */
    private static class ViewHolder {
        /**
         * 默认的分割块
         */
        private ImageView iv_divider;
        /**
         * 分割线
         */
        private LinearLayout ll_line;
        /**
         * 图标
         */
        private TCNetworkImageView iv_icon;
        /**
         * 标题
         */
        private TextView tv_title;
        /**
         * 副标题
         */
        private TextView tv_subtitle;
        /**
         * 焦点
         */
        private ImageView iv_focus;
        /**
         * 右边的加粗箭头
         */
        private ImageView iv_arrow;
    }
}
