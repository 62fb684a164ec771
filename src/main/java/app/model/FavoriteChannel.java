/*
 * Room entity whose field names differ from its column names. @ColumnInfo maps each one, and
 * FavoriteDaoImpl repeats those column names by hand in its SQL and cursor reads.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of the FavoriteList table; id is the id of the SatelliteChannel it was copied from.
 */
@Entity(tableName = "FavoriteList")
public class FavoriteChannel {
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "ChannelName")
    public String name;
    @ColumnInfo(name = "SatellitePosition")
    public String orbitalPosition;
    @ColumnInfo(name = "SatelliteName")
    public String satellite;
    @ColumnInfo(name = "Frequency")
    public String frequency;
    @ColumnInfo(name = "Polarization")
    public String polarization;
    @ColumnInfo(name = "SymbolFEC")
    public String symbolRate;
    @ColumnInfo(name = "Country")
    public String country;
    @ColumnInfo(name = "Category")
    public String category;
}
