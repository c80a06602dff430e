/*
 * Asks the update server set in AppData for update data by sending a JSON request to the TCAspx
 * read endpoint.
 */
package com.evrofen.environment.task;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import takecare.net.AppData;
import takecare.net.TCUpdateServer;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

public class UpdateTask extends TCUpdateServer {
    public UpdateTask(@NonNull Context context, String startTime, String endTime) {
        super(context);
        AppData appData = AppData.getInstance(context);
        setBaseUrl(appData.getUpdateAddress());
        setLog(appData.isTest());
        Map<String, Object> params = new HashMap<>();
        // Id is always sent as an empty string. It is added once through addParameters in the
        // constructor, while execute passes only an empty extra map.
        params.put("Id","");
        addParameters(params);
    }

    @Override
    public void execute(TCCallBack callBack) {
        json(TCAspx.ASPX_READ, new HashMap<>(), callBack);
    }
}
