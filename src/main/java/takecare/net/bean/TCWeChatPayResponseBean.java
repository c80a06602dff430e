/*
 * Holds a WeChat Pay unified-order reply: return and result codes, error code and text, order
 * identifiers and trade state, all as strings.
 */
package takecare.net.bean;

/**
 * 微信统一下单应答Bean（由XStream从xml填充）
 */
public class TCWeChatPayResponseBean {
    private String return_code;
    private String return_msg;
    private String appid;
    private String mch_id;
    private String nonce_str;
    private String out_trade_no;
    private String result_code;
    private String err_code;
    private String err_code_des;
    private String trade_state;
}
