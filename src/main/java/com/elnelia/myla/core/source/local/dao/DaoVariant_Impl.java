/*
 * Persists VariantEntity objects in the variant table and reads them back as a live list. The
 * variantOptions list is stored as one text column by a VariantTypeConverter instance that both
 * write adapters and the read query share: they serialize on write and parse on read. Writes each
 * run in their own transaction, which commits only when the statement completes without throwing.
 * getAll binds an optional name filter once, then returns a Flow that reruns the query whenever
 * the variant table changes.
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

import com.elnelia.myla.core.source.local.converter.VariantTypeConverter;
import com.elnelia.myla.core.source.local.entity.VariantEntity;
import com.elnelia.myla.core.source.model.VariantOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the variant table (VariantEntity). The options list is kept in one text
 * column through VariantTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVariant_Impl implements DaoVariant {
  // Database behind every adapter, statement and query here, and the owner of each write's
  // transaction.
  private final RoomDatabase __db;

  // Upsert adapter used by both insert overloads.
  private final EntityInsertionAdapter<VariantEntity> __insertionAdapterOfVariantEntity;

  // One converter instance serves all bind and read paths, turning List<VariantOption> into a
  // string for the variantOptions column and back.
  private final VariantTypeConverter __variantTypeConverter = new VariantTypeConverter();

  private final EntityDeletionOrUpdateAdapter<VariantEntity> __deletionAdapterOfVariantEntity;

  // Update adapter that rewrites all seven columns of the row found by id.
  private final EntityDeletionOrUpdateAdapter<VariantEntity> __updateAdapterOfVariantEntity;

  // Delete-all statement compiled once and reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoVariant_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVariantEntity = new EntityInsertionAdapter<VariantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a variant whose id is already stored replaces that row instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `variant` (`id`,`name`,`index`,`variantId`,`isActive`,`variantOptions`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // index and variantId are nullable Integers, so each binds either SQL NULL or its value as
        // a long.
        if (entity.getIndex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIndex());
        }
        if (entity.getVariantId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVariantId());
        }
        // Stored as 1 or 0 because SQLite has no boolean column type.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The options list is serialized here; if the converter returns null, the column receives
        // SQL NULL.
        final String _tmp_1 = __variantTypeConverter.variantOptionToString(entity.getVariantOptions());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfVariantEntity = new EntityDeletionOrUpdateAdapter<VariantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so deletion ignores every other field of the entity.
        return "DELETE FROM `variant` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVariantEntity = new EntityDeletionOrUpdateAdapter<VariantEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint conflict into an error, rolled back by the surrounding
        // transaction. An id with no matching row changes nothing.
        return "UPDATE OR ABORT `variant` SET `id` = ?,`name` = ?,`index` = ?,`variantId` = ?,`isActive` = ?,`variantOptions` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIndex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIndex());
        }
        if (entity.getVariantId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVariantId());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final String _tmp_1 = __variantTypeConverter.variantOptionToString(entity.getVariantOptions());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedAt());
        }
        // Slot 8 is the WHERE key, repeating the id from slot 1, so the row is found by the
        // entity's own id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every variant row is removed.
        final String _query = "Delete from variant";
        return _query;
      }
    };
  }

  @NonNull
  @Override
  public Flow<List<VariantEntity>> getAll(final String name) {
    // A null name makes "? IS NULL" true, so every row is returned. With name "Size", that test is
    // false and only rows whose name equals "Size" remain.
    final String _sql = "SELECT * FROM variant WHERE ? IS NULL OR name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same value goes into the second placeholder, since the query compares it twice. Both are
    // bound once here, so every rerun of the flow uses the name given at call time.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Any write to the variant table makes this flow run call again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"variant"}, new Callable<List<VariantEntity>>() {
      @Override
      @NonNull
      public List<VariantEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfVariantOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "variantOptions");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<VariantEntity> _result = new ArrayList<VariantEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VariantEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              // A NULL index stays null instead of becoming 0, mirroring how the adapters bind a
              // null Integer.
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpVariantId;
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value reads as true.
            _tmpIsActive = _tmp != 0;
            final List<VariantOption> _tmpVariantOptions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVariantOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVariantOptions);
            }
            // The stored text, or null for a NULL column, is parsed back into the options list.
            final List<VariantOption> _tmp_conv = __variantTypeConverter.stringToVariantOption(_tmp_1);
            // A null result from the converter throws here, which ends the whole run of call, so
            // no list is emitted for that query.
            if (_tmp_conv == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.elnelia.myla.core.source.model.VariantOption>', but it was NULL.");
            } else {
              _tmpVariantOptions = _tmp_conv;
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item = new VariantEntity(_tmpId,_tmpName,_tmpIndex,_tmpVariantId,_tmpIsActive,_tmpVariantOptions,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound statement is kept so later reruns reuse
          // the same arguments.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because every rerun shares this statement, it is released only when the garbage
        // collector finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final VariantEntity data) {
    // Lets Room reject a blocking write made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVariantEntity.insert(data);
      // Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VariantEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so an exception on any entity leaves none of them
      // stored.
      __insertionAdapterOfVariantEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VariantEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so an id that is not stored is simply skipped.
      __deletionAdapterOfVariantEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VariantEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVariantEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the shared statement even when the transaction throws, keeping it
    // available for the next call.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instance has to be supplied from outside; the VariantTypeConverter this class
    // uses is created in its own field.
    return Collections.emptyList();
  }
}
