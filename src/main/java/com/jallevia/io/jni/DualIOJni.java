/*
 * Holds one lazily created instance that loads a native library when the class is first
 * initialized and declares native methods taking door, index and length numbers. It also keeps a
 * byte array and an int length that Java callers set and read.
 */
package com.jallevia.io.jni;

import android.util.Log;

public class DualIOJni {
    private static DualIOJni obj = null;
    /**
     * Creates the instance on first call, which also runs the native init, and returns that same
     * object afterwards.
     */
    public static DualIOJni getInstance() {
        if (obj == null)
        {
            obj = new DualIOJni();
        }
        return obj;
    }
    private DualIOJni(){
        // Replaces the 10-byte array from the field initializer, which runs before this body.
        data = new byte[0];
        init();
    }
    static {
		try {

            System.loadLibrary("DualDoorLib");
			
		} catch (UnsatisfiedLinkError e) {
			Log.d("DualDoorLib", "Can not load DualCardLib");
		}
    }

    private byte data[] = new byte[10];

    private int length = 0;

    public void initData(){

        // Resets to ten zero bytes.
        data = new byte[10];
    }

    public void setLength(int len){
        length = len;
    }

    public void setData(byte[] retData){
        // Stores the caller's array reference itself.
        data = retData;
    }

    public byte[] getData(){

        return data;
    }

    public int getLength(){

        return length;
    }

    public native void init();

    public native int DE_Door_SETDBG(int level);

    public native int DE_Door_Open(int door);

    public native void DE_Door_Close(int door);

    public native void DE_Kernel_SETDBG(int level1,int level);

    public native int DE_Door_Lock(int door,int enable);

    public native int DE_Door_Relay(int door,int enable);

    public native int DE_Door_Buzz(int door,int enable);

    public native int DE_Door_Status(int door);

    public native int DE_Open_Switch_Status(int index);

    public native int DE_WD0_In(int index);

    public native int DE_WD1_In(int index);

    public native int DE_WD0_Out(int index,int len);

    public native int DE_WD1_Out(int index,int len);

    public native int DE_WD0_Bit(int index,int len);

    public native int DE_WD1_Bit(int index,int len);

    public native int DE_RS485(int index,int len);

    public native int DE_Case_Status(int index);

    public native int DE_Buz_In(int index);

    public native int DE_Led_In(int index);

}
