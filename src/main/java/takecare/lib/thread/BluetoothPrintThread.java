package takecare.lib.thread;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;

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
        bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        bluetoothAdapter.cancelDiscovery();
        getSocket();
        while (!isConnected && connectTime <= 10) {
            connectDevice();
            if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
                isConnected = true;
            }
        }
        try {
            byte[] data = printStr.getBytes("GBK");
            OutputStream outputStream = bluetoothSocket.getOutputStream();
            outputStream.write(data, 0, data.length);
            outputStream.flush();
            cancel();
        } catch (IOException e) {
            cancel();
            e.printStackTrace();
        }
        super.run();
    }

    /**
     * 获取蓝牙通信通道
     */
    private void getSocket() {
        UUID uuid = UUID.fromString(bluetoothDevice.getUuids()[0].toString());
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 10) {
                bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(uuid);
            } else {
                bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定设备并尝试连接
     */
    private void connectDevice() {
        try {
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
        } finally {
            isConnected = false;
        }
    }

    /**
     * 取消连接
     */
    public void cancel() {
        try {
            bluetoothSocket.close();
            bluetoothSocket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
