/*
 * Stores and reads cart rows in the CartEntity table through Room. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and two reusable delete statements, and
 * every write method wraps one of these in a database transaction. The read methods return Flows
 * that re-run their SELECT each time CartEntity changes. The entity's Product,
 * VariantCombinationEntity and Discount fields are not plain columns: one shared CartTypeConverter
 * turns them into strings on the way in and back into objects on the way out. The write methods
 * run synchronously on the caller's thread and must not be called inside a suspending transaction.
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

import com.elnelia.myla.core.source.local.converter.CartTypeConverter;
import com.elnelia.myla.core.source.local.entity.CartEntity;
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity;
import com.elnelia.myla.core.source.model.Discount;
import com.elnelia.myla.core.source.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeranjangDao_Impl implements KeranjangDao {
  // Database that every adapter, shared statement and query here is bound to; each write opens and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  // Insert adapter, built once in the constructor and reused by both insert overloads. It fills
  // all twelve column placeholders from a CartEntity.
  private final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  // Single converter instance shared by all three write adapters and every reader. Writes and
  // reads therefore turn product, variantCombination and discount into text and back through the
  // same object.
  private final CartTypeConverter __cartTypeConverter = new CartTypeConverter();

  // Delete adapter that matches rows by id only, so no other field of the passed entity affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<CartEntity> __deletionAdapterOfCartEntity;

  // Update adapter that rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<CartEntity> __updateAdapterOfCartEntity;

  // Reusable compiled statement for drop(int, int); callers must acquire it before use and release
  // it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  // Reusable compiled statement for dropAll(), borrowed and returned the same way as the drop
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDropAll;

  // Only wires each adapter's SQL string to the bind method that fills its placeholders. The
  // placeholder positions in every bind method must stay in step with the column list in the
  // matching createQuery string.
  public KeranjangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CartEntity entity) {
        // Placeholders 1 to 12 follow the column order of the INSERT column list. The id goes
        // first because the nullif(?, 0) in the VALUES clause applies to placeholder 1.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCartStoreId());
        statement.bindLong(3, entity.getProductId());
        statement.bindLong(4, entity.getStoreId());
        statement.bindLong(5, entity.getVariantCombinationId());
        // The boolean is stored as an integer, 1 for true and 0 for false; readers turn any
        // nonzero value back into true.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getQty());
        // Note is optional: a null note is bound as SQL NULL instead of being passed to
        // bindString.
        if (entity.getNote() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNote());
        }
        if (entity.getTypeOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTypeOrder());
        }
        // stringToProduct turns the entity's Product into the text stored in column 10. If the
        // converter returns null, the column gets SQL NULL.
        final String _tmp_1 = __cartTypeConverter.stringToProduct(entity.getProduct());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // The variant combination object becomes the text for column 11, with a null result stored
        // as SQL NULL.
        final String _tmp_2 = __cartTypeConverter.stringToVariantCombinationEntity(entity.getVariantCombination());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // The discount object becomes the text for column 12, with a null result stored as SQL
        // NULL.
        final String _tmp_3 = __cartTypeConverter.stringToDiscount(entity.getDiscount());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key, such as the
        // same id, replaces the old row instead of failing. nullif(?, 0) sends an id of 0 as NULL,
        // so an entity with id 0 leaves the key to the table definition. An entity with id 7 is
        // written as row 7 and overwrites any row 7 already present.
        return "INSERT OR REPLACE INTO `CartEntity` (`id`,`cartStoreId`,`productId`,`storeId`,`variantCombinationId`,`isSelected`,`qty`,`note`,`typeOrder`,`product`,`variantCombination`,`discount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CartEntity entity) {
        // Only the id is bound, so a stale copy of the entity whose other fields no longer match
        // the stored row still deletes it.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `CartEntity` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CartEntity entity) {
        // The first twelve placeholders are bound exactly as in the insert adapter; one extra
        // placeholder follows for the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCartStoreId());
        statement.bindLong(3, entity.getProductId());
        statement.bindLong(4, entity.getStoreId());
        statement.bindLong(5, entity.getVariantCombinationId());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getQty());
        if (entity.getNote() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNote());
        }
        if (entity.getTypeOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTypeOrder());
        }
        final String _tmp_1 = __cartTypeConverter.stringToProduct(entity.getProduct());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __cartTypeConverter.stringToVariantCombinationEntity(entity.getVariantCombination());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __cartTypeConverter.stringToDiscount(entity.getDiscount());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        // Placeholder 13 is the WHERE id, and it holds the same value SET writes to id, so an
        // update can never move a row to a new id. An entity with id 5 rewrites row 5; if no row 5
        // exists, nothing changes and no error is raised.
        statement.bindLong(13, entity.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. In update(List),
        // that exception skips setTransactionSuccessful, so the rows already updated earlier in
        // the same call are rolled back as well.
        return "UPDATE OR ABORT `CartEntity` SET `id` = ?,`cartStoreId` = ?,`productId` = ?,`storeId` = ?,`variantCombinationId` = ?,`isSelected` = ?,`qty` = ?,`note` = ?,`typeOrder` = ?,`product` = ?,`variantCombination` = ?,`discount` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying both the given productId and variantCombinationId. That may
        // be zero, one or several rows.
        final String _query = "DELETE FROM CartEntity WHERE productId = ? AND variantCombinationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every cart row is removed in one statement.
        final String _query = "DELETE FROM CartEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CartEntity data) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert becomes permanent only if setTransactionSuccessful is reached. If the adapter
    // throws, endTransaction in the finally block rolls it back and the exception still reaches
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CartEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so either every entity is written or none
      // is. An empty list commits without changes.
      __insertionAdapterOfCartEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void drop(final CartEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it deleted, but that count is dropped here. An entity whose
      // id matches no row is a silent no-op.
      __deletionAdapterOfCartEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void drop(final List<? extends CartEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so a failure part-way through leaves every row of the
      // list in place.
      __deletionAdapterOfCartEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CartEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; updating an id that is not stored changes nothing and
      // does not fail.
      __updateAdapterOfCartEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CartEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated inside the same transaction, so an abort on one entity undoes the
      // updates of all the others too.
      __updateAdapterOfCartEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void drop(final int productId, final int variantId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally block always hands it back, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    int _argIndex = 1;
    // The int arguments are widened to long for binding: position 1 is productId and position 2 is
    // variantId, matching the WHERE clause order.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, variantId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; the count is ignored, so
        // deleting a pair that is not stored is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public void dropAll() {
    __db.assertNotSuspendingTransaction();
    // Same borrow, run, return pattern as drop(int, int), with nothing to bind.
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
  public Flow<List<CartEntity>> getAll() {
    // Rows come back sorted by ascending id, so repeated emissions list the same items in a stable
    // order.
    final String _sql = "SELECT * from CartEntity ORDER BY id ASC";
    // Borrows a pooled query object with zero arguments; it is kept for the whole life of the Flow
    // because every re-run uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs call() once on collection and again each time a write touches the CartEntity
    // table, emitting a fresh list each time. The false argument means the query is not wrapped in
    // its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartEntity"}, new Callable<List<CartEntity>>() {
      @Override
      public List<CartEntity> call() throws Exception {
        // Each run opens a new cursor over the same bound query; the finally block closes it
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because of SELECT *. A missing column throws instead of
          // silently reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartStoreId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfVariantCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombinationId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOrder");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfVariantCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombination");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          // The list is sized to the cursor's row count up front; an empty table yields an empty
          // list, not null.
          final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCartStoreId;
            _tmpCartStoreId = _cursor.getInt(_cursorIndexOfCartStoreId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpVariantCombinationId;
            _tmpVariantCombinationId = _cursor.getInt(_cursorIndexOfVariantCombinationId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value counts as selected: 1 or 2 both read back as true, and only
            // 0 reads as false.
            _tmpIsSelected = _tmp != 0;
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final String _tmpNote;
            // A NULL note is turned into Java null explicitly instead of relying on what getString
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeOrder;
            if (_cursor.isNull(_cursorIndexOfTypeOrder)) {
              _tmpTypeOrder = null;
            } else {
              _tmpTypeOrder = _cursor.getString(_cursorIndexOfTypeOrder);
            }
            final Product _tmpProduct;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            // modelProductToString turns the stored text back into a Product. Null text is passed
            // to it unchanged, so the converter decides what a missing product becomes.
            _tmpProduct = __cartTypeConverter.modelProductToString(_tmp_1);
            final VariantCombinationEntity _tmpVariantCombination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVariantCombination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVariantCombination);
            }
            // Stored text for the variant combination is turned back into a
            // VariantCombinationEntity through the shared converter.
            _tmpVariantCombination = __cartTypeConverter.modelVariantCombinationEntityToString(_tmp_2);
            final Discount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            // Stored text for the discount is turned back into a Discount through the shared
            // converter, which also decides what a missing value becomes.
            _tmpDiscount = __cartTypeConverter.modelDiscountToString(_tmp_3);
            // Constructor arguments follow the same column order used by the insert and update
            // bindings.
            _item = new CartEntity(_tmpId,_tmpCartStoreId,_tmpProductId,_tmpStoreId,_tmpVariantCombinationId,_tmpIsSelected,_tmpQty,_tmpNote,_tmpTypeOrder,_tmpProduct,_tmpVariantCombination,_tmpDiscount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage collected. Releasing it
        // sooner would break later re-runs of the Flow, which all reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CartEntity>> getAll(final int productId) {
    // There is no ORDER BY here, so unlike the other list queries the SQL does not fix the order
    // of the rows.
    final String _sql = "SELECT * from CartEntity WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId is bound once when the Flow is created; every re-run after a table change filters
    // by that same value.
    _statement.bindLong(_argIndex, productId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartEntity"}, new Callable<List<CartEntity>>() {
      @Override
      public List<CartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartStoreId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfVariantCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombinationId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOrder");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfVariantCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombination");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCartStoreId;
            _tmpCartStoreId = _cursor.getInt(_cursorIndexOfCartStoreId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpVariantCombinationId;
            _tmpVariantCombinationId = _cursor.getInt(_cursorIndexOfVariantCombinationId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeOrder;
            if (_cursor.isNull(_cursorIndexOfTypeOrder)) {
              _tmpTypeOrder = null;
            } else {
              _tmpTypeOrder = _cursor.getString(_cursorIndexOfTypeOrder);
            }
            final Product _tmpProduct;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            // Same text-to-object mapping as in getAll(): stored product text goes through the
            // shared converter.
            _tmpProduct = __cartTypeConverter.modelProductToString(_tmp_1);
            final VariantCombinationEntity _tmpVariantCombination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVariantCombination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVariantCombination);
            }
            _tmpVariantCombination = __cartTypeConverter.modelVariantCombinationEntityToString(_tmp_2);
            final Discount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            // Discount text goes back through the shared converter to become the entity's
            // Discount.
            _tmpDiscount = __cartTypeConverter.modelDiscountToString(_tmp_3);
            _item = new CartEntity(_tmpId,_tmpCartStoreId,_tmpProductId,_tmpStoreId,_tmpVariantCombinationId,_tmpIsSelected,_tmpQty,_tmpNote,_tmpTypeOrder,_tmpProduct,_tmpVariantCombination,_tmpDiscount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run; only the bound query outlives a single emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CartEntity>> getAllByBrand(final int brandId) {
    // The brandId argument is matched against the storeId column, and results are ordered by
    // ascending id like getAll().
    final String _sql = "SELECT * from CartEntity WHERE storeId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; the Flow keeps emitting rows for this one storeId value until collection stops.
    _statement.bindLong(_argIndex, brandId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartEntity"}, new Callable<List<CartEntity>>() {
      @Override
      public List<CartEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartStoreId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfVariantCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombinationId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOrder");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfVariantCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombination");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCartStoreId;
            _tmpCartStoreId = _cursor.getInt(_cursorIndexOfCartStoreId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpVariantCombinationId;
            _tmpVariantCombinationId = _cursor.getInt(_cursorIndexOfVariantCombinationId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeOrder;
            if (_cursor.isNull(_cursorIndexOfTypeOrder)) {
              _tmpTypeOrder = null;
            } else {
              _tmpTypeOrder = _cursor.getString(_cursorIndexOfTypeOrder);
            }
            final Product _tmpProduct;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            // Stored product text becomes a Product through the shared converter, exactly as in
            // the other readers.
            _tmpProduct = __cartTypeConverter.modelProductToString(_tmp_1);
            final VariantCombinationEntity _tmpVariantCombination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVariantCombination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVariantCombination);
            }
            _tmpVariantCombination = __cartTypeConverter.modelVariantCombinationEntityToString(_tmp_2);
            final Discount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            // The Discount is rebuilt from stored text the same way as in the other readers.
            _tmpDiscount = __cartTypeConverter.modelDiscountToString(_tmp_3);
            _item = new CartEntity(_tmpId,_tmpCartStoreId,_tmpProductId,_tmpStoreId,_tmpVariantCombinationId,_tmpIsSelected,_tmpQty,_tmpNote,_tmpTypeOrder,_tmpProduct,_tmpVariantCombination,_tmpDiscount);
            _result.add(_item);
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

  @Override
  public Flow<CartEntity> getOne(final int id) {
    // Even though id is the delete and update key, LIMIT 1 keeps the result to one row at most.
    final String _sql = "SELECT * FROM CartEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; each change to the table re-runs the lookup for this same id.
    _statement.bindLong(_argIndex, id);
    // The callable yields a single entity instead of a list, so each table change emits one value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartEntity"}, new Callable<CartEntity>() {
      @Override
      public CartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartStoreId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfVariantCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombinationId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOrder");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfVariantCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombination");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final CartEntity _result;
          // moveToFirst is false when no row matches. The Flow then emits null; for example, after
          // the row with this id is deleted, collectors receive null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCartStoreId;
            _tmpCartStoreId = _cursor.getInt(_cursorIndexOfCartStoreId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpVariantCombinationId;
            _tmpVariantCombinationId = _cursor.getInt(_cursorIndexOfVariantCombinationId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeOrder;
            if (_cursor.isNull(_cursorIndexOfTypeOrder)) {
              _tmpTypeOrder = null;
            } else {
              _tmpTypeOrder = _cursor.getString(_cursorIndexOfTypeOrder);
            }
            final Product _tmpProduct;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            // Only the first row is mapped, with the same converter steps as the list readers.
            _tmpProduct = __cartTypeConverter.modelProductToString(_tmp_1);
            final VariantCombinationEntity _tmpVariantCombination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVariantCombination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVariantCombination);
            }
            _tmpVariantCombination = __cartTypeConverter.modelVariantCombinationEntityToString(_tmp_2);
            final Discount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __cartTypeConverter.modelDiscountToString(_tmp_3);
            _result = new CartEntity(_tmpId,_tmpCartStoreId,_tmpProductId,_tmpStoreId,_tmpVariantCombinationId,_tmpIsSelected,_tmpQty,_tmpNote,_tmpTypeOrder,_tmpProduct,_tmpVariantCombination,_tmpDiscount);
          } else {
            // A null emission stands for "no such row", so collectors must expect null.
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

  @Override
  public Flow<CartEntity> getOne(final int idProduct, final int idVariant) {
    // When several rows share this product and variant pair, LIMIT 1 returns one of them, and the
    // SQL does not say which one.
    final String _sql = "SELECT * FROM CartEntity WHERE productId = ? AND variantCombinationId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 takes the product id and position 2 the variant id, in the order the WHERE clause
    // names them.
    _statement.bindLong(_argIndex, idProduct);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idVariant);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CartEntity"}, new Callable<CartEntity>() {
      @Override
      public CartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartStoreId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfVariantCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombinationId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOrder");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfVariantCombination = CursorUtil.getColumnIndexOrThrow(_cursor, "variantCombination");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final CartEntity _result;
          // No matching pair means the Flow emits null for that run, just as in getOne(int).
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCartStoreId;
            _tmpCartStoreId = _cursor.getInt(_cursorIndexOfCartStoreId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpVariantCombinationId;
            _tmpVariantCombinationId = _cursor.getInt(_cursorIndexOfVariantCombinationId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeOrder;
            if (_cursor.isNull(_cursorIndexOfTypeOrder)) {
              _tmpTypeOrder = null;
            } else {
              _tmpTypeOrder = _cursor.getString(_cursorIndexOfTypeOrder);
            }
            final Product _tmpProduct;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            // The first matching row's product text is turned back into a Product through the
            // shared converter.
            _tmpProduct = __cartTypeConverter.modelProductToString(_tmp_1);
            final VariantCombinationEntity _tmpVariantCombination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVariantCombination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVariantCombination);
            }
            _tmpVariantCombination = __cartTypeConverter.modelVariantCombinationEntityToString(_tmp_2);
            final Discount _tmpDiscount;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __cartTypeConverter.modelDiscountToString(_tmp_3);
            _result = new CartEntity(_tmpId,_tmpCartStoreId,_tmpProductId,_tmpStoreId,_tmpVariantCombinationId,_tmpIsSelected,_tmpQty,_tmpNote,_tmpTypeOrder,_tmpProduct,_tmpVariantCombination,_tmpDiscount);
          } else {
            // The Flow emits null again when the matching pair disappears, for example after
            // drop(int, int) removes it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled two-argument query once the callable is collected; until then every
        // re-run reuses the bound ids.
        _statement.release();
      }
    });
  }

  // Returns an empty list. The only converter this class uses is created in its own field
  // initializer instead of being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
