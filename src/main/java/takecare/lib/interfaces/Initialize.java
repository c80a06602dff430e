/*
 * create returns an int; the other hooks cover starting, data loading, handler setup and
 * completion.
 */
package takecare.lib.interfaces;

public interface Initialize {

    int create();

    void initStart();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化Handler
     */
    void initHandler();

    /**
     * 初始化完毕
     */
    void initEnd();
}
