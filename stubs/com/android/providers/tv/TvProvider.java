// Stand-in for the TV launcher's provider (com.android.providers.tv.TvProvider, authority "android.media.tv",
// the tables of android.media.tv.TvContract), which Robolectric lacks. It keeps the rows of each table
// (watch_next_program, preview_program, channel: the URI's first path segment) in memory, gives each inserted row
// an _id, makes new program rows browsable as the platform does, and answers query, update and delete for a whole
// table or one row (TABLE/ID), with an optional "COLUMN=?" selection. Tests register it under "android.media.tv",
// as the system would; main code never does.
package com.android.providers.tv;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class TvProvider extends ContentProvider {
    private final Map<String, TreeMap<Long, ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private TreeMap<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new TreeMap<>());
    }

    /** The rows the URI and selection name, in _id order. */
    private List<ContentValues> rows(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = new ArrayList<>();
        boolean byId = uri.getPathSegments().size() > 1;
        for (ContentValues row : table(uri).values()) {
            if (byId && row.getAsLong("_id") != ContentUris.parseId(uri)) {
                continue;
            }
            if (selection != null && !String.valueOf(row.get(selection.substring(0, selection.indexOf('=')).trim()))
                    .equals(selectionArgs[0])) {
                continue;
            }
            found.add(row);
        }
        return found;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        if (uri.getPathSegments().get(0).endsWith("program") && !row.containsKey("browsable")) {
            row.put("browsable", 1);
        }
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        List<ContentValues> found = rows(uri, selection, selectionArgs);
        if (projection == null) {
            LinkedHashSet<String> columns = new LinkedHashSet<>();
            for (ContentValues row : found) {
                columns.addAll(row.keySet());
            }
            projection = columns.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> found = rows(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            row.putAll(values);
        }
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = rows(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            table(uri).remove(row.getAsLong("_id"));
        }
        return found.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
