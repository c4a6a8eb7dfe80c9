/*
 * AES-CBC helpers over byte arrays, with the caller supplying the key and IV. Per AES, the key
 * must be 16, 24 or 32 bytes and the IV 16 bytes. encrypt applies PKCS7 padding and returns an
 * empty array on any failure. decrypt uses no padding, so its input must be a multiple of 16 bytes
 * and any padding bytes remain in the output. On failure decrypt returns null.
 */
package org.cocos2dx.lib;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HCCryptor {

	public static byte[] encrypt(byte[] raw, byte[] key, byte[] iv) {
		Cipher cipher = null;
		byte[] encrypted = null;

		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
			
			encrypted = cipher.doFinal(raw);
			// Logs the ciphertext length, which PKCS7 makes the next multiple of 16 above the
			// input length; 20 bytes give 32.
			Log.d("com.shbreak", "strp 4 " + encrypted.length);
		} catch (Exception e) {
			e.printStackTrace();
			encrypted = new byte[0];
		}

		return encrypted;
	}

	public static byte[] decrypt(byte[] raw, byte[] key, byte[] iv) {

		byte[] decrypted = null;
		Cipher cipher = null;

		try {
			// Instantiate a Cipher
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
			// Generate Secret Key
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			// Generate IVParameterSpec
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			// Initialize the Cipher
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

			// Without padding, the output has the same length as the input.
			decrypted = cipher.doFinal(raw);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decrypted;
	}
}
