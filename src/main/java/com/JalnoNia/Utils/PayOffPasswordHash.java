/*
 * Derives a Base64 PBKDF2 hash of a payment password, using a salt kept in the shared preferences,
 * so only the hash needs storing.
 */
package com.JalnoNia.Utils;

import android.content.SharedPreferences;

import com.JalnoNia.version.BaseApplication;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 支付密码摘要：本机只存加盐摘要，不存明文
 */
public class PayOffPasswordHash {

	public static String hash(String psw) {
		if (psw == null) {
			return null;
		}
		SharedPreferences sp = BaseApplication.getSp();
		String salt = sp.getString("payoff_password_salt", null);
		// The first call creates a random 16-byte salt and stores its Base64 text; later calls
		// reuse it, so the same password always gives the same hash on this install.
		if (salt == null) {
			byte[] bytes = new byte[16];
			new SecureRandom().nextBytes(bytes);
			salt = Base64.encodeBytes(bytes);
			sp.edit().putString("payoff_password_salt", salt).commit();
		}
		try {
			// Runs 10000 iterations and produces a 256-bit key; the salt bytes are taken from the
			// stored Base64 text.
			PBEKeySpec spec = new PBEKeySpec(psw.toCharArray(), salt.getBytes(), 10000, 256);
			return Base64.encodeBytes(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded());
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
	}
}
