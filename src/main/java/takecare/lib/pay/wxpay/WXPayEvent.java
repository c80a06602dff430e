/*
 * Carries a WeChat SDK payment response (BaseResp) in one final field.
 */
package takecare.lib.pay.wxpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXPayEvent {
    public final BaseResp resp;

    public WXPayEvent(BaseResp resp) {
        this.resp = resp;
    }
}
