/*
 * Checks two things. PrintHelper lays a receipt out on 32-column lines, counting widths in GB2312
 * bytes so that a Chinese character takes two columns. BluetoothPrintThread delivers text to a
 * printer through Robolectric's Bluetooth shadows. printed runs a job synchronously and grabs the
 * connected socket in an overridden cancel, relying on cancel running while the socket field still
 * holds the connection. The bytes that reached that socket's output sink are decoded as GBK.
 * BusySocket lets a test make the first connects fail.
 */
package takecare.lib.thread;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import takecare.lib.helper.PrintHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrintTest {

    private static HashMap<String, String> row(String name, String number, String price, String total) {
        HashMap<String, String> menu = new HashMap<>();
        menu.put(PrintHelper.KEY_NAME, name);
        menu.put(PrintHelper.KEY_NUMBER, number);
        menu.put(PrintHelper.KEY_PRICE, price);
        menu.put(PrintHelper.KEY_TOTAL, total);
        return menu;
    }

    /**
     * new char[n] is filled with '\0', so replacing it gives n spaces; an n of 0 gives an empty
     * string.
     */
    private static String spaces(int n) {
        return new String(new char[n]).replace('\0', ' ');
    }

    @Test
    public void receiptTextIsLaidOutOn32Columns() {
        PrintHelper helper = new PrintHelper();
        // "小票" is 4 bytes in GB2312: (32 - 4) / 2 = 14 spaces
        assertEquals("              小票\n", helper.buildCenterMsg("小票"));
        // "合计" takes 4 columns and "12.00" takes 5, so 23 spaces fill the line out to 32.
        assertEquals("合计                       12.00\n", helper.buildLeftRightMsg("合计", "12.00"));
        assertEquals("--------------------------------\n", helper.buildDottedLine());
        ArrayList<HashMap<String, String>> menus = new ArrayList<>();
        menus.add(row("宫保鸡丁", "1", "28", "28"));
        menus.add(row("米饭", "2", "2", "4"));
        // columns from the widest name (8 bytes): number at 12, price at 20, total at 28
        assertEquals("  菜名" + spaces(6) + "数量" + spaces(4) + "单价" + spaces(4) + "金额\n"
                + "宫保鸡丁" + spaces(4) + "1" + spaces(7) + "28" + spaces(6) + "28\n"
                + "米饭" + spaces(8) + "2" + spaces(7) + "2" + spaces(7) + "4\n", helper.buildMenuMsg(menus));
    }

    @Test
    public void threadSendsTheTextToThePairedPrinter() throws Exception {
        // No socket can be made until the adapter is enabled; the remote device is given one
        // service UUID before the job runs.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String mac = "00:11:22:33:44:55";
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setUuids(
                new ParcelUuid[]{ParcelUuid.fromString("00001101-0000-1000-8000-00805F9B34FB")});
        String text = new PrintHelper().buildCenterMsg("小票");
        assertEquals(text, printed(mac, text));
    }

    /** Fails the next {@code failures} connects, closing the socket as a failed connect does. */
    @Implements(BluetoothSocket.class)
    public static class BusySocket extends ShadowBluetoothSocket {
        static int failures;

        @Implementation
        protected void connect() throws IOException {
            // The check uses post-decrement, so with failures at 1 the first connect fails and the
            // next one goes through.
            if (failures-- > 0) {
                close();
                throw new IOException("busy");
            }
            super.connect();
        }
    }

    @Test
    @Config(shadows = BusySocket.class)
    public void threadPrintsToAnUnpairedPrinterAfterAFailedConnect() throws Exception {
        // Bluetooth off: no socket can be made, and the job ends quietly
        new BluetoothPrintThread("00:11:22:33:44:66", "x").run();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // One connect fails, so "x\n" reaches the socket only if the thread tries again and
        // connects.
        BusySocket.failures = 1;
        assertEquals("x\n", printed("00:11:22:33:44:66", "x\n"));
    }

    /** Runs a print job and returns what reached a connected socket. */
    private static String printed(String mac, String text) throws Exception {
        // A one-slot array lets the anonymous subclass hand the socket back out.
        final BluetoothSocket[] socket = new BluetoothSocket[1];
        new BluetoothPrintThread(mac, text) {
            @Override
            public void cancel() {
                BluetoothSocket open = ReflectionHelpers.getField(this, "bluetoothSocket");
                // Only a connected socket is kept; if none was connected, printed returns "".
                if (open != null && open.isConnected()) socket[0] = open;
                super.cancel();
            }
        }.run();
        if (socket[0] == null) return "";
        InputStream sink = shadowOf(socket[0]).getOutputStreamSink();
        // available() on the sink covers everything written so far, so one read takes the whole
        // job.
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        return new String(sent, "GBK");
    }
}
