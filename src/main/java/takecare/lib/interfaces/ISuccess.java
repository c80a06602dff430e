/*
 * Success callback that takes any number of untyped result values.
 */
package takecare.lib.interfaces;

/**
 * 事件成功回调
 */
public interface ISuccess {
    void onSuccess(Object... data);
}
