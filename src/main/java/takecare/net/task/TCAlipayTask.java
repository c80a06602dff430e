/*
 * Sends an Alipay bill request as JSON to the ASPX_ALIPAY endpoint. The account id is added as a
 * request parameter when the task is constructed. The body comes from a replaceable
 * TCAlipayBuilder when execute is called.
 */
package takecare.net.task;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import takecare.net.TCNetServer;
import takecare.net.bean.TCAlipayBuilder;
import takecare.net.bean.TCAlipayRequestBean;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 支付宝支付Task
 *
 */
public class TCAlipayTask extends TCNetServer {
    private TCAlipayBuilder builder = new TCAlipayBuilder();

    /**
     * 构造函数
     *
     * @param acountId
     */
    public TCAlipayTask(Context context, String acountId) {
        super(context);
        Map<String, Object> map = new HashMap<>();
        // The key here is "Account" with a capital A. The WeChat task uses lower-case "account".
        map.put("Account", acountId);
        addParameters(map);
        setDescription("支付宝支付");
    }

    @Override
    public void execute(TCCallBack callBack) {
        // If setBuilder(null) was called, execute sends nothing and the callback is never invoked.
        if (builder != null) {
            TCAlipayRequestBean requestBean = builder.build();
            json(TCAspx.ASPX_ALIPAY, requestBean, callBack);
        }
    }

    /**
     * 返回builder
     *
     * @return
     */
    public TCAlipayBuilder builder() {
        return builder;
    }

    /**
     * 设置Builder
     *
     * @param builder
     */
    public void setBuilder(TCAlipayBuilder builder) {
        this.builder = builder;
    }
}
