/*
 * Parses an XML payment response into TCWeChatPayResponseBean with XStream, keeping underscores in
 * element names and mapping the "xml" root to the bean. Deserialization is limited to that class,
 * String, primitives and null. The bean then goes to success, or error runs when it is null.
 * Unlike the Alipay, time, session and upload callbacks, it calls complete itself afterward.
 */
package takecare.net.callback;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.List;

import takecare.net.bean.TCWeChatPayResponseBean;

public class TCWeChatPayCallback implements TCCallBack<TCWeChatPayResponseBean, String> {
    @Override
    public void start() {

    }

    @Override
    public void success(int code, int count, List<TCWeChatPayResponseBean> beanList) {

    }

    @Override
    public boolean intercept(String result) {
        //解析数据
        XStream xStream = new XStream(new DomDriver(null, new XmlFriendlyNameCoder("_-", "_")));

        // NONE clears every allowed type first, so only the types added next are accepted; any
        // other type named in the XML makes fromXML throw.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypes(new Class[]{TCWeChatPayResponseBean.class, String.class});

        // Without this alias XStream would expect the fully qualified class name as the root
        // element instead of <xml>.
        xStream.alias("xml", TCWeChatPayResponseBean.class);
        TCWeChatPayResponseBean payResponseBean = (TCWeChatPayResponseBean) xStream
                .fromXML(result);
        if(payResponseBean != null) {
            success(payResponseBean);
        }else {
            error("", "获取微信支付订单信息失败");
        }
        // Runs after either branch, but an exception from fromXML skips both error and complete.
        complete();
        return true;
    }

    @Override
    public void success(TCWeChatPayResponseBean payResponseBean) {

    }

    @Override
    public void success(String s) {

    }

    @Override
    public boolean appendix(TCWeChatPayResponseBean wxPayResponseBean, String s) {
        return false;
    }

    @Override
    public void error(String code, String message) {

    }

    @Override
    public void complete() {

    }
}
