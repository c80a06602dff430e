/*
 * Drives the attendance screens end to end under Robolectric: it signs in as seeded users and
 * reads the results back from the server. openPlaces reaches the list of three places by one of
 * two routes. signAt builds on it: it grants permissions, fakes a GPS fix and a geocoder address,
 * then opens a check-in screen, and deliverFace answers the liveness request that screen starts.
 * latestCard queries the newest sign card so each check-in test can assert on what was stored, and
 * groups flattens the record tabs into comparable text. Tests that call restart change the seeded
 * settings before they log in.
 */
package com.evrofen.environment.ui.home.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.Host;
import com.evrofen.environment.R;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.attendance.face.FaceLivenessExpActivity;
import com.evrofen.environment.ui.system.LoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import takecare.dialog.TCDialogManager;
import takecare.lib.adapter.TabLayoutAdapter;
import takecare.lib.widget.photopicker.PhotoDetailActivity;
import takecare.net.task.TCReadsTask;

/**
 * Jobs from the home grid (or the AuthorizationType 2 screen) against the backend
 * stand-in: places, check-in (with and without the face path, inside and outside the radius) and
 * the records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceJobsTest extends AppTestBase {

    @Test
    public void placesListAndMenuOpensRecords() throws Exception {
        // openPlaces has already waited for exactly three rows, so rows 0 to 2 exist when they are
        // read here.
        Activity places = openPlaces("wangqiang", "wq1234");
        ListView list = places.findViewById(R.id.listView);
        String[] names = {"城东作业点", "总部办公楼", "道路巡查"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.placeTv));
        }
        // The record menu starts the tab screen, but the test does not follow it; only the class
        // of the next started activity is compared.
        menu(places, R.id.action_record);
        assertEquals(AttendanceRecordTabActivity.class.getName(), shadowOf(places).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkInWithoutFaceSendsLocationAndReason() throws Exception {
        // Position 1 is the place named 总部办公楼, and a fix at latitude 39.9097 shows 111 m from it
        // and is marked valid.
        Activity sign = signAt("wangqiang", "wq1234", 1, 39.9097);
        assertEquals("签到人员：王强", text(sign, R.id.signPersonTv));
        assertEquals("地点名称：总部办公楼", text(sign, R.id.signAddressTv));
        assertEquals("111米", text(sign, R.id.distanceTv));
        assertEquals("有效", text(sign, R.id.valueTv));
        // The reason typed into the menu dialog is confirmed with bt_right before signing, because
        // the stored card's remark is checked to carry it.
        menu(sign, R.id.action_reason);
        Dialog reason = TCDialogManager.dialog;
        ((EditText) reason.findViewById(R.id.et_message)).setText("路上堵车");
        reason.findViewById(R.id.bt_right).performClick();
        // For this account signAt did not tap sign, so this tap submits directly without going
        // through the face screen.
        sign.findViewById(R.id.signAction).performClick();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sign.isFinishing());
        SignCardBean card = latestCard();
        // The card fields are joined into one string so a mismatch shows every value at once;
        // longitude 116.3975 is the value signAt fakes for every fix.
        assertEquals("总部办公楼 39.9097 116.3975 路上堵车 1 True",
                card.getLocation() + " " + card.getLatitude() + " " + card.getLongitude() + " " + card.getRemark() + " " + card.getStatusKey() + " " + card.getFormal());
    }

    @Test
    public void faceIsRefusedForWantOfLicenceAndADeliveredFaceMatchesTheAvatar() throws Exception {
        // For this account signAt already tapped sign, which started the liveness screen for a
        // result; its intent is taken here so the result can be replayed against it below.
        Activity sign = signAt("zhangwei", "zw1234", 1, 39.9097);
        Intent liveness = shadowOf(sign).getNextStartedActivityForResult().intent;
        // Built from that intent without its licence file, the liveness screen toasts, finishes
        // cancelled and sets no result data, so the sign screen gets nothing from it.
        Activity screen = Robolectric.buildActivity(FaceLivenessExpActivity.class, liveness).setup().get();
        assertEquals("人脸识别授权文件不存在：idl-license.face-android", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());

        // The result is delivered by hand, which skips the liveness screen; a photo in the
        // avatar's colour gives status 1, Formal True and similarity 1.0.
        deliverFace(sign, liveness, "#8E24AA");// the colour of the avatar
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        SignCardBean card = latestCard();
        assertNotNull(card.getPhotoId());
        assertEquals("1 True 1.0", card.getStatusKey() + " " + card.getFormal() + " " + card.getSimilarity());
    }

    @Test
    public void faceUnderTheThresholdShowsTheMismatch() throws Exception {
        Activity sign = signAt("zhangwei", "zw1234", 1, 39.9097);
        // A white photo does not match the avatar, so the screen shows the mismatch dialog; the
        // card is still stored with its photo, as status 0 and Formal False.
        deliverFace(sign, shadowOf(sign).getNextStartedActivityForResult().intent, "#FFFFFF");
        assertEquals("疑似不是本人", dialogMessage());
        SignCardBean card = latestCard();
        assertNotNull(card.getPhotoId());
        assertEquals("0 False", card.getStatusKey() + " " + card.getFormal());
    }

    @Test
    public void noThresholdFromTheServerLetsTheFacePass() throws Exception {
        // FaceThreshold is removed from the seeded settings before login, so the same white photo
        // that fails in the previous test is accepted as status 1.
        restart(seed -> seed.getAsJsonObject("Settings").remove("FaceThreshold"));
        Activity sign = signAt("zhangwei", "zw1234", 1, 39.9097);
        deliverFace(sign, shadowOf(sign).getNextStartedActivityForResult().intent, "#FFFFFF");
        awaitToast("提交成功");
        SignCardBean card = latestCard();
        assertEquals("1 True", card.getStatusKey() + " " + card.getFormal());
    }

    @Test
    public void locationIsAskedForWithPhoneStateAllowedAndAFixLostDuringTheFaceCheckStopsTheSign() throws Exception {
        // Only phone state is granted, so the screen's first permission request must name coarse
        // location.
        Activity sign = signAt("zhangwei", "zw1234", 1, 39.9097, Manifest.permission.READ_PHONE_STATE);
        assertEquals("location is asked for", Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(sign).getLastRequestedPermission().requestedPermissions[0]);
        Intent liveness = shadowOf(sign).getNextStartedActivityForResult().intent;
        // Clearing the last known location of every provider makes the next scan find nothing, so
        // the fix set by signAt is lost before the face result arrives, and the result then stops
        // at the no-location dialog instead of submitting.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setLastKnownLocation(provider, null);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));// the next scan finds no fix
        deliverFace(sign, liveness, "#8E24AA");
        assertEquals("未获取有效的定位地址，无法打卡", dialogMessage());
    }

    @Test
    public void outsideTheRadiusIsInvalidAndRadiusZeroIsAlwaysValid() throws Exception {
        // Same place and longitude as the valid case, but 0.009 degree further north: the shown
        // distance grows from 111 m to 1111 m and the check-in is marked invalid.
        Activity sign = signAt("wangqiang", "wq1234", 1, 39.9187);
        assertEquals("1111米", text(sign, R.id.distanceTv));
        assertEquals("无效", text(sign, R.id.valueTv));
        // Tapping sign on an invalid fix answers with a dialog about signing inside the valid
        // range, and the newest stored card is expected to be the one with id s2.
        sign.findViewById(R.id.signAction).performClick();
        assertEquals("有效范围内打卡，才是有效考勤", dialogMessage());
        assertEquals("s2", latestCard().getId());

        // Position 2 with the same far fix hides the distance row and still reads valid.
        Activity anywhere = signAt("wangqiang", "wq1234", 2, 39.9187);
        assertEquals(View.GONE, anywhere.findViewById(R.id.distanceLayout).getVisibility());
        assertEquals("有效", text(anywhere, R.id.valueTv));
    }

    @Test
    public void recordsAreGroupedByDayPagedAndOpenTheirDetail() throws Exception {
        // The mine tab is page 0 and the all tab is page 1; they load separately, so the await
        // below waits for both.
        Activity places = openPlaces("zhangwei", "zw1234");
        menu(places, R.id.action_record);
        Activity tabs = next(places);
        TabLayoutAdapter pages = (TabLayoutAdapter) ((ViewPager) tabs.findViewById(R.id.viewPager)).getAdapter();
        ExpandableListView mine = pages.getItem(0).getView().findViewById(R.id.listView);
        ExpandableListView all = pages.getItem(1).getView().findViewById(R.id.listView);
        // Groups are day titles, newest day first, each followed by its child count;
        // "2025年03月31日:2" means this user has two records that day, while the all tab has three.
        await(() -> groups(mine).equals("2025年03月31日:2 2025年03月28日:1") && groups(all).equals("2025年03月31日:3 2025年03月28日:1"));
        ((AttendanceRecordFrag) pages.getItem(1)).onLoad(1);// the next page is empty: nothing repeats
        Host.idle(500);
        assertEquals("2025年03月31日:3 2025年03月28日:1", groups(all));

        // Flat positions count group headers: 0 is the 31 March header, and 1 and 2 are its
        // children, so 2 is that day's second record.
        mine.performItemClick(null, 2, 0);// 08:52 at 总部办公楼
        Activity detail = next(tabs);
        assertEquals("总部办公楼 15米 39.9088 116.3976", text(detail, R.id.signNameTv) + " " + text(detail, R.id.signDistanceTv)
                + " " + text(detail, R.id.signLatitudeTv) + " " + text(detail, R.id.signLongitudeTv));
        // The photo opens in the photo detail viewer; only the started class is checked.
        detail.findViewById(R.id.photoImg).performClick();
        assertEquals(PhotoDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Logs in and taps the attendance entry: for wangqiang from the launcher (log-in, or within 8 hours
     * of one his screen straight away) on his AuthorizationType 2 screen, for the others on the home
     * grid of the main screen.
     */
    private Activity openPlaces(String user, String password) throws Exception {
        Activity places;
        // This account goes through the launcher: any permission prompt on the splash is answered,
        // and the screen that follows within four seconds is either the login form or the list
        // screen itself.
        if (user.equals("wangqiang")) {
            Activity splash = host.launch();
            if (shadowOf(splash).getLastRequestedPermission() != null) host.answer(splash);
            Activity temp = host.next(4000);
            if (temp instanceof LoginActivity) {
                type(temp, user, password);
                temp = host.next(5000);
            }
            // Here the entry is picked from this screen's list by its label instead of from the
            // home grid.
            entry((ListView) temp.findViewById(R.id.listView), "签到签退");
            places = next(temp);
        } else {
            logIn(user, password);
            places = openFromHome(R.string.home_menu_office_attendance);
        }
        ListView list = places.findViewById(R.id.listView);
        // Both routes end here; the places load asynchronously and callers read rows 0 to 2, so
        // this waits for all three.
        await(() -> list.getAdapter().getCount() == 3);
        return places;
    }

    /**
     * Opens the check-in screen of the place at that position with the device at that latitude; the
     * permissions granted are all three, or those given, and the user allows what the screen asks for.
     */
    private Activity signAt(String user, String password, int position, double latitude, String... granted) throws Exception {
        Activity places = openPlaces(user, password);
        // With no permissions passed, all three are granted; passing some leaves the rest for the
        // screen to request.
        shadowOf(app).grantPermissions(granted.length > 0 ? granted : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        // The longitude is the same for every caller, so the latitude alone moves the distance.
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ((ListView) places.findViewById(R.id.listView)).performItemClick(null, position, position);
        Activity sign = next(places);
        // Any permission the screen requested is answered before the location client is touched.
        if (shadowOf(sign).getLastRequestedPermission() != null) host.answer(sign);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setAddressLine(0, "中国北京市西城区政务街8号");
        // The geocoder that names the address sits inside the screen's private location client, so
        // it is reached by reflection and given one Beijing address to return.
        LocationClient client = ReflectionHelpers.getField(sign, "mLocClient");
        shadowOf((Geocoder) ReflectionHelpers.getField(client, "geocoder")).setFromLocation(Collections.singletonList(address));
        // One second of main-looper time lets the client's next scan pick up both the simulated
        // fix and the geocoded address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));// the next scan
        if (user.equals("zhangwei")) {// not AuthorizationType 2: signing opens the liveness screen
            click(sign, R.id.signAction);
        }
        return sign;
    }

    /** Hands the check-in screen a liveness result: a face photo of one colour. */
    private static void deliverFace(Activity sign, Intent liveness, String color) {
        // The photo is a JPEG filled with one colour, encoded as Base64 without line breaks, under
        // the extra key_value.
        Intent result = new Intent().putExtra("key_value", Base64.encodeToString(jpeg(Color.parseColor(color)), Base64.NO_WRAP));
        // receiveResult matches the result to the intent the screen started for a result, so it
        // arrives as if the liveness screen had returned OK.
        shadowOf(sign).receiveResult(liveness, Activity.RESULT_OK, result);
    }

    /** The unit's newest sign card as the server holds it. */
    private SignCardBean latestCard() throws Exception {
        final List<SignCardBean> cards = new ArrayList<>();
        TCReadsTask task = new TCReadsTask(app);
        // Rows are sorted by CreateTime descending and limited to the fields the tests compare, so
        // the first element is the newest card.
        task.builder().addOperationId("066dc33f-6a44-40a3-a282-aabf015e8aae").addDescParams("CreateTime")
                .addLimits("Id", "Remark", "Location", "Latitude", "Longitude", "StatusKey", "Formal", "Similarity", "PhotoId");
        // The callback adds rows whenever the reply is delivered, and the await below polls until
        // at least one row is there.
        task.execute(new TCDefaultCallback<SignCardBean, String>(app, false) {
            @Override
            public void success(int total, int count, List<SignCardBean> list) {
                cards.addAll(list);
            }
        });
        // When no card comes back, this await is what fails; cards.get(0) is only reached once the
        // list holds a card.
        await(() -> !cards.isEmpty());
        return cards.get(0);
    }

    /**
     * Builds title:count for each group, separated by single spaces, for example "2025年03月31日:3
     * 2025年03月28日:1" for two groups.
     */
    private static String groups(ExpandableListView list) {
        StringBuilder text = new StringBuilder();
        AttendanceRecordAdapter<?> adapter = (AttendanceRecordAdapter<?>) list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            text.append(i == 0 ? "" : " ").append(adapter.getGroupItem(i).getTitle()).append(':').append(adapter.getChildrenCount(i));
        }
        return text.toString();
    }

}
