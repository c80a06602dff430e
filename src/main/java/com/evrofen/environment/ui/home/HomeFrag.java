/*
 * Builds the home tab from four parts: a grid of feature entries, a banner carousel of header
 * posters, a flipping bar of bulletin messages and a list of news posters. initList sets up the
 * grid and list adapters, initLayout sets the banner and flipper timing and animations, and
 * initEnd starts three HomeFactory queries. Each query's callback replaces the contents of its
 * backing list and then updates the view that shows it. Taps open native activities or
 * WebActivity, with the URL, title and door value in the "key_url", "key_title" and "key_door"
 * extras.
 */
package com.evrofen.environment.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.app.XListFragment;
import com.evrofen.environment.bean.AppendixesNoticeBean;
import com.evrofen.environment.bean.MessageBulletinBean;
import com.evrofen.environment.bean.PosterBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.attendance.AttendancePlaceActivity;
import com.evrofen.environment.ui.home.car.UseCarPlusActivity;
import com.evrofen.environment.ui.home.notice.NoticeActivity;
import com.evrofen.environment.ui.home.schedule.ScheduleActivity;
import com.evrofen.environment.utils.XUrl;

import java.util.ArrayList;
import java.util.List;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;
import takecare.lib.widget.auto.AutoGridView;
import takecare.lib.widget.banner.view.ColorPointHintView;
import takecare.net.TCUrlManager;
import takecare.widget.banner.TCBanner;

public class HomeFrag extends XListFragment {

    @BindView(R.id.messageFlipper)
    ViewFlipper messageFlipper;
    @BindView(R.id.bulletinLayout)
    LinearLayout bulletinLayout;
    @BindView(R.id.banner)
    TCBanner banner;
    @BindView(R.id.homeGv)
    AutoGridView homeGv;
    /**
     * Grid items carry a title string resource id, which onClick(int) uses to choose the target
     * screen.
     */
    private HomeGridAdapter homeAdapter;// 首页选项
    private List<MessageBulletinBean> bulletinList = new ArrayList<>();// 消息公告
    /**
     * Backs the fragment's main list. queryDynamics fills dynamicData, the list this adapter was
     * built with.
     */
    private PosterAdapter dynamicPosterAdapter;// 新闻动态
    private List<PosterBean> dynamicData = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    /**
     * Kept in the same order as the image ids in bannerList, so a banner click at index i finds
     * its poster here.
     */
    private List<PosterBean> headPosterList = new ArrayList<>();// banner业务需要

    @Override
    public int create() {
        return R.layout.frag_home;
    }

    @Override
    public void initList() {
        super.initList();
        // 功能入口
        homeAdapter = new HomeGridAdapter(self(), R.array.home_enter_titles, R.array.home_enter_icons);
        homeGv.setAdapter(homeAdapter);
        homeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item's title resource id acts as the key for navigation, not the grid
                // position.
                int id = homeAdapter.getItem(i).getTitleId();
                onClick(id);
            }
        });
        // 动态
        dynamicPosterAdapter = new PosterAdapter(self(), dynamicData);
        setAdapter(dynamicPosterAdapter);
        setOnItemListener(new IClick<PosterBean>() {
            @Override
            public void onClick(View view, PosterBean posterBean, int i, int j) {
                Intent intent = new Intent();
                intent.putExtra("key_url", XUrl.getPosterDetailUrl(posterBean.getId()));
                intent.putExtra("key_title", posterBean.getTitle());
                // The poster detail opens in WebActivity with door value 1, the same value used
                // for banner and bulletin details.
                intent.putExtra("key_door", 1);
                goNext(WebActivity.class, intent);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Advances the banner every 5000 ms, which is 5 seconds.
        banner.setPlayDelay(5 * 1000);// 设置轮播图循环时间
        banner.setHintView(new ColorPointHintView(self(), ResourceUtil.getColor(R.color.colorAccent), ResourceUtil.getColor(R.color.color4)));//设置指示器样式
        //组合动画效果
        Animation inAnim = AnimationUtils.loadAnimation(self(), R.anim.flipper_bottom_in);
        Animation outAnim = AnimationUtils.loadAnimation(self(), R.anim.flipper_top_out);
        messageFlipper.setInAnimation(inAnim);
        messageFlipper.setOutAnimation(outAnim);
        // The bulletin flipper also advances every 5 seconds. showFlipper starts it only when
        // there is more than one message.
        messageFlipper.setFlipInterval(5 * 1000);// 设置消息弹跳事件
    }

    @Override
    public void initEnd() {
        super.initEnd();
        // The three queries run independently. Only queryDynamics ends the pull-to-refresh
        // indicator.
        queryBanner();
        queryMessageBulletin();
        queryDynamics();
    }

    /**
     * Sets up an intent for each known title id. Any other id leaves the intent null and shows a
     * tip dialog instead of navigating.
     */
    private void onClick(int titleId) {
        Intent intent = new Intent();
        switch (titleId) {
            case R.string.home_menu_office_car:// 约车
                intent.setClass(self(), UseCarPlusActivity.class);
                break;
            case R.string.home_menu_office_office:// 会议室预约
                intent.setClass(self(), OfficeActivity.class);
                break;
            case R.string.home_menu_office_attendance:// 签到签退
                intent.setClass(self(), AttendancePlaceActivity.class);
                break;
            case R.string.home_menu_office_stroke:// 日程
                intent.setClass(self(), ScheduleActivity.class);
                break;
            case R.string.home_menu_office_project:// 项目系统
                // The project and process entries rebuild their server address with the current
                // user id through TCUrlManager.buildUrl. The data entry uses XUrl.getDataUrl() as
                // it is.
                intent.putExtra("key_url", TCUrlManager.buildUrl(self(), XAppData.getInstance().getParams().getAddress(), XApp.getInstance().getCurrentUserId()));
                intent.setClass(self(), WebActivity.class);
                break;
            case R.string.home_menu_office_data:// 数据库
                intent.putExtra("key_url", XUrl.getDataUrl());
                intent.setClass(self(), WebActivity.class);
                break;
            case R.string.home_menu_office_process:// 流程
                intent.putExtra("key_url", TCUrlManager.buildUrl(self(), XAppData.getInstance().getParams().getWorkFlowAddress(), XApp.getInstance().getCurrentUserId()));
                intent.setClass(self(), WebActivity.class);
                break;
            default:
                intent = null;
        }

        if (intent != null) {
            // The grid item's own title string becomes the title of the opened screen. For
            // example, the data entry opens WebActivity with XUrl.getDataUrl() and that item's
            // text.
            intent.putExtra("key_title", getString(titleId));
            startActivity(intent);
        } else {
            TCDialogManager.showTips(self(), "开发中");
        }
    }


    /**
     * 首页banner
     */
    private void queryBanner() {
        HomeFactory.queryHeaderPoster(self(), new TCDefaultCallback<PosterBean, String>(self(), false) {
            @Override
            public void success(int total, int count, List<PosterBean> data) {
                super.success(total, count, data);
                // Cleared before the count check, so an empty result leaves headPosterList empty
                // and setBanner isn't called.
                headPosterList.clear();
                if (count > 0) {
                    headPosterList.addAll(data);
                    List<String> loadList = new ArrayList<>();
                    for (PosterBean bannerBean : data) {
                        // Only the image ids go to the banner. The full beans stay in
                        // headPosterList, in the same order, for click handling.
                        loadList.add(bannerBean.getImgId());
                    }
                    setBanner(loadList);
                }
            }

            // The empty override replaces the base callback's completion handling for this query,
            // because super.complete() isn't called.
            @Override
            public void complete() {

            }
        });
    }

    public void setBanner(List<String> bannerList) {
        // The parameter has the same name as the field. The field is refilled from the parameter
        // and then passed to banner.show.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        banner.show(this.bannerList, ImageView.ScaleType.CENTER_CROP);
        if (bannerList != null && bannerList.size() > 0) {
            // The click listener is attached only when there is at least one image. The index i
            // refers to headPosterList, so the two lists must stay the same size and order.
            banner.setOnItemClickListener(new IClick<String>() {
                @Override
                public void onClick(View view, String s, int i, int i1) {
                    PosterBean bannerBean = headPosterList.get(i);
                    Intent intent = new Intent();
                    intent.putExtra("key_url", XUrl.getPosterDetailUrl(bannerBean.getId()));
                    intent.putExtra("key_title", bannerBean.getTitle());
                    intent.putExtra("key_door", 1);
                    goNext(WebActivity.class, intent);
                }
            });
        }
    }

    private void showFlipper() {
        // Existing rows are removed first, so repeated queries replace the messages instead of
        // adding to them. With a single message the view stays still, because flipping starts only
        // above one.
        messageFlipper.removeAllViews();
        if (bulletinList.size() > 0) {
            for (MessageBulletinBean bean : bulletinList) {
                messageFlipper.addView(addItemView(bean));
            }
            if (bulletinList.size() > 1) {
                messageFlipper.startFlipping();
            }
        }
    }

    /**
     * 创建一条消息公告的View
     *
     * @param bean 消息公告
     * @return
     */
    protected View addItemView(final MessageBulletinBean bean) {
        // Each row stays clickable even without a title, and opens the notice detail for the
        // bean's primary id.
        LinearLayout itemTextlayout = new LinearLayout(self());
        itemTextlayout.setOrientation(LinearLayout.HORIZONTAL);
        itemTextlayout.setGravity(Gravity.CENTER_VERTICAL);
        itemTextlayout.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("key_url", XUrl.getNoticeDetailUrl(bean.getPrimaryId()));
                intent.putExtra("key_title", ResourceUtil.getString(R.string.notice_detail_title));
                intent.putExtra("key_door", 1);
                goNext(WebActivity.class, intent);
            }
        });

        // The title comes from the appendix match in queryMessageBulletin. Beans without a
        // matching appendix have no title, which gives an empty row.
        if (!TextUtils.isEmpty(bean.getPrimaryTitle())) {// 标题
            TextView textView = new TextView(self());
            textView.setTextColor(ResourceUtil.getColor(R.color.color15));
            textView.setTextSize(15);
            textView.setText(bean.getPrimaryTitle());
            textView.setEllipsize(TextUtils.TruncateAt.END);//超出部分末尾省略
            textView.setSingleLine(true);
            itemTextlayout.addView(textView);
        }
        return itemTextlayout;
    }

    /**
     * 动态数据查询
     */
    private void queryDynamics() {
        HomeFactory.queryPosterDynamics(self(), new TCDefaultCallback<PosterBean, String>(self(), false) {
            @Override
            public void success(int total, int count, List<PosterBean> data) {
                super.success(total, count, data);
                dynamicData.clear();
                // Replaces the list contents in place, keeping the same list object that
                // dynamicPosterAdapter was built with.
                dynamicData.addAll(data);
                stopRefresh(0);
            }

            @Override
            public void error(String title, String msg) {
                // The refresh indicator is stopped on both success and error, so a failed query
                // doesn't leave it spinning.
                stopRefresh(0);
                super.error(title, msg);
            }
        });
    }

    /**
     * 消息公告数据查询
     */
    private void queryMessageBulletin() {
        HomeFactory.queryMessageBulletin(self(), new TCDefaultCallback<MessageBulletinBean, AppendixesNoticeBean>(self(), false) {
            @Override
            public void success(int total, int count, List<MessageBulletinBean> data) {
                super.success(total, count, data);
                bulletinList.clear();
                bulletinList.addAll(data);
                showFlipper();
            }

            @Override
            public boolean appendix(MessageBulletinBean bean, AppendixesNoticeBean appendix) {
                // Copies the appendix title onto a bean only when the appendix id equals the
                // bean's primary id, then defers to the base handling for the return value.
                if (TextUtils.equals(bean.getPrimaryId(), appendix.getId())) {
                    bean.setPrimaryTitle(appendix.getTitle());
                }
                return super.appendix(bean, appendix);
            }

            // Like queryBanner, this empty override replaces the base completion handling.
            @Override
            public void complete() {

            }
        });
    }

    /**
     * The notice area header opens the full notice list.
     */
    @OnClick(R.id.noticeLayout)
    void goNotice() {
        goNext(NoticeActivity.class, null);
    }

    /**
     * The forward button of the news section opens the full poster list.
     */
    @OnClick(R.id.dynamicForwardBtn)
    void goMoreDynamicAction() {
        goNext(PosterActivity.class, null);
    }
}
