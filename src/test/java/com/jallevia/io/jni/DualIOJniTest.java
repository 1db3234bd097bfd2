/*
 * Checks that DualIOJni reflects its own outputs: door commands on door 2 must show up on its
 * status inputs, and bytes staged with setData and sent on a port must come back through getData
 * and getLength.
 */
package com.jallevia.io.jni;

import static org.junit.Assert.*;

import org.junit.Test;

public class DualIOJniTest {
    private final DualIOJni io = DualIOJni.getInstance();

    @Test
    public void doorOutputsReadBackOnInputs() {
        io.DE_Door_Open(2);
        io.DE_Door_Lock(2, 1);
        io.DE_Door_Relay(2, 1);
        io.DE_Door_Buzz(2, 1);
        assertEquals(1, io.DE_Led_In(2));
        assertEquals(1, io.DE_Case_Status(2));
        assertEquals(1, io.DE_Open_Switch_Status(2));
        assertEquals(1, io.DE_Buz_In(2));
        io.DE_Door_Close(2);
        assertEquals(0, io.DE_Door_Status(2));
    }

    @Test
    public void bytesSentOnAPortComeBack() {
        io.setData(new byte[] {1, 2, 3});
        // Only the first 2 of the 3 staged bytes are sent, so the read-back holds {1, 2}.
        assertEquals(2, io.DE_WD1_Out(0, 2));
        assertEquals(2, io.DE_WD1_In(0));
        assertArrayEquals(new byte[] {1, 2}, io.getData());
        io.setData(new byte[] {9, 8});
        // A count of 1 over {9, 8} expects only {9} back.
        assertEquals(1, io.DE_RS485(0, 1));
        assertArrayEquals(new byte[] {9}, io.getData());
        assertEquals(1, io.getLength());
    }
}
