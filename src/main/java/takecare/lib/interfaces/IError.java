/*
 * Failure callback that takes any number of untyped values describing the error.
 */
package takecare.lib.interfaces;

/**
 * 事件错误回调
 */
public interface IError {

    void onError(Object... data);
}
