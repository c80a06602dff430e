package takecare.net.data;

/**
 * String pieces for building sort orders, filter expressions and operation types. AND and OR carry
 * their own surrounding spaces, so expressions joined with them need no extra spacing. The other
 * operators carry none.
 */
public interface TCConstant {


    // A
    /** 升序 */
    public final static String ASC = "ASC";
    /** 表达式 - 与 */
    public final static String AND = " && ";
    // D
    /** 降序 */
    public final static String DESC = "DESC";
    /** 已删除 */
    public final static String DELETE = "Deleted";
    // E
    /** 表达式 - 等于 */
    public final static String EQUAL = "==";
    // F
    /** false 假 */
    public final static String FALSE = "False";
    // G
    /** 表达式 - 大于 */
    public final static String GREATER = ">";
    /** 表达式 - 大于等于 */
    public final static String GREATEREQUAL = ">=";
    // L
    /** 表达式 - like */
    public final static String LIKE = "like";
    /** 表达式 - 小于 */
    public final static String LESS = "<";
    /** 表达式 - 小于等于 */
    public final static String LESSEQUAL = "<=";
    // M
    /** 已存在 */
    public final static String MODIFY = "Existed";
    // N
    /** 新建 */
    public final static String NEW = "New";
    // O
    /** 表达式 - 或 */
    public final static String OR = " || ";
    // T
    /** true 真 */
    public final static String TRUE = "True";
    // U
    /** 表达式 - 不等于 */
    public final static String UNEQUAL = "!=";
    // A
    /** ATTACHMENT Key */
    public final static String ATTACHMENT = "Attachment";

}
