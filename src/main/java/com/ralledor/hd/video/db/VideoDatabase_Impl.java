/*
 * Builds the Room database by hand for VideoDatabase. createOpenHelper supplies a version 1
 * delegate that creates video_table and Room's master table, and it stores the identity hash
 * "video_table_v1". RoomOpenHelper checks that hash against the stored one when a file opens.
 * onOpen keeps the open database and starts the invalidation tracker, which watches only
 * video_table. playlistDao lazily creates a single VideoDao per database instance and returns it
 * on every later call.
 */
package com.ralledor.hd.video.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What room-compiler would generate for VideoDatabase (Room finds it by name); its DAO is the
 * existing VideoDao.
 */
public final class VideoDatabase_Impl extends VideoDatabase {

    private volatile VideoDao _videoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is assigned by SQLite. videoName and videoPath are nullable, so rows may hold
                // null text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoName` TEXT, `videoPath` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash. It must equal the string passed to
                // RoomOpenHelper at 203, or Room rejects the file when opening it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'video_table_v1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `video_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database must be stored and the tracker initialised here, before any
                // query or observer runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // The same string serves as both the identity hash and the legacy hash.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "video_table_v1", "video_table_v1");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "video_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `video_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction has ended, because VACUUM cannot
            // run inside one. They give back the space freed by the delete.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public VideoDao playlistDao() {
        // Double-checked locking on the volatile field: the unsynchronised read is the fast path,
        // and the locked re-check stops two threads from each creating a VideoDao.
        if (_videoDao != null) {
            return _videoDao;
        }
        synchronized (this) {
            if (_videoDao == null) {
                _videoDao = new VideoDao(this);
            }
            return _videoDao;
        }
    }
}
