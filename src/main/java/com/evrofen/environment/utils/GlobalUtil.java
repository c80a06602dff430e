/*
 * Opens the shared photo viewer at a chosen index, either by attachment ids or by image URLs built
 * from ids. Both paths push their list and mode through static setters on PhotoDetailActivity
 * before starting it, so the viewer gets that state from the static setters rather than from
 * intent extras. Only the starting index travels in the intent, under "key_id".
 */
package com.evrofen.environment.utils;

import android.content.Context;
import android.content.Intent;

import com.evrofen.environment.bean.model.TableAttachment;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.widget.photopicker.PhotoDetailActivity;
import takecare.net.TCImageUrl;

public class GlobalUtil {
    public static void lookPictureDetail(Context context, int position, ArrayList<TableAttachment> data) {
        ArrayList<String> ids = new ArrayList<>();
        // The ids keep the order of data, so position indexes the same attachment in the viewer.
        for (TableAttachment bean : data) {
            ids.add(bean.getId());
        }
        // 按附件 id 查看
        PhotoDetailActivity.setModel(1);
        PhotoDetailActivity.setIds(ids);
        Intent intent = new Intent(context, PhotoDetailActivity.class);
        intent.putExtra("key_id", position);
        context.startActivity(intent);
    }

    public static void onImgDetailAction(Context context, List<String> dataUrl, int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (String id : dataUrl) {
            // Each id becomes a full URL through TCImageUrl. The urls keep the order of dataUrl,
            // so position points at the same image.
            TCImageUrl detailUrl = new TCImageUrl(context, id);
            urls.add(detailUrl.buildUrl());
        }

        // 按图片地址查看
        PhotoDetailActivity.setModel(2);
        PhotoDetailActivity.setUrls(urls);
        Intent intent = new Intent(context, PhotoDetailActivity.class);
        intent.putExtra("key_id", position);
        context.startActivity(intent);
    }
}
