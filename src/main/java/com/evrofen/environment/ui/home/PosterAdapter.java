/*
 * Renders news rows from a list held by reference. Each row shows the image fetched by image ID at
 * small size, the title, the release time, and the read count formatted into the home_poster_reads
 * string.
 */
package com.evrofen.environment.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.bean.PosterBean;

import java.util.List;

import takecare.net.TCImageUrl;
import takecare.widget.TCNetworkImageView;

/**
 * 新闻动态：图片、标题、发布时间、阅读数；读的是传入的列表本身
 */
public class PosterAdapter extends BaseAdapter {
    private Context context;
    /**
     * Not copied, so whatever the owner adds or clears is what getCount and getItem see.
     */
    private List<PosterBean> data;

    public PosterAdapter(Context context, List<PosterBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PosterBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused. Every field is set again below, so no value from a previous item stays
        // visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        }
        PosterBean bean = getItem(position);
        ((TCNetworkImageView) convertView.findViewById(R.id.posterImg)).setImage(bean.getImgId(), TCImageUrl.TCImageSize.Small, R.color.color4);
        ((TextView) convertView.findViewById(R.id.titleTv)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.timeTv)).setText(bean.getReleaseTime());
        ((TextView) convertView.findViewById(R.id.readTxtTv)).setText(context.getString(R.string.home_poster_reads, bean.getReads()));
        return convertView;
    }
}
