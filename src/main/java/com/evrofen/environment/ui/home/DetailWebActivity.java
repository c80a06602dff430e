package com.evrofen.environment.ui.home;

/**
 * 流程详情网页（key_url为流程详情地址），与WebActivity相同
 */
public class DetailWebActivity extends WebActivity {
}
