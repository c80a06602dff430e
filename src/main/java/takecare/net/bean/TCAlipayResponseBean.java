/*
 * Holds an Alipay payment reply's order, payment, amount and trade-status values as strings.
 */
package takecare.net.bean;

/**
 * 支付宝支付应答Bean（由Gson填充）
 */
public class TCAlipayResponseBean {
    private String OrderId;
    private String PaymentId;
    private String OrderNumber;
    private String TotalFee;
    private String TradeStatus;
}
