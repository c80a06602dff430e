/*
 * Employee record stored in an ORMLite table keyed by Id and passed between components as
 * Serializable. Most fields are strings returned exactly as stored. The leave, rebate, expense and
 * wage getters instead append a unit and show a null or empty value as zero, while their setters
 * store the raw text. Fans and isSelect carry no DatabaseField annotation, so they are not written
 * to the table and only live in memory.
 */
package com.evrofen.environment.bean;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class EmployeeBean implements Serializable {
    /**
     * Id is the table's primary key, so each stored employee needs a distinct Id.
     */
    @DatabaseField(id = true)
    private String Id;
    @DatabaseField
    private String FullName;
    @DatabaseField
    private String SortLetter;
    @DatabaseField
    private String DepartmentId;
    @DatabaseField
    private String DepartmentName;
    @DatabaseField
    private String YDDH;//移动电话
    @DatabaseField
    private String ImgId;
    @DatabaseField
    private String EquipmentCode;
    @DatabaseField
    private String Vocation;//年假(单位天)(数值：12)
    @DatabaseField
    private String Rebate;//返利(单位元)(数值：12)
    @DatabaseField
    private String Expense;//差旅费(单位元)(数值：12)
    @DatabaseField
    private String WageMoney;//工资(单位元)(数值：12)
    /**
     * 关注数
     */
    private String Fans;

    /**
     * 以下字段不需要保存,用于签收
     */
    private boolean isSelect;



    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getSortLetter() {
        return SortLetter;
    }

    public void setSortLetter(String sortLetter) {
        SortLetter = sortLetter;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getYDDH() {
        return YDDH;
    }

    public void setYDDH(String YDDH) {
        this.YDDH = YDDH;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getVocation() {
        // Returns the stored value plus 天: "12" gives 12天, and null or empty gives 0天.
        return (TextUtils.isEmpty(Vocation)?"0":Vocation)+"天";
    }

    /**
     * Stores the raw text, so passing a getter result back in keeps the suffix: 12天 would then
     * read as 12天天.
     */
    public void setVocation(String vocation) {
        Vocation = vocation;
    }

    public String getRebate() {
        // Same pattern with 元: "12" gives 12元, and null or empty gives 0元.
        return (TextUtils.isEmpty(Rebate)?"0":Rebate)+"元";
    }

    public void setRebate(String rebate) {
        Rebate = rebate;
    }

    public String getExpense() {
        // Same rule: empty or null reads as 0元.
        return (TextUtils.isEmpty(Expense)?"0":Expense)+"元";
    }

    public void setExpense(String expense) {
        Expense = expense;
    }

    public String getWageMoney() {
        // Same rule: empty or null reads as 0元.
        return (TextUtils.isEmpty(WageMoney)?"0":WageMoney)+"元";
    }

    public void setWageMoney(String wageMoney) {
        WageMoney = wageMoney;
    }

    public String getFans() {
        return Fans;
    }

    public void setFans(String fans) {
        Fans = fans;
    }


    /**
     * Defaults to false on a new or reloaded object, since the field is not persisted.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
