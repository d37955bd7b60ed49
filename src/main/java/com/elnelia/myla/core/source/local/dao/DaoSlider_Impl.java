/*
 * Stores SliderEntity objects in the slider table and reads them back. Writes follow one pattern:
 * check that no suspending transaction is active, open a transaction, run a prepared adapter or
 * the shared delete-all statement, then mark success so endTransaction commits rather than rolls
 * back. There are two read paths. getAll returns a Flow that reruns its query whenever Room
 * reports a change to the slider table. getProduk runs once on the calling thread and yields a
 * single entity or null.
 */
package com.elnelia.myla.core.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelia.myla.core.source.local.entity.SliderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the slider table (SliderEntity). getProduk is a one-shot blocking read by
 * id; getAll is a flow that follows table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSlider_Impl implements DaoSlider {
  // Every adapter, statement and query in this class runs against this database and inside its
  // transactions.
  private final RoomDatabase __db;

  // Upsert adapter shared by both insert overloads.
  private final EntityInsertionAdapter<SliderEntity> __insertionAdapterOfSliderEntity;

  // Adapter whose statement matches rows only by id.
  private final EntityDeletionOrUpdateAdapter<SliderEntity> __deletionAdapterOfSliderEntity;

  // Adapter that rewrites all five columns of the row matching the entity's id.
  private final EntityDeletionOrUpdateAdapter<SliderEntity> __updateAdapterOfSliderEntity;

  // Kept as a field so the delete-all statement is compiled once and reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoSlider_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSliderEntity = new EntityInsertionAdapter<SliderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row; for example,
        // inserting id 7 with a new url leaves one row with id 7 and the new url.
        return "INSERT OR REPLACE INTO `slider` (`id`,`name`,`deskripsi`,`image`,`url`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderEntity entity) {
        // Bind slots follow the column list in the query, starting at 1, so id goes to 1 and url
        // to 5.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds SQL NULL when absent, and the read paths turn NULL back
        // into null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDeskripsi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeskripsi());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrl());
        }
      }
    };
    this.__deletionAdapterOfSliderEntity = new EntityDeletionOrUpdateAdapter<SliderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The other fields of the entity passed to delete are not used; only its id selects the
        // row.
        return "DELETE FROM `slider` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSliderEntity = new EntityDeletionOrUpdateAdapter<SliderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement with an error on a constraint conflict, and the caller's
        // transaction rolls it back. An id that matches no row updates nothing.
        return "UPDATE OR ABORT `slider` SET `id` = ?,`name` = ?,`deskripsi` = ?,`image` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SliderEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDeskripsi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeskripsi());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrl());
        }
        // Slot 6 is the WHERE key; it repeats the id from slot 1, so a row is matched and
        // rewritten by its own id.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so the table is emptied.
        final String _query = "DELETE FROM slider";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SliderEntity data) {
    // Lets Room refuse a blocking write made inside a suspending transaction before this method
    // opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSliderEntity.insert(data);
      // Skipped if the insert throws, so endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SliderEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the list go in under one transaction, so a failure part way leaves none of
      // them stored.
      __insertionAdapterOfSliderEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SliderEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so an unknown id is silently ignored.
      __deletionAdapterOfSliderEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SliderEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSliderEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<List<SliderEntity>> getAll() {
    final String _sql = "Select * From slider";
    // No placeholders, so acquire is told there are 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing "slider" ties the flow to that table: each write there makes call run again and a
    // new list be emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"slider"}, new Callable<List<SliderEntity>>() {
      @Override
      @NonNull
      public List<SliderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name once per run, so column order in SELECT * does not matter, and a
          // missing column fails fast.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "deskripsi");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list starts at the row count because every row becomes one entity.
          final List<SliderEntity> _result = new ArrayList<SliderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SliderEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDeskripsi;
            if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
              _tmpDeskripsi = null;
            } else {
              _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new SliderEntity(_tmpId,_tmpName,_tmpDeskripsi,_tmpImage,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor each run frees its window while the statement stays open for the
          // next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun of call, so it is released only when the garbage
        // collector finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in the outer finally even if the transaction fails, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SliderEntity getProduk(final int id) {
    final String _sql = "Select * From slider Where id = ?";
    // One placeholder, bound to the requested id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike getAll, this read blocks the caller, so it gets the same suspending-transaction check
    // as the writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "deskripsi");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final SliderEntity _result;
      // Only the first row is read; id selects at most one row when id is the table's key, which
      // the update and delete statements treat it as.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDeskripsi;
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _tmpDeskripsi = null;
        } else {
          _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result = new SliderEntity(_tmpId,_tmpName,_tmpDeskripsi,_tmpImage,_tmpUrl);
      } else {
        // An id that matches no row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released as soon as the single read ends, because nothing reruns it.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No externally supplied type converter instances are needed here.
    return Collections.emptyList();
  }
}
