// Stand-in for WhatsApp (packages com.whatsapp and com.whatsapp.w4b), which can't be had here:
// its sticker whitelist provider, answering whether a pack has been added, and its part of the
// add request. Tests and the start example install it under
// <package>.provider.sticker_whitelist_check.
package com.whatsapp;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class WhatsAppStandIn extends ContentProvider {
  private final Set<String> addedPacks = new HashSet<>();

  /** Adds a pack, as WhatsApp does when the user accepts an add request. */
  public void addPack(String authority, String identifier) {
    addedPacks.add(authority + "/" + identifier);
  }

  /**
   * Plays WhatsApp's part of an ENABLE_STICKER_PACK request (or of the chooser that wraps one):
   * reads the pack from the provider that the request names and adds it. Returns RESULT_OK, or
   * RESULT_CANCELED when the provider has no such pack.
   */
  public int handleAddRequest(Context context, Intent request) {
    Intent intent = request.hasExtra(Intent.EXTRA_INTENT)
        ? (Intent) request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
    String authority = intent.getStringExtra("sticker_pack_authority");
    String identifier = intent.getStringExtra("sticker_pack_id");
    Uri pack = new Uri.Builder().scheme("content").authority(authority)
        .appendPath("metadata").appendPath(identifier).build();
    try (Cursor cursor = context.getContentResolver().query(pack, null, null, null, null)) {
      if (cursor == null || !cursor.moveToFirst()) {
        return Activity.RESULT_CANCELED;
      }
    }
    addPack(authority, identifier);
    return Activity.RESULT_OK;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    if (!"is_whitelisted".equals(uri.getLastPathSegment())) {
      throw new IllegalArgumentException("Unknown URI: " + uri);
    }
    String key = uri.getQueryParameter("authority") + "/" + uri.getQueryParameter("identifier");
    MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
    cursor.addRow(new Object[] {addedPacks.contains(key) ? 1 : 0});
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
