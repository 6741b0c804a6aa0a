/*
 * Opens the SQLite database behind AppDatabase and hands out its four DAOs. Four tables with the
 * same six columns (LogoEntity, PatternsEntity, GradientsEntity, StickerEntity) are created,
 * dropped, checked against the expected schema and cleared in that order. createOpenHelper wires a
 * RoomOpenHelper delegate, keyed by schema version 1 and an identity hash, into the configured
 * SQLite helper factory; its onOpen stores the opened database and starts the invalidation tracker
 * before user callbacks run. Each DAO is created lazily once per database instance under
 * double-checked locking, and clearAllTables deletes all rows in one transaction, then checkpoints
 * and vacuums.
 */
package com.tools.text.curvetextonphoto.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.tools.text.curvetextonphoto.data.dao.GradientsDao;
import com.tools.text.curvetextonphoto.data.dao.GradientsDao_Impl;
import com.tools.text.curvetextonphoto.data.dao.LogoDao;
import com.tools.text.curvetextonphoto.data.dao.LogoDao_Impl;
import com.tools.text.curvetextonphoto.data.dao.PatternsDao;
import com.tools.text.curvetextonphoto.data.dao.PatternsDao_Impl;
import com.tools.text.curvetextonphoto.data.dao.StickerDao;
import com.tools.text.curvetextonphoto.data.dao.StickerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it without the lock on the fast path.
     */
    private volatile GradientsDao _gradientsDao;
    private volatile LogoDao _logoDao;
    private volatile PatternsDao _patternsDao;
    private volatile StickerDao _stickerDao;

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed
        // in the configuration.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or, if a
            // delete throws, none is and the transaction is rolled back in finally.
            super.beginTransaction();
            db.execSQL("DELETE FROM `LogoEntity`");
            db.execSQL("DELETE FROM `PatternsEntity`");
            db.execSQL("DELETE FROM `GradientsEntity`");
            db.execSQL("DELETE FROM `StickerEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies the logged changes into the main file first, so the
            // VACUUM that follows can shrink it; the cursor from query is closed at once since
            // only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already
            // holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only the four entity tables
        // listed are watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "LogoEntity", "PatternsEntity", "GradientsEntity", "StickerEntity");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version. The first hash passed below must equal the identity
        // hash written into room_master_table by createAllTables, or opening fails.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every entity table has a non-null text id as its primary key and five nullable
                // columns, with isPro and isLock stored as INTEGER. IF NOT EXISTS lets this run on
                // a database where a table already exists without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogoEntity` (`id` TEXT NOT NULL, `path` TEXT, `image` TEXT, `isPro` INTEGER, `isLock` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PatternsEntity` (`id` TEXT NOT NULL, `path` TEXT, `image` TEXT, `isPro` INTEGER, `isLock` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GradientsEntity` (`id` TEXT NOT NULL, `path` TEXT, `image` TEXT, `isPro` INTEGER, `isLock` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StickerEntity` (`id` TEXT NOT NULL, `path` TEXT, `image` TEXT, `isPro` INTEGER, `isLock` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites any existing hash row instead of failing on the
                // duplicate key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37958be82a63334712d58e77f60ac7cd')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `LogoEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PatternsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GradientsEntity`");
                db.execSQL("DROP TABLE IF EXISTS `StickerEntity`");
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference and the invalidation tracker are set up before user
                // callbacks get onOpen, so a callback that queries sees an initialized database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search content sync triggers before migrations change the
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(6);
                // Column arguments are name, SQL type, not-null flag, primary key position and
                // default value; id is the only not-null column and is position 1 of the key, the
                // others have position 0, meaning not part of it.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets state that the table has no foreign keys and no indices, and
                // these must also match the stored schema.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo logoInfo = new TableInfo("LogoEntity", hashMap, hashSet, hashSet2);
                TableInfo logoExisting = TableInfo.read(db, "LogoEntity");
                if (!logoInfo.equals(logoExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "LogoEntity(com.tools.text.curvetextonphoto.data.entity.LogoEntity).\n Expected:\n" + logoInfo + "\n Found:\n" + logoExisting);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo patternsInfo = new TableInfo("PatternsEntity", hashMap2, hashSet3, hashSet4);
                TableInfo patternsExisting = TableInfo.read(db, "PatternsEntity");
                if (!patternsInfo.equals(patternsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "PatternsEntity(com.tools.text.curvetextonphoto.data.entity.PatternsEntity).\n Expected:\n" + patternsInfo + "\n Found:\n" + patternsExisting);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo gradientsInfo = new TableInfo("GradientsEntity", hashMap3, hashSet5, hashSet6);
                TableInfo gradientsExisting = TableInfo.read(db, "GradientsEntity");
                if (!gradientsInfo.equals(gradientsExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "GradientsEntity(com.tools.text.curvetextonphoto.data.entity.GradientsEntity).\n Expected:\n" + gradientsInfo + "\n Found:\n" + gradientsExisting);
                }
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap4.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap4.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap4.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap4.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap4.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo stickerInfo = new TableInfo("StickerEntity", hashMap4, hashSet7, hashSet8);
                TableInfo stickerExisting = TableInfo.read(db, "StickerEntity");
                if (stickerInfo.equals(stickerExisting)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "StickerEntity(com.tools.text.curvetextonphoto.data.entity.StickerEntity).\n Expected:\n" + stickerInfo + "\n Found:\n" + stickerExisting);
            }
        }, "37958be82a63334712d58e77f60ac7cd", "cdb9c07cffe3a4ce9d2f62585a0858cd");
        Context context = configuration.context;
        // The helper gets the database name and the Room callback; with a null name the factory
        // opens an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Empty list and empty set below: this database declares no automatic migrations, so any
        // version change must come from explicit migrations or a destructive fallback.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists, per DAO interface, the type converter classes its implementation needs, so Room
        // can check that they were supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(LogoDao.class, LogoDao_Impl.getRequiredConverters());
        hashMap.put(PatternsDao.class, PatternsDao_Impl.getRequiredConverters());
        hashMap.put(GradientsDao.class, GradientsDao_Impl.getRequiredConverters());
        hashMap.put(StickerDao.class, StickerDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public GradientsDao gradientsDao() {
        GradientsDao gradientsDao;
        if (this._gradientsDao != null) {
            return this._gradientsDao;
        }
        synchronized (this) {
            if (this._gradientsDao == null) {
                this._gradientsDao = new GradientsDao_Impl(this);
            }
            gradientsDao = this._gradientsDao;
        }
        return gradientsDao;
    }

    @Override
    public LogoDao logoDao() {
        LogoDao logoDao;
        if (this._logoDao != null) {
            return this._logoDao;
        }
        synchronized (this) {
            if (this._logoDao == null) {
                this._logoDao = new LogoDao_Impl(this);
            }
            logoDao = this._logoDao;
        }
        return logoDao;
    }

    @Override
    public PatternsDao patternsDao() {
        PatternsDao patternsDao;
        if (this._patternsDao != null) {
            return this._patternsDao;
        }
        synchronized (this) {
            if (this._patternsDao == null) {
                this._patternsDao = new PatternsDao_Impl(this);
            }
            patternsDao = this._patternsDao;
        }
        return patternsDao;
    }

    @Override
    public StickerDao stickerDao() {
        StickerDao stickerDao;
        if (this._stickerDao != null) {
            return this._stickerDao;
        }
        synchronized (this) {
            if (this._stickerDao == null) {
                this._stickerDao = new StickerDao_Impl(this);
            }
            stickerDao = this._stickerDao;
        }
        return stickerDao;
    }
}
