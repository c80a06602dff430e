/*
 * Defines the callback lifecycle for a request, where D is the parsed bean type and A the extra
 * data given to appendix. The implementations in this package parse in intercept, pass the result
 * to a success overload or to error, and return true.
 */
package takecare.net.callback;

import java.util.List;

public interface TCCallBack<D, A> {
    /**
     * 任务准备开始
     */
    void start();

    /**
     * 成功的回调分页数据
     */
    void success(int code, int count, List<D> beanList);

    /**
     * 成功的回调单个数据
     */
    void success(D bean);

    /**
     * 成功的回调数据
     */
    void success(String result);

    /**
     * 拦截结果
     */
    boolean intercept(String result);

    /**
     * 解析附加信息
     */
    boolean appendix(D bean, A data);

    /**
     * 失败的回调
     */
    void error(String code, String message);

    /**
     * 完成
     */
    void complete();

}
