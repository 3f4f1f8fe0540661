/*
 * Queries the phone rows of the contacts provider for name and number, sorted by display name, and
 * turns each row into a MyContacts whose number has its whitespace and hyphens removed.
 */
package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.gardavex.H540914F9.liancheng.ui.model.MyContacts;

import java.util.ArrayList;

/**
 * Reads the device's contacts (READ_CONTACTS must be granted): one entry per phone number, in the
 * order of the contacts' names.
 */
public class ContactUtils {

    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        // The column order fixes the indices read below: 0 is the name, 1 the number.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Try-with-resources closes the cursor and skips close when the query returns null.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            // A null cursor gives an empty list instead of an exception.
            while (cursor != null && cursor.moveToNext()) {
                // 去掉号码中的空格和横线
                String phone = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[\\s-]", "");
                // A null number was turned into an empty string above ("12 34-56" becomes
                // "123456"), while a null name is stored as null.
                contacts.add(new MyContacts(cursor.getString(0), phone));
            }
        }
        return contacts;
    }
}
