package com.torriza.satellitefinder.frequency.Datebase;

import app.favorites.dao.FavoriteDao;

import c.u.j;

/**
 * Database holding the favorites table, reached through favoriteDao.
 */
public abstract class FavoriteDatabase extends j {
    public abstract FavoriteDao favoriteDao();
}
