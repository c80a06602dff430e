/*
 * Sends a GET to UsefulVehicle.aspx, with Start and End parameters when both times are supplied.
 */
package com.evrofen.environment.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;

public class UseCarTask extends TCNetServer {
    public UseCarTask(@NonNull Context context, String startTime, String endTime) {
        super(context);
        // Both times must be non-empty for either one to be sent. If one is missing, the request
        // goes out with neither Start nor End, not with a half-open range.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            Map<String, Object> params = new HashMap<>();
            params.put("Start",startTime);
            params.put("End",endTime);
            addParameters(params);
        }
    }

    @Override
    public void execute(TCCallBack callBack) {
        get("UsefulVehicle.aspx", new HashMap<>(), callBack);
    }
}
