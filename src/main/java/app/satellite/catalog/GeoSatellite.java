/*
 * Builds a fixed, in-memory catalog of geostationary satellites. Each entry holds a display name,
 * a free-text longitude label, a numeric longitude and a drift figure. The static factory creates
 * a new array on each call and fills it in code order through a running index, so no state is
 * shared between calls. Instances are plain value holders: the label, longitude and drift fields
 * are final and set once by the constructor, while the name stays public and mutable. toString
 * exposes only that name.
 */
package app.satellite.catalog;

import java.io.Serializable;

/**
 * Serializable lets instances go through standard Java object serialization; every field is a
 * String or a Double, and both of those types are serializable.
 */
public class GeoSatellite implements Serializable {
/**
 * Starts as "" but the constructor always overwrites it with its argument, so a null passed in
 * ends up stored here. The field is not final, so any holder can rename an entry after
 * construction, which changes what toString returns.
 */
public String name = "";
/**
 * Display text only. Its format varies between entries: with or without the degree sign, with or
 * without a space before E or W, and whole or decimal degrees ("62° E", "19.5°E", "3.1 E").
 * Comparisons, sorting and arithmetic should therefore use longitude rather than parse this
 * string.
 */
public final String longitudeLabel;
/**
 * In this catalog western positions are stored as 360 minus the western figure, so every value
 * lies between 0 and 360. For example, 177.1° W is stored as 182.9. The field is a boxed Double,
 * so unboxing a null passed to the constructor throws NullPointerException.
 */
public final Double longitude; // east = positive.
/**
 * Stored exactly as given; nothing in this class converts, scales or validates it. Entries carry
 * both signs and magnitudes from zero up to several units, for example -6.34 and 5.4, so consumers
 * must not assume a narrow range.
 */
public final Double drift;

/**
 * Accepts all four values without checks. Nulls, or a label that disagrees with the numeric
 * longitude, are stored unchanged.
 */
public GeoSatellite(String name, String longitudeLabel, Double longitude, Double drift) {
	super();
	this.longitudeLabel = longitudeLabel;
	this.longitude = longitude;
	this.drift = drift;
	this.name = name;
}

/**
 * Each call allocates a new array and new instances. GeoSatellite does not override equals, so
 * entries taken from two separate calls are never equal by equals or ==, even when all their
 * fields match; compare fields instead.
 */
public static GeoSatellite[] buildCatalog() {
// Capacity is fixed at 408. Slots are filled in order from index 0, and any index past the last
// assignment stays null. An assignment past index 407 throws ArrayIndexOutOfBoundsException, so
// adding entries means raising this size, and code that iterates the array should skip null
// elements.
GeoSatellite[] cat=new GeoSatellite[408];
// Index of the next free slot. Each cat[ix++] stores into the current index and then advances it,
// so after the first entry ix is 1. After the last entry ix equals the number of filled slots, but
// that count is not returned.
int ix=0;


// Entries run from the slot nearest 0° eastwards to 179.6, then continue through the western
// positions up to just below 360. Satellites in the same slot sit next to each other. The sequence
// is close to ascending by longitude but not strictly so, and code that needs sorted order must
// sort on longitude itself.
cat[ix++]=new GeoSatellite("METEOSAT-11 (MSG4)","0.3° E",0.3,0.74);

// Drift signs are mixed even among the eastern entries: this value is negative while its
// neighbours are positive. The sign of drift therefore says nothing about which half of the list
// an entry is in.
cat[ix++]=new GeoSatellite("FREGAT R/B","0.7° E",0.7,-6.028);

cat[ix++]=new GeoSatellite("BULGARIASAT-1","1.9° E",1.9,0.02);

cat[ix++]=new GeoSatellite("RASCOM QAF 1R","2.8° E",2.8,0.002);

cat[ix++]=new GeoSatellite("EUTELSAT 3B","3.1 E",3.1,0.017);

cat[ix++]=new GeoSatellite("METEOSAT 9","3.5° E",3.5,0.025);

cat[ix++]=new GeoSatellite("ASTRA 4A","4.8° E",4.8,0.02);
cat[ix++]=new GeoSatellite("SIRIUS 4","4.8° E",4.8,-0.0112);

cat[ix++]=new GeoSatellite("SES-5","5.0° E",5.0,-0.043);

cat[ix++]=new GeoSatellite("EUTELSAT 7B","7.0° E",7.0,0.013);
cat[ix++]=new GeoSatellite("EUTELSAT 7C","7.0° E",7.0,0.012);

cat[ix++]=new GeoSatellite("EUTELSAT 9B(E9B, EDRS-A)","9.0° E",9.0,-0.04);
cat[ix++]=new GeoSatellite("EUTELSAT KA-SAT 9A","9.0° E",9.0,0.03);

// The name keeps its trailing space, so an exact match against the text without that space fails.
// Trim both sides when matching names from user input.
cat[ix++]=new GeoSatellite("METEOSAT-10 (MSG-3) ","9.1° E",9.1,0.26);

cat[ix++]=new GeoSatellite("EUTELSAT 10A (EUTE W2A)","10.0° E",10.0,0.02);

// A drift of 5.4 sits between neighbours in the hundredths. Any threshold a consumer applies to
// drift has to take such entries into account.
cat[ix++]=new GeoSatellite("ECHOSTAR 21","10.3° E",10.3,5.4);

 
cat[ix++]=new GeoSatellite("EUTELSAT HOT BIRD 13B","13.0° E",13.0,0.04);
cat[ix++]=new GeoSatellite("EUTELSAT HOT BIRD 13C","13.0° E",13.0,-0.025);
// Several satellites share one slot here. They are separate objects with the same label and
// longitude, so longitude cannot serve as a unique key.
cat[ix++]=new GeoSatellite("EUTELSAT HOT BIRD 13E","13.0° E",13.0,0.0);

cat[ix++]=new GeoSatellite("EUTELSAT 16A","16.0° E",16.0,0.02);

cat[ix++]=new GeoSatellite("AMOS 17","17.0° E",17.0,0.03);

// Letter case is not normalized: these names are in mixed case while most others are uppercase. A
// name search that should ignore case needs equalsIgnoreCase or a similar comparison.
cat[ix++]=new GeoSatellite("Astra 1M","19.2° E",19.2,0.0);
cat[ix++]=new GeoSatellite("Astra 1N","19.2° E",19.2,0.25);
cat[ix++]=new GeoSatellite("Astra 1KR","19.2° E",19.2,0.022);
cat[ix++]=new GeoSatellite("Astra 1L","19.2° E",19.2,0.04);

cat[ix++]=new GeoSatellite("ASTRA 2B","19.5°E",19.5,-3.0);

cat[ix++]=new GeoSatellite("ARABSAT 5C","20.0° E",20.0,0.05);

cat[ix++]=new GeoSatellite("TIANLIAN 1-03","20.4° E",20.4,0.2);

cat[ix++]=new GeoSatellite("EUTELSAT 21B","21.6° E",21.6,0.05);

cat[ix++]=new GeoSatellite("ASTRA 3B","23.5° E",23.5,0.046);
cat[ix++]=new GeoSatellite("ASTRA 2C","23.7° E",23.7,-2.0);

cat[ix++]=new GeoSatellite("ALPHASAT","24.9° E",24.9,0.0);

cat[ix++]=new GeoSatellite("SKYNET 5B","25.1° E",25.1,0.07);

cat[ix++]=new GeoSatellite("EUTELSAT 25B","25.5° E",25.5,0.03);

cat[ix++]=new GeoSatellite("ES'HAIL 2 (QO-100)","25.8° E",25.8,0.027);

cat[ix++]=new GeoSatellite("BADR 5 (ARABSAT 5B)","25.9° E",25.9,-0.02);
cat[ix++]=new GeoSatellite("BADR 6","25.9° E",25.9,0.04);
 
cat[ix++]=new GeoSatellite("BADR 4","26.0° E",26.0,0.044);
cat[ix++]=new GeoSatellite("BADR 7","26.0° E",26.0,0.035);
cat[ix++]=new GeoSatellite("ARABSAT-6B","26.0° E",26.0,0.035);


cat[ix++]=new GeoSatellite("Astra 2E","28.2° E",28.2,0.021);
cat[ix++]=new GeoSatellite("Astra 2F","28.2° E",28.2,0.05);
cat[ix++]=new GeoSatellite("Astra 2G","28.2° E",28.2,0.025);

cat[ix++]=new GeoSatellite("XTAR-EUR","29.0° E",29.0,0.01);

cat[ix++]=new GeoSatellite("ARABSAT 5A","30.4° E",30.4,0.03);
 
cat[ix++]=new GeoSatellite("ARABSAT 6A","30.5° E",30.5,0.05);

cat[ix++]=new GeoSatellite("HYLAS 2","31.0° E",31.0,0.02);

cat[ix++]=new GeoSatellite("ASTRA 5B","31.5° E",31.5,0.04);
 
cat[ix++]=new GeoSatellite("INTELSAT NEW DAWN","32.8° E",32.8,0.011);

cat[ix++]=new GeoSatellite("INTELSAT 28","32.9° E",32.9,0.005);

cat[ix++]=new GeoSatellite("EUTELSAT 33C,33E","33.1° E",33.1,0.04);

cat[ix++]=new GeoSatellite("TIBA-1","35.5° E",35.5,0.055);

cat[ix++]=new GeoSatellite("EUTELSAT 36B","35.8° E",35.8,0.05);

cat[ix++]=new GeoSatellite("EXPRESS AMU1","36.1° E",36.1,0.03);

cat[ix++]=new GeoSatellite("ATHENA-FIDUS","37.8° E",37.8,0.013);

cat[ix++]=new GeoSatellite("PAKSAT-1R","38.0° E",38.0,0.005);

cat[ix++]=new GeoSatellite("ASIASAT 4","38.2° E",38.2,0.023);

cat[ix++]=new GeoSatellite("HELLAS-SAT 4 & SGS-1","38.9° E",38.9,-0.05);
cat[ix++]=new GeoSatellite("HELLAS-SAT 3","39.0° E",39.0,0.06);

cat[ix++]=new GeoSatellite("EXPRESS AM7","40.0° E",40.0,0.02);

cat[ix++]=new GeoSatellite("METEOSAT-8 (MSG-1)","41.4° E",41.4,0.03);

cat[ix++]=new GeoSatellite("TURKSAT 3A","42.0° E",42.0,0.02);
cat[ix++]=new GeoSatellite("TURKSAT 4A","42.0° E",42.0,0.02);

cat[ix++]=new GeoSatellite("NIGCOMSAT 1R","42.5° E",42.5,0.0);

// Large drift values such as 2.5 here appear in the eastern half as well as the western one, so
// they cannot be filtered by hemisphere.
cat[ix++]=new GeoSatellite("THURAYA 2","44.0° E",44.0,2.5);

cat[ix++]=new GeoSatellite("ASTRA 1F","44.3° E",44.3,0.03);

cat[ix++]=new GeoSatellite("COSMOS 2520","45.0 E",45.0,0.002);

cat[ix++]=new GeoSatellite("AZERSPACE 2/INTELSAT 38","45.1 E",45.1,0.016);

cat[ix++]=new GeoSatellite("AZERSPACE 1","45.9 E",45.9,0.022);

cat[ix++]=new GeoSatellite("SYRACUSE 3A","46.9° E",46.9,0.015);

cat[ix++]=new GeoSatellite("INTELSAT 10 (IS 10)","47.5° E",47.5,0.015);

cat[ix++]=new GeoSatellite("Al Yah 2","47.6° E",47.6,0.01);
cat[ix++]=new GeoSatellite("YAHSAT 1B","47.6° E",47.6,0.01);
cat[ix++]=new GeoSatellite("YAHSAT Y1B","47.6° E",47.6,0.01);

cat[ix++]=new GeoSatellite("INSAT 4CR, GSAT-19","47.8° E",47.8,0.017);
cat[ix++]=new GeoSatellite("GSAT-31","47.8° E",47.8,0.017);

cat[ix++]=new GeoSatellite("Afghansat 1","48.0° E",48.0,0.0);

cat[ix++]=new GeoSatellite("EUTELSAT 28B (E28B)","48.1° E",48.1,0.0);
// Four entries share 48.1 with the same label and a drift of 0.0 each; only their names tell them
// apart.
cat[ix++]=new GeoSatellite("EUTELSAT 48B (E48B)","48.1° E",48.1,0.0);
cat[ix++]=new GeoSatellite("EUTELSAT 48D (E48D)","48.1° E",48.1,0.0);
cat[ix++]=new GeoSatellite("Eutelsat W2M (W2M)","48.1° E",48.1,0.0);

// Names can contain Cyrillic letters, as here, and elsewhere commas, slashes, ampersands,
// apostrophes and parentheses. Code that splits, escapes or encodes names must handle all of these
// characters.
cat[ix++]=new GeoSatellite("Yamal 601 (Ямал-601)","49.0° E",49.0,0.016);

cat[ix++]=new GeoSatellite("TURKSAT 4B","50.0° E",50.0,0.025);

cat[ix++]=new GeoSatellite("NSS 5 (INTELSAT 803)","50.5° E",50.5,5.0);
cat[ix++]=new GeoSatellite("BELINTERSAT 1","50.5° E",50.5,0.0);

cat[ix++]=new GeoSatellite("TURKMENALEM52E","52.0° E",52.0,0.022);

cat[ix++]=new GeoSatellite("MONACOSAT","52.0° E",52.0,0.022);

cat[ix++]=new GeoSatellite("YAHSAT 1A/Al Yah 1","52.5° E",52.5,0.01);

cat[ix++]=new GeoSatellite("SKYNET 5D","52.7° E",52.7,0.08);

cat[ix++]=new GeoSatellite("EXPRESS-AM6","53.0° E",53.0,0.025);

cat[ix++]=new GeoSatellite("YAMAL 402","54.9° E",54.9,0.01);

cat[ix++]=new GeoSatellite("GSAT-16","55.0° E",55.0,0.037);

cat[ix++]=new GeoSatellite("GSAT-29","55.0° E",55.0,-0.03);
cat[ix++]=new GeoSatellite("GSAT-8","55.0° E",55.0,-0.024);

cat[ix++]=new GeoSatellite("EXPRESS-AT1","56.0° E",56.0,0.014);

cat[ix++]=new GeoSatellite("INMARSAT 5-F4","56.5° E",56.5,0.036);

cat[ix++]=new GeoSatellite("NSS 12","57.0° E",57.0,0.043);

cat[ix++]=new GeoSatellite("KAZSAT 3","58.5° E",58.5,0.035);

cat[ix++]=new GeoSatellite("BEIDOU 11","58.7° E",58.7,-0.596);

cat[ix++]=new GeoSatellite("INTELSAT 33E","60.0° E",60.0,0.03);

cat[ix++]=new GeoSatellite("MBSAT","60.1° E",60.1,-0.22);

cat[ix++]=new GeoSatellite("INTELSAT 39","62° E",62.0,0.03);

cat[ix++]=new GeoSatellite("INMARSAT 5-F1","62.6° E",62.6,0.037);

cat[ix++]=new GeoSatellite("GSAT-7A","62.7° E",62.7,0.034);

cat[ix++]=new GeoSatellite("COMSATBW-1","63.0° E",63.0,0.025);

cat[ix++]=new GeoSatellite("INMARSAT 4-F2","63.9° E",63.9,2.0);

cat[ix++]=new GeoSatellite("INTELSAT 906","64.2° E",64.2,-0.07);

cat[ix++]=new GeoSatellite("AMOS-4","65.0° E",65.0,-0.02);

cat[ix++]=new GeoSatellite("INTELSAT 17","66.0° E",66.0,0.01);

cat[ix++]=new GeoSatellite("INTELSAT 20(IS-20)","68.5° E",68.5,0.0);
cat[ix++]=new GeoSatellite("INTELSAT 36 (IS-36)","68.5° E",68.5,0.03);

cat[ix++]=new GeoSatellite("EUTELSAT 70B","70.5° E",70.5,0.05);

cat[ix++]=new GeoSatellite("INTELSAT 22","72.1° E",72.1,0.01);

cat[ix++]=new GeoSatellite("INSAT-3DR","73.9° E",73.9,0.043);

cat[ix++]=new GeoSatellite("GSAT 7","74.0° E",74.0,0.025);
cat[ix++]=new GeoSatellite("GSAT 18","74.0° E",74.0,0.03);
cat[ix++]=new GeoSatellite("GSAT 14","74.0° E",74.0,0.009);
cat[ix++]=new GeoSatellite("GSAT 11","74.0° E",74.0,-0.02);

cat[ix++]=new GeoSatellite("ABS 2A (MONGOLSAT-1)","74.7° E",74.7,0.025);

cat[ix++]=new GeoSatellite("ABS 2","74.9° E",74.9,0.02);

cat[ix++]=new GeoSatellite("APSTAR 7","76.5° E",76.5,0.038);

cat[ix++]=new GeoSatellite("THAICOM 5,6","78.5° E",78.5,0.02);

cat[ix++]=new GeoSatellite("THAICOM 8","78.5° E",78.5,0.075);

// "THAICOM 8" also appears two entries earlier, at 78.5 with a different drift. Names are not
// unique either, so a lookup by name can match more than one entry.
cat[ix++]=new GeoSatellite("THAICOM 8","79.0° E",79.0,-0.05);

cat[ix++]=new GeoSatellite("COSMOS 2513","80.2° E",80.2,0.04);

cat[ix++]=new GeoSatellite("INSAT-3D","82.1° E",82.1,0.013);

cat[ix++]=new GeoSatellite("GSAT-6","82.5° E",82.5,0.0);

cat[ix++]=new GeoSatellite("GSAT-10","83.0° E",83.0,0.02);
cat[ix++]=new GeoSatellite("GSAT-12","83.0° E",83.0,-0.05);

cat[ix++]=new GeoSatellite("TJS-4","83.6° E",83.6,-0.002);

cat[ix++]=new GeoSatellite("HORIZONS 2","84.9° E",84.9,0.012);

cat[ix++]=new GeoSatellite("RADUGA-1M 2","85.0° E",85.0,0.006);

cat[ix++]=new GeoSatellite("INTELSAT 15","85.2° E",85.2,0.01);

cat[ix++]=new GeoSatellite("KAZSAT 2","86.5° E",86.5,0.023);

cat[ix++]=new GeoSatellite("CHINASAT 12 (ZX 12)","87.5° E",87.5,0.015);

cat[ix++]=new GeoSatellite("ST 2","88.0° E",88.0,-0.005);

cat[ix++]=new GeoSatellite("WGS F4 (USA 233)","88.4° E",88.4,0.018);

cat[ix++]=new GeoSatellite("YAMAL 401","90.0° E",90.0,0.01);

cat[ix++]=new GeoSatellite("MEASAT 3A","91.5° E",91.5,-0.04);
cat[ix++]=new GeoSatellite("MEASAT 3B","91.5° E",91.5,0.005);
cat[ix++]=new GeoSatellite("MEASAT 3","91.5° E",91.5,0.02);

cat[ix++]=new GeoSatellite("CHINASAT 9 (ZX 9)","92.2° E",92.2,0.005);

cat[ix++]=new GeoSatellite("GSAT-15","93.5° E",93.5,0.027);
cat[ix++]=new GeoSatellite("GSAT-17","93.5° E",93.5,0.01);

// Three entries share 95.0 with drifts of 0.0, -0.03 and 0.03. Entries in one slot do not
// necessarily share a drift value.
cat[ix++]=new GeoSatellite("NSS 6","95.0° E",95.0,0.0);
cat[ix++]=new GeoSatellite("SES 8","95.0° E",95.0,-0.03);
cat[ix++]=new GeoSatellite("SES 12","95.0° E",95.0,0.03);

cat[ix++]=new GeoSatellite("EXPRESS AM33","96.5° E",96.5,-0.02);

cat[ix++]=new GeoSatellite("GSAT-9","97.4° E",97.4,0.018);

cat[ix++]=new GeoSatellite("CHINASAT 11(ZX 11)","97.9° E",97.9,0.015);

cat[ix++]=new GeoSatellite("CHINASAT 2A(ZX 2A)","98.3° E",98.3,-0.045);

cat[ix++]=new GeoSatellite("THURAYA 3","98.6° E",98.6,2.604);

cat[ix++]=new GeoSatellite("FENGYUN 2G","99.7° E",99.7,1.67);

cat[ix++]=new GeoSatellite("ASIASAT 5","100.5° E",100.5,0.0);

cat[ix++]=new GeoSatellite("CHINASAT 9A (ZX 9A)","101.5° E",101.5,-0.001);

cat[ix++]=new GeoSatellite("EXPRESS AM-3","103.0° E",103.0,-0.25);

cat[ix++]=new GeoSatellite("CHINASAT 2C (ZX 2C)","103.5° E",103.5,0.012);

cat[ix++]=new GeoSatellite("FENGYUN 4A","104.4° E",104.4,0.057);

cat[ix++]=new GeoSatellite("ASIASAT 7","105.5° E",105.5,0.025);

cat[ix++]=new GeoSatellite("GAOFEN 4","105.6° E",105.6,0.022);

cat[ix++]=new GeoSatellite("TJS-2","107.5° E",107.5,0.0);

cat[ix++]=new GeoSatellite("TELKOM 4 (MERAH PUTIH)","108.0° E",108.0,0.044);

cat[ix++]=new GeoSatellite("SES-7 (PROTOSTAR 2)","108.2° E",108.2,0.016);

cat[ix++]=new GeoSatellite("SES-9","108.3° E",108.3,0.025);

cat[ix++]=new GeoSatellite("BSAT-3A","109.8° E",109.8,-0.007);
cat[ix++]=new GeoSatellite("BSAT-4A","109.9° E",109.9,0.062);
cat[ix++]=new GeoSatellite("BSAT-3B","109.9° E",109.9,0.067);
cat[ix++]=new GeoSatellite("BSAT-3C (JCSAT-110R)","109.9° E",109.9,0.021);

cat[ix++]=new GeoSatellite("JCSAT 15","110.1° E",110.1,0.34);

cat[ix++]=new GeoSatellite("CHINASAT 16 (Sj 13)","110.4° E",110.4,0.034);

cat[ix++]=new GeoSatellite("CHINASAT 10 (ZX 10)","110.5° E",110.5,0.02);

cat[ix++]=new GeoSatellite("PALAPA D","113.0° E",113.0,0.028);
cat[ix++]=new GeoSatellite("KOREASAT 5(MUGUNGWHA 5)","113.0° E",113.0,0.015);
cat[ix++]=new GeoSatellite("KOREASAT 5A","113.0° E",113.0,0.015);


cat[ix++]=new GeoSatellite("ZHONGXING-6B(ChinaSat 6B)","115.5° E",115.5,0.015);

cat[ix++]=new GeoSatellite("KOREASAT 7","115.9° E",115.9,0.03);

cat[ix++]=new GeoSatellite("KOREASAT 6","116.0° E",116.0,0.035);

cat[ix++]=new GeoSatellite("ABS-7 (KOREASAT 3)","116.2° E",116.2,0.0);

cat[ix++]=new GeoSatellite("TELKOM 3S","118.0° E",118.0,0.043);

cat[ix++]=new GeoSatellite("BANGABANDHUSAT-1","119.1° E",119.1,0.038);

cat[ix++]=new GeoSatellite("THAICOM 4","119.9° E",119.9,0.018);
cat[ix++]=new GeoSatellite("ASIASAT 6","119.9° E",119.9,0.028);

cat[ix++]=new GeoSatellite("JCSAT-16","121.5° E",121.5,0.034);

cat[ix++]=new GeoSatellite("ASIASAT 9","122.1° E",122.1,0.022);

cat[ix++]=new GeoSatellite("JCSAT 13","124° E",124.0,0.015);

cat[ix++]=new GeoSatellite("CHINASAT 6A(ZX 6A)","125.0° E",125.0,0.001);

cat[ix++]=new GeoSatellite("ZHONGXING-20A(ZX-20A)","126.4° E",126.4,0.25);

cat[ix++]=new GeoSatellite("QZS-3 (MICHIBIKI-3)","127.0° E",127.0,-0.035);

cat[ix++]=new GeoSatellite("JCSAT 3A","128.0° E",128.0,0.016);

cat[ix++]=new GeoSatellite("COSMOS 2526","128.1° E",128.1,0.017);

cat[ix++]=new GeoSatellite("COMS 1","128.2° E",128.2,0.028);
cat[ix++]=new GeoSatellite("GEO-KOMPSAT-2B","128.2° E",128.2,-0.01);
cat[ix++]=new GeoSatellite("GEO-KOMPSAT-2A","128.2° E",128.2,0.014);

cat[ix++]=new GeoSatellite("LAOSAT 1","128.5° E",128.5,0.0);

cat[ix++]=new GeoSatellite("CHINASAT 1A(ZX 1A)","129.9° E",129.9,0.004);

cat[ix++]=new GeoSatellite("CHINASAT 6C(ZX 6C)","130.0° E",130.0,-0.007);
cat[ix++]=new GeoSatellite("CHINASAT 2D(ZX 2D)","130.1° E",130.1,-0.006);

cat[ix++]=new GeoSatellite("VINASA 2","131.8° E",131.8,0.026);
cat[ix++]=new GeoSatellite("VINASAT 1","131.9° E",131.9,0.027);

cat[ix++]=new GeoSatellite("JCSAT 5A","132.0° E",132.0,0.013);

cat[ix++]=new GeoSatellite("APSTAR 6","134.0° E",134.0,0.003);

cat[ix++]=new GeoSatellite("USA 283","134.1° E",134.1,0.03);

cat[ix++]=new GeoSatellite("JCSAT-17","136.1° E",136.1,4.5);

cat[ix++]=new GeoSatellite("APSTAR 5C (TELSTAR 18)","138.0° E",138.0,0.03);

cat[ix++]=new GeoSatellite("EXPRESS AT-2","139.8° E",139.8,-0.014);

cat[ix++]=new GeoSatellite("EXPRESS-AM5","140.0° E",140.0,-0.017);

cat[ix++]=new GeoSatellite("SKY MUSTER(NBN1A)","140.2° E",140.2,0.021);

cat[ix++]=new GeoSatellite("HIMAWARI-8","140.6° E",140.6,0.015);

cat[ix++]=new GeoSatellite("HIMAWARI-9","140.8° E",140.8,0.028);

cat[ix++]=new GeoSatellite("APSTAR 9","142.0° E",142.0,0.022);

cat[ix++]=new GeoSatellite("INMARSAT 4-F1","143.5° E",143.5,3.191);

cat[ix++]=new GeoSatellite("SUPERBIRD-C2","144.0° E",144.0,0.02);

cat[ix++]=new GeoSatellite("SKY MUSTER 2","144.8° E",144.8,0.015);

cat[ix++]=new GeoSatellite("NUSANTARA SATU","146.0° E",146.0,0.021);

cat[ix++]=new GeoSatellite("WGS F8 (USA 272)","149.8° E",149.8,0.015);

cat[ix++]=new GeoSatellite("JCSAT-18 (KACIFIC 1)","150.0° E",150.0,0.019);

cat[ix++]=new GeoSatellite("BRISAT","150.5° E",150.5,0.016);

cat[ix++]=new GeoSatellite("OPTUS D2","152.0° E",152.0,0.011);

cat[ix++]=new GeoSatellite("JCSAT 2B","154.0° E",154.0,0.01);

cat[ix++]=new GeoSatellite("TJS-1","155.0° E",155.0,0.0);

cat[ix++]=new GeoSatellite("OPTUS C1","155.8° E",155.8,1.1);

cat[ix++]=new GeoSatellite("OPTUS 10","156.0° E",156.0,0.03);
cat[ix++]=new GeoSatellite("OPTUS D3","156.0° E",156.0,0.015);

cat[ix++]=new GeoSatellite("TELKOM 2","157.0° E",157.0,0.005);

cat[ix++]=new GeoSatellite("INTELSAT 1R(IS 1R)","157.1° E",157.1,2.4);

cat[ix++]=new GeoSatellite("ABS-6 (ABS-1,LMI-1)","159.0° E",159.0,0.021);

cat[ix++]=new GeoSatellite("OPTUS D1","160.0° E",160.0,-0.01);

cat[ix++]=new GeoSatellite("SUPERBIRD 8","162.0° E",162.0,0.014);

cat[ix++]=new GeoSatellite("YAMAL 202","163.5° E",163.5,0.7);

cat[ix++]=new GeoSatellite("CSAT-RA (JCSAT-12)","168.9° E",168.9,-0.01);

cat[ix++]=new GeoSatellite("HORIZONS 3E","169.0° E",169.0,0.001);

cat[ix++]=new GeoSatellite("EUTELSAT 172B","172.0° E",172.0,0.01);

cat[ix++]=new GeoSatellite("TJS-3","172.9° E",172.9,0.055);

cat[ix++]=new GeoSatellite("EUTELSAT 174A","174.0° E",174.0,0.048);

cat[ix++]=new GeoSatellite("WGS F7 (USA 263)","175.0° E",175.0,0.005);

cat[ix++]=new GeoSatellite("NSS 11 (AAP-1)","176.0° E",176.0,0.002);

cat[ix++]=new GeoSatellite("INMARSAT 5-F3","179.6° E",179.6,0.008);


// First western entry. A label of 180.0° W maps to 360 − 180.0 = 180.0, which is the same number
// an eastern 180° would give. This value marks the boundary between the two halves of the list.
cat[ix++]=new GeoSatellite("INTELSAT 18","180.0° W",180.0,-0.022);

// Worked conversion: 360 − 177.1 = 182.9, the stored longitude. As in most of the western half,
// the drift here is negative.
cat[ix++]=new GeoSatellite("YAMAL 300K","177.1° W",182.9,-0.027);
cat[ix++]=new GeoSatellite("NSS 9","176.9° W",183.1,-0.033);

cat[ix++]=new GeoSatellite("MUOS-2","176.6° W",183.4,-1.698);

cat[ix++]=new GeoSatellite("TDRS 11","174.5° W",185.5,-3.529);

cat[ix++]=new GeoSatellite("USA 254","171.9° W",188.1,0.45);

cat[ix++]=new GeoSatellite("TDRS 10","171.0° W",189.0,1.34);

cat[ix++]=new GeoSatellite("NSS-6","169.5° W",190.5,-0.021);

// The stored values jump from 190.5 to 220.0 here, with no entries in between. A nearest-slot
// search inside that arc returns entries at its edges.
cat[ix++]=new GeoSatellite("INTELSAT 907","140.0° W",220.0,-0.027);

// These three entries share longitude, label and drift exactly, so only the name distinguishes
// them.
cat[ix++]=new GeoSatellite("AMC-18","139.0° W",221.0,-0.03);
cat[ix++]=new GeoSatellite("AMC-8","139.0° W",221.0,-0.03);
cat[ix++]=new GeoSatellite("GE-8","139.0° W",221.0,-0.03);

cat[ix++]=new GeoSatellite("SPACEWAY 2","138.9° W",221.1,0.043);

cat[ix++]=new GeoSatellite("GOES-17(GOES-S)","137.2° W",222.8,-0.006);

cat[ix++]=new GeoSatellite("INTELSAT 5","137.0° W",223.0,-1.084);

cat[ix++]=new GeoSatellite("WGS F6 (USA 244)","135.2° W",224.8,-0.043);

cat[ix++]=new GeoSatellite("RedAMC-8 (GE-8)","135.0° W",225.0,0.175);

cat[ix++]=new GeoSatellite("AMC 4 (GE 4)","134.9° W",225.1,-0.035);

cat[ix++]=new GeoSatellite("GALAXY 15","133.0° W",227.0,-0.028);

cat[ix++]=new GeoSatellite("AMC-11(GE-11)","131.0° W",229.0,-0.035);

cat[ix++]=new GeoSatellite("AMC-1(GE-1)","130.9° W",229.1,-1.5);

cat[ix++]=new GeoSatellite("SES-15","129.1° W",230.9,-0.032);

cat[ix++]=new GeoSatellite("GALAXY 12","129.0° W",231.0,0.191);

cat[ix++]=new GeoSatellite("CIEL-2","128.9° W",231.1,-0.015);

cat[ix++]=new GeoSatellite("GOES 15","128.6° W",231.4,0.0);

cat[ix++]=new GeoSatellite("GALAXY 13","127.0° W",233.0,-0.023);
cat[ix++]=new GeoSatellite("HORIZONS 1","127.0° W",233.0,-0.023);

cat[ix++]=new GeoSatellite("GALAXY 14","125.0° W",235.0,-0.038);
cat[ix++]=new GeoSatellite("AMC-21","124.9° W",235.1,-0.034);

cat[ix++]=new GeoSatellite("GALAXY 18(G-18)","123.0° W",237.0,-0.024);

cat[ix++]=new GeoSatellite("GALAXY 23","121.0° W",239.0,-0.011);

cat[ix++]=new GeoSatellite("DIRECTV 7S","119.0° W",241.0,-0.025);
cat[ix++]=new GeoSatellite("ECHOSTAR 14","118.9° W",241.1,-0.025);
cat[ix++]=new GeoSatellite("ECHOSTAR 7","118.8° W",241.2,-0.02);
cat[ix++]=new GeoSatellite("ANIK F3","118.7° W",241.3,-0.02);

cat[ix++]=new GeoSatellite("EUTELSAT 117 West B","117.0° W",243.0,-0.018);
cat[ix++]=new GeoSatellite("EUTELSAT 117 West A","116.8° W",243.2,-0.034);

cat[ix++]=new GeoSatellite("SIRIUS FM-6","116.1° W",243.9,-0.022);

// The literal -0.000 is negative zero. Double.equals and compareTo treat it as different from 0.0,
// while == on the unboxed values treats the two as equal. A zero-drift check should therefore
// compare unboxed values.
cat[ix++]=new GeoSatellite("XM-4 (BLUES)","115.3° W",244.7,-0.000);

cat[ix++]=new GeoSatellite("VIASAT-1","115.1° W",244.9,-0.035);

cat[ix++]=new GeoSatellite("EUTELSAT 115 WEST B","114.9° W",245.1,0.00);
cat[ix++]=new GeoSatellite("MEXSAT 3","114.8° W",245.2,-0.02);

cat[ix++]=new GeoSatellite("EUTELSAT 113 WEST A","113.0° W",247.0,-0.01);
// This entry shares 247.0 with the one before it, yet its drift is +2.5 while the surrounding
// western entries are small negatives.
cat[ix++]=new GeoSatellite("MORELOS 3","113.0° W",247.0,2.5);

cat[ix++]=new GeoSatellite("WILDBLUE 1","111.2° W",248.8,-0.025);

cat[ix++]=new GeoSatellite("ANIK F2","111.1° W",248.9,-0.016);
// Two entries share 248.9 with drifts of -0.016 and -2.25. Like longitude, drift is stored per
// entry and never derived from the slot.
cat[ix++]=new GeoSatellite("TERRESTAR-1","111.1° W",248.9,-2.25);

cat[ix++]=new GeoSatellite("ECHOSTAR 10","110.2° W",249.8,-0.01);
cat[ix++]=new GeoSatellite("DIRECTV 5(TEMPO 1)","110.1° W",249.9,-0.03);
cat[ix++]=new GeoSatellite("ECHOSTAR 11","110.0° W",250.0,-0.012);

cat[ix++]=new GeoSatellite("ANIK G1","107.3° W",252.7,-0.008);
cat[ix++]=new GeoSatellite("ANIK F1-R","107.3° W",252.7,-0.025);
cat[ix++]=new GeoSatellite("ANIK F1","107.3° W",252.7,-0.02);
cat[ix++]=new GeoSatellite("ECHOSTAR 17","107.1° W",252.9,-0.03);

cat[ix++]=new GeoSatellite("AMC-15","105.0° W",255.0,-0.037);

cat[ix++]=new GeoSatellite("ECHOSTAR 105","104.9° W",255.1,-0.018);
cat[ix++]=new GeoSatellite("SES 11","104.9° W",255.1,-0.018);

cat[ix++]=new GeoSatellite("GOES 14","104.1° W",255.9,-0.081);

cat[ix++]=new GeoSatellite("MUOS-5","103.0° W",257.0,-2.162);
cat[ix++]=new GeoSatellite("SES 3","103.0° W",257.0,-0.02);

cat[ix++]=new GeoSatellite("DIRECTV 15","102.8° W",257.2,-0.025);
cat[ix++]=new GeoSatellite("DIRECTV 12","102.8° W",257.2,0.01);
cat[ix++]=new GeoSatellite("DIRECTV 10","102.7° W",257.3,-0.002);

cat[ix++]=new GeoSatellite("SKYTERRA 1","102.3° W",257.7,-1.5);

cat[ix++]=new GeoSatellite("DIRECTV 9S","101.2° W",258.8,0.005);

cat[ix++]=new GeoSatellite("SES-1","101.0° W",259.0,-0.003);

cat[ix++]=new GeoSatellite("AT&T T-16","100.9° W",259.1,-0.02);

cat[ix++]=new GeoSatellite("DIRECTV 8","100.7° W",259.3,-0.023);

cat[ix++]=new GeoSatellite("DIRECTV 11","99.2° W",260.8,0.006);
cat[ix++]=new GeoSatellite("DIRECTV 14","99.2° W",260.8,0.023);

cat[ix++]=new GeoSatellite("GALAXY 16","99.0° W",261.0,-0.024);

cat[ix++]=new GeoSatellite("ECHOSTAR 19","97.1° W",262.9,-0.015);

cat[ix++]=new GeoSatellite("GALAXY 19","97.0° W",263.0,-0.02);

cat[ix++]=new GeoSatellite("INTELSAT 30(IS-30)","95.0° W",265.0,-0.021);
cat[ix++]=new GeoSatellite("INTELSAT 31 (IS-31)","95.0° W",265.0,-0.01);
cat[ix++]=new GeoSatellite("GALAXY 3C (G-3C)","95.0° W",265.0,-0.024);

cat[ix++]=new GeoSatellite("SPACEWAY 3","94.9° W",265.1,0.006);

cat[ix++]=new GeoSatellite("GALAXY 11","93.1° W",266.9,-0.511);

cat[ix++]=new GeoSatellite("NIMIQ 6","91.1° W",268.9,0.0);

cat[ix++]=new GeoSatellite("GALAXY 17","91.0° W",269.0,-0.038);

cat[ix++]=new GeoSatellite("GALAXY 28 (IA 8)","89.0° W",271.0,-0.021);

cat[ix++]=new GeoSatellite("TKSAT-1(TUPAC KATARI)","87.2° W",272.8,0.01);

cat[ix++]=new GeoSatellite("SES-2","87.0° W",273.0,-0.024);

cat[ix++]=new GeoSatellite("SIRIUS FM-5","86.1° W",273.9,-0.016);

cat[ix++]=new GeoSatellite("XM-5","85.2° W",274.8,0.004);

cat[ix++]=new GeoSatellite("XM-3(RHYTHM)","85.1° W",274.9,0.009);

cat[ix++]=new GeoSatellite("AMC-16","85.0° W",275.0,-0.042);

cat[ix++]=new GeoSatellite("AMC-2 (GE-2)","84.5° W",275.5,-1.559);

cat[ix++]=new GeoSatellite("STAR ONE D1","84.0° W",276.0,-0.034);

cat[ix++]=new GeoSatellite("AMC-6(GE-6)","83.0° W",277.0,-0.043);

cat[ix++]=new GeoSatellite("NIMIQ 4","82.0° W",278.0,-0.026);

cat[ix++]=new GeoSatellite("ARSAT 2","81.0° W",279.0,-0.04);

cat[ix++]=new GeoSatellite("SKY MEXICO-1","78.8° W",281.2,-0.031);

cat[ix++]=new GeoSatellite("QUETZSAT-1","77.0° W",283.0,-0.037);

cat[ix++]=new GeoSatellite("INTELSAT 16","76.2° W",283.8,-0.031);

cat[ix++]=new GeoSatellite("GOES 16","75.2° W",284.8,0.001);

cat[ix++]=new GeoSatellite("STARONE C3","75.0° W",285.0,-0.03);

cat[ix++]=new GeoSatellite("SGDC","74.8° W",285.2,-0.029);

cat[ix++]=new GeoSatellite("AMAZONAS 4A","74.0° W",286.0,-0.036);

// A drift of -6.34 lies far from the near-zero values around it. The class stores it with no bound
// check.
cat[ix++]=new GeoSatellite("ASTRA 1D","73.0° W",287.0,-6.34);

cat[ix++]=new GeoSatellite("NIMIQ 5","72.7° W",287.3,-0.03);

cat[ix++]=new GeoSatellite("AMC-3 (GE-3)","72.0° W",288.0,-0.099);

// The name ends with a space, like another entry earlier, so exact name matching should trim it.
cat[ix++]=new GeoSatellite("ARSAT 1 ","71.8° W",288.2,-0.023);

cat[ix++]=new GeoSatellite("STAR ONE C2","70.0° W",290.0,-0.021);

cat[ix++]=new GeoSatellite("STAR ONE C4","70.0° W",290.0,-0.039);

cat[ix++]=new GeoSatellite("VIASAT-2","69.9° W",290.1,-0.027);

cat[ix++]=new GeoSatellite("ECHOSTAR 23","67.9° W",292.1,-0.049);

cat[ix++]=new GeoSatellite("SES-10","66.9° W",293.1,-0.032);

cat[ix++]=new GeoSatellite("EUTELSAT 65 WEST A","65.2° W",294.8,-0.070);

cat[ix++]=new GeoSatellite("STAR ONE C1","65.0° W",295.0,-0.03);

cat[ix++]=new GeoSatellite("TELSTAR 14R","63.0° W",297.0,-0.040);
cat[ix++]=new GeoSatellite("TELSTAR 19V","63.0° W",297.0,-0.040);

cat[ix++]=new GeoSatellite("TDRS 9","62.0° W",298.0,-3.642);

cat[ix++]=new GeoSatellite("ECHOSTAR 15","61.6° W",298.4,-0.041);
cat[ix++]=new GeoSatellite("ECHOSTAR 16","61.5° W",298.5,-0.004);
cat[ix++]=new GeoSatellite("ECHOSTAR 18","61.4° W",298.6,-0.041);

cat[ix++]=new GeoSatellite("AMAZONAS 2","61.0° W",299.0,0.01);
cat[ix++]=new GeoSatellite("AMAZONAS 3","61.0° W",299.0,0.006);
cat[ix++]=new GeoSatellite("AMAZONAS 5","61.0° W",299.0,-0.044);

cat[ix++]=new GeoSatellite("IINTELSAT 21 (IS-21)","58.0° W",302.0,-0.024);

cat[ix++]=new GeoSatellite("INTELSAT 34  (IS-34)","55.5° W",304.5,-0.024);

cat[ix++]=new GeoSatellite("INMARSAT 3-F5","54.0° W",306.0,-2.778);

cat[ix++]=new GeoSatellite("IINTELSAT 23","53.0° W",307.0,-0.021);

cat[ix++]=new GeoSatellite("WGS F5 (USA 243)","52.5° W",307.5,-0.023);

// Same slot, with drifts of -3.939 and -0.157; entries at one longitude can differ by several
// units of drift.
cat[ix++]=new GeoSatellite("INTELSAT 9","50.1° W",309.9,-3.939);
cat[ix++]=new GeoSatellite("INTELSAT 902","50.1° W",309.9,-0.157);

cat[ix++]=new GeoSatellite("SES-14","47.5° W",312.5,-0.026);

cat[ix++]=new GeoSatellite("INTELSAT 14","45.0° W",315.0,-0.02);

// Worked check: 360 − 43.2 = 316.8, which matches the stored longitude. The label text itself is
// never parsed in this class.
cat[ix++]=new GeoSatellite("INTELSAT 32E","43.2.0° W",316.8,-0.022);

cat[ix++]=new GeoSatellite("INTELSAT 11 (IS 11)","43.0° W",317.0,-0.024);

cat[ix++]=new GeoSatellite("SES-6","40.5° W",319.5,-0.03);

cat[ix++]=new GeoSatellite("TELSTAR 11N","37.5° W",322.5,-0.034);
cat[ix++]=new GeoSatellite("NSS-10 (AMC-12)","37.5° W",322.5,-0.489);

cat[ix++]=new GeoSatellite("HISPASAT 36W-1","36.0° W",324.0,-0.011);

cat[ix++]=new GeoSatellite("INTELSAT 35E(IS-35E)","34.5° W",325.5,0.012);

cat[ix++]=new GeoSatellite("HYLAS 4","33.5° W",326.5,-0.019);

cat[ix++]=new GeoSatellite("ELEKTRO-L 1 (GOMS 2)","32.3° W",327.7,-3.862);

cat[ix++]=new GeoSatellite("INTELSAT 25","31.5° W",328.5,-0.01);

cat[ix++]=new GeoSatellite("HISPASAT 30W-6","30.1° W",329.9,-0.055);
cat[ix++]=new GeoSatellite("HISPASAT 30W 5","30.0° W",330.0,-0.005);
cat[ix++]=new GeoSatellite("SPAINSAT","30.0° W",330.0,0.01);

cat[ix++]=new GeoSatellite("INTELSAT 904","29.5° W",330.5,-0.884);

cat[ix++]=new GeoSatellite("INMARSAT GX5","28.0° W",332.0,-0.047);

cat[ix++]=new GeoSatellite("MEV-1","27.5° W",332.5,-0.029);
cat[ix++]=new GeoSatellite("INTELSAT 901","27.5° W",332.5,-0.019);

cat[ix++]=new GeoSatellite("ALCOMSAT 1","24.9° W",335.1,0.034);

cat[ix++]=new GeoSatellite("INTELSAT 905","24.5° W",335.5,-0.848);

cat[ix++]=new GeoSatellite("SES-4","22.0° W",338.0,-0.017);

cat[ix++]=new GeoSatellite("AL YAH 3","20.1° W",339.9,-0.007);
// Shares 339.9 with the entry before it but has a drift of -3.779 against -0.007.
cat[ix++]=new GeoSatellite("NSS 7","20.1° W",339.9,-3.779);

cat[ix++]=new GeoSatellite("INTELSAT 37E (IS-37E)","18.0° W",342.0,0.011);

cat[ix++]=new GeoSatellite("SKYNET 5C","17.8° W",342.2,-0.052);

cat[ix++]=new GeoSatellite("TELSTAR 12V","15.0° W",345.0,-0.012);

cat[ix++]=new GeoSatellite("EXPRESS-AM8","14.0° W",346.0,0.012);

cat[ix++]=new GeoSatellite("COSMOS 2473","11.0° W",349.0,-0.05);

// The entry at 348.0 comes after one at 349.0 and before another at 349.0. List position is
// therefore not a reliable proxy for longitude order here.
cat[ix++]=new GeoSatellite("WGS F3 (USA 211)","12.0° W",348.0,-0.021);

cat[ix++]=new GeoSatellite("EXPRESS-AM44","11.0° W",349.0,0.01);

cat[ix++]=new GeoSatellite("EUTELSAT 8 WEST B","8.1° W",351.9,-0.056);

cat[ix++]=new GeoSatellite("EUTELSAT 7 WEST B","7.3° W",352.7,-0.021);

cat[ix++]=new GeoSatellite("NILESAT 201","7.0° W",353.0,-0.007);

cat[ix++]=new GeoSatellite("SYRACUSE 3B","5.2° W",354.8,-0.02);

cat[ix++]=new GeoSatellite("EUTELSAT 5 WEST B","5.1° W",354.9,-0.034);
// Same label and longitude as the entry before it, with drifts of -0.034 and -0.486.
cat[ix++]=new GeoSatellite("EUTELSAT 5 WEST A","5.1° W",354.9,-0.486);

cat[ix++]=new GeoSatellite("AMOS 3","4.2° W",355.8,-0.028);

cat[ix++]=new GeoSatellite("ASIASAT 8","3.9° W",356.1,-0.017);

cat[ix++]=new GeoSatellite("ABS-3A","3.0° W",357.0,-0.006);

cat[ix++]=new GeoSatellite("LUCH (OLYMP)","1.1° W",358.9,-0.009);

cat[ix++]=new GeoSatellite("INTELSAT 10-02","1.0° W",359.0,-0.003);

// The last entries, at 359.1 to 359.3, are physically next to the first entry at 0.3. A
// nearest-slot search must wrap around 360 rather than compare raw differences: 0.3 and 359.3 are
// 1.0 apart, not 359.0.
cat[ix++]=new GeoSatellite("THOR 6","0.9° W",359.1,-0.007);
cat[ix++]=new GeoSatellite("THOR 5","0.8° W",359.2,0.003);
cat[ix++]=new GeoSatellite("THOR 7","0.7° W",359.3,0.013);








// Returns the whole array, including any null slots left at the end. ix is discarded, so the
// number of filled entries has to be found by scanning for the first null.
return cat;
}

/**
 * Returns name unchanged, so string concatenation and any list display show only the name. If name
 * is null, concatenation shows "null", and callers that dereference the result get a
 * NullPointerException.
 */
@Override
public String toString() {
	return(name);
}

}
