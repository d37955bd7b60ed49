/*
 * Implements the DAO for the SelectedVariantOptionEntity table on top of a Room database, mapping
 * each entity to thirteen columns on the way in and back again on the way out. The constructor
 * builds one statement adapter for each kind of write (insert-or-replace, delete by id, update by
 * id) and also a shared DELETE-all statement. Every write method runs its adapter inside its own
 * transaction, so a failure rolls the whole call back. The two read methods return Flows that Room
 * re-queries whenever the table changes, rebuilding entities column by column from a cursor. Only
 * variantId, name and image are nullable, and the three flags are stored as 1 or 0.
 */
package com.elnelia.myla.core.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All methods share the database handle and the four prepared writers, which are created once in
 * the constructor and reused on every call, so no per-call state is kept in fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSelectedVariantOption_Impl implements DaoSelectedVariantOption {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a conflict on a unique or primary-key column replaces the
  // existing row rather than failing the insert.
  private final EntityInsertionAdapter<SelectedVariantOptionEntity> __insertionAdapterOfSelectedVariantOptionEntity;

  // Deletes match on id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<SelectedVariantOptionEntity> __deletionAdapterOfSelectedVariantOptionEntity;

  // Rewrites all thirteen columns of the row whose id matches; UPDATE OR ABORT makes a constraint
  // conflict abort the statement with an exception instead of replacing another row.
  private final EntityDeletionOrUpdateAdapter<SelectedVariantOptionEntity> __updateAdapterOfSelectedVariantOptionEntity;

  // One compiled DELETE-all statement that deleteAll borrows and hands back on each call rather
  // than recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The placeholder positions bound below (1 to 13, plus 14 for the update's WHERE clause) must
  // stay in step with the column lists in each createQuery string.
  public DaoSelectedVariantOption_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedVariantOptionEntity = new EntityInsertionAdapter<SelectedVariantOptionEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantOptionEntity entity) {
        // Positions follow the column order in the INSERT text: 1 id, 2 variantId, 3 name, 4
        // image, then the six numeric columns and the three flags; reordering either side stores
        // values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // variantId, name and image are nullable and go in as SQL NULL; unboxing a null variantId
        // straight into bindLong would throw a NullPointerException.
        if (entity.getVariantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVariantId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // harga through stok are non-null ints with no null case and are widened to long for
        // binding.
        statement.bindLong(5, entity.getHarga());
        statement.bindLong(6, entity.getHargaReseller());
        statement.bindLong(7, entity.getGrosir());
        statement.bindLong(8, entity.getGrosirReseller());
        statement.bindLong(9, entity.getMinGrosir());
        statement.bindLong(10, entity.getStok());
        // Flags are stored as integers, true as 1 and false as 0, matching the != 0 test used when
        // they are read back.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isGrosir() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.isReseller() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedVariantOptionEntity` (`id`,`variantId`,`name`,`image`,`harga`,`hargaReseller`,`grosir`,`grosirReseller`,`minGrosir`,`stok`,`isSelected`,`isGrosir`,`isReseller`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfSelectedVariantOptionEntity = new EntityDeletionOrUpdateAdapter<SelectedVariantOptionEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantOptionEntity entity) {
        // Only the id is bound, filling the single placeholder in the WHERE clause.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SelectedVariantOptionEntity` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSelectedVariantOptionEntity = new EntityDeletionOrUpdateAdapter<SelectedVariantOptionEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantOptionEntity entity) {
        // Positions 1 to 13 fill the SET list in the same order as the insert, and the id is bound
        // again at 14 for the WHERE clause. Because SET id gets the same value, the row keeps its
        // key: an entity with id 7 runs SET id = 7 … WHERE id = 7.
        statement.bindLong(1, entity.getId());
        if (entity.getVariantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVariantId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        statement.bindLong(5, entity.getHarga());
        statement.bindLong(6, entity.getHargaReseller());
        statement.bindLong(7, entity.getGrosir());
        statement.bindLong(8, entity.getGrosirReseller());
        statement.bindLong(9, entity.getMinGrosir());
        statement.bindLong(10, entity.getStok());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isGrosir() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.isReseller() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // If no row has this id, the update changes nothing and raises no error.
        statement.bindLong(14, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SelectedVariantOptionEntity` SET `id` = ?,`variantId` = ?,`name` = ?,`image` = ?,`harga` = ?,`hargaReseller` = ?,`grosir` = ?,`grosirReseller` = ?,`minGrosir` = ?,`stok` = ?,`isSelected` = ?,`isGrosir` = ?,`isReseller` = ? WHERE `id` = ?";
      }
    };
    // Has no placeholders, so the same compiled statement can be run again and again without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SelectedVariantOptionEntity";
        return _query;
      }
    };
  }

  // Blocking write on the caller's thread; assertNotSuspendingTransaction rejects a call made from
  // inside a suspending Room transaction.
  @Override
  public void insert(final SelectedVariantOptionEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedVariantOptionEntity.insert(data);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SelectedVariantOptionEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element also rolls
      // back the elements already written; an empty list writes nothing.
      __insertionAdapterOfSelectedVariantOptionEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectedVariantOptionEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped here, so deleting an
      // entity whose id is absent is a quiet no-op.
      __deletionAdapterOfSelectedVariantOptionEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedVariantOptionEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict throws out of handle before setTransactionSuccessful, so the finally
      // block rolls the transaction back.
      __updateAdapterOfSelectedVariantOptionEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the outer
    // finally, so it goes back for reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the Flows from getAll and getOne watch this table and re-query after
        // the change commits.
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
  @Override
  public Flow<List<SelectedVariantOptionEntity>> getAll() {
    // Rows come back in ascending id order; an empty table yields an empty list, never null.
    final String _sql = "SELECT * from SelectedVariantOptionEntity ORDER BY id ASC";
    // Created once per getAll call and reused by every re-run of the flow; it goes back to Room's
    // pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs call() each time a write invalidates the SelectedVariantOptionEntity
    // table, emitting a fresh list; the false argument means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SelectedVariantOptionEntity"}, new Callable<List<SelectedVariantOptionEntity>>() {
      @Override
      @NonNull
      public List<SelectedVariantOptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of assuming SELECT * order;
          // a renamed or dropped column makes getColumnIndexOrThrow fail the query rather than
          // read the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHarga = CursorUtil.getColumnIndexOrThrow(_cursor, "harga");
          final int _cursorIndexOfHargaReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "hargaReseller");
          final int _cursorIndexOfGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "grosir");
          final int _cursorIndexOfGrosirReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "grosirReseller");
          final int _cursorIndexOfMinGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "minGrosir");
          final int _cursorIndexOfStok = CursorUtil.getColumnIndexOrThrow(_cursor, "stok");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrosir");
          final int _cursorIndexOfIsReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "isReseller");
          // Sized to the row count up front, so the list never has to grow while rows are copied.
          final List<SelectedVariantOptionEntity> _result = new ArrayList<SelectedVariantOptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectedVariantOptionEntity _item;
            // Entities here are built with the no-argument constructor and filled through setters,
            // one column at a time.
            _item = new SelectedVariantOptionEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Integer _tmpVariantId;
            // isNull is checked first because getInt cannot report NULL and would yield a number,
            // which could not be told apart from a real variantId.
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            _item.setVariantId(_tmpVariantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpHarga;
            _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
            _item.setHarga(_tmpHarga);
            final int _tmpHargaReseller;
            _tmpHargaReseller = _cursor.getInt(_cursorIndexOfHargaReseller);
            _item.setHargaReseller(_tmpHargaReseller);
            final int _tmpGrosir;
            _tmpGrosir = _cursor.getInt(_cursorIndexOfGrosir);
            _item.setGrosir(_tmpGrosir);
            final int _tmpGrosirReseller;
            _tmpGrosirReseller = _cursor.getInt(_cursorIndexOfGrosirReseller);
            _item.setGrosirReseller(_tmpGrosirReseller);
            final int _tmpMinGrosir;
            _tmpMinGrosir = _cursor.getInt(_cursorIndexOfMinGrosir);
            _item.setMinGrosir(_tmpMinGrosir);
            final int _tmpStok;
            _tmpStok = _cursor.getInt(_cursorIndexOfStok);
            _item.setStok(_tmpStok);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero value reads as true: a stored 1 gives true, 0 gives false, and a stray 2
            // would also give true.
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpGrosir_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGrosir);
            _tmpGrosir_1 = _tmp_1 != 0;
            // The overload is picked by argument type: the int from the grosir column went to
            // setGrosir(int) above, while this boolean from isGrosir goes to the boolean setter.
            _item.setGrosir(_tmpGrosir_1);
            final boolean _tmpReseller;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReseller);
            _tmpReseller = _tmp_2 != 0;
            _item.setReseller(_tmpReseller);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is finalized, because the flow may
        // re-run it for as long as it is collected.
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Flow<SelectedVariantOptionEntity> getOne(final int id) {
    // LIMIT 1 means at most one row is read for the given id.
    final String _sql = "SELECT * FROM SelectedVariantOptionEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the flow queries that same id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SelectedVariantOptionEntity"}, new Callable<SelectedVariantOptionEntity>() {
      @Override
      @Nullable
      public SelectedVariantOptionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHarga = CursorUtil.getColumnIndexOrThrow(_cursor, "harga");
          final int _cursorIndexOfHargaReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "hargaReseller");
          final int _cursorIndexOfGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "grosir");
          final int _cursorIndexOfGrosirReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "grosirReseller");
          final int _cursorIndexOfMinGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "minGrosir");
          final int _cursorIndexOfStok = CursorUtil.getColumnIndexOrThrow(_cursor, "stok");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrosir");
          final int _cursorIndexOfIsReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "isReseller");
          final SelectedVariantOptionEntity _result;
          // moveToFirst is false when no row matches, and the callable then returns null instead
          // of an entity.
          if (_cursor.moveToFirst()) {
            _result = new SelectedVariantOptionEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Integer _tmpVariantId;
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            _result.setVariantId(_tmpVariantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final int _tmpHarga;
            _tmpHarga = _cursor.getInt(_cursorIndexOfHarga);
            _result.setHarga(_tmpHarga);
            final int _tmpHargaReseller;
            _tmpHargaReseller = _cursor.getInt(_cursorIndexOfHargaReseller);
            _result.setHargaReseller(_tmpHargaReseller);
            final int _tmpGrosir;
            _tmpGrosir = _cursor.getInt(_cursorIndexOfGrosir);
            _result.setGrosir(_tmpGrosir);
            final int _tmpGrosirReseller;
            _tmpGrosirReseller = _cursor.getInt(_cursorIndexOfGrosirReseller);
            _result.setGrosirReseller(_tmpGrosirReseller);
            final int _tmpMinGrosir;
            _tmpMinGrosir = _cursor.getInt(_cursorIndexOfMinGrosir);
            _result.setMinGrosir(_tmpMinGrosir);
            final int _tmpStok;
            _tmpStok = _cursor.getInt(_cursorIndexOfStok);
            _result.setStok(_tmpStok);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpSelected = _tmp != 0;
            _result.setSelected(_tmpSelected);
            final boolean _tmpGrosir_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGrosir);
            _tmpGrosir_1 = _tmp_1 != 0;
            _result.setGrosir(_tmpGrosir_1);
            final boolean _tmpReseller;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReseller);
            _tmpReseller = _tmp_2 != 0;
            _result.setReseller(_tmpReseller);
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

  // Returns an empty list: every column here maps straight to an int, Integer, String or boolean,
  // so no converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
