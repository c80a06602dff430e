/*
 * Collects Alipay payment parameters through chained setters and turns them into request beans.
 * build() checks the required values and then passes the builder itself to the TCAlipayRequestBean
 * constructor. buildBody() fills a separate body bean from the title, subtitle, fee and isAir
 * flag. The setters can be called in any order, because the checks run only inside build().
 */
package takecare.net.bean;

import takecare.net.data.TCConstant;

/**
 * 阿里支付的请求Bean的建造类
 */
public class TCAlipayBuilder implements TCConstant {

    /**
     * These three fields are package-visible, unlike the private ones below, so any class in
     * takecare.net.bean can read them directly from the builder.
     */
    String paymentId;
    String orderId;
    String orderNumber;
    private String title;
    private String subtitle;
    private String totalFee;

    /**
     * Chooses the branch taken in buildBody; it is false unless setAir(true) is called.
     */
    private boolean isAir;

    public TCAlipayBuilder() {
    }

    /**
     * 产生支付请求Bean
     *
     * @return 支付请求Bean
     */
    public TCAlipayRequestBean build() {
        // The checks run in the order order ID, payment ID, fee, so when several are missing only
        // the first one is reported. Both null and "" are rejected; order number, title and
        // subtitle are never checked.
        if (orderId == null || orderId.length() == 0)
            throw new NullPointerException("订单ID不能为空");
        if (paymentId == null || paymentId.length() == 0)
            throw new NullPointerException("支付记录ID不能为空");
        if (totalFee == null || totalFee.length() == 0)
            throw new NullPointerException("支付金额不能为空");

        return new TCAlipayRequestBean(this);
    }

    /**
     * 产生支付请求的Body部分
     */
    public TCAlipayRequestBean.TCAlipayBodyRequestBean buildBody() {
        TCAlipayRequestBean.TCAlipayBodyRequestBean bodyBean = new TCAlipayRequestBean.TCAlipayBodyRequestBean();
        bodyBean.setSubject(title);
        bodyBean.setBody(subtitle);
        // When isAir is set, the seller id is cleared. The fee goes into rmb_fee if the body
        // bean's currency, as its constructor leaves it, is "USD", and into total_fee otherwise.
        // The other branch puts the fee in total_fee and clears currency and forex_biz.
        if (isAir) {
            bodyBean.setSeller_id(null);
            if (bodyBean.getCurrency().equals("USD"))
                bodyBean.setRmb_fee(totalFee);
            else
                bodyBean.setTotal_fee(totalFee);
        } else {
            bodyBean.setTotal_fee(totalFee);
            bodyBean.setCurrency(null);
            bodyBean.setForex_biz(null);
        }

        return bodyBean;
    }

    /**
     * 设置订单ID
     */
    public TCAlipayBuilder addOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * 设置订单号
     */
    public TCAlipayBuilder addOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * 设置支付ID
     */
    public TCAlipayBuilder addPaymentId(String id) {
        this.paymentId = id;
        return this;
    }

    /**
     * 设置支付标题
     */
    public TCAlipayBuilder addTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置支付副标题
     */
    public TCAlipayBuilder addSubtitle(String title) {
        this.subtitle = title;
        return this;
    }

    /**
     * 设置支付金额
     */
    public TCAlipayBuilder addTotalFee(String fee) {
        this.totalFee = fee;
        return this;
    }

    /**
     * 设置是否是国际支付
     */
    public TCAlipayBuilder setAir(boolean air) {
        this.isAir = air;
        return this;
    }
}
