/*
 * Stores and reads VariantCombinationEntity rows through Room on Android. The write methods
 * (insert, drop, update and dropAll) block on the caller's thread, and each wraps one adapter or
 * shared statement in its own transaction, so a list is written all or nothing. The read methods
 * return coroutine Flows that rerun their SELECT whenever the VariantCombinationEntity table
 * changes, and copy each cursor row field by field into a new entity. Insert and update bind the
 * same fifteen columns in the same order, and every reader maps them back by column name, so a
 * column change has to be made in all of these places together.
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

import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds no state besides the database and the statement helpers built in the constructor; each
 * read method acquires its own RoomSQLiteQuery on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VariantCombinationDao_Impl implements VariantCombinationDao {
  // Database that every adapter, statement and query is bound to; it also provides the transaction
  // calls and the table invalidation that makes the Flows emit again.
  private final RoomDatabase __db;

  // Shared by both insert overloads; its SQL replaces a conflicting row instead of failing.
  private final EntityInsertionAdapter<VariantCombinationEntity> __insertionAdapterOfVariantCombinationEntity;

  // Shared by both drop overloads; it identifies rows by id alone.
  private final EntityDeletionOrUpdateAdapter<VariantCombinationEntity> __deletionAdapterOfVariantCombinationEntity;

  // Shared by both update overloads; it rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<VariantCombinationEntity> __updateAdapterOfVariantCombinationEntity;

  // Statement behind dropAll, acquired before use and released after each call so the compiled
  // form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDropAll;

  // Only builds the helpers and runs no SQL. Each helper supplies its SQL through createQuery, and
  // each entity adapter has a bind method that fills the ? slots from one entity.
  public VariantCombinationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVariantCombinationEntity = new EntityInsertionAdapter<VariantCombinationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is stored under a key the
        // database picks, while id 7 is written as 7. With OR REPLACE, any existing row that
        // conflicts with the new one on a key or unique constraint is deleted before the insert.
        return "INSERT OR REPLACE INTO `VariantCombinationEntity` (`id`,`variantId`,`variantOptionId`,`variantName`,`name`,`image`,`price`,`resellerPrice`,`grosirPrice`,`resellerGrosirPrice`,`minGrosir`,`totalStock`,`isSelected`,`isGrosir`,`isReseller`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantCombinationEntity entity) {
        // Parameter indexes start at 1 and must follow the column order in the query above: 1 is
        // id, 2 to 6 are the nullable fields, 7 to 12 are the numbers and 13 to 15 are the flags.
        statement.bindLong(1, entity.getId());
        // Nullable fields get bindNull, because passing a null Integer to bindLong would unbox it
        // and throw a NullPointerException.
        if (entity.getVariantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVariantId());
        }
        if (entity.getVariantOptionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVariantOptionId());
        }
        if (entity.getVariantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVariantName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        // Prices, minGrosir and totalStock are bound with no null check, and the readers take them
        // back as plain ints.
        statement.bindLong(7, entity.getPrice());
        statement.bindLong(8, entity.getResellerPrice());
        statement.bindLong(9, entity.getGrosirPrice());
        statement.bindLong(10, entity.getResellerGrosirPrice());
        statement.bindLong(11, entity.getMinGrosir());
        statement.bindLong(12, entity.getTotalStock());
        // SQLite has no boolean type, so each flag is stored as 1 or 0; isSelected true becomes 1
        // in slot 13.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = entity.isGrosir() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.isReseller() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
      }
    };
    this.__deletionAdapterOfVariantCombinationEntity = new EntityDeletionOrUpdateAdapter<VariantCombinationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only, so the other column values play no part in choosing the row.
        return "DELETE FROM `VariantCombinationEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantCombinationEntity entity) {
        // Only the id of the passed entity is used; an entity with stale field values still
        // deletes the row with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVariantCombinationEntity = new EntityDeletionOrUpdateAdapter<VariantCombinationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, id included, on the row chosen by id. OR ABORT makes a constraint
        // violation end the statement with an exception, and the surrounding transaction then
        // rolls back.
        return "UPDATE OR ABORT `VariantCombinationEntity` SET `id` = ?,`variantId` = ?,`variantOptionId` = ?,`variantName` = ?,`name` = ?,`image` = ?,`price` = ?,`resellerPrice` = ?,`grosirPrice` = ?,`resellerGrosirPrice` = ?,`minGrosir` = ?,`totalStock` = ?,`isSelected` = ?,`isGrosir` = ?,`isReseller` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VariantCombinationEntity entity) {
        // Slots 1 to 15 are bound exactly as in the insertion adapter; slot 16 belongs to the
        // WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getVariantId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVariantId());
        }
        if (entity.getVariantOptionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVariantOptionId());
        }
        if (entity.getVariantName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVariantName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        statement.bindLong(7, entity.getPrice());
        statement.bindLong(8, entity.getResellerPrice());
        statement.bindLong(9, entity.getGrosirPrice());
        statement.bindLong(10, entity.getResellerGrosirPrice());
        statement.bindLong(11, entity.getMinGrosir());
        statement.bindLong(12, entity.getTotalStock());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = entity.isGrosir() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.isReseller() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // The id is bound a second time for the WHERE clause, so for id 7 the statement reads SET
        // id = 7 ... WHERE id = 7 and the key does not change.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDropAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and no parameters, so it removes every row and needs no binding
        // before it runs.
        final String _query = "DELETE FROM VariantCombinationEntity";
        return _query;
      }
    };
  }

  // Runs the single-row insert in its own transaction and returns nothing, so the key the database
  // picks for an id of 0 is not reported back here.
  @Override
  public void insert(@NonNull final VariantCombinationEntity data) {
    // Fails fast if a suspending transaction is active, since this blocking call would not take
    // part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVariantCombinationEntity.insert(data);
      // Reached only when the insert returned normally; if it threw, endTransaction in the finally
      // block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every element inside one transaction: if the third of three entities fails, the first
  // two are rolled back as well.
  @Override
  public void insert(@NonNull final List<? extends VariantCombinationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVariantCombinationEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A row with no matching id is simply not deleted and raises no error; handle returns the count
  // of rows removed, and this method discards it.
  @Override
  public void drop(@NonNull final VariantCombinationEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVariantCombinationEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its id inside one transaction, so an exception partway through leaves
  // every row in place.
  @Override
  public void drop(@NonNull final List<? extends VariantCombinationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVariantCombinationEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes nothing when no row has the entity's id, because unlike insert it never creates a row.
  @Override
  public void update(@NonNull final VariantCombinationEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVariantCombinationEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies each element's update in one transaction, so either all of them land or none do.
  @Override
  public void update(@NonNull final List<? extends VariantCombinationEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVariantCombinationEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction opens and released in the outer finally, so
  // it is returned even when beginTransaction or the delete throws.
  @Override
  public void dropAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which is ignored here; on an empty table it removes
        // nothing and does not fail.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDropAll.release(_stmt);
    }
  }

  // The Flow emits the whole table ordered by id ascending, and emits again after each change to
  // VariantCombinationEntity; an empty table gives an empty list rather than null.
  @Override
  @NonNull
  public Flow<List<VariantCombinationEntity>> getAll() {
    final String _sql = "SELECT * from VariantCombinationEntity ORDER BY id ASC";
    // Taken from Room's query pool with zero arguments; this one query object is reused each time
    // the Flow reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; the table name array lists the tables
    // whose invalidation makes the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VariantCombinationEntity"}, new Callable<List<VariantCombinationEntity>>() {
      @Override
      @NonNull
      public List<VariantCombinationEntity> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, so rows are read straight from
        // the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once for each run of the query; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfVariantOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantOptionId");
          final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfResellerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerPrice");
          final int _cursorIndexOfGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "grosirPrice");
          final int _cursorIndexOfResellerGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerGrosirPrice");
          final int _cursorIndexOfMinGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "minGrosir");
          final int _cursorIndexOfTotalStock = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStock");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrosir");
          final int _cursorIndexOfIsReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "isReseller");
          // Sized from the row count so the list does not have to grow while rows are added.
          final List<VariantCombinationEntity> _result = new ArrayList<VariantCombinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVariantId;
            // Checked before reading so that a stored NULL stays null instead of coming back as a
            // number.
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            final Integer _tmpVariantOptionId;
            if (_cursor.isNull(_cursorIndexOfVariantOptionId)) {
              _tmpVariantOptionId = null;
            } else {
              _tmpVariantOptionId = _cursor.getInt(_cursorIndexOfVariantOptionId);
            }
            final String _tmpVariantName;
            if (_cursor.isNull(_cursorIndexOfVariantName)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            // These columns are read with no null check, which matches how they are bound on
            // insert.
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpResellerPrice;
            _tmpResellerPrice = _cursor.getInt(_cursorIndexOfResellerPrice);
            final int _tmpGrosirPrice;
            _tmpGrosirPrice = _cursor.getInt(_cursorIndexOfGrosirPrice);
            final int _tmpResellerGrosirPrice;
            _tmpResellerGrosirPrice = _cursor.getInt(_cursorIndexOfResellerGrosirPrice);
            final int _tmpMinGrosir;
            _tmpMinGrosir = _cursor.getInt(_cursorIndexOfMinGrosir);
            final int _tmpTotalStock;
            _tmpTotalStock = _cursor.getInt(_cursorIndexOfTotalStock);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero value reads as true, so 1 gives true and 0 gives false; a stored 2 would
            // also read as true.
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsGrosir;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGrosir);
            _tmpIsGrosir = _tmp_1 != 0;
            final boolean _tmpIsReseller;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReseller);
            _tmpIsReseller = _tmp_2 != 0;
            // The arguments are passed by position, so their order has to match the entity
            // constructor's parameter order.
            _result.add(new VariantCombinationEntity(_tmpId,_tmpVariantId,_tmpVariantOptionId,_tmpVariantName,_tmpName,_tmpImage,_tmpPrice,_tmpResellerPrice,_tmpGrosirPrice,_tmpResellerGrosirPrice,_tmpMinGrosir,_tmpTotalStock,_tmpIsSelected,_tmpIsGrosir,_tmpIsReseller));
          }
          return _result;
        } finally {
          // Closed even if the mapping throws, while the pooled query stays open because later
          // runs of the Flow still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when this callable is finalized, because every
        // rerun of the Flow binds nothing new and reuses the same query.
        _statement.release();
      }
    });
  }

  // Has no ORDER BY, so when several rows share the pair, which one LIMIT 1 returns is not fixed;
  // when no row matches, null is emitted.
  @Override
  @NonNull
  public Flow<VariantCombinationEntity> getOne(final int variantId, final int variantOptionId) {
    final String _sql = "SELECT * FROM VariantCombinationEntity WHERE variantId = ? AND variantOptionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bound once here and reused on every rerun: getOne(4, 9) looks for variantId = 4 AND
    // variantOptionId = 9. Rows whose variantId or variantOptionId is NULL never match, because a
    // comparison with NULL is not true.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, variantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, variantOptionId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VariantCombinationEntity"}, new Callable<VariantCombinationEntity>() {
      @Override
      @Nullable
      public VariantCombinationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfVariantOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantOptionId");
          final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfResellerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerPrice");
          final int _cursorIndexOfGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "grosirPrice");
          final int _cursorIndexOfResellerGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerGrosirPrice");
          final int _cursorIndexOfMinGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "minGrosir");
          final int _cursorIndexOfTotalStock = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStock");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrosir");
          final int _cursorIndexOfIsReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "isReseller");
          final VariantCombinationEntity _result;
          // moveToFirst is false when there are no rows, which leads to the null result below; any
          // row after the first is not read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVariantId;
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            final Integer _tmpVariantOptionId;
            if (_cursor.isNull(_cursorIndexOfVariantOptionId)) {
              _tmpVariantOptionId = null;
            } else {
              _tmpVariantOptionId = _cursor.getInt(_cursorIndexOfVariantOptionId);
            }
            final String _tmpVariantName;
            if (_cursor.isNull(_cursorIndexOfVariantName)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpResellerPrice;
            _tmpResellerPrice = _cursor.getInt(_cursorIndexOfResellerPrice);
            final int _tmpGrosirPrice;
            _tmpGrosirPrice = _cursor.getInt(_cursorIndexOfGrosirPrice);
            final int _tmpResellerGrosirPrice;
            _tmpResellerGrosirPrice = _cursor.getInt(_cursorIndexOfResellerGrosirPrice);
            final int _tmpMinGrosir;
            _tmpMinGrosir = _cursor.getInt(_cursorIndexOfMinGrosir);
            final int _tmpTotalStock;
            _tmpTotalStock = _cursor.getInt(_cursorIndexOfTotalStock);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsGrosir;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGrosir);
            _tmpIsGrosir = _tmp_1 != 0;
            final boolean _tmpIsReseller;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReseller);
            _tmpIsReseller = _tmp_2 != 0;
            _result = new VariantCombinationEntity(_tmpId,_tmpVariantId,_tmpVariantOptionId,_tmpVariantName,_tmpName,_tmpImage,_tmpPrice,_tmpResellerPrice,_tmpGrosirPrice,_tmpResellerGrosirPrice,_tmpMinGrosir,_tmpTotalStock,_tmpIsSelected,_tmpIsGrosir,_tmpIsReseller);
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

  // Looks up a single row by id and emits it again after each change to the table, or null once
  // that id no longer exists.
  @Override
  @NonNull
  public Flow<VariantCombinationEntity> getOne(final int id) {
    final String _sql = "SELECT * FROM VariantCombinationEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is bound before the Flow is built, so the id is fixed for as long as the
    // Flow lives.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VariantCombinationEntity"}, new Callable<VariantCombinationEntity>() {
      @Override
      @Nullable
      public VariantCombinationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantId");
          final int _cursorIndexOfVariantOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantOptionId");
          final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfResellerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerPrice");
          final int _cursorIndexOfGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "grosirPrice");
          final int _cursorIndexOfResellerGrosirPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerGrosirPrice");
          final int _cursorIndexOfMinGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "minGrosir");
          final int _cursorIndexOfTotalStock = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStock");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGrosir = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrosir");
          final int _cursorIndexOfIsReseller = CursorUtil.getColumnIndexOrThrow(_cursor, "isReseller");
          final VariantCombinationEntity _result;
          // The query returns at most one row, so only moveToFirst is needed here and no loop.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpVariantId;
            if (_cursor.isNull(_cursorIndexOfVariantId)) {
              _tmpVariantId = null;
            } else {
              _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
            }
            final Integer _tmpVariantOptionId;
            if (_cursor.isNull(_cursorIndexOfVariantOptionId)) {
              _tmpVariantOptionId = null;
            } else {
              _tmpVariantOptionId = _cursor.getInt(_cursorIndexOfVariantOptionId);
            }
            final String _tmpVariantName;
            if (_cursor.isNull(_cursorIndexOfVariantName)) {
              _tmpVariantName = null;
            } else {
              _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpResellerPrice;
            _tmpResellerPrice = _cursor.getInt(_cursorIndexOfResellerPrice);
            final int _tmpGrosirPrice;
            _tmpGrosirPrice = _cursor.getInt(_cursorIndexOfGrosirPrice);
            final int _tmpResellerGrosirPrice;
            _tmpResellerGrosirPrice = _cursor.getInt(_cursorIndexOfResellerGrosirPrice);
            final int _tmpMinGrosir;
            _tmpMinGrosir = _cursor.getInt(_cursorIndexOfMinGrosir);
            final int _tmpTotalStock;
            _tmpTotalStock = _cursor.getInt(_cursorIndexOfTotalStock);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final boolean _tmpIsGrosir;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGrosir);
            _tmpIsGrosir = _tmp_1 != 0;
            final boolean _tmpIsReseller;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReseller);
            _tmpIsReseller = _tmp_2 != 0;
            _result = new VariantCombinationEntity(_tmpId,_tmpVariantId,_tmpVariantOptionId,_tmpVariantName,_tmpName,_tmpImage,_tmpPrice,_tmpResellerPrice,_tmpGrosirPrice,_tmpResellerGrosirPrice,_tmpMinGrosir,_tmpTotalStock,_tmpIsSelected,_tmpIsGrosir,_tmpIsReseller);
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

  // Returns an empty list because every field maps to an int, Integer, String or boolean, which
  // Room stores without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
