/*
 * Builds and sends remote data requests for the home screen: notices, posters, workflows,
 * attendance records and places, daily schedules, car applications, departments, message counts
 * and follow relations. Each static method creates a read, add, modify or delete task and fills
 * its builder with an operation id, optional filters, the fields to return, related-record
 * appendixes and a sort order. It then sets a description and calls execute with the caller's
 * callback, so results arrive only through that callback and never as a return value. The class
 * keeps no mutable state: paging indexes, ids and filter values all come from the caller on every
 * call.
 */
package com.evrofen.environment.factory;

import android.content.Context;

import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.bean.SignCardBean;
import com.evrofen.environment.bean.UseCarBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import takecare.lib.base.BaseConstant;
import takecare.net.bean.TCRelevancyBean;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCConstant;
import takecare.net.task.TCAddTask;
import takecare.net.task.TCDeleteTask;
import takecare.net.task.TCModifyTask;
import takecare.net.task.TCReadAllTask;
import takecare.net.task.TCReadTask;
import takecare.net.task.TCReadsTask;

public class HomeFactory implements TCConstant
{
	/**
	 * Operation ids of the workflow and schedule-line methods below.
	 */
	private static final String ADD_SCHEDULE_LINE = "8226d878-4186-09f3-0723-3f6901f35b7a";
	private static final String MODIFY_SCHEDULE_LINE = "45683fb5-9b30-4849-8fed-aabf01559a02";
	private static final String QUERY_LAUNCH_WORKFLOW = "b65e8af7-fb57-4ffc-8c2c-a03d00b807b9";
	private static final String QUERY_PROCESSED_WORKFLOW = "48259ba8-b561-4c58-a079-a03d00b7deb5";
	private static final String QUERY_SCHEDULE_LINE = "6e4a485a-b571-40fc-b014-aabf015576da";
	private static final String QUERY_UNPROCESSED_WORKFLOW = "1aa1152f-2e08-4f48-a114-a03d00b7177d";

	// 查询-消息通知
	public static void queryMessageBulletin(Context context,
			TCCallBack callBack)
	{
		// The five most recent read receipts by ReadTime, with the linked notice's Title pulled in
		// through the "+Primary" appendix.
		TCReadAllTask task = new TCReadAllTask(context);
		// In addAppendixes, the outer array at position i lists the fields for the relation at
		// position i, so "+Primary" maps to {"Title"}.
		task.builder().addCount(5)
				.addOperationId("84965046-caa8-490c-879e-aac000d94e15")
				.addLimits("Id", "PrimaryId", "ReaderId", "ReadTime", "IsRead")
				.addAppendixes(new String[]
				{ "+Primary" }, new String[][]
				{ new String[]
				{ "Title" } }).addDescParams("ReadTime");
		// Every method sets its description after configuring the builder and before execute.
		task.setDescription("查询-所有通知");
		task.execute(callBack);
	}

	// 查询-通知
	public static void queryNotice(Context context, int index,
			TCCallBack callBack)
	{
		// Uses the same operation id as queryMessageBulletin, but pages by index instead of a
		// fixed count, adds ReleaseTime to the appendix fields and sets no sort.
		TCReadsTask task = new TCReadsTask(context);
		task.builder().addIndex(index)
				.addOperationId("84965046-caa8-490c-879e-aac000d94e15")
				.addLimits("Id", "PrimaryId", "ReaderId", "ReadTime", "IsRead")
				.addAppendixes(new String[]
				{ "+Primary" },
						new String[][]
						{ new String[]
						{ "Title", "ReleaseTime" } });
		task.setDescription("查询-通知");
		task.execute(callBack);
	}

	// 查询-海报资讯
	public static void queryHeaderPoster(Context context, TCCallBack callBack)
	{
		// Excludes posters whose ImgId equals BaseConstant.ERROR_ID, so the header only gets
		// entries carrying an image, capped at the five newest by ReleaseTime.
		TCReadAllTask task = new TCReadAllTask(context);
		// Query params, values and operators pair by position; here "ImgId" is paired with
		// ERROR_ID and "!=".
		task.builder()
				.addQueryParams("ImgId")
				.addQueryValues(BaseConstant.ERROR_ID)
				.addQueryOperators("!=")
				.addCount(5)
				.addOperationId("6bbd1755-f5ed-0274-06f7-3e7301ff850b")
				.addLimits("Id", "Title", "ImgId", "ReleaseTime",
						"Attachments", "Content", "Reads", "Comments", "Url")
				.addDescParams("ReleaseTime");
		task.setDescription("查询-海报资讯");
		task.execute(callBack);
	}

	// 查询-海报资讯
	public static void queryPoster(Context context, int index,
			TCCallBack callBack)
	{
		// Same operation id and fields as queryHeaderPoster, but without the image filter and
		// paged by the caller's index.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId("6bbd1755-f5ed-0274-06f7-3e7301ff850b")
				.addLimits("Id", "Title", "ImgId", "ReleaseTime",
						"Attachments", "Content", "Reads", "Comments", "Url")
				.addDescParams("ReleaseTime");
		task.setDescription("查询-海报资讯");
		task.execute(callBack);
	}

	// 查询-动态资讯
	public static void queryPosterDynamics(Context context, TCCallBack callBack)
	{
		// Reuses the poster operation id with a count of 2 and no index, returning the two newest
		// entries by ReleaseTime.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addCount(2)
				.addOperationId("6bbd1755-f5ed-0274-06f7-3e7301ff850b")
				.addLimits("Id", "Title", "ImgId", "ReleaseTime",
						"Attachments", "Content", "Reads", "Comments", "Url")
				.addDescParams("ReleaseTime");
		task.setDescription("查询-动态资讯");
		task.execute(callBack);
	}

	// 查询-待我处理流程
	public static void queryUnprocessedWorkflow(Context context, int index,
			TCCallBack callBack)
	{
		// Returns workflows for the current user to handle, newest CreationTime first; the
		// "+Sponsor#Employee" appendix adds the sponsor's ImgId.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId(QUERY_UNPROCESSED_WORKFLOW)
				.addLimits("Id", "Subject", "SponsorId", "SponsorType",
						"SponsorName", "CreationTime", "RunningNumber")
				.addAppendixes(new String[]
				{ "+Sponsor#Employee" }, new String[][]
				{ new String[]
				{ "ImgId" } }).addDescParams("CreationTime");
		task.setDescription("查询-待我处理流程");
		task.execute(callBack);
	}
	
	// 查询-我处理过的流程
	public static void queryProcessedWorkflow(Context context, int index,
			TCCallBack callBack)
	{
		// Identical to queryUnprocessedWorkflow except for the operation id, so both lists come
		// back in the same shape.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId(QUERY_PROCESSED_WORKFLOW)
				.addLimits("Id", "Subject", "SponsorId", "SponsorType",
						"SponsorName", "CreationTime", "RunningNumber")
				.addAppendixes(new String[]
				{ "+Sponsor#Employee" }, new String[][]
				{ new String[]
				{ "ImgId" } }).addDescParams("CreationTime");
		task.setDescription("查询-我处理过的流程");
		task.execute(callBack);
	}
	
	// 查询-我发起的流程
	public static void queryLaunchProcessWorkflow(Context context, int index,
			TCCallBack callBack)
	{
		// Unlike the other two workflow queries, SponsorType is not in the field list, so rows
		// from this query lack that field.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId(QUERY_LAUNCH_WORKFLOW)
				.addLimits("Id", "Subject", "SponsorId",
						"SponsorName", "CreationTime", "RunningNumber")
				.addAppendixes(new String[]
				{ "+Sponsor#Employee" }, new String[][]
				{ new String[]
				{ "ImgId" } }).addDescParams("CreationTime");
		task.setDescription("查询-我发起的流程");
		task.execute(callBack);
	}
	// 查询-打卡记录—我的
	public static void queryMyAttendanceRecord(Context context, int index,
			String time, TCCallBack callBack)
	{
		// Keeps only sign records whose SignTime is at or before the caller's time string, newest
		// CreateTime first; the string is passed through unparsed, so its format must match what
		// the server compares.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addQueryParams("SignTime")
				.addQueryValues(time)
				.addQueryOperators("<=")
				.addOperationId("e32525ba-f744-4a6d-873a-ab2f00b4cc61")
				.addLimits("Id", "CreateTime", "EmployeeId", "Name",
						"SignTime", "SignDatetime", "SupplementSign",
						"Remark", "WeekdayKey", "EquipmentCode", "Location",
						"Longitude", "Latitude", "Mac", "PhotoId", "ImgId",
						"PlaceLongitude", "PlaceLatitude", "Distance",
						"PlaceId", "PlaceName", "SignTypeName")
				.addDescParams("CreateTime");
		task.setDescription("查询-打卡记录-我的");
		task.execute(callBack);
	}

	// 查询-打卡记录—本单位全部
	public static void queryAttendanceRecord(Context context, int index,
			String time, TCCallBack callBack)
	{
		// Same filter, fields and order as queryMyAttendanceRecord; only the operation id differs,
		// which selects the whole unit's records instead of the user's.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addQueryParams("SignTime")
				.addQueryValues(time)
				.addQueryOperators("<=")
				.addOperationId("066dc33f-6a44-40a3-a282-aabf015e8aae")
				.addLimits("Id", "CreateTime", "EmployeeId", "Name",
						"SignTime", "SignDatetime", "SupplementSign",
						"Remark", "WeekdayKey", "EquipmentCode", "Location",
						"Longitude", "Latitude", "Mac", "PhotoId", "ImgId",
						"PlaceLongitude", "PlaceLatitude", "Distance",
						"PlaceId", "PlaceName", "SignTypeName")
				.addDescParams("CreateTime");
		task.setDescription("查询-打卡记录-全部");
		task.execute(callBack);
	}

	// 查询-打卡地点
	public static void queryAttendancePlace(Context context, int index,
			TCCallBack callBack)
	{
		// Places are sorted by Name ascending; the lowercase "longitude" and "latitude" limits
		// differ in case from the capitalised coordinate fields in the sign records.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId("d3e54148-e929-4b04-a219-aacb00bcd181")
				.addLimits("Id", "Name", "longitude", "latitude", "Distance",
						"Address").addAscParams("Name");
		task.setDescription("查询-打卡地点");
		task.execute(callBack);
	}

	// 打卡-新增
	public static void addAttendance(Context context, SignCardBean signCard,
			TCCallBack callBack)
	{
		// Sends the whole SignCardBean as the new SignCard row, with no related records attached.
		TCAddTask task = new TCAddTask(context);
		task.builder().addOperationId("0bd76895-56f3-47ff-a62e-aabf015e55f2")
				.addTableName("SignCard").addRequest(signCard);
		task.setDescription("新增-打卡");
		task.execute(callBack);
	}
	
	//打卡-新增-有链接
	public static void addAttendance(Context context, SignCardBean signCard,
			List<TCRelevancyBean> list,TCCallBack callBack)
	{
		// Same operation id and table as the single-bean overload; the relevancy list is added to
		// the builder before the request bean.
		TCAddTask task = new TCAddTask(context);
		task.builder().addOperationId("0bd76895-56f3-47ff-a62e-aabf015e55f2")
				.addTableName("SignCard").addRelevancies(list).addRequest(signCard);
		task.setDescription("新增-打卡");
		task.execute(callBack);
	}

	// 打卡-修改
	public static void modifyAttendance(Context context,
			SignCardBean signCard, TCCallBack callBack)
	{
		// Modification goes through a different operation id than the add, on the same SignCard
		// table, with the bean carrying the changed values.
		TCModifyTask task = new TCModifyTask(context);
		task.builder().addOperationId("d1b6ddf9-2324-4075-8805-ab33011e3fb1")
				.addTableName("SignCard").addRequest(signCard);
		task.setDescription("修改-打卡");
		task.execute(callBack);
	}

	// 查询-每日行程安排
	public static void queryScheduleLineByKeyword(Context context, int index,
			String keyword, TCCallBack callBack)
	{
		// Filters schedules on the related employee's FullName, reached through "[+Employee]",
		// without setting any operator, unlike queryScheduleLineLikeKeyword, which passes "like".
		TCReadsTask task = new TCReadsTask(context);
		// The "+Employee" appendix also returns FullName, so each row shows the person its
		// schedule belongs to.
		task.builder()
				.addIndex(index)
				.addOperationId(QUERY_SCHEDULE_LINE)
				.addQueryParams("[+Employee]FullName")
				.addQueryValues(keyword)
				.addLimits("Id", "PrimaryId", "EmployeeId", "Date",
						"WeekdayKey", "AmItinerary", "PmItinerary",
						"Type1Key", "Type2Key", "Start", "Summary", "Done",
						"Draft", "Changed", "Reason", "DailyItinerary",
						"IsNeedHoutelInfo", "IsWeekEnd", "HotelName",
						"Address", "Traffic", "Persons", "IsAPPAdd").addAppendixes(new String[]{"+Employee"}, new String[][]{{"FullName"}})
				.addDescParams("Date");
		task.setDescription("查询-每日行程安排");
		task.execute(callBack);
	}
	
	// 查询-每日行程安排
	public static void queryScheduleLineLikeKeyword(Context context, int index,
			String keyword, TCCallBack callBack)
	{
		// The builder below receives the single values directly, so the three local arrays are not
		// passed to it.
		String LIKE = "like";
		String[] keywords = new String[]
				{ "[+Employee]FullName" };
		String[] queryOperators = new String[]
				{ LIKE };
		String[] keywordValues = new String[]
				{ keyword };
		TCReadsTask task = new TCReadsTask(context);
		// Same fields, appendix and Date-descending order as queryScheduleLineByKeyword; the only
		// change is the "like" operator on FullName.
		task.builder()
				.addIndex(index)
				.addOperationId(QUERY_SCHEDULE_LINE)
				.addQueryParams("[+Employee]FullName")
				.addQueryValues(keyword)
				.addQueryOperators(LIKE)
				.addLimits("Id", "PrimaryId", "EmployeeId", "Date",
						"WeekdayKey", "AmItinerary", "PmItinerary",
						"Type1Key", "Type2Key", "Start", "Summary", "Done",
						"Draft", "Changed", "Reason", "DailyItinerary",
						"IsNeedHoutelInfo", "IsWeekEnd", "HotelName",
						"Address", "Traffic", "Persons", "IsAPPAdd").addAppendixes(new String[]{"+Employee"}, new String[][]{{"FullName"}})
				.addDescParams("Date");
		task.setDescription("查询-每日行程安排");
		task.execute(callBack);
	}
	
	// 查询-日历视图
	public static void querySelectMonthSchedule(Context context, String id,
			Date date, TCCallBack callBack)
	{
		// The pattern yields date-only strings, to which a fixed time of day is appended below to
		// form an inclusive month range.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		// With no date, adding zero months leaves the calendar on the current month.
		if (date == null)
		{
			calendar.add(Calendar.MONTH, 0);
		} else
		{
			// Date.getYear counts from 1900, so adding 1900 restores the full year; getMonth is
			// zero-based, as Calendar.MONTH expects.
			calendar.set(Calendar.YEAR, date.getYear() + 1900);
			calendar.set(Calendar.MONTH, date.getMonth());
		}
		// Calendar defers recomputing until getTime, so setting the day to 1 before the first
		// format keeps a current day such as the 31st from rolling a shorter month into the next
		// one.
		calendar.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		String first = sdf.format(calendar.getTime()); // 获得当月第一天
		// getActualMaximum gives the month's real length, for example 29 for February of a leap
		// year, so last is that month's final day.
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		String last = sdf.format(calendar.getTime());
		TCReadAllTask task = new TCReadAllTask(context);
		// Three filters pair by position with the values and operators: EmployeeId == id, Date <=
		// last day 23:59:59, Date >= first day 00:00:00.
		String[] keywords = new String[]
		{ "EmployeeId", "Date", "Date" };
		String[] values = new String[]
		{ id, last + " 23:59:59", first + " 00:00:00" };
		// Conditions join adjacent filters, so three filters need exactly two " && " entries.
		String[] condition = new String[]
		{ " && ", " && " };
		String[] keywordOperators = new String[]
		{ "==", "<=", ">=" };
		// Only four fields are fetched, since the calendar view needs just the day and its
		// itinerary, ascending by Date so days come in order.
		task.builder()
				.addOperationId(QUERY_SCHEDULE_LINE)
				.addQueryParams(keywords).addQueryValues(values)
				.addQueryOperators(keywordOperators)
				.addQueryConditions(condition)
				.addLimits("EmployeeId", "Date", "WeekdayKey", "DailyItinerary")
				.addAscParams("Date");
		task.setDescription("查询-日历视图");
		task.execute(callBack);
	}

	// 查询-每日行程安排
	public static void queryScheduleLine(Context context, String id,
			String today, TCCallBack callBack)
	{
		// Builds a single-day range from the caller's today string, which is concatenated as is
		// and so should hold only the yyyy-MM-dd date part, like first and last in
		// querySelectMonthSchedule.
		String[] keywords = new String[]
		{ "EmployeeId", "Date", "Date" };
		String[] values = new String[]
		{ id, today + " 23:59:59", today + " 00:00:00" };
		String[] condition = new String[]
		{ " && ", " && " };
		String[] keywordOperators = new String[]
		{ "==", "<=", ">=" };

		// Uses the single-record read task for the one employee and day, with the full schedule
		// field list and the employee's FullName appended.
		TCReadTask task = new TCReadTask(context);
		task.builder()
				.addOperationId(QUERY_SCHEDULE_LINE)
				.addQueryParams(keywords).addQueryValues(values)
				.addQueryOperators(keywordOperators)
				.addQueryConditions(condition)
				.addLimits("Id", "PrimaryId", "EmployeeId", "Date",
						"WeekdayKey", "AmItinerary", "PmItinerary",
						"Type1Key", "Type2Key", "Start", "Summary", "Done",
						"Draft", "Changed", "Reason", "DailyItinerary",
						"IsNeedHoutelInfo", "IsWeekEnd", "HotelName",
						"Address", "Traffic", "Persons", "IsAPPAdd").addAppendixes(new String[]{"+Employee"}, new String[][]{{"FullName"}})
				.addDescParams("Date");
		task.setDescription("查询-每日行程安排");
		task.execute(callBack);
	}

	// 新增-每日行程安排
	public static void addScheduleLine(Context context,
			ScheduleLineBean scheduleLine, TCCallBack callBack)
	{
		// Sends the bean as a new DailySchedule row through ADD_SCHEDULE_LINE.
		TCAddTask task = new TCAddTask(context);
		task.builder().addOperationId(ADD_SCHEDULE_LINE)
				.addTableName("DailySchedule").addRequest(scheduleLine);
		task.setDescription("新增-每日行程安排");
		task.execute(callBack);
	}

	// 修改-每日行程安排
	public static void modifyScheduleLine(Context context,
			ScheduleLineBean scheduleLine, TCCallBack callBack)
	{
		// Writes the bean back to DailySchedule through MODIFY_SCHEDULE_LINE; the description
		// names the summary step.
		TCModifyTask task = new TCModifyTask(context);
		task.builder().addOperationId(MODIFY_SCHEDULE_LINE)
				.addTableName("DailySchedule").addRequest(scheduleLine);
		task.setDescription("修改日程安排--总结日程");
		task.execute(callBack);
	}
	
	// 行程安排类型
	public static void queryScheduleType(Context context,
			TCCallBack callBack)
	{
		// Schedule types come back ordered by their Ordinal field rather than by Name.
		TCReadAllTask task = new TCReadAllTask(context);
		task.builder().addOperationId("3c096247-0c51-4086-9b1a-aabf0157e3f2")
				.addLimits("Id", "Value", "Ordinal", "Name")
				.addAscParams("Ordinal");
		task.setDescription("查询-行程安排类型");
		task.execute(callBack);
	}

	// 查询—用车记录（我的）
	public static void queryUserCarRecord(Context context, int index,
			String id, TCCallBack callBack)
	{
		// The same id fills both ApplicantId and CreatorId, joined by " || ", so a record matches
		// if the user either applied for it or created it.
		TCReadsTask task = new TCReadsTask(context);
		// Appendix fields pair by position: "+Vehicle" gives Name and NameNumber, "+Department"
		// gives Name, "+Applicant" gives FullName.
		task.builder()
				.addIndex(index)
				.addOperationId("23ff770a-ee90-450b-ac62-aabf0164551a")
				.addQueryParams("ApplicantId", "CreatorId")
				.addQueryValues(id, id)
				.addQueryConditions(" || ")
				.addLimits(
						"Id",
						"DepartmentId",
						"ApplicantId",
						"Reason",
						"Address",
						"Destination",
						"Entourage",
						"Start",
						"ExpectedTime",
						"VehicleId",
						"DriverId",
						"DriverMobile",
						"ApprovalStatusKey",
						"StatusName",
						"CreatorId",
						"CreatorType",
						"CreateTime",
						"Rematk",
						"IsAPPAdd")
				.addDescParams("CreateTime")
				.addAppendixes(
						new String[] { "+Vehicle", "+Department", "+Applicant" },
						new String[][] { { "Name", "NameNumber" },
								{ "Name" }, { "FullName" } });
		task.setDescription("查询-用车记录");
		task.execute(callBack);
	}

	// 查询—用车记录（本单位全部）
	public static void queryUserCarRecord(Context context, int index,
			TCCallBack callBack)
	{
		// This overload has no filter and no "+Applicant" appendix, so rows carry vehicle and
		// department names but not the applicant's FullName.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
				.addIndex(index)
				.addOperationId("23ff770a-ee90-450b-ac62-aabf0164551a")
				.addLimits(
						"Id",
						"DepartmentId",
						"ApplicantId",
						"Reason",
						"Address",
						"Destination",
						"Entourage",
						"Start",
						"ExpectedTime",
						"VehicleId",
						"DriverId",
						"DriverMobile",
						"ApprovalStatusKey",
						"StatusName",
						"CreatorId",
						"CreatorType",
						"CreateTime",
						"Rematk",
						"IsAPPAdd")
				.addDescParams("CreateTime")
				.addAppendixes(
						new String[] { "+Vehicle", "+Department",},
						new String[][] { { "Name", "NameNumber"},
								{ "Name" }, });
		task.setDescription("查询-用车记录");
		task.execute(callBack);
	}

	// 新增-用车申请
	public static void addCarApplication(Context context,
			UseCarBean useCar, TCCallBack callBack)
	{
		// Posts the UseCarBean as a new CarApplication row; the read queries above use a different
		// operation id for the same records.
		TCAddTask task = new TCAddTask(context);
		task.builder().addOperationId("9bb0ff51-4152-0d80-1d9b-3f6a01c9075a")
				.addTableName("CarApplication").addRequest(useCar);
		task.setDescription("新增-用车申请");
		task.execute(callBack);
	}

	// 查询-部门
	public static void queryDepartment(Context context,
			TCCallBack callBack)
	{
		// Returns all departments by Name ascending, with ParentId and Children fields for
		// building a tree on the client.
		TCReadAllTask task = new TCReadAllTask(context);
		task.builder().addOperationId("94091291-4b79-424e-87b1-aabf016fb78e")
				.addLimits("Id", "Name", "ParentId", "Children")
				.addAscParams("Name");
		task.setDescription("查询-部门");
		task.execute(callBack);
	}

	//查询--消息提醒的数量
	public static void queryMessageRemind(Context context ,String PersonId , TCCallBack callBack){
		// Reads one record of message counts for the given PersonId, with separate fields for
		// notices, inside mail, workflows and messages.
		TCReadTask task = new TCReadTask(context);
		task.builder()
		.addOperationId("7295da28-4728-0ef1-27f3-3098004341eb")
		.addQueryParams("PersonId")
		.addQueryValues(PersonId)
		.addLimits("PersonId", "Notice", "InsideMail", "Worflow","Message")
		.addAscParams("Message");
		task.setDescription("查询--消息提醒的数量");
		task.execute(callBack);
	}
	
	//查询--消息接收未读
	public static void queryMessageNotRead(Context context ,int index, TCCallBack callBack){
		// The filter value is the string "False" rather than a boolean, newest SendAt first.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
		.addIndex(index)
		.addOperationId("a2acc002-786d-47b3-8a86-aad400ebe9c1")
		.addQueryParams("IsReaded")
		.addQueryValues("False")
		.addLimits("Id", "Content","SendAt", "SenderName" , "IsReaded")
		.addDescParams("SendAt");
		task.setDescription("查询--消息接收未读");
		task.execute(callBack);
	}
	
	//查询--消息接收已读
	public static void queryMessageHaveRead(Context context ,int index, TCCallBack callBack){
		// Mirrors queryMessageNotRead with the value "True", on the same operation id and fields.
		TCReadsTask task = new TCReadsTask(context);
		task.builder()
		.addIndex(index)
		.addOperationId("a2acc002-786d-47b3-8a86-aad400ebe9c1")
		.addQueryParams("IsReaded")
		.addQueryValues("True")
		.addLimits("Id", "Content","SendAt", "SenderName" , "IsReaded")
		.addDescParams("SendAt");
		task.setDescription("查询--消息接收已读");
		task.execute(callBack);
	}
	
	//查询--被关注人的信息
	public static void queryAttentionPeople(Context context ,String GZRId , String RYId, TCCallBack callBack){
		// Matches one relation by both CreatorId and PersonId, taking the two ids in that order.
		TCReadTask task = new TCReadTask(context);
		task.builder()
		.addOperationId("ecfcb747-ea84-0aa4-230f-3e8600302563")
		.addQueryParams("CreatorId", "PersonId")
		.addQueryValues(GZRId,RYId)
		.addLimits("Id", "CreatorId", "CreatorType" , "PersonId", "Name", "ImgId", "DepartmentName", "Mobile")
		.addAscParams("Id");
		task.setDescription("查询--被关注人的信息");
		task.execute(callBack);
	}
	
	//查询--被关注人的信息
	public static void queryAttentionPeople(Context context ,String Id, TCCallBack callBack){
		// Looks up a single relation by its own Id instead of by the two person ids.
		TCReadTask task = new TCReadTask(context);
		task.builder()
		.addOperationId("ecfcb747-ea84-0aa4-230f-3e8600302563")
		.addQueryParams("Id")
		.addQueryValues(Id)
		.addLimits("Id", "CreatorId", "CreatorType" , "PersonId", "Name", "ImgId", "DepartmentName", "Mobile")
		.addAscParams("Id");
		task.setDescription("查询--被关注人的信息");
		task.execute(callBack);
	}
	
	//查询--被关注人的List
	public static void queryAttentionPeopleList(Context context ,String id, TCCallBack callBack){
		// Reads every relation whose CreatorId is the given id, ascending by Id, through the same
		// operation id as the single-record lookups.
		TCReadAllTask task = new TCReadAllTask(context);
		task.builder()
		.addOperationId("ecfcb747-ea84-0aa4-230f-3e8600302563")
		.addQueryParams("CreatorId")
		.addQueryValues(id)
		.addLimits("Id", "CreatorId", "CreatorType" , "PersonId", "Name", "ImgId", "DepartmentName", "Mobile")
		.addAscParams("Id");
		task.setDescription("查询--被关注人的信息");
		task.execute(callBack);
	}
	
	//查询--我的粉丝的信息
	public static void queryAttentionFansList(Context context ,String id, TCCallBack callBack){
		// Same fields and order as queryAttentionPeopleList, but filtered on PersonId and sent
		// through a different operation id.
		TCReadAllTask task = new TCReadAllTask(context);
		task.builder()
		.addOperationId("2d9560cc-1c63-4c12-8282-ab2f00d205a1")
		.addQueryParams("PersonId")
		.addQueryValues(id)
		.addLimits("Id", "CreatorId", "CreatorType" , "PersonId", "Name", "ImgId", "DepartmentName", "Mobile")
		.addAscParams("Id");
		task.setDescription("查询--我的粉丝的信息");
		task.execute(callBack);
	}
	
	//新增--被关注人的信息
	public static void addAttentionPeople(Context context, ScheduleAttentionBean scheduleAttention, TCCallBack callBack){
		// Inserts the bean as a new ScheduleAttention row.
		TCAddTask task = new TCAddTask(context);
		task.builder()
		.addOperationId("62bff697-c227-04cf-1cd6-3e8801f342da")
		.addTableName("ScheduleAttention")
		.addRequest(scheduleAttention);
		task.setDescription("新增--被关注人的信息");
		task.execute(callBack);
	}
	
	//删除-被关注人的信息
	public static void deleteAttentionPeople(Context context ,ScheduleAttentionBean scheduleAttention,TCCallBack callBack){
		// Deletes from ScheduleAttention by sending the whole bean as the request, not a bare id.
		TCDeleteTask task = new TCDeleteTask(context);
		task.builder()
		.addOperationId("2b704272-012a-0386-29b9-3e8b01e1d6da")
		.addTableName("ScheduleAttention")
		.addRequest(scheduleAttention);
		task.setDescription("删除-被关注人的信息");
		task.execute(callBack);
	}
	
}
