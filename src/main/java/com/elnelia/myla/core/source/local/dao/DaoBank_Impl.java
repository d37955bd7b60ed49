/*
 * Converts BankEntity objects to and from rows of the bank table: an int id plus the nullable text
 * columns name, nomor, attachment and atasNama. The constructor prepares insert-or-replace,
 * delete-by-id and update-by-id adapters and a shared delete-all statement on one RoomDatabase.
 * Each write method wraps its adapter in its own begin/success/end transaction, so a throw
 * discards that call's change. Both reads map each cursor row field by field into a new
 * BankEntity.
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

import com.elnelia.myla.core.source.local.entity.BankEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the bank table (BankEntity). getById is a one-shot blocking read; getAll
 * is a flow that follows table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoBank_Impl implements DaoBank {
  // Database through which every adapter, statement and cursor in this class runs.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting an entity whose id is already stored overwrites that row.
  private final EntityInsertionAdapter<BankEntity> __insertionAdapterOfBankEntity;

  // Matches rows on id alone; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<BankEntity> __deletionAdapterOfBankEntity;

  // Rewrites all five columns of the row with a matching id. UPDATE OR ABORT makes a conflict fail
  // the statement.
  private final EntityDeletionOrUpdateAdapter<BankEntity> __updateAdapterOfBankEntity;

  // Shared statement that empties the table; deleteAll acquires it and releases it around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoBank_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankEntity = new EntityInsertionAdapter<BankEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders, filled in this column order by bind: id, name, nomor, attachment,
        // atasNama.
        return "INSERT OR REPLACE INTO `bank` (`id`,`name`,`nomor`,`attachment`,`atasNama`) VALUES (?,?,?,?,?)";
      }

      // Slot positions must follow the column list above. Each null String binds SQL NULL; id is
      // always bound as a number.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BankEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getNomor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNomor());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttachment());
        }
        if (entity.getAtasNama() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAtasNama());
        }
      }
    };
    this.__deletionAdapterOfBankEntity = new EntityDeletionOrUpdateAdapter<BankEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bank` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BankEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBankEntity = new EntityDeletionOrUpdateAdapter<BankEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set and also used in WHERE, so the row keeps its id while the other four columns
        // are replaced.
        return "UPDATE OR ABORT `bank` SET `id` = ?,`name` = ?,`nomor` = ?,`attachment` = ?,`atasNama` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BankEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getNomor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNomor());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttachment());
        }
        if (entity.getAtasNama() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAtasNama());
        }
        // Slot 6 is the WHERE id. An entity whose id is not stored updates no row.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every bank row is removed.
        final String _query = "DELETE FROM bank";
        return _query;
      }
    };
  }

  // Throws if called inside a suspending transaction, then inserts in its own transaction,
  // committed only if the adapter returns normally.
  @Override
  public void insert(final BankEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so one failing element discards all of them.
  @Override
  public void insert(final List<BankEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id; an id that is not stored changes nothing.
  @Override
  public void delete(final BankEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBankEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity update in its own transaction; there is no list form here.
  @Override
  public void update(final BankEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBankEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query is created once and reused each time the flow re-queries after a write to bank.
  @NonNull
  @Override
  public Flow<List<BankEntity>> getAll() {
    final String _sql = "Select * From bank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bank"}, new Callable<List<BankEntity>>() {
      @Override
      @NonNull
      public List<BankEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNomor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor");
          final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
          final int _cursorIndexOfAtasNama = CursorUtil.getColumnIndexOrThrow(_cursor, "atasNama");
          // Sized to the row count; an empty table gives an empty list.
          final List<BankEntity> _result = new ArrayList<BankEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BankEntity _item;
            final int _tmpId;
            // id is read as a plain int. The text columns are checked with isNull so that SQL NULL
            // maps to Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNomor;
            if (_cursor.isNull(_cursorIndexOfNomor)) {
              _tmpNomor = null;
            } else {
              _tmpNomor = _cursor.getString(_cursorIndexOfNomor);
            }
            final String _tmpAttachment;
            if (_cursor.isNull(_cursorIndexOfAttachment)) {
              _tmpAttachment = null;
            } else {
              _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            }
            final String _tmpAtasNama;
            if (_cursor.isNull(_cursorIndexOfAtasNama)) {
              _tmpAtasNama = null;
            } else {
              _tmpAtasNama = _cursor.getString(_cursorIndexOfAtasNama);
            }
            _item = new BankEntity(_tmpId,_tmpName,_tmpNomor,_tmpAttachment,_tmpAtasNama);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The reused query is released only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The statement is released in the outer finally even if the delete or the transaction throws,
  // so it can be reused.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Runs on the calling thread and returns at most one entity, or null when no row has this id.
  // The statement and cursor are both freed before it returns.
  @Override
  public BankEntity getById(final int id) {
    final String _sql = "Select * From bank Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Refuses to run inside a suspending transaction before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNomor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomor");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfAtasNama = CursorUtil.getColumnIndexOrThrow(_cursor, "atasNama");
      final BankEntity _result;
      // id is the key matched in WHERE, so at most the first row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNomor;
        if (_cursor.isNull(_cursorIndexOfNomor)) {
          _tmpNomor = null;
        } else {
          _tmpNomor = _cursor.getString(_cursorIndexOfNomor);
        }
        final String _tmpAttachment;
        if (_cursor.isNull(_cursorIndexOfAttachment)) {
          _tmpAttachment = null;
        } else {
          _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        }
        final String _tmpAtasNama;
        if (_cursor.isNull(_cursorIndexOfAtasNama)) {
          _tmpAtasNama = null;
        } else {
          _tmpAtasNama = _cursor.getString(_cursorIndexOfAtasNama);
        }
        _result = new BankEntity(_tmpId,_tmpName,_tmpNomor,_tmpAttachment,_tmpAtasNama);
      } else {
        // An unknown id returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow queries, this statement is released right away, because it is used only
      // once.
      _statement.release();
    }
  }

  // No converters are needed, because every column is an int or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
