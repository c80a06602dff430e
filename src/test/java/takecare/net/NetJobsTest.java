/*
 * Runs the library's network tasks end to end against a local BackendServer seeded from a JSON
 * file, with a new server for each test. Setup points TCPreferences and AppData at that server's
 * base URL and clears the session. Each test therefore logs in through TCSessionTask before
 * calling tasks that need a session. Tasks finish asynchronously, so the helpers poll with short
 * sleeps and main looper idles until a callback has run. Recorder captures what a TCCallBack
 * receives, and read splits its trailing strings into query parameters and values before it
 * executes the task.
 */
package takecare.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import libra.standin.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import takecare.app.TCPreferences;
import takecare.lib.pay.wxpay.WXPayUtils;
import takecare.net.bean.TCAlipayResponseBean;
import takecare.net.bean.TCWeChatPayResponseBean;
import takecare.net.callback.TCAlipayCallback;
import takecare.net.callback.TCWeChatPayCallback;
import takecare.net.bean.TCAppendixesBean;
import takecare.net.bean.TCRelevancyBean;
import takecare.net.bean.TCResponseBean;
import takecare.net.bean.TCSessionBean;
import takecare.net.bean.TCUploadResponseBean;
import takecare.net.callback.TCCallBack;
import takecare.net.callback.TCSessionCallback;
import takecare.net.callback.TCTimeCallback;
import takecare.net.callback.TCUploadCallback;
import takecare.net.data.TCAspx;
import takecare.net.task.TCAddTask;
import takecare.net.task.TCAlipayTask;
import takecare.net.task.TCWeChatPayTask;
import takecare.net.task.TCCountTask;
import takecare.net.task.TCDeleteTask;
import takecare.net.task.TCModifyTask;
import takecare.net.task.TCNetReadTask;
import takecare.net.task.TCReadAllTask;
import takecare.net.task.TCReadTask;
import takecare.net.task.TCReadsTask;
import takecare.net.task.TCSessionTask;
import takecare.net.task.TCTimeTask;
import takecare.net.task.TCUpdateReadTask;
import takecare.net.task.TCUploadTask;
import takecare.net.task.TCUploadsTask;

/** The library's network jobs, run through its tasks against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {
    /**
     * Operation ids the backend answers to; the tests use them only as opaque keys passed to
     * addOperationId.
     */
    static final String USER = "d32016a9-2947-423b-a51c-aabf01126489";
    static final String EMPLOYEE = "fa922574-4096-4523-967c-aabf0113c419";
    static final String CONTACTS = "395da099-3c04-4291-9312-a78200c99a8d";
    static final String POSTER = "6bbd1755-f5ed-0274-06f7-3e7301ff850b";
    static final String NOTICE_READ = "84965046-caa8-490c-879e-aac000d94e15";
    static final String MESSAGE = "a2acc002-786d-47b3-8a86-aad400ebe9c1";
    static final String FOLLOW = "ecfcb747-ea84-0aa4-230f-3e8600302563";
    static final String SCHEDULE = "6e4a485a-b571-40fc-b014-aabf015576da";

    BackendServer server;
    String base;
    Context context;

    /** Records what a task hands its callback; complete() ends the wait. */
    static class Recorder<D, A> implements TCCallBack<D, A> {
        /**
         * Only start, error and complete are logged here, which shows whether a call failed and
         * the order in which its hooks ran.
         */
        List<String> events = new ArrayList<>();
        List<D> list;
        D bean;
        String result, code, message;
        /**
         * -1 means no list success has set these yet.
         */
        int total = -1, count = -1;
        boolean done;

        public void start() { events.add("start"); }
        public void success(int total, int count, List<D> list) { this.total = total; this.count = count; this.list = list; }
        public void success(D bean) { this.bean = bean; }
        public void success(String result) { this.result = result; }
        /**
         * Returning false leaves the raw result to the task; recorders below override this to
         * return true and keep the raw text.
         */
        public boolean intercept(String result) { return false; }
        /**
         * The default does nothing with appendixes; the employee read overrides it to copy a
         * department name onto the matching bean.
         */
        public boolean appendix(D bean, A data) { return false; }
        public void error(String code, String message) { events.add("error"); this.code = code; this.message = message; }
        /**
         * Setting done ends the wait in run.
         */
        public void complete() { events.add("complete"); done = true; }
    }

    static class Employee {
        /**
         * Field names match the JSON keys exactly so Gson fills them by name, and fields the read
         * did not ask for stay null.
         */
        String Id, FullName, DepartmentId, DepartmentName, YDDH;
    }

    static class Department extends TCAppendixesBean {
        /**
         * Name is the one appendix field the read asks for; the id comes from TCAppendixesBean.
         */
        String Name;
    }

    @Before
    public void startStandIn() throws Exception {
        // Port 0 picks a free port; the seed file supplies the users and rows the tests read.
        server = BackendServer.start(0, "stubs/server/seed.json");
        base = "http://127.0.0.1:" + server.port() + "/";
        context = RuntimeEnvironment.getApplication();
        TCPreferences.getInstance().setTest(false);
        TCPreferences.getInstance().setServerAddress(base);
        AppData data = AppData.getInstance(context);
        // The update, version and face addresses point at the same server as the main address.
        data.setUpdateAddress(base + "download/");
        data.setVersionUrl(base + "download/Version.aspx?ProductCode=10007");
        data.setFaceAddress(base);
        // Clearing the session and its name makes each test start logged out.
        data.setSession(null);
        data.setSessionName(null);
    }

    @After
    public void stopStandIn() {
        server.stop();
        // Idling after stop runs any callbacks still queued, so none carries over into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times 10 ms apart, about 10 seconds, idling the main looper between
        // sleeps so callbacks posted there can run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the callback ran", done.getAsBoolean());
    }

    /**
     * Taking a raw TCCallBack consumer lets any task's execute, or an anonymous server's, be
     * passed as a method reference; the recorder comes back once complete has run.
     */
    static <R extends Recorder<?, ?>> R run(Consumer<TCCallBack> task, R recorder) throws InterruptedException {
        task.accept(recorder);
        await(() -> recorder.done);
        return recorder;
    }

    static <R extends Recorder<?, ?>> R read(TCNetReadTask task, String operation, R recorder, String... query) throws InterruptedException {
        // The trailing strings split in half, parameters first and values second: "PersonId", "e1"
        // gives parameter PersonId with value e1, and no strings give empty lists.
        task.builder().addOperationId(operation).addQueryParams(Arrays.copyOf(query, query.length / 2))
                .addQueryValues(Arrays.copyOfRange(query, query.length / 2, query.length));
        return run(task::execute, recorder);
    }

    String[] logIn(String user, String password) throws InterruptedException {
        // Slot 0 holds the success summary, slot 1 the error and slot 2 the completion mark the
        // wait checks, so a failed log-in still returns.
        final String[] result = new String[3];
        TCSessionTask task = new TCSessionTask(context);
        task.setUser(user, password);
        task.execute(new TCSessionCallback() {
            public void success(TCSessionBean bean, String sessionName, String session, String userId, String userName, String userType) {
                result[0] = userId + "/" + userName + "/" + userType;
            }

            public void error(String code, String message) { result[1] = code + ":" + message; }

            public void complete() { result[2] = "done"; }
        });
        await(() -> result[2] != null);
        return result;
    }

    static byte[] fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Gives the body only for status 200 and null for any other status; try-with-resources
            // closes the response.
            return response.code() == 200 ? response.body().bytes() : null;
        }
    }

    @Test
    public void logInStoresTheSessionThatLaterCallsCarry() throws Exception {
        String[] wrong = logIn("zhangwei", "wrong");
        // A wrong password never reaches success, and the error's code is empty, so the joined
        // text starts with a colon.
        assertNull(wrong[0]);
        assertEquals(":用户名或密码错误", wrong[1]);

        assertEquals("e1/张伟/Employee", logIn("zhangwei", "zw1234")[0]);
        AppData data = AppData.getInstance(context);
        assertEquals("_SESSION_", TCPreferences.getInstance().getSessionName());
        // The 36-character session is kept in AppData and in TCPreferences alike.
        assertEquals(36, data.getSession().length());
        assertEquals(data.getSession(), TCPreferences.getInstance().getSession());

        Recorder<JsonObject, String> user = read(new TCReadTask(context), USER, new Recorder<JsonObject, String>() {}, "PersonId", "e1");
        assertEquals(1, user.count);
        assertEquals("e1", user.bean.get("PersonId").getAsString());
        // The user row comes back without a Password field.
        assertTrue(!user.bean.has("Password"));

        // the user's shortcut passport stands in for the session from here on, as at log-in
        TCPreferences.getInstance().setSession(user.bean.get("ShortcutPassport").getAsString());
        TCPreferences.getInstance().setSessionName("_SHORTCUT_PASSPORT_");
        // The read still succeeds with the shortcut passport in place of the session.
        assertEquals(1, read(new TCReadTask(context), USER, new Recorder<JsonObject, String>() {}, "PersonId", "e1").count);

        // An unknown session is refused: the callback sees start, error and complete, with an
        // empty code and a message to log in again.
        data.setSession("expired");
        Recorder<JsonObject, String> refused = read(new TCReadTask(context), USER, new Recorder<>(), "PersonId", "e1");
        assertEquals(Arrays.asList("start", "error", "complete"), refused.events);
        assertEquals("", refused.code);
        assertEquals("登录已失效，请重新登录", refused.message);
    }

    @Test
    public void readsFilterSortPageAndMatchAppendixes() throws Exception {
        logIn("zhangwei", "zw1234");
        TCReadTask one = new TCReadTask(context);
        // Only three employee fields are asked for, plus Name from each joined Department
        // appendix; "+Department" names the appendix and the inner array its fields.
        one.builder().addLimits("Id", "FullName", "DepartmentId").addAppendixes(new String[]{"+Department"}, new String[][]{{"Name"}});
        Recorder<Employee, Department> employee = read(one, EMPLOYEE, new Recorder<Employee, Department>() {
            public boolean appendix(Employee bean, Department appendix) {
                // Each appendix is matched by DepartmentId, so the bean gains the department name
                // the employee row itself lacks.
                if (bean.DepartmentId.equals(appendix.getId())) bean.DepartmentName = appendix.Name;
                return false;
            }
        }, "Id", "e1");
        assertEquals(1, employee.total);
        assertEquals("张伟", employee.bean.FullName);
        assertEquals("综合办公室", employee.bean.DepartmentName);
        // YDDH was not among the limits, so it stays null.
        assertNull(employee.bean.YDDH);

        TCReadsTask page = new TCReadsTask(context);
        // Page index 1, newest ReleaseTime first, with only Id and Title.
        page.builder().addIndex(1).addDescParams("ReleaseTime").addLimits("Id", "Title");
        Recorder<JsonObject, String> posters = read(page, POSTER, new Recorder<JsonObject, String>() {});
        // total counts every matching poster, 4, while count is the rows on this page, 3; p3 comes
        // first by descending ReleaseTime.
        assertEquals(4, posters.total);
        assertEquals(3, posters.count);
        assertEquals("p3", posters.list.get(0).get("Id").getAsString());

        TCReadAllTask range = new TCReadAllTask(context);
        // Two operators for the two RZRQ parameters, joined by " && ", make a closed range sorted
        // ascending; two employees fall inside it, e2 second.
        range.builder().addQueryOperators(">=", "<=").addQueryConditions(" && ").addAscParams("RZRQ");
        Recorder<Employee, String> hired = read(range, CONTACTS, new Recorder<Employee, String>() {}, "RZRQ", "RZRQ", "2019-01-01", "2020-12-31");
        assertEquals(2, hired.count);
        assertEquals("e2", hired.list.get(1).Id);

        Recorder<JsonObject, String> unread = read(new TCCountTask(context), MESSAGE, new Recorder<JsonObject, String>() {}, "IsReaded", "False");
        // The count task gives the number of matches as total and returns no rows, so count stays
        // 0.
        assertEquals(2, unread.total);
        assertEquals(0, unread.count);

        TCUpdateReadTask update = new TCUpdateReadTask(context);
        update.builder().addLimits("Version", "VersionValue");
        // Operation, parameter and value are set on the builder directly here, and run calls
        // execute without read.
        update.builder().addOperationId("134f265d-5c1c-0801-1e0f-3fa8004d7e73").addQueryParams("APPName").addQueryValues("环境erp");
        Recorder<JsonObject, String> version = run(update::execute, new Recorder<JsonObject, String>() {});
        // The update read returns a single bean holding the limited fields.
        assertEquals("1", version.bean.get("VersionValue").getAsString());
    }

    @Test
    public void conditionsPagingAndErrorShapes() throws Exception {
        logIn("lina", "ln1234");
        TCReadAllTask either = new TCReadAllTask(context);
        // Operators pair with parameters in order, DepartmentId == d2 and FullName like the
        // two-word value, and the conditions list gives the joins; ids sorts, so server order does
        // not matter.
        either.builder().addQueryOperators("==", "like").addQueryConditions(" || ", " && ").addAscParams("Id");
        Recorder<Employee, String> found = read(either, CONTACTS, new Recorder<Employee, String>() {}, "DepartmentId", "FullName", "d2", "伟 娜");
        assertEquals(Arrays.asList("e1", "e2", "e3", "e4"), ids(found.list));

        // a further parameter holds for every word of a like search
        TCReadAllTask both = new TCReadAllTask(context);
        both.builder().addQueryOperators("like", "==");
        // Only e3 satisfies both the two-word like search and department d2.
        assertEquals(Arrays.asList("e3"), ids(read(both, CONTACTS, new Recorder<Employee, String>() {}, "FullName", "DepartmentId", "伟 强", "d2").list));

        TCReadAllTask joined = new TCReadAllTask(context);
        joined.builder().addQueryOperators("like", "!=");
        // A bracketed prefix filters on a field of the joined Employee, and the != on Id leaves
        // one schedule.
        Recorder<JsonObject, String> schedules = read(joined, SCHEDULE, new Recorder<JsonObject, String>() {}, "[+Employee]FullName", "Id", "张", "ds2");
        assertEquals(1, schedules.total);

        // notices are the session user's own rows; paging past the end leaves the total
        TCReadsTask beyond = new TCReadsTask(context);
        // Index 20 lies past the single notice, so total is 1 and no rows come back.
        beyond.builder().addIndex(20);
        Recorder<JsonObject, String> notices = read(beyond, NOTICE_READ, new Recorder<JsonObject, String>() {});
        assertEquals(1, notices.total);
        assertEquals(0, notices.count);

        TCReadTask broken = new TCReadTask(context);
        broken.builder().setCondition("Name = 'x'");
        // A condition the server cannot parse comes back as an error message that quotes it.
        assertEquals("条件格式错误：Name = 'x'", read(broken, CONTACTS, new Recorder<>()).message);
        // An operation id the server does not know is reported with that id in the message.
        assertEquals("未知的操作：nothing", read(new TCReadTask(context), "nothing", new Recorder<>()).message);

        // An anonymous TCNetServer calls get on a path the server lacks; the HTTP status arrives
        // as error code "404" between start and complete.
        Recorder<JsonObject, String> missing = run(new TCNetServer(context) {
            public void execute(TCCallBack callBack) { get("Missing.aspx", new HashMap<String, Object>(), callBack); }
        }::execute, new Recorder<>());
        assertEquals("404", missing.code);
        assertEquals(Arrays.asList("start", "error", "complete"), missing.events);
    }

    static List<String> ids(List<Employee> list) {
        List<String> ids = new ArrayList<>();
        for (Employee each : list) ids.add(each.Id);
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void writesAddModifyDeleteAndUploadRelevancies() throws Exception {
        logIn("zhangwei", "zw1234");
        JsonObject follow = new JsonObject();
        // A random id keeps the added row apart from the seeded rows.
        String id = UUID.randomUUID().toString();
        follow.addProperty("Id", id);
        follow.addProperty("CreatorId", "e1");
        follow.addProperty("PersonId", "e3");
        TCAddTask add = new TCAddTask(context);
        add.builder().addOperationId("62bff697-c227-04cf-1cd6-3e8801f342da").addTableName("ScheduleAttention").addRequest(follow);
        // A successful write answers with an empty JSON object.
        assertEquals("{}", run(add::execute, new Recorder<>()).result);
        JsonObject added = read(new TCReadTask(context), FOLLOW, new Recorder<JsonObject, String>() {}, "Id", id).bean;
        // The follow row reads back with the name and department of person e3, which the write
        // never sent.
        assertEquals("王强", added.get("Name").getAsString());
        assertEquals("环卫作业部", added.get("DepartmentName").getAsString());
        // Adding the same id again is refused with a message that names the id.
        assertEquals("记录已存在：" + id, run(add::execute, new Recorder<>()).message);

        JsonObject summary = new JsonObject();
        summary.addProperty("Id", "ds1");
        summary.addProperty("Summary", "巡查完成");
        TCModifyTask modify = new TCModifyTask(context);
        modify.builder().addOperationId("45683fb5-9b30-4849-8fed-aabf01559a02").addTableName("DailySchedule").addRequest(summary);
        assertEquals("{}", run(modify::execute, new Recorder<>()).result);
        JsonObject day = read(new TCReadTask(context), SCHEDULE, new Recorder<JsonObject, String>() {}, "Id", "ds1").bean;
        assertEquals("巡查完成", day.get("Summary").getAsString());
        // Modify changes only the fields sent: Summary is new and AmItinerary keeps its seeded
        // value.
        assertEquals("部门例会", day.get("AmItinerary").getAsString());

        TCDeleteTask delete = new TCDeleteTask(context);
        delete.builder().addOperationId("2b704272-012a-0386-29b9-3e8b01e1d6da").addTableName("ScheduleAttention").addRequest(follow);
        assertEquals("{}", run(delete::execute, new Recorder<>()).result);
        // After delete, a read for the id has total 0.
        assertEquals(0, read(new TCReadTask(context), FOLLOW, new Recorder<JsonObject, String>() {}, "Id", id).total);
        // A second delete of the same id is refused with a message naming it.
        assertEquals("记录不存在：" + id, run(delete::execute, new Recorder<>()).message);

        // avatar: the file goes up first, then the write links it; GetFile returns it
        File avatar = File.createTempFile("avatar", ".png");
        // fetch sends a plain request, so the session is appended to the query by hand.
        byte[] bytes = fetch(base + "Libra.Web.Businesses.Attachments.GetFile.aspx?Id=a13&" + session());
        Files.write(avatar.toPath(), bytes);
        TCRelevancyBean relevancy = new TCRelevancyBean();
        String imgId = UUID.randomUUID().toString();
        relevancy.setId(imgId);
        relevancy.setFileName("avatar.png");
        relevancy.setRelevancyType("Employee");
        relevancy.setRelevancyId("e1");
        relevancy.setRelevancyBizElement("Img");
        // $FILE_BYTES holds the path of the file uploaded for this relevancy.
        relevancy.set$FILE_BYTES(avatar.getPath());
        JsonObject employee = new JsonObject();
        employee.addProperty("Id", "e1");
        employee.addProperty("ImgId", imgId);
        employee.addProperty("isSelect", false);
        TCModifyTask member = new TCModifyTask(context);
        member.builder().addOperationId("c7b03be7-fe28-455b-a868-a78400b6943d").addTableName("Employee")
                .addRequest(employee).addRelevancies(Collections.singletonList(relevancy));
        assertEquals("{}", run(member::execute, new Recorder<>()).result);
        assertEquals(imgId, read(new TCReadTask(context), EMPLOYEE, new Recorder<JsonObject, String>() {}, "Id", "e1").bean.get("ImgId").getAsString());
        // The image URL for the new id serves back exactly the bytes that were uploaded.
        assertArrayEquals(bytes, fetch(new TCImageUrl(context, imgId).buildUrl()));

        // an upload that fails (the file is gone) reaches the caller, and nothing is written
        relevancy.set$FILE_BYTES(avatar.getPath() + ".gone");
        // With the file missing, error and complete arrive without start.
        assertEquals(Arrays.asList("error", "complete"), run(member::execute, new Recorder<>()).events);
    }

    @Test
    public void responseWithDataArraysGoesThroughAnObjectStream() throws Exception {
        // The JSON fills totals plus one row each in Datas and Appendixes, so those arrays must
        // survive Java serialization.
        TCResponseBean bean = new Gson().fromJson("{\"EntityName\":\"Employee\",\"Total\":2,\"Count\":1,"
                + "\"Datas\":[{\"Id\":\"e1\",\"Age\":30}],\"Appendixes\":[{\"Name\":\"d1\"}]}", TCResponseBean.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(bean);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Equal toString output shows the copy kept every field toString prints.
        assertEquals(bean.toString(), copy.toString());
    }

    /**
     * Builds "name=session" for appending to a URL by hand.
     */
    String session() {
        return TCPreferences.getInstance().getSessionName() + "=" + TCPreferences.getInstance().getSession();
    }

    @Test
    public void uploadsTimeAndAnalyzeServerReachTheirEndpoints() throws Exception {
        logIn("wangqiang", "wq1234");
        File file = File.createTempFile("photo", ".bin");
        // "photo bytes" is 11 bytes in UTF-8, so the plain upload posts 11 and stores 11.
        Files.write(file.toPath(), "photo bytes".getBytes("UTF-8"));
        final String[] upload = new String[2];
        TCUploadTask task = new TCUploadTask(context);
        task.setFilePath(file.getPath());
        task.execute(new TCUploadCallback() {
            public void success(TCUploadResponseBean bean, String temporaryId, long postLength, long dataLength) {
                upload[0] = temporaryId + "/" + postLength + "/" + dataLength;
            }

            public void complete() { upload[1] = "done"; }
        });
        await(() -> upload[1] != null);
        // The callback text is temporaryId/postLength/dataLength, so the id is everything before
        // the first slash.
        assertTrue(upload[0], upload[0].endsWith("/11/11"));
        assertEquals("photo bytes", new String(fetch(new TCImageUrl(context, upload[0].split("/")[0]).buildUrl()), "UTF-8"));

        TCUploadsTask batch = new TCUploadsTask(context);
        batch.setBytes(Arrays.asList("first".getBytes("UTF-8"), "second blob".getBytes("UTF-8")));
        Recorder<JsonObject, String> blobs = run(batch::execute, new Recorder<JsonObject, String>() {
            // Returning true keeps the raw JSON, whose TemporaryIds array holds one id per blob,
            // the second blob at index 1.
            public boolean intercept(String result) { this.result = result; return true; }
        });
        JsonArray ids = new Gson().fromJson(blobs.result, JsonObject.class).getAsJsonArray("TemporaryIds");
        assertEquals(2, ids.size());
        assertEquals("second blob", new String(fetch(new TCImageUrl(context, ids.get(1).getAsString()).buildUrl()), "UTF-8"));

        final String[] now = new String[2];
        new TCTimeTask(context).execute(new TCTimeCallback() {
            public void success(String time) { now[0] = time; }

            public void complete() { now[1] = "done"; }
        });
        await(() -> now[1] != null);
        // The time arrives as yyyy-MM-dd HH:mm:ss text.
        assertTrue(now[0], now[0].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // the analyze server hands the raw answer to intercept; the form upload is multipart
        Recorder<JsonObject, String> analyzed = run(new TCNetAnalyzeServer(context) {
            public void execute(TCCallBack callBack) {
                // The base URL and session parameter are set by hand on this TCNetAnalyzeServer
                // before the form upload.
                setBaseUrl(AppData.getInstance(context).getServerAddress());
                addParameters(Collections.<String, Object>singletonMap(TCPreferences.getInstance().getSessionName(), TCPreferences.getInstance().getSession()));
                uploadForm(TCAspx.ASPX_BLOB, file.getPath(), callBack);
            }
        }::execute, new Recorder<JsonObject, String>() {
            public boolean intercept(String result) { this.result = result; return true; }
        });
        TCUploadResponseBean form = new Gson().fromJson(analyzed.result, TCUploadResponseBean.class);
        assertEquals(11, form.getDataLength());
        // dataLength is the 11 file bytes, while postLength is larger because the multipart body
        // adds boundaries and part headers.
        assertTrue(form.getPostLength() > 11);

        // form() posts its parameters as a form: the face match reads both pictures from it
        final HashMap<String, Object> pictures = new HashMap<>();
        // Both pictures point at the same stored attachment, so the match scores 100.
        pictures.put("image1", base + "Libra.Web.Businesses.Attachments.GetFile.aspx?Id=a13");
        pictures.put("image2", base + "Libra.Web.Businesses.Attachments.GetFile.aspx?Id=a13");
        Recorder<JsonObject, String> matched = run(new TCNetAnalyzeServer(context) {
            public void execute(TCCallBack callBack) {
                setBaseUrl(base);
                form("baiduai/face/match", pictures, callBack);
            }
        }::execute, new Recorder<JsonObject, String>() {
            public boolean intercept(String result) { this.result = result; return true; }
        });
        assertTrue(matched.result, matched.result.contains("\"score\":100"));
    }

    @Test
    public void paymentsReachTheStandInAndStayUnpaid() throws Exception {
        logIn("lina", "ln1234");
        TCWeChatPayTask wechat = new TCWeChatPayTask(context, "acc1");
        // Every order field goes through the builder; the same builder later builds the map the
        // package signature is computed from.
        wechat.builder().addAppId("wx1").addMchId("m1").addNonceStr("n1").addBody("年费").addOutTradeNo("o1").addTotalFee("100")
                .addIp("127.0.0.1").addNotifyUrl(base + "notify").addTimeStart("20250401000000").addTimeExpire("20250401010000").addSign("S");
        final Object[] order = new Object[2];
        wechat.execute(new TCWeChatPayCallback() {
            public void success(TCWeChatPayResponseBean bean) { order[0] = bean; }

            public void complete() { order[1] = "done"; }
        });
        await(() -> order[1] != null);
        String wechatOrder = new Gson().toJson(order[0]);
        // The order comes back unpaid, with the given trade number.
        assertTrue(wechatOrder, wechatOrder.contains("\"out_trade_no\":\"o1\"") && wechatOrder.contains("\"trade_state\":\"NOTPAY\""));

        TCAlipayTask alipay = new TCAlipayTask(context, "acc1");
        alipay.builder().addOrderId("order1").addPaymentId("pay1").addOrderNumber("N1").addTitle("年费").addTotalFee("100");
        final Object[] bill = new Object[2];
        alipay.execute(new TCAlipayCallback() {
            public void success(TCAlipayResponseBean bean) { bill[0] = bean; }

            public void complete() { bill[1] = "done"; }
        });
        await(() -> bill[1] != null);
        String alipayBill = new Gson().toJson(bill[0]);
        // The bill keeps the fee and waits for the buyer to pay.
        assertTrue(alipayBill, alipayBill.contains("\"TotalFee\":\"100\"") && alipayBill.contains("\"TradeStatus\":\"WAIT_BUYER_PAY\""));

        // The expected value is the MD5 of every parameter sorted by name, joined as name=value
        // with &, with key=K appended, in upper-case hex.
        assertEquals(md5("appid=wx1&body=年费&mch_id=m1&nonce_str=n1&notify_url=" + base + "notify&out_trade_no=o1&sign=S"
                + "&spbill_create_ip=127.0.0.1&time_expire=20250401010000&time_start=20250401000000&total_fee=100&key=K"),
                WXPayUtils.genPackage(wechat.builder().build(), "K"));
        PayReq request = new PayReq();
        request.appId = "wx1";
        request.partnerId = "m1";
        request.prepayId = "p1";
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "n1";
        request.timeStamp = "1700000000";
        // genSign follows the same rule over the payment request's fields under lower-case names:
        // appid, noncestr, package, partnerid, prepayid, timestamp.
        assertEquals(md5("appid=wx1&noncestr=n1&package=Sign=WXPay&partnerid=m1&prepayid=p1&timestamp=1700000000&key=K"),
                WXPayUtils.genSign(request, "K"));
    }

    static String md5(String text) throws Exception {
        // BigInteger(1, ...) reads the digest as positive, and %032X pads it to 32 upper-case hex
        // digits so leading zeros stay.
        return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void urlsCarryTheSessionTheStandInAccepts() throws Exception {
        logIn("zhangwei", "zw1234");
        byte[] png = fetch(new TCImageUrl(context, "a1", TCImageUrl.TCImageSize.Small).buildUrl());
        // The Small size is served 180 pixels wide.
        assertEquals(180, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", "n1");
        String page = new String(fetch(new TCUrlManager(context, "NoticeDetail.aspx", params).buildUrl()), "UTF-8");
        // The notice page is served because the URL builder added the session.
        assertTrue(page, page.contains("<title>清明节放假通知</title>"));
        TCReadTask read = new TCReadTask(context);
        // Opening the notice page marks it read, so the read row for n1 now shows IsRead True.
        assertEquals("True", read(read, NOTICE_READ, new Recorder<JsonObject, String>() {}, "PrimaryId", "n1").bean.get("IsRead").getAsString());

        // The static buildUrl takes a full address and a person id, and the page holds the seeded
        // project text for e1.
        String project = new String(fetch(TCUrlManager.buildUrl(context, base + "Project.aspx", "e1")), "UTF-8");
        assertTrue(project, project.contains("城东作业点"));
        AppData.getInstance(context).setSession("none");
        // With an unknown session the page does not answer 200, so fetch returns null.
        assertNull(fetch(new TCUrlManager(context, "NoticeDetail.aspx", params).buildUrl()));
    }
}
