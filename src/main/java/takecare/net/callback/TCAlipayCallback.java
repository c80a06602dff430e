/*
 * Parses a JSON response into TCAlipayResponseBean in intercept. It reports the bean through
 * success(bean), or through error with an empty code when parsing yields null. Every other method
 * is empty, so subclasses override success and error to act on the outcome.
 */
package takecare.net.callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import takecare.net.bean.TCAlipayResponseBean;

public class TCAlipayCallback implements TCCallBack<TCAlipayResponseBean, String> {

    @Override
    public void start() {

    }

    @Override
    public void success(int code, int count, List<TCAlipayResponseBean> beanList) {

    }

    @Override
    public boolean intercept(String result) {
        //解析数据
        Gson gson = new Gson();
        Type type = new TypeToken<TCAlipayResponseBean>() {}.getType();
        TCAlipayResponseBean alipayResponseBean = gson.fromJson(result, type);//解析结果
        // Gson returns null for an empty document, which takes the error branch; malformed JSON
        // instead throws out of intercept before either callback runs.
        if (alipayResponseBean != null) {
            success(alipayResponseBean);
        } else {
            error("", "获取支付宝订单信息失败");
        }
        // Returns true on both branches, and complete is not invoked here.
        return true;
    }

    @Override
    public void success(TCAlipayResponseBean alipayResponseBean) {

    }

    @Override
    public void success(String s) {

    }

    @Override
    public boolean appendix(TCAlipayResponseBean alipayResponseBean, String s) {
        return false;
    }

    @Override
    public void error(String code, String message) {

    }

    @Override
    public void complete() {

    }
}
