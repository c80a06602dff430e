package takecare.net.data;

/**
 * 地址常量
 *
 */
public interface TCAspx {
    /**
     * 获取Session
     */
    public final static String ASPX_SESSION = "Libra.Web.Authentication.GetSession.aspx";
    /**
     * 取消Session
     */
    public final static String ASPX_LOGOUT = "Libra.Web.Authentication.Logout.aspx";
    /**
     * 读取平台时间
     */
    public final static String ASPX_TIME = "Libra.Web.AppSync.AppSyncNow.aspx";
    /**
     * 批量读取数据
     */
    public final static String ASPX_READ = "Libra.Web.AppSync.AppSyncBatchReadData2.aspx";
    /**
     * 写入blob
     */
    public final static String ASPX_BLOB = "Libra.Web.Api.ApiWriteBlob.aspx";
    /**
     * 写入多个blob
     */
    public final static String ASPX_BLOBS = "Libra.Web.Api.ApiWriteBlobs.aspx";
    /**
     * 批量写入数据
     */
    public final static String ASPX_WRITE = "Libra.Web.Api.ApiBatchWrite.aspx";
    /**
     * 微信支付
     */
    public final static String ASPX_WECHAT_PAY = "Libra.Weixin.Pay.Web.UnifiedOrder.aspx";
    /**
     * 支付宝支付
     */
    public final static String ASPX_ALIPAY = "Libra.Alipay.Web.AddBill.aspx";
    /**
     * 获取附件文件
     */
    public final static String ASPX_FILE = "Libra.Web.Businesses.Attachments.GetFile.aspx";
    /**
     * 从外网获取文件
     */
    public final static String ASPX_Web_FILE = "";
}
