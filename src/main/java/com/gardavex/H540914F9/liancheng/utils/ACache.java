/*
 * get() makes the ACache folder under the app's cache folder and returns a new instance bound to
 * it. Both put methods write one file named by the key, replacing an earlier value, and
 * getAsString reads a whole file back as UTF-8 text. I/O errors are only printed, so a failed put
 * gives the caller no sign.
 */
package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small cache of strings and serializable objects, one file a key under the app's cache folder.
 * A key that was never put reads as null.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The result of mkdirs is ignored; it is false when the folder already exists.
        dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        // The key is used as the file name as given, so a String and an object put under the same
        // key share one file.
        return new File(dir, key);
    }

    public void put(String key, String value) {
        // FileOutputStream truncates an existing file, so a shorter value leaves no old bytes
        // behind.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        // The object is stored as a Java serialization stream, which getAsString returns as text
        // rather than as the object.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file length as it is when the file is opened.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                // A single read may return fewer bytes than asked for, so the loop keeps reading
                // until the buffer is full.
                read += in.read(bytes, read, bytes.length - read);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
