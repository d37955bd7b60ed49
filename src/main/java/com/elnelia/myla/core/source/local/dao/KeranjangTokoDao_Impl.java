/*
 * Reads and writes rows of the KeranjangTokoEntity table through the given RoomDatabase. The
 * constructor builds one SQL adapter or statement per kind of write, and each write method runs
 * its adapter inside a database transaction. The two read methods return Flows that re-run their
 * query whenever the table changes. Rows are mapped to KeranjangTokoEntity by hand, and the store
 * column goes through the shared type converter in both directions.
 */
package com.elnelia.myla.core.source.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelia.myla.core.source.local.converter.KeranjangTokoTypeConverter;
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity;
import com.elnelia.myla.core.source.model.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeranjangTokoDao_Impl implements KeranjangTokoDao {
  // Database that every adapter, shared statement and query in this class is bound to and runs
  // against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeranjangTokoEntity> __insertionAdapterOfKeranjangTokoEntity;

  // One converter instance shared by the insert and update binders and by both readers; it turns
  // the List<Store> into the store column's text and back.
  private final KeranjangTokoTypeConverter __keranjangTokoTypeConverter = new KeranjangTokoTypeConverter();

  private final EntityDeletionOrUpdateAdapter<KeranjangTokoEntity> __deletionAdapterOfKeranjangTokoEntity;

  private final EntityDeletionOrUpdateAdapter<KeranjangTokoEntity> __updateAdapterOfKeranjangTokoEntity;

  // Pooled DELETE statement reused across dropAll calls; every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDropAll;

  public KeranjangTokoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeranjangTokoEntity = new EntityInsertionAdapter<KeranjangTokoEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for id, so an entity with id 0 is not stored under
        // key 0. OR REPLACE means a row clashing on a unique key is removed and replaced instead
        // of failing.
        return "INSERT OR REPLACE INTO `KeranjangTokoEntity` (`id`,`brandId`,`isSelected`,`ongkir`,`kurir`,`jasaKirim`,`store`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeranjangTokoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        // The boolean is stored as 1 or 0; the readers turn any nonzero value back into true.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getOngkir());
        // kurir and jasaKirim may be null and are then bound as SQL NULL, because bindString
        // cannot take null.
        if (value.getKurir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKurir());
        }
        if (value.getJasaKirim() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJasaKirim());
        }
        // The store list is flattened to text by the converter; a null result is bound as NULL.
        final String _tmp_1 = __keranjangTokoTypeConverter.brandToString(value.getStore());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfKeranjangTokoEntity = new EntityDeletionOrUpdateAdapter<KeranjangTokoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `KeranjangTokoEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeranjangTokoEntity value) {
        // Deletion matches on id alone, so the other fields of the passed entity are ignored; an
        // id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfKeranjangTokoEntity = new EntityDeletionOrUpdateAdapter<KeranjangTokoEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, and the error reaches the
        // caller, who then rolls back.
        return "UPDATE OR ABORT `KeranjangTokoEntity` SET `id` = ?,`brandId` = ?,`isSelected` = ?,`ongkir` = ?,`kurir` = ?,`jasaKirim` = ?,`store` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, KeranjangTokoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBrandId());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getOngkir());
        if (value.getKurir() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKurir());
        }
        if (value.getJasaKirim() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJasaKirim());
        }
        final String _tmp_1 = __keranjangTokoTypeConverter.brandToString(value.getStore());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Parameter 8 fills the WHERE clause with the same id bound to parameter 1, so the key
        // column is rewritten with its current value.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDropAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM KeranjangTokoEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KeranjangTokoEntity data) {
    // Fails if this thread is inside a transaction opened by a suspending call, because this
    // blocking write would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeranjangTokoEntity.insert(data);
      // Reached only if the insert did not throw, so endTransaction in the finally block commits
      // on success and rolls back on an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends KeranjangTokoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so a failure on any row rolls back the whole
      // batch.
      __insertionAdapterOfKeranjangTokoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void drop(final KeranjangTokoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here.
      __deletionAdapterOfKeranjangTokoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void drop(final List<? extends KeranjangTokoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted by id within the same transaction.
      __deletionAdapterOfKeranjangTokoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KeranjangTokoEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKeranjangTokoEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends KeranjangTokoEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; an exception from any of them rolls back all the
      // updates in the list.
      __updateAdapterOfKeranjangTokoEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the outer finally
    // block, so it goes back to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDropAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<KeranjangTokoEntity>> getAll() {
    // Newest ids come first; for example, stored ids 1, 3 and 2 are emitted as 3, 2, 1.
    final String _sql = "SELECT * from KeranjangTokoEntity ORDER BY id DESC";
    // Pooled query with no arguments; it stays in use by every re-run of the Flow and is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; any write to KeranjangTokoEntity re-runs
    // call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"KeranjangTokoEntity"}, new Callable<List<KeranjangTokoEntity>>() {
      @Override
      public List<KeranjangTokoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfOngkir = CursorUtil.getColumnIndexOrThrow(_cursor, "ongkir");
          final int _cursorIndexOfKurir = CursorUtil.getColumnIndexOrThrow(_cursor, "kurir");
          final int _cursorIndexOfJasaKirim = CursorUtil.getColumnIndexOrThrow(_cursor, "jasaKirim");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          // Sized to the row count so the list does not need to grow while rows are added.
          final List<KeranjangTokoEntity> _result = new ArrayList<KeranjangTokoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeranjangTokoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpOngkir;
            _tmpOngkir = _cursor.getInt(_cursorIndexOfOngkir);
            final String _tmpKurir;
            if (_cursor.isNull(_cursorIndexOfKurir)) {
              _tmpKurir = null;
            } else {
              _tmpKurir = _cursor.getString(_cursorIndexOfKurir);
            }
            final String _tmpJasaKirim;
            if (_cursor.isNull(_cursorIndexOfJasaKirim)) {
              _tmpJasaKirim = null;
            } else {
              _tmpJasaKirim = _cursor.getString(_cursorIndexOfJasaKirim);
            }
            final List<Store> _tmpStore;
            final String _tmp_1;
            // A NULL store column is passed to the converter as null, and the converter decides
            // which list that becomes.
            if (_cursor.isNull(_cursorIndexOfStore)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStore);
            }
            _tmpStore = __keranjangTokoTypeConverter.stringToBrand(_tmp_1);
            _item = new KeranjangTokoEntity(_tmpId,_tmpBrandId,_tmpIsSelected,_tmpOngkir,_tmpKurir,_tmpJasaKirim,_tmpStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept so later emissions can run it
          // again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Callable is garbage-collected, since it cannot be
        // released while the Flow may still run it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<KeranjangTokoEntity> getOne(final int brandId) {
    // LIMIT 1 without ORDER BY means that if several rows share a brandId, which row is emitted is
    // not fixed.
    final String _sql = "SELECT * FROM KeranjangTokoEntity WHERE brandId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // brandId is bound once, when the Flow is created, so every re-run looks up the same brand.
    _statement.bindLong(_argIndex, brandId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"KeranjangTokoEntity"}, new Callable<KeranjangTokoEntity>() {
      @Override
      public KeranjangTokoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfOngkir = CursorUtil.getColumnIndexOrThrow(_cursor, "ongkir");
          final int _cursorIndexOfKurir = CursorUtil.getColumnIndexOrThrow(_cursor, "kurir");
          final int _cursorIndexOfJasaKirim = CursorUtil.getColumnIndexOrThrow(_cursor, "jasaKirim");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final KeranjangTokoEntity _result;
          // When no row has this brandId, moveToFirst fails and the Flow emits null instead of an
          // entity.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpOngkir;
            _tmpOngkir = _cursor.getInt(_cursorIndexOfOngkir);
            final String _tmpKurir;
            if (_cursor.isNull(_cursorIndexOfKurir)) {
              _tmpKurir = null;
            } else {
              _tmpKurir = _cursor.getString(_cursorIndexOfKurir);
            }
            final String _tmpJasaKirim;
            if (_cursor.isNull(_cursorIndexOfJasaKirim)) {
              _tmpJasaKirim = null;
            } else {
              _tmpJasaKirim = _cursor.getString(_cursorIndexOfJasaKirim);
            }
            final List<Store> _tmpStore;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStore)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStore);
            }
            // The same converter path as in getAll, so a store list written by insert or update
            // reads back the same way.
            _tmpStore = __keranjangTokoTypeConverter.stringToBrand(_tmp_1);
            _result = new KeranjangTokoEntity(_tmpId,_tmpBrandId,_tmpIsSelected,_tmpOngkir,_tmpKurir,_tmpJasaKirim,_tmpStore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the only converter is created directly in a field, not supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
