/*
 * Formats plain-text receipt lines for a printer 32 columns wide, measuring width as the GB2312
 * byte count of a string. Each build method returns one line, or a block of lines, ending in "\n",
 * which callers join. buildMenuMsg lays out a four-column table of name, quantity, unit price and
 * amount from maps keyed by the KEY_ constants.
 */
package takecare.lib.helper;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 打印辅助类
 */
public class PrintHelper {
    /**
     * Keys read from each row map in buildMenuMsg; a missing key yields a null cell.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_PRICE = "price";
    public static final String KEY_TOTAL = "total";


    ///////////////////////////////////////////////父类提供的方法//////////////////////////////////////////////////////////

    protected final int MAX_SIZE = 32;
    /**
     * 获取最大字符串长度
     * @param msgs
     * @return
     */
    protected int getMaxLength(Object[] msgs){
        // Null entries are skipped; an empty array gives 0.
        int max = 0;
        for (Object msg : msgs) {
            if(msg != null){
                int tmp = getBytesLength(msg.toString());
                if(tmp > max){
                    max = tmp;
                }
            }
        }
        return max;
    }

    /**
     * 根据字符串获取占用实际字节
     * @param msg
     * @return
     */
    protected int getBytesLength(String msg) {
        // In GB2312 a Chinese character takes two bytes and ASCII one, which matches their printed
        // widths; characters GB2312 cannot encode are replaced during encoding, so their width may
        // be off.
        return TextUtils.isEmpty(msg)?0:msg.getBytes(Charset.forName("GB2312")).length;
    }

    /**
     * 根据字符串获取剩余长度
     * @param text
     * @return
     */
    protected int getRealLength(String text){
        // Goes negative when the text is wider than 32 columns.
        return MAX_SIZE - getBytesLength(text);
    }

    /**
     * 构建普通文字
     * @param text
     * @return
     */
    public String buildMsg(String text){
        StringBuffer buffer = new StringBuffer();
        buffer.append(text);
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * 构建虚线
     * @return
     */
    public String buildDottedLine(){
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < MAX_SIZE;i++){
            buffer.append("-");
        }
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * 构建居中消息
     * @param text
     * @return
     */
    public String buildCenterMsg(String text){
        StringBuffer buffer = new StringBuffer();
        int realLength = getRealLength(text);
        // Half the free space goes before the text and any odd column is dropped: "合计" is 4 bytes,
        // so realLength is 28 and 14 spaces come first. A negative realLength adds no spaces.
        for (int i = 0,length = realLength / 2; i < length;i++){
            buffer.append(" ");
        }
        buffer.append(text);
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * 构建左右消息
     * @param leftStr
     * @param rightStr
     * @return
     */
    public String buildLeftRightMsg(String leftStr, String rightStr){
        StringBuffer buffer = new StringBuffer();
        buffer.append(leftStr);
        int leftLength = getBytesLength(leftStr);
        // A left string of 32 or more columns pushes the right string onto the next line, starting
        // at column 0 without padding.
        if(leftLength >= MAX_SIZE){//左边已满
            buffer.append("\n");
        }else{//左边未满
            int rightLength = getBytesLength(rightStr);
            // For example, "总计" (4) and "12.50" (5) give 23 spaces, filling exactly 32 columns; if
            // the two together exceed 32, the count goes negative and no space is added.
            int spaceLength = MAX_SIZE - leftLength - rightLength;
            for (int i = 0;i < spaceLength;i++){
                buffer.append(" ");
            }
        }
        buffer.append(rightStr);
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * 构建菜单消息
     * @param menus
     * @return
     */
    public String buildMenuMsg(ArrayList<HashMap<String,String>> menus){
        StringBuffer buffer = new StringBuffer();

        //获取最大的中文长度，其它每项根据这个长度来算剩余长度
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String,String> menu : menus){
            names.add(menu.get(KEY_NAME));
        }

        String nameStr = "菜名";
        String numberStr = "数量";
        String priceStr = "单价";
        String totalStr = "金额";
        int nameLength = getBytesLength(nameStr);
        int numberLength = getBytesLength(numberStr);
        int priceLength = getBytesLength(priceStr);
        int totalLength = getBytesLength(totalStr);

        // The name column is as wide as the longest name, and every row is padded to this width.
        int maxNameLength = getMaxLength(names.toArray());
        //初始化表头内容
        int spaceNameLength = (maxNameLength - nameLength) / 2;
        for (int i = 0; i < spaceNameLength;i++){
            buffer.append(" ");
        }
        buffer.append(nameStr);

        int otherLength = MAX_SIZE - maxNameLength;
        // Spreads the leftover width as three equal gaps, dropping the remainder: 32 − 12 = 20,
        // and (20 − 12) / 3 gives 2. With a longest name of 18 bytes or more the gap is zero or
        // negative, and no space is added.
        int spaceOtherLength = (otherLength - numberLength - priceLength - totalLength ) / 3;
        // After the name header, adding spaceNameLength again stands in for its right-hand
        // padding, so the number header starts about where the name column ends.
        int spaceNumberLength = spaceNameLength + spaceOtherLength;
        for (int i = 0;i < spaceNumberLength;i++){
            buffer.append(" ");
        }
        buffer.append(numberStr);

        int spacePriceLength = spaceOtherLength;
        for (int i = 0;i < spacePriceLength;i++){
            buffer.append(" ");
        }
        buffer.append(priceStr);

        int totalPriceLength = spaceOtherLength;
        for (int i = 0; i < totalPriceLength;i++){
            buffer.append(" ");
        }
        buffer.append(totalStr);

        buffer.append("\n");

        for (HashMap<String,String> menu : menus){
            //处理每行菜的内容
            String name = menu.get(KEY_NAME);
            buffer.append(name);
            String number = menu.get(KEY_NUMBER);
            // Pads the name to the column width, then adds the gap: "鱼" (2) with a maximum of 12
            // and a gap of 2 gives 12 spaces.
            int leftNumberLength = maxNameLength - getBytesLength(name) + spaceOtherLength;
            for (int i = 0;i < leftNumberLength;i++){
                buffer.append(" ");
            }
            buffer.append(number);

            String price = menu.get(KEY_PRICE);
            // Values are aligned to the 4-byte header width: "2" gives 3 + 2 = 5 spaces. A value
            // wider than its header shrinks the gap, and no space is added once the count goes
            // negative.
            int leftPriceLength = numberLength - getBytesLength(number) + spaceOtherLength;
            for (int i = 0;i < leftPriceLength;i++){
                buffer.append(" ");
            }
            buffer.append(price);

            String total = menu.get(KEY_TOTAL);
            // Same rule for the amount column, aligned to the 4-byte unit-price header.
            int leftTotalLength = priceLength - getBytesLength(price) + spaceOtherLength;
            for (int i = 0;i < leftTotalLength;i++){
                buffer.append(" ");
            }
            buffer.append(total);

            buffer.append("\n");
        }

        return buffer.toString();
    }

}
