/*
 * Runs at process startup to load mTLS settings into SslPinningManager.INSTANCE. It first loads a
 * host-to-pin map from a JSON string in private SharedPreferences. It then loads a list of client
 * certificates from an AES-GCM encrypted JSON file in the no-backup directory. Any read, parse or
 * decrypt failure produces an empty collection instead of an error, so startup never fails here.
 * The content-provider query and write methods are stubs that return null or 0.
 */
package org.landetec.nativevideo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AesKeyProvider;
import unnamed.ClientCertificate;
import unnamed.SslPinningManager;
import unnamed.FileUtils;
import unnamed.TextCharsets;

/**
 * Hydrates the in-memory mTLS state at process startup.
 */
public final class MtlsInitProvider extends ContentProvider {

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // Without a context, nothing is pushed to the manager, but the provider still reports
        // success.
        if (context == null) return true;

        SslPinningManager.INSTANCE.setPinnedHosts(loadPinnedHosts(context));
        SslPinningManager.INSTANCE.setCertificateConfigs(loadClientCertificates(context));
        return true;
    }

    private static Map<String, String> loadPinnedHosts(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences("fox_cert_pins", Context.MODE_PRIVATE);
            // The "{}" default makes a missing preference parse to an empty map, and the next line
            // covers a null result the same way.
            String pinsJson = prefs.getString("pins", "{}");
            if (pinsJson == null) pinsJson = "{}";

            JSONObject json = new JSONObject(pinsJson);
            Iterator<String> keys = json.keys();
            // LinkedHashMap keeps the JSON key order; for example, {"h1":"p1","h2":"p2"} yields
            // h1→p1, then h2→p2.
            Map<String, String> result = new LinkedHashMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, json.getString(key));
            }
            return result;
        } catch (Exception e) {
        }
        // Reached on any parse exception, so a malformed pins string discards every entry rather
        // than keeping a partial map.
        return Collections.emptyMap();
    }

    private static List<ClientCertificate> loadClientCertificates(
            Context context) {
        File file =
                new File(
                        context.getNoBackupFilesDir(),
                        "client_certificates.bin");
        // A missing file returns early, so the secret key is never requested.
        if (!file.exists()) return Collections.emptyList();

        try {
            byte[] fileBytes = FileUtils.readBytes(file);
            // The file layout is a 12-byte IV followed by ciphertext with a 128-bit tag. For a
            // 100-byte file, doFinal gets bytes 12–99 (88 bytes): 72 of plaintext plus a 16-byte
            // tag.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes of the file are the GCM IV.
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    AesKeyProvider.getSecretKey(),
                    new GCMParameterSpec(128, fileBytes, 0, 12));
            // doFinal checks the GCM tag, so a wrong key or altered file throws and ends in the
            // empty list below.
            byte[] plaintext = cipher.doFinal(fileBytes, 12, fileBytes.length - 12);

            JSONArray jsonArray = new JSONArray(new String(plaintext, TextCharsets.DEFAULT_CHARSET));
            List result = new ArrayList();
            int i = 0;
            for (int len = jsonArray.length();
                    i < len; ) {
                // Every entry needs string fields host, chainPem and keyPem; if any one is
                // missing, the exception drops the whole list.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String host = jsonObject.getString("host");
                String chainPem = jsonObject.getString("chainPem");
                String keyPem = jsonObject.getString("keyPem");
                result.add(new ClientCertificate(host, chainPem, keyPem));
                i++;
            }
            return result;
        } catch (Exception e) {
        }
        return Collections.emptyList();
    }

    @Override
    public final Cursor query(
         Uri uri,
         String[] projection,
         String selection,
         String[] selectionArgs,
         String sortOrder) {
        return null;
    }

    @Override
    public final int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs) {
        return 0;
    }
}
