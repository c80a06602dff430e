/*
 * Data object for a payment request. It copies the order id, payment id and order number from a
 * builder and takes its nested body from the builder's buildBody; the nested class holds the
 * payment content fields.
 */
package takecare.net.bean;

/**
 * 支付宝支付请求Bean
 */
public class TCAlipayRequestBean {
    private String OrderId;
    private String PaymentId;
    private String OrderNumber;
    /**
     * Filled by builder.buildBody() when the request is constructed.
     */
    private TCAlipayBodyRequestBean Body;

    public TCAlipayRequestBean(TCAlipayBuilder builder) {
        OrderId = builder.orderId;
        PaymentId = builder.paymentId;
        OrderNumber = builder.orderNumber;
        Body = builder.buildBody();
    }

    /**
     * 支付内容，币种默认USD
     */
    public static class TCAlipayBodyRequestBean {
        private String subject;
        private String body;
        private String seller_id;
        private String total_fee;
        private String rmb_fee;
        /**
         * Amounts are plain strings. The currency starts as "USD" and forex_biz as "FP", and both
         * keep those values unless their setters are called.
         */
        private String currency = "USD";
        private String forex_biz = "FP";

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setRmb_fee(String rmb_fee) {
            this.rmb_fee = rmb_fee;
        }

        /**
         * The currency is the only field here with a getter.
         */
        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setForex_biz(String forex_biz) {
            this.forex_biz = forex_biz;
        }
    }
}
