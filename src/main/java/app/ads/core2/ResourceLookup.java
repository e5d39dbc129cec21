package app.ads.core2;

import android.text.TextUtils;

import app.ads.core.session.KeyValue;
import app.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ResourceLookup {

	public static final Map<String, KeyValue> entries;

	static {
		StringDecoder.decode("");
		entries = new HashMap<String, KeyValue>();
	}


	/**
	 * @param token
	 * @return the key stored for the token, or null.
	 */
	public static String lookupName(String token) {
		if (TextUtils.isEmpty(token)) {
			return null;
		}
		if (!entries.containsKey(token)) {
			return null;
		}
		return entries.get(token).key;
	}


	/**
	 * @param token
	 * @return the second part of the stored value, or null.
	 */
	public static String lookupVersion(String token) {
		if (TextUtils.isEmpty(token)) {
			return null;
		}
		if (!entries.containsKey(token)) {
			return null;
		}

		String data = entries.get(token).value;

		if (TextUtils.isEmpty(data)) {
			return null;
		}
		String[] parts = data.split(StringDecoder.decode(""));
		if (parts.length < 2) {
			return null;
		}
		return parts[1];
	}
}
