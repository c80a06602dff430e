/*
 * Indicator contract: set up with a length and gravity, then given the current position.
 */
package takecare.lib.widget.banner;

/**
 * 下方指示器的属性设置界面，真正的Banner会将这些方法暴露给使用者，实现对指示器的调整
 */

public interface HintView {
    void initView(int length,int gravity);//初始化
    void setCurrent(int current);//设置当前位置
}
