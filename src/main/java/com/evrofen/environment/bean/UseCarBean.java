/*
 * Holds one vehicle-use application as a flat set of String fields with a getter and setter for
 * each, and no logic of its own. Setters store values as given, with no validation. Nothing keeps
 * related pairs in step, such as DepartmentId with DepartmentName or ApprovalStatusKey with
 * StatusName. Times are kept as text, so any ordering or format check between the start and end
 * values is left to callers. Unlike SignCardBean and VehicleBean, it does not implement
 * Serializable.
 */
package com.evrofen.environment.bean;

public class UseCarBean {

    /**
     * Fields have package-private access, so code in the same package can bypass the accessors.
     */
    String Id;
    String DepartmentId;  // 所属部门ID
    String ApplicantId;    // 申请人Id
    String Reason;         // 原因
    String Address;        // 地点
    String Destination;   // 目的地
    String Entourage;      // 随行信息
    String Start;          // 申请开始时间
    String ExpectedTime;  // 申请结束时间
    String VehicleId;      // 车ID
    /**
     * Stored separately from VehicleId and VehicleName; setting one of these does not update the
     * others.
     */
    String VechicleNameNumber;   //车牌号
    String VehicleName;   // 车名称
    String DriverId;        // 驾驶员Id
    String DriverMobile; // 驾驶员手机号
    String ApprovalStatusKey;      // 审核状态
    String StatusName;  // 审核状态名称
    String CreatorId;    //申请人id
    /**
     * CreatorType and IsAPPAdd are plain strings; any meaning given to their values is decided by
     * the code that reads them.
     */
    String CreatorType;
    String CreateTime;  // 申请时间
    String Rematk;     // 备注
    String IsAPPAdd;


    /**
     * DepartmentName and FullName carry text alongside the ID fields above and are not derived
     * from them.
     */
    String DepartmentName;
    String FullName;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }


    public String getApplicantId() {
        return ApplicantId;
    }

    public void setApplicantId(String applicantId) {
        ApplicantId = applicantId;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getEntourage() {
        return Entourage;
    }

    public void setEntourage(String entourage) {
        Entourage = entourage;
    }

    public String getStart() {
        return Start;
    }

    public void setStart(String start) {
        Start = start;
    }

    public String getExpectedTime() {
        return ExpectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        ExpectedTime = expectedTime;
    }

    public String getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(String vehicleId) {
        VehicleId = vehicleId;
    }

    public String getVehicleName() {
        return VehicleName;
    }

    public void setVehicleName(String vehicleName) {
        VehicleName = vehicleName;
    }

    /**
     * Accessor names follow the field spelling VechicleNameNumber, so renaming the field without
     * the accessors, or the reverse, changes which bean property name each one exposes.
     */
    public String getVechicleNameNumber() {
        return VechicleNameNumber;
    }

    public void setVechicleNameNumber(String vechicleNameNumber) {
        VechicleNameNumber = vechicleNameNumber;
    }

    public String getDriverId() {
        return DriverId;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public String getDriverMobile() {
        return DriverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        DriverMobile = driverMobile;
    }

    public String getApprovalStatusKey() {
        return ApprovalStatusKey;
    }

    public void setApprovalStatusKey(String approvalStatusKey) {
        ApprovalStatusKey = approvalStatusKey;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getCreatorId() {
        return CreatorId;
    }

    public void setCreatorId(String creatorId) {
        CreatorId = creatorId;
    }

    public String getCreatorType() {
        return CreatorType;
    }

    public void setCreatorType(String creatorType) {
        CreatorType = creatorType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Same rule for Rematk: the getter and setter keep this spelling to match the field.
     */
    public String getRematk() {
        return Rematk;
    }

    public void setRematk(String rematk) {
        Rematk = rematk;
    }

    public String getIsAPPAdd() {
        return IsAPPAdd;
    }

    public void setIsAPPAdd(String isAPPAdd) {
        IsAPPAdd = isAPPAdd;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    /**
     * Last property; a new field needs its own accessor pair in this style to be reachable outside
     * the package.
     */
    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
