package com.ralledor.hd.video.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.PlaylistEntry;

/**
 * Opened under several file names ("video_db", "favorite_db", "playlist_db", "hide_db" and one
 * per playlist title), each with the one table video_table. Room finds VideoDatabase_Impl by name.
 */
@Database(entities = {PlaylistEntry.class}, version = 1, exportSchema = false)
public abstract class VideoDatabase extends RoomDatabase {

    public abstract VideoDao playlistDao();
}
