/*
 * Keeps one string encrypted in a private SharedPreferences file. save encrypts it through
 * CipherHelper and writes both parts of the result as a two-element JSON array under a single
 * fixed key. load reads that array back, Base64-decodes its first element and passes it with the
 * second element to the decrypt call. Both methods report failures through EventReporter instead
 * of throwing, and load falls back to an empty string.
 */
package com.welsavel.ignite.encryption.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.welsavel.ignite.authenticator.events.EventReporter;
import com.welsavel.ignite.authenticator.events.EventType2;
import com.welsavel.ignite.authenticator.events.EventCode;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

import errors.ExceptionMessages;
import crypto.CipherHelper;

public final class EncryptedStorage {
    public final CipherHelper cipher;
    public final SharedPreferences prefs;

    public EncryptedStorage(Context context) {
        // MODE_PRIVATE limits the file to this app; every instance opens the same named file, so
        // instances share the stored value.
        prefs = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        cipher = new CipherHelper();
    }

    public final void save(final String value) {
        try {
            final Pair enc = cipher.encrypt(value);
            // Both parts of the encryption result are kept together as a JSON array
            final JSONArray jsonArray = new JSONArray();
            jsonArray.put(enc.first).put(enc.second);
            // Each save overwrites the single entry under this fixed key; apply writes
            // asynchronously and reports no write failure back.
            prefs.edit().putString("", jsonArray.toString()).apply();
        } catch (IOException | InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                 NoSuchPaddingException | InvalidKeyException e) {
            EventReporter.report(EventType2.ENCRYPTION_EXCEPTION,
                    ExceptionMessages.format(e, EventCode.FAILED_STORE_ENCRYPTED_DATA));
        } catch (Exception e) {
            EventReporter.report(EventType2.ENCRYPTION_EXCEPTION,
                    ExceptionMessages.format(e, EventCode.FAILED_STORE_ENCRYPTED_DATA));
        }
    }

    public final String load() {
        final String data = prefs.getString("", null);
        if (!TextUtils.isEmpty(data)) {
            try {
                final JSONArray jsonArray = new JSONArray(data);
                // Element order must match save: index 0 is decoded as Base64 bytes, and index 1
                // is passed to decrypt as a string.
                final String info = jsonArray.getString(0);
                final String stuff = jsonArray.getString(1);
                final byte[] infoBytes = Base64.decode(info, Base64.DEFAULT);
                return cipher.decrypt(stuff, infoBytes);
            } catch (IOException | JSONException | InvalidAlgorithmParameterException |
                     NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                EventReporter.report(EventType2.ENCRYPTION_EXCEPTION,
                        ExceptionMessages.format(e, EventCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            } catch (Exception e) {
                EventReporter.report(EventType2.ENCRYPTION_EXCEPTION,
                        ExceptionMessages.format(e, EventCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            }
        }
        // Reached when nothing is stored or when any step throws, so callers cannot tell a missing
        // value from a failed read.
        return "";
    }
}
