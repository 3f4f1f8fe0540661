/*
 * Reads a whole asset file into a String decoded as UTF-8, copying it 8 KB at a time into an
 * in-memory buffer, and never throws on a read error.
 */
package com.gardavex.H540914F9.liancheng.ui.widget.CityPicker;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Reads a JSON file from the assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the asset stream even when a read fails part way.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // After an error the bytes read so far are still returned, which gives an empty string
            // if the file could not be opened.
            Timber.e(e);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
