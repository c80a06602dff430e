package takecare.lib.interfaces;

/**
 * 物流信息
 */
public interface ILogistics {
    /**
     * 获取鉴权KEY
     */
    String getAuthKey();

    /**
     * 获取鉴权值
     */
    String getAuthKeyValue();

    /**
     * 获取物流编号Key
     */
    String getLogisticsCodeKey();

    /**
     * 获取物流编号value
     */
    String getLogisticsCodeValue();

    /**
     * 获取订单编号Key
     */
    String getOrderNoKey();

    /**
     * 获取订单编号value
     */
    String getOrderNoValue();
}
