/*
 * Defines database column names as String constants, each holding exactly its own identifier's
 * text. Interface fields are implicitly public, static and final, so a class that implements this
 * interface, as EmployeeDao does, can name them unqualified, for example as keys in ORMLite
 * field-value queries. Because the values serve as column names, changing a value's spelling or
 * case changes which column a query targets.
 */
package com.evrofen.environment.db;

/**
 * 数据表字段
 */

public interface TableField {

    /**
     * Used by EmployeeDao.queryEmployee to match a single employee row.
     */
    String Id = "Id";                               //ID
    String MemberId = "MemberId";                   //用户ID
    String DJ = "DJ";                               //单价
    String NR = "NR";                               //内容
    String BH = "BH";                               //编号
    String Standard = "Standard";                   //规格
    String ShopName = "ShopName";                   //店铺名称
    String ShopId = "ShopId";                       //店铺ID
    String SerialNumber = "SerialNumber";           //唯一码
    String CreateTime = "CreateTime";               //创建时间
    String SalesId = "SalesId";                     //销售订单ID
    String Code = "Code";                           //编号
    String SalesName = "SalesName";
    String SSKHId = "SSKHId";                       //所属客户ID
    String BJMX = "BJMX";                           //备件明细
    String PrimaryPositionId = "PrimaryPositionId";
    String BJRQ = "BJRQ";                           //备件日期
    String MS = "MS";                               //描述
    String JE = "JE";                               //金额
    String HJJE = "HJJE";                           //合计金额
    String Version = "Version";                     //版本
    String Content = "Content";                     //内容
    String BT = "BT";                               //标题
    String FBSJ = "FBSJ";
    String GroupInOrder = "GroupInOrder"; //分组排序
    String GroupOrder = "GroupOrder";
    String Qnty = "Qnty";
    String SPMC = "SPMC";
    String SJLXSJ = "SJLXSJ";
    String BGDZ = "BGDZ";
    String LXFS = "LXFS";
    String HavePassword = "HavePassword";
    String JYSJ = "JYSJ";
    /**
     * In an implementing class, a field of its own with the same name as one of these constants
     * hides the inherited constant inside that class.
     */
    String Name = "Name";
    String Hierarchy = "Hierarchy";
    String SSGGXWId = "SSGGXWId";
    String KHId = "KHId";
    String IsOfficial = "IsOfficial";
    String PrincipalPositionId = "PrincipalPositionId";

    String IsAPPGroundFloor = "IsAPPGroundFloor";
    /**
     * Java keywords are lowercase, so Default is a legal identifier here.
     */
    String Default = "Default";
    String Address = "Address";
    String FZRId = "FZRId";
    String CreatorId = "CreatorId";
    String EmployeeCount = "EmployeeCount";
    String CategoryId = "CategoryId";
    String RelevancyId = "RelevancyId";
    String TPId = "TPId";
    String Value = "Value";
    String IMPassword = "IMPassword";
    String CustomerId = "CustomerId";
    /**
     * IsMustUpdate, Url, Version and VersionValue share their spelling with the fields of
     * UpdateBean.
     */
    String IsMustUpdate = "IsMustUpdate";
    String CustomerName = "CustomerName";
    String Birthday = "Birthday";
    String GenderKey = "GenderKey";
    /**
     * Used by EmployeeDao.querys(String) as the department filter column.
     */
    String DepartmentId = "DepartmentId";
    String MemberName = "MemberName";
    /**
     * Numbered names such as Qnty2, Qnty3, Money1 and Money2 are separate constants; the digits
     * carry no ordering in this code.
     */
    String Qnty2 = "Qnty2";
    /**
     * Used by EmployeeDao.queryEmployeeByIMId; the value keeps the mixed case IMid.
     */
    String IMid = "IMid";
    String PositionName = "PositionName";
    String SaleImgId = "SaleImgId";
    String Money = "Money";
    String Money1 = "Money1";

    String SLTId = "SLTId";

    // 签名的标记
    String Sign = "Sign";

    String StoreId = "StoreId";
    String APPName = "APPName";
    String Price = "Price";
    String Remark = "Remark";
    String Url = "Url";


    String Balance = "Balance";//余额


    /**
     * Underscores are part of the value, as with Price_Discount and _STARTING_TIME.
     */
    String Scan_Line = "Scan_Line";


    String ProductId = "ProductId";
    String HJSL = "HJSL";

    String VisitTypeKey = "VisitTypeKey";

    String CS3 = "CS3";
    String CS4 = "CS4";
    String Total = "Total";
    String VisitImgId = "VisitImgId";
    String ImgId = "ImgId";

    String GpfdNeedMoney = "GpfdNeedMoney";
    String VisitName = "VisitName";
    String IsPaySuccess = "IsPaySuccess";
    String Money2 = "Money2";
    String SaleId = "SaleId";
    String NewProduct = "NewProduct";
    String Price_Discount = "Price_Discount";
    String Qnty3 = "Qnty3";
    String Comment = "Comment";
    String Order = "Order";
    String Read = "Read";
    String PostPersonName = "PostPersonName";
    String HESL = "HESL";
    String ComplimentCount = "ComplimentCount";
    String MessageCount = "MessageCount";
    String HeadId = "HeadId";
    /**
     * The only name with a leading underscore; its value still matches the identifier character
     * for character.
     */
    String _STARTING_TIME = "_STARTING_TIME";
    String Compliments = "Compliments";
    String Attachments = "Attachments";
    /**
     * DepartmentName and FullName are also field names in UseCarBean, and StatusKey is one in
     * SignCardBean.
     */
    String DepartmentName = "DepartmentName";
    String Wechat = "Wechat";
    String NewModel = "NewModel";
    String ImgDetail = "ImgDetail";

    String Email = "Email";
    String EntryDate = "EntryDate";
    String FullName = "FullName";
    String Grade = "Grade";
    String HeadName = "HeadName";
    String Imgs = "Imgs";
    String Invalid = "Invalid";
    String KHMC = "KHMC";
    String Mobile = "Mobile";
    String ParentId = "ParentId";
    String ProductName = "ProductName";
    String Shops = "Shops";
    String Status = "Status";
    String StatusKey = "StatusKey";
    String VersionValue = "VersionValue";

}
