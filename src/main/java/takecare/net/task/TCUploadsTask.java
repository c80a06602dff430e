/*
 * Packs a list of byte arrays into one request body and sends it to the ASPX_BLOBS endpoint. Each
 * array is preceded by its length written as 32 ASCII '0'/'1' characters, most significant bit
 * first. The big_endian parameter is added in the constructor. setBytes must be called before
 * execute, because execute reads bytes.size().
 */
package takecare.net.task;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import takecare.net.TCNetServer;
import takecare.net.callback.TCCallBack;
import takecare.net.data.TCAspx;

/**
 * 上传图片/文件数据Task
 *
 */
public class TCUploadsTask extends TCNetServer {

    private List<byte[]> bytes;

    /**
     * 构造函数
     */
    public TCUploadsTask(Context context) {
        super(context);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("big_endian", "true");
        addParameters(map);
    }

    @Override
    public void execute(final TCCallBack callBack) {
        // 每段数据前写入32字节的二进制长度字符
        int size = bytes.size();
        // For arrays of 5 and 10 bytes, the length is 32*2 + 15 = 79.
        int length = 32 * size;
        for (byte[] each : bytes) {
            length += each.length;
        }
        byte[] request = new byte[length];
        int tempLength = 0;
        for (int i = 0; i < size; i++) {
            byte[] srcByte = bytes.get(i);
            // Each header is exactly 32 bytes, so the offset advances by 32 and then by the array
            // length.
            System.arraycopy(int2BinaryByte(srcByte.length), 0, request, tempLength, 32);
            tempLength += 32;
            System.arraycopy(srcByte, 0, request, tempLength, srcByte.length);
            tempLength += srcByte.length;
        }
        // An empty list gives a zero-length body.
        body(TCAspx.ASPX_BLOBS, request, callBack);
    }

    private byte[] int2BinaryByte(int size) {
        String temp = "";
        // Bit i is tested from 31 down to 0. For 5 this gives 29 '0's followed by "101". A
        // negative size gives a leading '1'.
        for (int i = 31; i >= 0; i--) {
            if ((size & (1 << i)) != 0) {
                temp += "1";
            } else {
                temp += "0";
            }
        }
        // Every character is '0' or '1', so getBytes returns 32 bytes under the default charset
        // (UTF-8 on Android).
        return temp.getBytes();
    }

    /**
     * 设置byte数组
     *
     * @param bytes
     */
    public void setBytes(List<byte[]> bytes) {
        this.bytes = bytes;
    }

}
