/*
 * Collects payment order request fields through chained add methods and turns them into either a
 * request bean or an XML string. buildStr checks all eleven fields in declaration order, throwing
 * NullPointerException for the first one that is null or empty. It then serializes a
 * TCWeChatPayRequestBean made from this builder under an "xml" root element. build performs none
 * of those checks and returns the bean directly. The setters may be called in any order, but every
 * field must be set before buildStr.
 */
package takecare.net.bean;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;

import takecare.net.data.TCConstant;

public class TCWeChatPayBuilder implements TCConstant {

    /**
     * Package-private raw strings that the request bean's constructor receives through this
     * builder; no trimming or format checks are done in this class.
     */
    String appid;
    String mch_id;
    String nonce_str;
    String body;
    String out_trade_no;
    String total_fee;
    String spbill_create_ip;
    String notify_url;
    String time_start;
    String time_expire;
    String sign;

    public String buildStr() {

        // Validation stops at the first missing field, so a builder lacking both appid and sign
        // reports only the appid message; an empty string fails the same way as null.
        if (appid == null || appid.length() == 0) {
            throw new NullPointerException("应用APPID不能为空");
        } else if (mch_id == null || mch_id.length() == 0) {
            throw new NullPointerException("商户号不能为空");
        } else if (nonce_str == null || nonce_str.length() == 0) {
            throw new NullPointerException("随机字符串不能为空");
        } else if (body == null || body.length() == 0) {
            throw new NullPointerException("商品描述不能为空");
        } else if (out_trade_no == null || out_trade_no.length() == 0) {
            throw new NullPointerException("商户订单号不能为空");
        } else if (total_fee == null || total_fee.length() == 0) {
            throw new NullPointerException("总金额不能为空");
        } else if (spbill_create_ip == null|| spbill_create_ip.length() == 0) {
            throw new NullPointerException("终端IP不能为空");
        } else if (notify_url == null||notify_url.length() == 0) {
            throw new NullPointerException("通知地址不能为空");
        } else if (time_start == null||time_start.length() == 0) {
            throw new NullPointerException("交易起始时间为空");
        } else if (time_expire == null||time_expire.length() == 0) {
            throw new NullPointerException("交易结束时间不能为空");
        } else if (sign == null||sign.length() == 0) {
            throw new NullPointerException("签名不能为空");
        }

        // 字段名中的下划线原样输出，不转义为双下划线
        XStream xstream = new XStream(new DomDriver(null, new XmlFriendlyNameCoder("_-", "_")));

        // Maps the bean class to the root element name "xml", so the output starts with <xml>
        // instead of the fully qualified class name.
        xstream.alias("xml", TCWeChatPayRequestBean.class);

        TCWeChatPayRequestBean tcWeChatPayRequestBean = new TCWeChatPayRequestBean(this);

        return xstream.toXML(tcWeChatPayRequestBean);
    }

    /**
     * Skips buildStr's validation entirely, so missing fields are not reported here.
     */
    public TCWeChatPayRequestBean build() {
        return new TCWeChatPayRequestBean(this);
    }

    /**
     * Each add method overwrites the earlier value and returns this so calls chain; passing null
     * clears the field, which buildStr then rejects.
     */
    public TCWeChatPayBuilder addAppId(String appid) {
        this.appid = appid;
        return this;
    }

    public TCWeChatPayBuilder addMchId(String mch_id) {
        this.mch_id = mch_id;
        return this;
    }

    public TCWeChatPayBuilder addNonceStr(String nonce_str) {
        this.nonce_str = nonce_str;
        return this;
    }

    public TCWeChatPayBuilder addBody(String body) {
        this.body = body;
        return this;
    }

    public TCWeChatPayBuilder addOutTradeNo(String out_trade_no) {
        this.out_trade_no = out_trade_no;
        return this;
    }

    public TCWeChatPayBuilder addTotalFee(String total_fee) {
        this.total_fee = total_fee;
        return this;
    }

    public TCWeChatPayBuilder addIp(String spbill_create_ip) {
        this.spbill_create_ip = spbill_create_ip;
        return this;
    }

    public TCWeChatPayBuilder addNotifyUrl(String notify_url) {

        this.notify_url = notify_url;
        return this;
    }

    public TCWeChatPayBuilder addTimeStart(String time_start) {
        this.time_start = time_start;
        return this;
    }

    public TCWeChatPayBuilder addTimeExpire(String time_expire) {
        this.time_expire = time_expire;
        return this;
    }

    public TCWeChatPayBuilder addSign(String sign) {
        this.sign = sign;
        return this;
    }
}
