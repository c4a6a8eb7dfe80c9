/*
 * Checks that encrypt then decrypt gives back the padded block, and that a key of the wrong length
 * yields empty or null output.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HCCryptorTest {
    byte[] key = "0123456789abcdef".getBytes();
    byte[] iv = "fedcba9876543210".getBytes();

    @Test
    public void decryptKeepsThePadding() {
        // hello is 5 bytes, so the expected 16-byte block is those bytes followed by 11 bytes of
        // value 11.
        byte[] plain = Arrays.copyOf("hello".getBytes(), 16);
        Arrays.fill(plain, 5, 16, (byte) 11);
        assertArrayEquals(plain, HCCryptor.decrypt(HCCryptor.encrypt("hello".getBytes(), key, iv), key, iv));
    }

    @Test
    public void wrongKeyLength() {
        assertEquals(0, HCCryptor.encrypt("hello".getBytes(), new byte[5], iv).length);
        assertNull(HCCryptor.decrypt(new byte[16], new byte[5], iv));
    }
}
