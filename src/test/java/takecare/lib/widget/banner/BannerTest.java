/*
 * Drives two banner widgets inside a Robolectric activity and checks auto-play, looping, indicator
 * state and item clicks. Time moves only when the main looper is idled for a set duration, and
 * each 3000 ms idle covers one auto-play step. TCBanner is reached through its child views, with
 * the pager first and the dot hint second, while Banner is reached through its layout ids. Each
 * test builds a fresh activity, and the shared listener fills the clicks list, which the
 * assertions compare against.
 */
package takecare.lib.widget.banner;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lib.takecare.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.ResourceUtil;
import takecare.lib.widget.Banner;
import takecare.lib.widget.banner.view.ColorPointHintView;
import takecare.widget.banner.TCBanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Activity activity;
    /**
     * Each click appends "data@position", so one string records both the item handed over and the
     * index reported with it.
     */
    private final ArrayList<String> clicks = new ArrayList<>();
    private final IClick listener = new IClick() {
        @Override
        public void onClick(View view, Object data, int position, int action) {
            clicks.add(data + "@" + position);
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a content view set later
        // is attached to a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * An exact 480x200 measure and layout gives the pager and its pages real bounds before pages
     * are searched or clicked.
     */
    private void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 200);
    }

    /**
     * Scans only the pager's current child views for a matching tag, so the wanted page must be
     * one the pager has built near its current item; otherwise this throws.
     */
    private static View pageWithTag(ViewPager pager, Object tag) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (tag.equals(pager.getChildAt(i).getTag())) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + tag);
    }

    private static int dotColor(ColorPointHintView hint, int i) {
        // Each dot's background is a GradientDrawable, and the default color of its color state
        // list is the dot's current fill.
        return ((GradientDrawable) hint.getChildAt(i).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void tcBannerPlaysLoopsAndReportsRealPosition() {
        TCBanner banner = new TCBanner(activity);
        activity.setContentView(banner);
        banner.show(Arrays.asList("img0", "img1", "img2"));
        banner.setOnItemClickListener(listener);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        ColorPointHintView hint = (ColorPointHintView) banner.getChildAt(1);
        int accent = ResourceUtil.getColor(R.color.colorAccent);
        // The start item is a multiple of the item count, say 3k, so it maps to real item 0 and
        // the pager can still move back one.
        int start = pager.getCurrentItem();
        assertEquals(0, start % 3);
        assertEquals(3, hint.getChildCount());
        assertEquals(accent, dotColor(hint, 0));

        // One 3000 ms idle runs one auto-play step: the pager moves by one and the accent moves
        // from dot 0 to dot 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(start + 1, pager.getCurrentItem());
        assertEquals(accent, dotColor(hint, 1));
        assertEquals(0xFFFFFFFF, dotColor(hint, 0));

        // swiping back before the start page loops to the last real item
        pager.setCurrentItem(start - 1, false);
        // With start = 3k, item start-1 is 3k-1, and (3k-1) mod 3 = 2, so the third dot takes the
        // accent.
        assertEquals(accent, dotColor(hint, 2));
        layout(banner);
        // The page tagged img2 reports data "img2" with real position 2, not the pager's large
        // item index.
        pageWithTag(pager, "img2").performClick();
        assertEquals(Arrays.asList("img2@2"), clicks);
    }

    @Test
    public void bannerAutoPlaysLocalImagesAndMovesIndicator() {
        // The attribute set turns auto-play on, which the timed steps below depend on.
        Banner banner = new Banner(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.banner_isAutoPlayer, "true").build()) {
            @Override
            public View addWebItem(String id, int position) {
                return new View(getContext());
            }
        };
        activity.setContentView(banner);
        banner.setOnItemClickListener(listener);
        banner.showLocation(new ArrayList<>(Arrays.asList(R.mipmap.ic_indicator, R.mipmap.gallery_choosed, R.mipmap.gallery_nochoosed)));
        ViewPager pager = (ViewPager) banner.findViewById(R.id.viewPager);
        LinearLayout indicator = (LinearLayout) banner.findViewById(R.id.ll_indicator);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Indicator images are checked by the resource their drawables were created from: after
        // one step, indicator 1 shows the focus image and indicator 0 the plain one.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.ic_indicator_focus, shadowOf(((ImageView) indicator.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_indicator, shadowOf(((ImageView) indicator.getChildAt(0)).getDrawable()).getCreatedFromResId());

        layout(banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // Only the page built from the second resource is clicked; local pages pass null data,
            // so the click records "null@1".
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == R.mipmap.gallery_choosed) page.performClick();
        }
        assertEquals(Arrays.asList("null@1"), clicks);
        // after the last page it wraps to the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // Two more steps from item 1 pass item 2 and then wrap to item 0 of three.
        assertEquals(0, pager.getCurrentItem());
        // play pauses while the banner is off the window and resumes when it is back
        ViewGroup parent = (ViewGroup) banner.getParent();
        parent.removeView(banner);
        // A full step passes while the banner is detached, and the item stays at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
        parent.addView(banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void bannerMadeInCodeShowsIndicators() {
        // Built from a context alone, with no attribute set; no time passes here, so only the
        // initial indicator state is read.
        Banner banner = new Banner(activity) {
            @Override
            public View addWebItem(String id, int position) {
                return new View(getContext());
            }
        };
        banner.showLocation(new ArrayList<>(Arrays.asList(R.mipmap.gallery_choosed, R.mipmap.gallery_nochoosed)));
        LinearLayout indicator = (LinearLayout) banner.findViewById(R.id.ll_indicator);
        // With two items, indicator 0 starts focused and indicator 1 plain.
        assertEquals(R.mipmap.ic_indicator_focus, shadowOf(((ImageView) indicator.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_indicator, shadowOf(((ImageView) indicator.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }
}
