/*
 * Splits screen setup into steps: toolbar presence, layout, bars, refresh, lists, text, buttons,
 * images, popups and web views.
 */
package takecare.lib.interfaces;

/**
 * 初始化界面View
 */
public interface InitView {

    void initView();

    boolean hasToolbar();

    void initLayout();

    void initBar();

    void initRefresh();

    void initList();

    void initText();

    void initButton();

    void initImage();

    void initPopup();

    void initWeb();
}
