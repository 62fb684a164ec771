/*
 * Room-annotated contract for the favorites table; FavoriteDaoImpl implements it by hand with the
 * same SQL.
 */
package app.favorites.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.FavoriteChannel;

import java.util.List;

/**
 * Reads and writes the FavoriteList table.
 */
@Dao
public interface FavoriteDao {
    /**
     * Inserts with abort on conflict, so an id already stored makes the insert fail instead of
     * replacing the row.
     */
    @Insert
    void addFavorite(FavoriteChannel favoriteChannel);

    @Query("SELECT * FROM FavoriteList")
    List<FavoriteChannel> getFavoriteData();

    /**
     * 1 when a row with this id exists, else 0.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM FavoriteList WHERE id = :id)")
    int isFavorite(int id);

    /**
     * Matches the row by primary key only.
     */
    @Delete
    void deleteFavorite(FavoriteChannel favoriteChannel);
}
