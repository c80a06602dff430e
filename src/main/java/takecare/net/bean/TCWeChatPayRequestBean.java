/*
 * Carries a WeChat Pay unified-order request as strings, each copied one for one from a
 * TCWeChatPayBuilder when the bean is built.
 */
package takecare.net.bean;

/**
 * 微信统一下单请求Bean，以xml为根元素输出
 */
public class TCWeChatPayRequestBean {
    private String appid;
    private String mch_id;
    private String nonce_str;
    private String body;
    private String out_trade_no;
    private String total_fee;
    private String spbill_create_ip;
    private String notify_url;
    private String time_start;
    private String time_expire;
    private String sign;

    /**
     * Reads the builder's fields directly, so every value, sign included, must be set on the
     * builder first; reassigning a builder field later leaves this bean unchanged.
     */
    public TCWeChatPayRequestBean(TCWeChatPayBuilder builder) {
        appid = builder.appid;
        mch_id = builder.mch_id;
        nonce_str = builder.nonce_str;
        body = builder.body;
        out_trade_no = builder.out_trade_no;
        total_fee = builder.total_fee;
        spbill_create_ip = builder.spbill_create_ip;
        notify_url = builder.notify_url;
        time_start = builder.time_start;
        time_expire = builder.time_expire;
        sign = builder.sign;
    }
}
