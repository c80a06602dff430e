/*
 * Fills in and submits the vehicle request form from the home grid, checking that its validation
 * prompts come in a fixed order and that the vehicle wheel lists only vehicles that are free for
 * the chosen window. book stores a request through HomeFactory, without the form, to occupy a
 * vehicle, and offered opens the vehicle wheel and reads its entries. The record screen is checked
 * for order and paging.
 */
package com.evrofen.environment.ui.home.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.R;
import com.evrofen.environment.bean.UseCarBean;
import com.evrofen.environment.factory.HomeFactory;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import takecare.lib.util.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class UseCarJobsTest extends AppTestBase {
    /**
     * Display text of the vehicle that the booking of v2 removes from the wheel.
     */
    static final String PASSAT = "帕萨特 京A·10002";
    /**
     * pickTime takes no year, so booking times are written in the current year to meet the picked
     * windows.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    @Test
    public void requestACar() throws Exception {
        logIn("zhangwei", "zw1234");
        Activity form = openFromHome(R.string.home_menu_office_car);
        // Each submit taps add and waits for the toast naming the first missing field; the order
        // asserted is department, user, vehicle, boarding place, destination, times.
        submit(form, "请选定用车部门");
        choose(form.findViewById(R.id.useCarDepartmentEt), "环卫作业部");
        submit(form, "请选定用车人");
        choose(form.findViewById(R.id.useCarPeopleEt), "赵敏");
        submit(form, "请选定车辆");
        // Before both times are set, tapping the vehicle field must leave no dialog showing.
        tap(form.findViewById(R.id.carInfoEt));
        assertFalse("no vehicles before the times", ShadowDialog.getLatestDialog().isShowing());
        pickTime(form, R.id.startTimeEt, 6, 15, 9, 0);
        pickTime(form, R.id.endTimeEt, 6, 15, 11, 30);
        assertEquals(Arrays.asList("依维柯 京A·10001", PASSAT, "洒水车 京A·10003"), offered(form));
        choose(form.findViewById(R.id.carInfoEt), PASSAT);
        submit(form, "请输入上车地点");
        type(form, R.id.startAddressEt, "总部办公楼");
        submit(form, "请输入目的地");
        type(form, R.id.destinationEt, "城西作业点");
        // Clearing the start time after a vehicle is chosen brings back the time prompt, so the
        // time check still runs once every other field is filled.
        type(form, R.id.startTimeEt, "");
        submit(form, "请选定用车起止时间");
        pickTime(form, R.id.startTimeEt, 6, 15, 9, 0);
        type(form, R.id.accompanyingPersonEt, "王强");
        submit(form, "成功提交申请");
        assertTrue(form.isFinishing());

        menu(form, R.id.action_car_record);
        Activity records = next(form);
        await(() -> ((ListView) records.findViewById(R.id.listView)).getCount() == 1);
        // The row text is passed as the assertion message so a failure prints it; the route shows
        // as start—destination.
        assertTrue(row(records, 0), row(records, 0).contains("总部办公楼—城西作业点"));
    }

    @Test
    public void aVehicleBookedInTheWindowIsNotOffered() throws Exception {
        logIn("lina", "ln1234");
        Activity form = openFromHome(R.string.home_menu_office_car);
        // v2 is booked from 09:00 to 12:00 on 1 July; 10:00–11:00 lies inside it, 11:30–14:00
        // overlaps its end, and only 13:00–14:00 clears it.
        book("v2", YEAR + "-07-01 09:00:00", YEAR + "-07-01 12:00:00");
        pickTime(form, R.id.startTimeEt, 7, 1, 10, 0);
        pickTime(form, R.id.endTimeEt, 7, 1, 11, 0);
        assertEquals(Arrays.asList("依维柯 京A·10001", "洒水车 京A·10003"), offered(form));
        pickTime(form, R.id.startTimeEt, 7, 1, 11, 30);
        pickTime(form, R.id.endTimeEt, 7, 1, 14, 0);
        assertFalse(offered(form).contains(PASSAT));
        pickTime(form, R.id.startTimeEt, 7, 1, 13, 0);
        assertTrue(offered(form).contains(PASSAT));
        choose(form.findViewById(R.id.carInfoEt), PASSAT);
        // Moving the start to 10:00 with the end still at 14:00 overlaps the booking again, so the
        // chosen vehicle is cleared from the field.
        pickTime(form, R.id.startTimeEt, 7, 1, 10, 0);// into its booked hours: the chosen Passat is dropped
        await(() -> text(form, R.id.carInfoEt).isEmpty());
    }

    @Test
    public void myRequestsListNewestFirstAndPaged() throws Exception {
        logIn("lina", "ln1234");
        Activity form = openFromHome(R.string.home_menu_office_car);
        // Nineteen new requests plus the seeded ones exceed one page: the first page holds 20
        // rows, the newest pending request first and a seeded dispatched request at row 19, and
        // page 1 adds one more.
        for (int i = 0; i < 19; i++) {
            book("v1", YEAR + "-08-01 09:00:00", YEAR + "-08-01 10:00:00");
        }
        menu(form, R.id.action_car_record);
        UseCarRecordActivity records = (UseCarRecordActivity) next(form);
        ListView list = records.findViewById(R.id.listView);
        await(() -> list.getCount() == 20);
        assertTrue(row(records, 0).startsWith("李娜(综合办公室)\n待审批\n" + YEAR));
        assertEquals("李娜(综合办公室)\n已派车\n2025-03-26\n2025-03-28 14:00—2025-03-28 17:00\n总部办公楼—城北作业点\n"
                + "车辆信息：洒水车\n13800000003\n随行人员：无\n用车事由：运送物资\n", row(records, 19));
        records.onLoad(1);
        await(() -> list.getCount() == 21);
        assertTrue(row(records, 20).contains("总部办公楼—城东作业点"));
    }

    private void book(String vehicleId, String start, String end) throws InterruptedException {
        UseCarBean bean = new UseCarBean();
        bean.setId(StringUtil.getUUID());
        bean.setDepartmentId("d1");
        bean.setApplicantId("e2");
        bean.setVehicleId(vehicleId);
        bean.setAddress("总部办公楼");
        bean.setDestination("城南作业点");
        bean.setStart(start);
        bean.setExpectedTime(end);
        // The request goes through the factory call directly, so it occupies the vehicle without
        // touching the form on screen.
        send(callback -> HomeFactory.addCarApplication(app, bean, callback));
    }

    private void submit(Activity form, String toast) throws InterruptedException {
        click(form, R.id.addAction);
        awaitToast(toast);
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private List<String> offered(Activity form) throws InterruptedException {
        // This first waits for any wheel from an earlier call to close, because getLatestDialog
        // would otherwise return that old one; the wheel is dismissed at the end so the next
        // call's wait can pass.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(form.findViewById(R.id.carInfoEt));
        List<String> items = wheel(null);
        ShadowDialog.getLatestDialog().dismiss();
        return items;
    }
}
