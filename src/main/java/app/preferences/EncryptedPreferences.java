/*
 * Stores typed settings in a private SharedPreferences file with key and value both passed through
 * Crypto.encrypt as strings, and reads them back by decrypting and parsing. Each getter looks up
 * the plain key first and tries the package-prefixed key only when the plain one is absent. Writes
 * collect on one editor per instance and reach the file only after commit; getInstance builds a
 * new instance, with its own editor, on every call.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.media.Crypto;
import com.v2.clhttpclient.utils.GsonUtils;

public class EncryptedPreferences {
	private SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	private String packageName;

	/**
	 * One editor is shared, so puts accumulate until commit.
	 */
	private EncryptedPreferences(Context context, String rawName) {
		this.prefs = context.getApplicationContext().getSharedPreferences(rawName, Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();
		// Serves as the prefix for the fallback key in the getters and the second removal in
		// remove.
		this.packageName = context.getApplicationContext().getPackageName();
	}
	
	private String decryptValue(String value) {
		String result = "";
		// Null or empty input gives an empty string; if Crypto is not linked, the error is logged
		// and the empty result is returned.
		if (value != null && !TextUtils.isEmpty(value)) {
			try {
				result = Crypto.decrypt(value);
			} catch (UnsatisfiedLinkError e) {
				Log.d("EncryptPreference", "UnsatisfiedLinkError error " + e.toString());
			}
			return result.trim();
		}
		return "";
	}
	
	private String encryptValue(Object value) {
		String result = "";
		// Any object is first turned into its String.valueOf text, so 7 and "7" encrypt alike.
		if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
			try {
				result = Crypto.encrypt(String.valueOf(value));
			} catch (UnsatisfiedLinkError e) {
				Log.d("EncryptPreference", "UnsatisfiedLinkError error " + e.toString());
			}
			return result.trim();
		}
		return "";
	}
	
	public static EncryptedPreferences getInstance(Context context, String rawName) {
		return new EncryptedPreferences(context.getApplicationContext(), rawName);
	}
	
	public EncryptedPreferences clear() {
		// When applied, the clear runs before puts queued in the same batch, whatever the call
		// order.
		this.editor.clear();
		return this;
	}
	
	public void commit() {
		// apply updates the in-memory preferences at once and writes the file in the background,
		// reporting no success or failure.
		this.editor.apply();
	}
	
	public boolean contains(String key) {
		// Checks only the plain key, not the prefixed fallback; every lookup by encrypted key
		// relies on Crypto.encrypt giving the same output for the same input.
		return this.prefs.contains(encryptValue(key));
	}
	
	public List<String> getAllKey() {
		List<String> keys = new ArrayList<>();
		Map<String, ?> itemMap = this.prefs.getAll();
		if (itemMap != null) {
			for (String encryptedKey : itemMap.keySet()) {
				// Keys written with the package prefix come back with the prefix still on, and
				// model keys are listed too.
				keys.add(decryptValue(encryptedKey));
			}
		}
		return keys;
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		String stored = this.prefs.getString(encryptValue(key), null);
		if (stored != null) {
			try {
				// parseBoolean never throws: anything but "true", ignoring case, gives false, so
				// the default comes back only when neither key exists.
				return Boolean.parseBoolean(decryptValue(stored));
			} catch (Exception e) {
				e.printStackTrace();
				return defaultValue;
			}
		} else {
			// Fall back to the key prefixed with the package name
			stored = this.prefs.getString(encryptValue(this.packageName + key), null);
			if (stored != null) {
				try {
					return Boolean.parseBoolean(decryptValue(stored));
				} catch (Exception e) {
					e.printStackTrace();
					return defaultValue;
				}
			} else{
				return defaultValue;
			}
		}
	}
	
	public float getFloat(String key, float defaultValue) {
		String stored = this.prefs.getString(encryptValue(key), null);
		if (stored != null) {
			try {
				// A present but unparsable value, such as an empty decryption result, gives the
				// default without trying the prefixed key.
				return Float.parseFloat(decryptValue(stored));
			} catch (Exception e) {
				e.printStackTrace();
				return defaultValue;
			}
		} else {
			stored = this.prefs.getString(encryptValue(this.packageName + key), null);
			if (stored != null) {
				try {
					return Float.parseFloat(decryptValue(stored));
				} catch (Exception e) {
					e.printStackTrace();
					return defaultValue;
				}
			} else{
				return defaultValue;
			}
		}
	}
	
	public int getInt(String key, int defaultValue) {
		String stored = this.prefs.getString(encryptValue(key), null);
		if (stored != null) {
			try {
				// Text like "3.5" or a number beyond int range fails parsing and returns the
				// default.
				return Integer.parseInt(decryptValue(stored));
			} catch (Exception e) {
				e.printStackTrace();
				return defaultValue;
			}
		} else {
			stored = this.prefs.getString(encryptValue(this.packageName + key), null);
			if (stored != null) {
				try {
					return Integer.parseInt(decryptValue(stored));
				} catch (Exception e) {
					e.printStackTrace();
					return defaultValue;
				}
			} else{
				return defaultValue;
			}
		}
	}
	
	public long getLong(String key, long defaultValue) {
		String stored = this.prefs.getString(encryptValue(key), null);
		if (stored != null) {
			try {
				return Long.parseLong(decryptValue(stored));
			} catch (Exception e) {
				e.printStackTrace();
				return defaultValue;
			}
		} else {
			stored = this.prefs.getString(encryptValue(this.packageName + key), null);
			if (stored != null) {
				try {
					return Long.parseLong(decryptValue(stored));
				} catch (Exception e) {
					e.printStackTrace();
					return defaultValue;
				}
			} else{
				return defaultValue;
			}
		}
	}
	
	public <T> T getModel (String key, Class<T> modelClass) {
		try {
			String stored = this.prefs.getString(encryptValue(key), null);
			if (stored != null) {
				// The stored JSON is parsed as is, with no decryption and no prefixed-key
				// fallback; any failure yields null.
				return (T) GsonUtils.gsonToModel(stored, modelClass);
			}
		} catch (Exception ignored) {
		}
		return null;
	}
	
	public String getString(String key, String defaultValue) {
		String stored = this.prefs.getString(encryptValue(key), null);
		if (stored != null) {
			return decryptValue(stored);
		} else {
			stored = this.prefs.getString(encryptValue(this.packageName + key), null);
			if (stored != null) {
				return decryptValue(stored);
			} else {
				return defaultValue;
			}
		}
	}
	
	public EncryptedPreferences putBoolean(String key, boolean value) {
		// Only the plain key is written, with the boolean stored as the encrypted text "true" or
		// "false".
		this.editor.putString(encryptValue(key), encryptValue(value));
		return this;
	}
	
	public EncryptedPreferences putFloat(String key, float value) {
		this.editor.putString(encryptValue(key), encryptValue(Float.valueOf(value)));
		return this;
	}
	
	public EncryptedPreferences putInt(String key, int value) {
		this.editor.putString(encryptValue(key), encryptValue(Integer.valueOf(value)));
		return this;
	}
	
	public EncryptedPreferences putLong(String key, long value) {
		this.editor.putString(encryptValue(key), encryptValue(Long.valueOf(value)));
		return this;
	}
	
	// The model is stored as plain JSON under an encrypted key
	public <T> EncryptedPreferences putModel(String key, T model)
	{
		String json = GsonUtils.toJson(model);
		this.editor.putString(encryptValue(key), json);
		return this;
	}
	
	public EncryptedPreferences putString(String key, String value) {
		// A null or empty value is stored as an empty string, so getString then returns that
		// rather than its default.
		this.editor.putString(encryptValue(key), encryptValue(value));
		return this;
	}
	
	public EncryptedPreferences remove(String key)
	{
		// Removes the plain key and the value under packageName + key.
		this.editor.remove(encryptValue(key));
		this.editor.remove(encryptValue(this.packageName + key));
		return this;
	}
}
