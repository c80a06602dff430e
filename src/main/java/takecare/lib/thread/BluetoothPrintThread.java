/*
 * Runs one print job on its own thread: it opens an RFCOMM socket to the Bluetooth device at the
 * given MAC address, retries the connection, writes the text as GBK bytes, then closes the socket.
 * run drives getSocket, connectDevice and cancel. All three share the bluetoothSocket field:
 * cancel sets it to null, getSocket replaces it, and a null socket makes run stop. connectTime
 * counts failed connects across retries.
 */
package takecare.lib.thread;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.os.ParcelUuid;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothPrintThread extends Thread {

    private BluetoothDevice bluetoothDevice;
    private BluetoothSocket bluetoothSocket;
    private BluetoothAdapter bluetoothAdapter;
    private String printStr;
    private String macAddress;
    /**
     * Failed connect attempts; run keeps retrying while this is 10 or less, so after the 11th
     * failure the loop ends.
     */
    private int connectTime;
    private boolean isConnected;


    public BluetoothPrintThread(String macAddress, String printStr) {
        this.macAddress = macAddress;
        this.printStr = printStr;
    }

    @Override
    public void run() {
        isConnected = false;
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // macAddress must be a valid colon-separated address, otherwise getRemoteDevice throws
        // IllegalArgumentException and the thread ends.
        bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        // An ongoing discovery scan slows Bluetooth connections, so it is stopped before
        // connecting.
        bluetoothAdapter.cancelDiscovery();
        getSocket();
        // A socket that cannot be created ends the job here.
        while (!isConnected && bluetoothSocket != null && connectTime <= 10) {
            connectDevice();
            // connectDevice sets isConnected to false in its finally block, so a successful
            // connect ends the loop only through this socket check.
            if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
                isConnected = true;
            }
        }
        if (bluetoothSocket == null) {
            return;
        }
        try {
            // GBK is a Chinese character set; if it is unsupported, getBytes throws
            // UnsupportedEncodingException, an IOException, and the catch below handles it.
            byte[] data = printStr.getBytes("GBK");
            OutputStream outputStream = bluetoothSocket.getOutputStream();
            outputStream.write(data, 0, data.length);
            outputStream.flush();
            // The socket is closed after a single write, so each thread object sends its text
            // once.
            cancel();
        } catch (IOException e) {
            cancel();
            e.printStackTrace();
        }
        // The thread was created without a Runnable, so Thread.run does nothing here.
        super.run();
    }

    /**
     * 获取蓝牙通信通道
     */
    private void getSocket() {
        // A printer that was never paired has no cached UUIDs yet; it then gets the serial port
        // profile UUID that printers offer.
        ParcelUuid[] uuids = bluetoothDevice.getUuids();
        UUID uuid = UUID.fromString(uuids != null && uuids.length > 0 ? uuids[0].toString() : "00001101-0000-1000-8000-00805F9B34FB");
        try {
            // Build.VERSION.SDK is the API level as a string; from API 10 the insecure socket is
            // used, which connects without an authenticated link key.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(uuid);
            } else {
                bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
            }
        } catch (Exception e) {
            // On failure nothing is assigned; the field is null on the first call and after a
            // successful cancel, so run then ends.
            e.printStackTrace();
        }
    }

    /**
     * 绑定设备并尝试连接
     */
    private void connectDevice() {
        try {
            // Bonding is requested only for an unbonded device, by calling createBond through
            // reflection; any failure is printed and the connect is still attempted.
            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                Method creMethod = BluetoothDevice.class.getMethod("createBond");
                creMethod.invoke(bluetoothDevice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bluetoothAdapter.cancelDiscovery();
        try {
            bluetoothSocket.connect();
            isConnected = true;
        } catch (IOException e) {
            connectTime++;
            isConnected = false;
            // A socket whose connect failed is closed, so the next attempt gets a new one.
            cancel();
            getSocket();
        } finally {
            isConnected = false;
        }
    }

    /**
     * 取消连接
     */
    public void cancel() {
        // With a null socket, close throws NullPointerException, which this catch absorbs, so a
        // second call only prints a stack trace; if close fails, the field keeps the old socket.
        try {
            bluetoothSocket.close();
            bluetoothSocket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
