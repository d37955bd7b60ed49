/*
 * Builds and opens the app's local SQLite store through Room, and hands out ten DAOs that all
 * share this database object. createOpenHelper wires a RoomOpenHelper delegate whose hooks create,
 * drop, validate and open the ten tables. The platform open helper built from that delegate calls
 * those hooks as the file is created, upgraded or opened. After onOpen has stored the database and
 * started the invalidation tracker, each DAO accessor builds its implementation on first use and
 * caches it. The table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step, because each step lists them
 * again on its own.
 */
package com.elnelia.myla.core.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elnelia.myla.core.source.local.dao.AlamatDao;
import com.elnelia.myla.core.source.local.dao.AlamatDao_Impl;
import com.elnelia.myla.core.source.local.dao.DaoBank;
import com.elnelia.myla.core.source.local.dao.DaoBank_Impl;
import com.elnelia.myla.core.source.local.dao.DaoCategory;
import com.elnelia.myla.core.source.local.dao.DaoCategory_Impl;
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariant;
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariant_Impl;
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariantOption;
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariantOption_Impl;
import com.elnelia.myla.core.source.local.dao.DaoSlider;
import com.elnelia.myla.core.source.local.dao.DaoSlider_Impl;
import com.elnelia.myla.core.source.local.dao.DaoVariant;
import com.elnelia.myla.core.source.local.dao.DaoVariant_Impl;
import com.elnelia.myla.core.source.local.dao.KeranjangDao;
import com.elnelia.myla.core.source.local.dao.KeranjangDao_Impl;
import com.elnelia.myla.core.source.local.dao.KeranjangTokoDao;
import com.elnelia.myla.core.source.local.dao.KeranjangTokoDao_Impl;
import com.elnelia.myla.core.source.local.dao.VariantCombinationDao;
import com.elnelia.myla.core.source.local.dao.VariantCombinationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 4: one table per entity the DAOs read and
 * write, named as their queries name them. onValidateSchema checks an existing file against this
 * schema when it is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO implementations, one per accessor below; each starts null and is filled on the
  // first call to its accessor. They are volatile so that a thread reading outside the lock sees
  // an instance that is fully assigned.
  private volatile DaoBank _daoBank;

  private volatile DaoSlider _daoSlider;

  // The field name differs from its DAO type name, but its accessor, categoryDao, is the only code
  // that touches it.
  private volatile DaoCategory _categoryDao;

  private volatile VariantCombinationDao _variantCombinationDao;

  private volatile DaoVariant _variantDao;

  private volatile DaoSelectedVariant _selectedVariantDao;

  private volatile DaoSelectedVariantOption _selectedVariantOptionDao;

  private volatile KeranjangDao _keranjangDao;

  private volatile KeranjangTokoDao _keranjangTokoDao;

  private volatile AlamatDao _alamatDao;

  // Called by RoomDatabase during init to get the helper that owns the database file; nothing here
  // opens the file, which happens on the first getWritableDatabase or getReadableDatabase call.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries the schema version, and the helper compares it with the version stored
    // in the file. When the file is new, the helper calls createAllTables and then onCreate. When
    // the stored version is lower, it runs the configured migrations between onPreMigrate and
    // onPostMigrate, then validates the schema. It calls onOpen in every case.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table here uses CREATE TABLE IF NOT EXISTS, so running this on a file that already
        // holds some of the tables leaves those tables unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank` (`id` INTEGER NOT NULL, `name` TEXT, `nomor` TEXT, `attachment` TEXT, `atasNama` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `slider` (`id` INTEGER NOT NULL, `name` TEXT, `deskripsi` TEXT, `image` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        // This table and CartEntity and KeranjangTokoEntity declare the id as INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite assigns increasing ids to inserted rows. The other tables use a
        // plain primary key whose value comes with the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VariantCombinationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `variantId` INTEGER, `variantOptionId` INTEGER, `variantName` TEXT, `name` TEXT, `image` TEXT, `price` INTEGER NOT NULL, `resellerPrice` INTEGER NOT NULL, `grosirPrice` INTEGER NOT NULL, `resellerGrosirPrice` INTEGER NOT NULL, `minGrosir` INTEGER NOT NULL, `totalStock` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isGrosir` INTEGER NOT NULL, `isReseller` INTEGER NOT NULL)");
        // The column `index` is quoted with backticks because INDEX is an SQL keyword, and an
        // unquoted name would fail to parse. The same holds in the variant table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedVariantEntity` (`id` INTEGER NOT NULL, `name` TEXT, `variantOptions` TEXT, `index` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedVariantOptionEntity` (`id` INTEGER NOT NULL, `variantId` INTEGER, `name` TEXT, `image` TEXT, `harga` INTEGER NOT NULL, `hargaReseller` INTEGER NOT NULL, `grosir` INTEGER NOT NULL, `grosirReseller` INTEGER NOT NULL, `minGrosir` INTEGER NOT NULL, `stok` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isGrosir` INTEGER NOT NULL, `isReseller` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Columns such as product, variantCombination and discount are plain TEXT, so any object
        // stored in them must be turned into a string before it is written and parsed back when it
        // is read.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartStoreId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `variantCombinationId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `note` TEXT, `typeOrder` TEXT, `product` TEXT, `variantCombination` TEXT, `discount` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeranjangTokoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brandId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `ongkir` INTEGER NOT NULL, `kurir` TEXT, `jasaKirim` TEXT, `store` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `alamat` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `type` TEXT, `address` TEXT, `province` TEXT, `provinceId` INTEGER, `city` TEXT, `cityId` INTEGER, `district` TEXT, `districtId` INTEGER, `subdistrict` TEXT, `subdistrictId` INTEGER, `postalCode` TEXT, `main` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `variant` (`id` INTEGER NOT NULL, `name` TEXT, `index` INTEGER, `variantId` INTEGER, `isActive` INTEGER NOT NULL, `variantOptions` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // The master table holds the identity string of this schema; the helper reads it back on
        // later opens to detect a file written under a different schema at the same version.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string inserted here is the same one passed twice to the RoomOpenHelper constructor
        // below; if they differ, the next open treats the file as having a mismatched schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a68584a1bb8a0a12746c7dbb461aa29')");
      }

      // Used on the destructive path, where tables are discarded rather than migrated. All rows in
      // these ten tables are lost, and createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bank`");
        db.execSQL("DROP TABLE IF EXISTS `slider`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `VariantCombinationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedVariantEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedVariantOptionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CartEntity`");
        db.execSQL("DROP TABLE IF EXISTS `KeranjangTokoEntity`");
        db.execSQL("DROP TABLE IF EXISTS `alamat`");
        db.execSQL("DROP TABLE IF EXISTS `variant`");
        // The callback list is copied into a local first so that a null list is checked once and
        // the loop uses the same reference it checked.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only after createAllTables on a new file, so callbacks registered on the builder can
      // seed rows into tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised and before user callbacks
        // run, because both may issue queries through this object.
        mDatabase = db;
        // Sets up change tracking on this connection so that observed queries on the ten tables
        // are re-run after writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes only the sync triggers Room creates for FTS
      // tables; no table here is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because this schema has nothing to restore after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after a migration, and the first mismatch stops the walk. Each block builds the
      // expected shape of one table, reads the real shape from the file and compares the two. If
      // they differ, it returns a failed result whose message names the table and its entity class
      // and prints both shapes, and the open fails with that message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the number of columns put into it, five here; each block below
        // follows the same rule, for example fifteen for VariantCombinationEntity.
        final HashMap<String, TableInfo.Column> _columnsBank = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, the declared type, whether the column is NOT NULL,
        // its position in the primary key (1 for the sole key column, 0 for columns outside the
        // key), the default value, and where the description came from.
        _columnsBank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("nomor", new TableInfo.Column("nomor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBank.put("atasNama", new TableInfo.Column("atasNama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so both sets are empty; an index or foreign
        // key added to the file by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBank = new TableInfo("bank", _columnsBank, _foreignKeysBank, _indicesBank);
        // Reads the live column, foreign key and index information for the named table from the
        // open database.
        final TableInfo _existingBank = TableInfo.read(db, "bank");
        // TableInfo equality compares the table name, columns, foreign keys and indices. A column
        // that is missing, renamed, retyped or has its NOT NULL flag changed therefore fails
        // validation.
        if (!_infoBank.equals(_existingBank)) {
          return new RoomOpenHelper.ValidationResult(false, "bank(com.elnelia.myla.core.source.local.entity.BankEntity).\n"
                  + " Expected:\n" + _infoBank + "\n"
                  + " Found:\n" + _existingBank);
        }
        // The slider table has the same five columns that createAllTables declares: the id key and
        // four nullable TEXT fields.
        final HashMap<String, TableInfo.Column> _columnsSlider = new HashMap<String, TableInfo.Column>(5);
        _columnsSlider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("deskripsi", new TableInfo.Column("deskripsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlider.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlider = new TableInfo("slider", _columnsSlider, _foreignKeysSlider, _indicesSlider);
        final TableInfo _existingSlider = TableInfo.read(db, "slider");
        if (!_infoSlider.equals(_existingSlider)) {
          return new RoomOpenHelper.ValidationResult(false, "slider(com.elnelia.myla.core.source.local.entity.SliderEntity).\n"
                  + " Expected:\n" + _infoSlider + "\n"
                  + " Found:\n" + _existingSlider);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is the only non-key column here flagged NOT NULL; it must match the INTEGER NOT
        // NULL declared in createAllTables, or every open after a migration fails.
        _columnsCategory.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.elnelia.myla.core.source.local.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Fifteen columns, the widest table together with alamat. The price, stock and flag
        // columns are NOT NULL, while the identifiers and text fields may be null.
        final HashMap<String, TableInfo.Column> _columnsVariantCombinationEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsVariantCombinationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("variantId", new TableInfo.Column("variantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("variantOptionId", new TableInfo.Column("variantOptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four price columns and minGrosir are INTEGER NOT NULL, so a row written without them
        // is rejected by SQLite rather than stored as null.
        _columnsVariantCombinationEntity.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("resellerPrice", new TableInfo.Column("resellerPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("grosirPrice", new TableInfo.Column("grosirPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("resellerGrosirPrice", new TableInfo.Column("resellerGrosirPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("minGrosir", new TableInfo.Column("minGrosir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("totalStock", new TableInfo.Column("totalStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("isGrosir", new TableInfo.Column("isGrosir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariantCombinationEntity.put("isReseller", new TableInfo.Column("isReseller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariantCombinationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVariantCombinationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariantCombinationEntity = new TableInfo("VariantCombinationEntity", _columnsVariantCombinationEntity, _foreignKeysVariantCombinationEntity, _indicesVariantCombinationEntity);
        final TableInfo _existingVariantCombinationEntity = TableInfo.read(db, "VariantCombinationEntity");
        if (!_infoVariantCombinationEntity.equals(_existingVariantCombinationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VariantCombinationEntity(com.elnelia.myla.core.source.local.entity.VariantCombinationEntity).\n"
                  + " Expected:\n" + _infoVariantCombinationEntity + "\n"
                  + " Found:\n" + _existingVariantCombinationEntity);
        }
        // This table has four columns; index is nullable here and in variant, unlike the NOT NULL
        // flags in the option table.
        final HashMap<String, TableInfo.Column> _columnsSelectedVariantEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedVariantEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantEntity.put("variantOptions", new TableInfo.Column("variantOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantEntity.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedVariantEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedVariantEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedVariantEntity = new TableInfo("SelectedVariantEntity", _columnsSelectedVariantEntity, _foreignKeysSelectedVariantEntity, _indicesSelectedVariantEntity);
        final TableInfo _existingSelectedVariantEntity = TableInfo.read(db, "SelectedVariantEntity");
        if (!_infoSelectedVariantEntity.equals(_existingSelectedVariantEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedVariantEntity(com.elnelia.myla.core.source.local.entity.SelectedVariantEntity).\n"
                  + " Expected:\n" + _infoSelectedVariantEntity + "\n"
                  + " Found:\n" + _existingSelectedVariantEntity);
        }
        // Thirteen columns; every field except variantId, name and image is NOT NULL and must be
        // set on insert.
        final HashMap<String, TableInfo.Column> _columnsSelectedVariantOptionEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsSelectedVariantOptionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("variantId", new TableInfo.Column("variantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("harga", new TableInfo.Column("harga", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("hargaReseller", new TableInfo.Column("hargaReseller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("grosir", new TableInfo.Column("grosir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("grosirReseller", new TableInfo.Column("grosirReseller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("minGrosir", new TableInfo.Column("minGrosir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("stok", new TableInfo.Column("stok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("isGrosir", new TableInfo.Column("isGrosir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedVariantOptionEntity.put("isReseller", new TableInfo.Column("isReseller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedVariantOptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedVariantOptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedVariantOptionEntity = new TableInfo("SelectedVariantOptionEntity", _columnsSelectedVariantOptionEntity, _foreignKeysSelectedVariantOptionEntity, _indicesSelectedVariantOptionEntity);
        final TableInfo _existingSelectedVariantOptionEntity = TableInfo.read(db, "SelectedVariantOptionEntity");
        if (!_infoSelectedVariantOptionEntity.equals(_existingSelectedVariantOptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedVariantOptionEntity(com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity).\n"
                  + " Expected:\n" + _infoSelectedVariantOptionEntity + "\n"
                  + " Found:\n" + _existingSelectedVariantOptionEntity);
        }
        // Twelve columns. The four id-like references, isSelected and qty are NOT NULL, and note
        // through discount are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCartEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCartEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("cartStoreId", new TableInfo.Column("cartStoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("variantCombinationId", new TableInfo.Column("variantCombinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("typeOrder", new TableInfo.Column("typeOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("variantCombination", new TableInfo.Column("variantCombination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartEntity.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartEntity = new TableInfo("CartEntity", _columnsCartEntity, _foreignKeysCartEntity, _indicesCartEntity);
        final TableInfo _existingCartEntity = TableInfo.read(db, "CartEntity");
        if (!_infoCartEntity.equals(_existingCartEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CartEntity(com.elnelia.myla.core.source.local.entity.CartEntity).\n"
                  + " Expected:\n" + _infoCartEntity + "\n"
                  + " Found:\n" + _existingCartEntity);
        }
        // Seven columns, each tied to the CREATE statement for the same table; ongkir is an
        // INTEGER NOT NULL, while kurir, jasaKirim and store may be null.
        final HashMap<String, TableInfo.Column> _columnsKeranjangTokoEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsKeranjangTokoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("ongkir", new TableInfo.Column("ongkir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("kurir", new TableInfo.Column("kurir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("jasaKirim", new TableInfo.Column("jasaKirim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeranjangTokoEntity.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeranjangTokoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeranjangTokoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeranjangTokoEntity = new TableInfo("KeranjangTokoEntity", _columnsKeranjangTokoEntity, _foreignKeysKeranjangTokoEntity, _indicesKeranjangTokoEntity);
        final TableInfo _existingKeranjangTokoEntity = TableInfo.read(db, "KeranjangTokoEntity");
        if (!_infoKeranjangTokoEntity.equals(_existingKeranjangTokoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "KeranjangTokoEntity(com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity).\n"
                  + " Expected:\n" + _infoKeranjangTokoEntity + "\n"
                  + " Found:\n" + _existingKeranjangTokoEntity);
        }
        // The expected-shape map for alamat is sized for all fifteen columns that follow, from id
        // to main.
        final HashMap<String, TableInfo.Column> _columnsAlamat = new HashMap<String, TableInfo.Column>(15);
        _columnsAlamat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("subdistrict", new TableInfo.Column("subdistrict", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("subdistrictId", new TableInfo.Column("subdistrictId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlamat.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // main is the only NOT NULL column besides the key; the region ids above it are nullable
        // INTEGER columns.
        _columnsAlamat.put("main", new TableInfo.Column("main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlamat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlamat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlamat = new TableInfo("alamat", _columnsAlamat, _foreignKeysAlamat, _indicesAlamat);
        final TableInfo _existingAlamat = TableInfo.read(db, "alamat");
        if (!_infoAlamat.equals(_existingAlamat)) {
          return new RoomOpenHelper.ValidationResult(false, "alamat(com.elnelia.myla.core.source.local.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAlamat + "\n"
                  + " Found:\n" + _existingAlamat);
        }
        // The variant table is the last one checked; reaching its end without a mismatch means all
        // ten tables matched.
        final HashMap<String, TableInfo.Column> _columnsVariant = new HashMap<String, TableInfo.Column>(7);
        _columnsVariant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("variantId", new TableInfo.Column("variantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("variantOptions", new TableInfo.Column("variantOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariant.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVariant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariant = new TableInfo("variant", _columnsVariant, _foreignKeysVariant, _indicesVariant);
        final TableInfo _existingVariant = TableInfo.read(db, "variant");
        if (!_infoVariant.equals(_existingVariant)) {
          return new RoomOpenHelper.ValidationResult(false, "variant(com.elnelia.myla.core.source.local.entity.VariantEntity).\n"
                  + " Expected:\n" + _infoVariant + "\n"
                  + " Found:\n" + _existingVariant);
        }
        // A passing result carries no message; only failed results explain the mismatch.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a68584a1bb8a0a12746c7dbb461aa29", "4a68584a1bb8a0a12746c7dbb461aa29");
    // The helper configuration reuses the context and file name from the database configuration,
    // and installs the RoomOpenHelper as the callback so that its hooks above run on create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the kind of helper returned depends on how the
    // database was built.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called once by RoomDatabase when it is set up; the tracker must know every table name that
  // queries can observe.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is declared as FTS and the schema defines no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The ten names here must match the tables created above. A table left off this list would not
    // trigger observers when it is written to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bank","slider","category","VariantCombinationEntity","SelectedVariantEntity","SelectedVariantOptionEntity","CartEntity","KeranjangTokoEntity","alamat","variant");
  }

  // Deletes every row from the ten tables while keeping the tables and the schema in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below block until
    // they finish.
    super.assertNotMainThread();
    // Gets the writable database, which opens the file if it is not open yet and so may run the
    // create, migrate and validate hooks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping all ten deletes in one transaction makes them commit together; if any delete
      // throws, none of the deletions is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bank`");
      _db.execSQL("DELETE FROM `slider`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `VariantCombinationEntity`");
      _db.execSQL("DELETE FROM `SelectedVariantEntity`");
      _db.execSQL("DELETE FROM `SelectedVariantOptionEntity`");
      _db.execSQL("DELETE FROM `CartEntity`");
      _db.execSQL("DELETE FROM `KeranjangTokoEntity`");
      _db.execSQL("DELETE FROM `alamat`");
      _db.execSQL("DELETE FROM `variant`");
      // Marks the transaction to commit; without this, endTransaction in the finally block rolls
      // back every delete.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so it is always closed, committed or rolled back,
      // even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages back into the main file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the compaction runs only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so RoomDatabase can
  // check during init that each one was supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoBank.class, DaoBank_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSlider.class, DaoSlider_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCategory.class, DaoCategory_Impl.getRequiredConverters());
    _typeConvertersMap.put(VariantCombinationDao.class, VariantCombinationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoVariant.class, DaoVariant_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSelectedVariant.class, DaoSelectedVariant_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSelectedVariantOption.class, DaoSelectedVariantOption_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeranjangDao.class, KeranjangDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeranjangTokoDao.class, KeranjangTokoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlamatDao.class, AlamatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: the schema declares no auto-migration specs, so the builder needs none.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so any upgrade from an older version depends on migrations added to the
  // builder or on its destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Checks the field once without the lock and again inside it. Callers that find the cache filled
  // skip the lock, and threads racing on the first call still end up with a single instance per
  // database object.
  @Override
  public DaoBank daoBank() {
    if (_daoBank != null) {
      return _daoBank;
    } else {
      synchronized(this) {
        if(_daoBank == null) {
          // Each implementation receives this database, so every DAO runs its queries on the same
          // connection pool and notifies the same invalidation tracker.
          _daoBank = new DaoBank_Impl(this);
        }
        return _daoBank;
      }
    }
  }

  // Same lazy, cached pattern as daoBank; the first call builds the slider DAO and later calls
  // return that instance.
  @Override
  public DaoSlider daoSlider() {
    if (_daoSlider != null) {
      return _daoSlider;
    } else {
      synchronized(this) {
        if(_daoSlider == null) {
          _daoSlider = new DaoSlider_Impl(this);
        }
        return _daoSlider;
      }
    }
  }

  // Returns the category DAO, built on first use under the lock on this database and reused after
  // that.
  @Override
  public DaoCategory categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new DaoCategory_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // The DAO for the VariantCombinationEntity table, created once and reused like the others.
  @Override
  public VariantCombinationDao variantCombinationDao() {
    if (_variantCombinationDao != null) {
      return _variantCombinationDao;
    } else {
      synchronized(this) {
        if(_variantCombinationDao == null) {
          _variantCombinationDao = new VariantCombinationDao_Impl(this);
        }
        return _variantCombinationDao;
      }
    }
  }

  // Builds the DAO for the variant table on first use; the field name matches this accessor, not
  // the type name.
  @Override
  public DaoVariant variantDao() {
    if (_variantDao != null) {
      return _variantDao;
    } else {
      synchronized(this) {
        if(_variantDao == null) {
          _variantDao = new DaoVariant_Impl(this);
        }
        return _variantDao;
      }
    }
  }

  // The DAO for SelectedVariantEntity rows, cached in its own volatile field.
  @Override
  public DaoSelectedVariant selectedVariantDao() {
    if (_selectedVariantDao != null) {
      return _selectedVariantDao;
    } else {
      synchronized(this) {
        if(_selectedVariantDao == null) {
          _selectedVariantDao = new DaoSelectedVariant_Impl(this);
        }
        return _selectedVariantDao;
      }
    }
  }

  // The DAO for SelectedVariantOptionEntity rows, created lazily under the same lock as every
  // other accessor.
  @Override
  public DaoSelectedVariantOption selectedVariantOptionDao() {
    if (_selectedVariantOptionDao != null) {
      return _selectedVariantOptionDao;
    } else {
      synchronized(this) {
        if(_selectedVariantOptionDao == null) {
          _selectedVariantOptionDao = new DaoSelectedVariantOption_Impl(this);
        }
        return _selectedVariantOptionDao;
      }
    }
  }

  // This accessor and keranjangTokoDao share the same lock, this object, with all the other
  // accessors, so first calls to different DAOs also wait on one another.
  @Override
  public KeranjangDao keranjangDao() {
    if (_keranjangDao != null) {
      return _keranjangDao;
    } else {
      synchronized(this) {
        if(_keranjangDao == null) {
          _keranjangDao = new KeranjangDao_Impl(this);
        }
        return _keranjangDao;
      }
    }
  }

  @Override
  public KeranjangTokoDao keranjangTokoDao() {
    if (_keranjangTokoDao != null) {
      return _keranjangTokoDao;
    } else {
      synchronized(this) {
        if(_keranjangTokoDao == null) {
          _keranjangTokoDao = new KeranjangTokoDao_Impl(this);
        }
        return _keranjangTokoDao;
      }
    }
  }

  // The last accessor, for the alamat table, follows the same check, lock, check again and cache
  // steps as the nine before it.
  @Override
  public AlamatDao alamatDao() {
    if (_alamatDao != null) {
      return _alamatDao;
    } else {
      synchronized(this) {
        if(_alamatDao == null) {
          _alamatDao = new AlamatDao_Impl(this);
        }
        return _alamatDao;
      }
    }
  }
}
