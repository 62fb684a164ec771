/*
 * Declares the Room database that gives access to the favorites table through its FavoriteDao.
 */
package com.torriza.satellitefinder.frequency.Datebase;

import androidx.room.RoomDatabase;

import app.favorites.dao.FavoriteDao;

public abstract class FavoriteDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
}
