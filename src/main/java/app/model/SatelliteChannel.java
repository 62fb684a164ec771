/*
 * Mutable holder for one channel's text fields, the same set FavoriteChannel stores, so a favorite
 * can be filled in field by field with id kept.
 */
package app.model;

/**
 * One channel of the bundled dataSat.json. id is the entry's index in the whole DataSet.
 */
public class SatelliteChannel {
    public int id;
    public String orbitalPosition;
    public String satellite;
    public String name;
    public String frequency;
    public String polarization;
    public String symbolRate;
    public String country;
    public String category;

    /**
     * Every argument after id is a String, so swapped arguments compile silently. The order is
     * position, satellite, then name, unlike FavoriteChannel, which starts with name.
     */
    public SatelliteChannel(int id, String orbitalPosition, String satellite, String name, String frequency,
                            String polarization, String symbolRate, String country, String category) {
        this.id = id;
        this.orbitalPosition = orbitalPosition;
        this.satellite = satellite;
        this.name = name;
        this.frequency = frequency;
        this.polarization = polarization;
        this.symbolRate = symbolRate;
        this.country = country;
        this.category = category;
    }
}
