/*
 * Parses a JSON response into TCTimeBean and passes its now string to the abstract
 * success(String). The abstract method overrides the interface overload meant for raw results, so
 * subclasses receive the time string there. A null bean and an empty time both report the same
 * error with an empty code.
 */
package takecare.net.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import takecare.net.bean.TCTimeBean;

public abstract class TCTimeCallback implements TCCallBack<TCTimeBean, String> {

    @Override
    public void start() {

    }

    @Override
    public void success(int code, int count, List<TCTimeBean> beanList) {

    }

    @Override
    public boolean intercept(String result) {
        //解析数据
        Gson gson = new Gson();
        Type type = new TypeToken<TCTimeBean>() {}.getType();
        TCTimeBean timeBean = gson.fromJson(result, type);//解析结果

        if (timeBean != null) {
            String now = timeBean.getNow();
            // TextUtils.isEmpty treats null and "" alike, so a response without now takes the
            // error branch.
            if (!TextUtils.isEmpty(now)) {
                success(now);
            } else {
                error("", "获取平台时间失败");
            }
        } else {
            error("", "获取平台时间失败");
        }
        return true;
    }

    public abstract void success(String now);

    @Override
    public void success(TCTimeBean tcTimeBean) {

    }

    @Override
    public boolean appendix(TCTimeBean tcTimeBean, String s) {
        return false;
    }

    @Override
    public void error(String code, String message) {

    }

    @Override
    public void complete() {

    }
}
