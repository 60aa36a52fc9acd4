/*
 * Abstract Room database with one accessor for the app's DAO; MyDatabase_Impl supplies the body.
 */
package com.belsadex.fcmclient.di;

import app.repository.AppDao;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {
    public abstract AppDao apiKeyDao();
}
