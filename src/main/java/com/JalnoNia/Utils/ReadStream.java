/*
 * Joins all lines of a stream without separators, decoding with the default charset; for example
 * "a", newline, "b", newline becomes "ab".
 */
package com.JalnoNia.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取Stream的封装
 */
public class ReadStream {
/**
 * 逐行读取流，拼接为不含换行的字符串
 */
public static String read(InputStream in) throws IOException {
	StringBuilder result = new StringBuilder("");
	BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	try {
		String mess = reader.readLine();
		while (mess != null) {
			result.append(mess);
			mess = reader.readLine();
		}
	} finally {
		// Runs even if readLine throws, and also closes the wrapped stream.
		reader.close();
	}
	return result + "";
}
}
