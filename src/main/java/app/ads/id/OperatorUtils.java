/*
 * Reads the SIM and network operator codes from TelephonyManager into static fields, and maps the
 * first three digits of a code (the mobile country code) to a two-letter country tag. The operator
 * fields work as a lazy cache: "" means not loaded yet, null means loaded but empty, and any other
 * value is the loaded code. The getters call loadOperators only from the "" state. getCountryByMcc
 * is a pure lookup in the static table, which is filled once when the class is initialized.
 */
package app.ads.id;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;

public class OperatorUtils {
    public static String simOperator = "";
    public static String networkOperator = "";
    /**
     * Set only by loadOperators, from the first three characters of networkOperator. It is null
     * when the network operator is empty and stays "" until a load succeeds.
     */
    public static String mobileCountryCode = "";
    /**
     * Keys are three-character strings, so a lookup must pass the exact digits as text. Several
     * keys can share one value.
     */
    public static final HashMap<String, String> countryCodesByMcc = new HashMap<>();

    static {
        // Keys starting with 2 cover European countries, following the mobile country code
        // allocation. A prefix missing from the table, such as 201, makes getCountryByMcc return
        // null.
        countryCodesByMcc.put("202", "gr");
        countryCodesByMcc.put("204", "nl");
        countryCodesByMcc.put("206", "be");
        countryCodesByMcc.put("208", "fr");
        countryCodesByMcc.put("212", "mc");
        countryCodesByMcc.put("213", "ad");
        countryCodesByMcc.put("214", "es");
        countryCodesByMcc.put("216", "hu");
        countryCodesByMcc.put("218", "ba");
        countryCodesByMcc.put("219", "hr");
        countryCodesByMcc.put("220", "rs");
        countryCodesByMcc.put("222", "it");
        countryCodesByMcc.put("225", "va");
        countryCodesByMcc.put("226", "ro");
        countryCodesByMcc.put("228", "ch");
        countryCodesByMcc.put("230", "cz");
        countryCodesByMcc.put("231", "sk");
        countryCodesByMcc.put("232", "at");
        // Both 234 and 235 map to "uk"; key 354 further down maps to "uk" as well.
        countryCodesByMcc.put("234", "uk");
        countryCodesByMcc.put("235", "uk");
        countryCodesByMcc.put("238", "dk");
        countryCodesByMcc.put("240", "se");
        countryCodesByMcc.put("242", "no");
        countryCodesByMcc.put("244", "fi");
        countryCodesByMcc.put("246", "lt");
        countryCodesByMcc.put("247", "lv");
        countryCodesByMcc.put("248", "ee");
        countryCodesByMcc.put("250", "ru");
        countryCodesByMcc.put("255", "ua");
        countryCodesByMcc.put("257", "by");
        countryCodesByMcc.put("259", "md");
        countryCodesByMcc.put("260", "pl");
        countryCodesByMcc.put("262", "de");
        countryCodesByMcc.put("266", "gi");
        countryCodesByMcc.put("268", "pt");
        countryCodesByMcc.put("270", "lu");
        countryCodesByMcc.put("272", "ie");
        countryCodesByMcc.put("274", "is");
        countryCodesByMcc.put("276", "al");
        countryCodesByMcc.put("278", "mt");
        countryCodesByMcc.put("280", "cy");
        countryCodesByMcc.put("282", "ge");
        countryCodesByMcc.put("283", "am");
        countryCodesByMcc.put("284", "bg");
        countryCodesByMcc.put("286", "tr");
        countryCodesByMcc.put("288", "fo");
        // 282 and 289 share "ge", another case where two keys give one country.
        countryCodesByMcc.put("289", "ge");
        countryCodesByMcc.put("290", "gl");
        countryCodesByMcc.put("292", "sm");
        countryCodesByMcc.put("293", "si");
        countryCodesByMcc.put("294", "mk");
        countryCodesByMcc.put("295", "li");
        countryCodesByMcc.put("297", "me");
        // Keys starting with 3 cover North America and the Caribbean.
        countryCodesByMcc.put("302", "ca");
        countryCodesByMcc.put("308", "pm");
        // Seven consecutive keys, 310 to 316, all resolve to "us".
        countryCodesByMcc.put("310", "us");
        countryCodesByMcc.put("311", "us");
        countryCodesByMcc.put("312", "us");
        countryCodesByMcc.put("313", "us");
        countryCodesByMcc.put("314", "us");
        countryCodesByMcc.put("315", "us");
        countryCodesByMcc.put("316", "us");
        countryCodesByMcc.put("330", "pr");
        countryCodesByMcc.put("332", "vi");
        countryCodesByMcc.put("334", "mx");
        countryCodesByMcc.put("338", "jm");
        countryCodesByMcc.put("340", "mq");
        countryCodesByMcc.put("342", "bb");
        countryCodesByMcc.put("344", "ag");
        countryCodesByMcc.put("346", "ky");
        countryCodesByMcc.put("348", "vg");
        countryCodesByMcc.put("350", "bm");
        countryCodesByMcc.put("352", "gd");
        countryCodesByMcc.put("354", "uk");
        countryCodesByMcc.put("356", "kn");
        countryCodesByMcc.put("358", "lc");
        countryCodesByMcc.put("360", "vc");
        countryCodesByMcc.put("362", "an");
        countryCodesByMcc.put("363", "aw");
        countryCodesByMcc.put("364", "bs");
        countryCodesByMcc.put("365", "ai");
        countryCodesByMcc.put("366", "dm");
        countryCodesByMcc.put("368", "cu");
        countryCodesByMcc.put("370", "do");
        countryCodesByMcc.put("372", "ht");
        countryCodesByMcc.put("374", "tt");
        countryCodesByMcc.put("376", "tc");
        // Keys starting with 4 cover Asia and the Middle East.
        countryCodesByMcc.put("400", "az");
        countryCodesByMcc.put("401", "kz");
        countryCodesByMcc.put("402", "bt");
        // 404, 405 and 406 all resolve to "in".
        countryCodesByMcc.put("404", "in");
        countryCodesByMcc.put("405", "in");
        countryCodesByMcc.put("406", "in");
        countryCodesByMcc.put("410", "pk");
        countryCodesByMcc.put("412", "af");
        countryCodesByMcc.put("413", "lk");
        countryCodesByMcc.put("414", "mm");
        countryCodesByMcc.put("415", "lb");
        countryCodesByMcc.put("416", "jo");
        countryCodesByMcc.put("417", "sy");
        countryCodesByMcc.put("418", "iq");
        countryCodesByMcc.put("419", "kw");
        countryCodesByMcc.put("420", "sa");
        countryCodesByMcc.put("421", "ye");
        countryCodesByMcc.put("422", "om");
        // "ae" appears for 424, 430 and 431, so mapping a country back to one code is not possible
        // from this table.
        countryCodesByMcc.put("424", "ae");
        countryCodesByMcc.put("425", "il");
        countryCodesByMcc.put("426", "bh");
        countryCodesByMcc.put("427", "qa");
        countryCodesByMcc.put("428", "mn");
        countryCodesByMcc.put("429", "np");
        countryCodesByMcc.put("430", "ae");
        countryCodesByMcc.put("431", "ae");
        countryCodesByMcc.put("432", "ir");
        countryCodesByMcc.put("434", "uz");
        countryCodesByMcc.put("436", "tj");
        countryCodesByMcc.put("437", "kg");
        countryCodesByMcc.put("438", "tm");
        // 440 and 441 both resolve to "jp".
        countryCodesByMcc.put("440", "jp");
        countryCodesByMcc.put("441", "jp");
        countryCodesByMcc.put("450", "kr");
        countryCodesByMcc.put("452", "vn");
        countryCodesByMcc.put("454", "hk");
        countryCodesByMcc.put("455", "mo");
        countryCodesByMcc.put("456", "kh");
        countryCodesByMcc.put("457", "la");
        countryCodesByMcc.put("460", "cn");
        countryCodesByMcc.put("466", "tw");
        countryCodesByMcc.put("467", "kp");
        countryCodesByMcc.put("470", "bd");
        countryCodesByMcc.put("472", "mv");
        // Keys starting with 5 cover Oceania and parts of Southeast Asia.
        countryCodesByMcc.put("502", "my");
        countryCodesByMcc.put("505", "au");
        countryCodesByMcc.put("510", "id");
        countryCodesByMcc.put("514", "tl");
        countryCodesByMcc.put("515", "ph");
        countryCodesByMcc.put("520", "th");
        countryCodesByMcc.put("525", "sg");
        countryCodesByMcc.put("528", "bn");
        countryCodesByMcc.put("530", "nz");
        countryCodesByMcc.put("536", "nr");
        countryCodesByMcc.put("537", "pg");
        countryCodesByMcc.put("539", "to");
        countryCodesByMcc.put("540", "sb");
        countryCodesByMcc.put("541", "vu");
        countryCodesByMcc.put("542", "fj");
        countryCodesByMcc.put("544", "as");
        countryCodesByMcc.put("545", "ki");
        countryCodesByMcc.put("546", "nc");
        countryCodesByMcc.put("547", "pf");
        countryCodesByMcc.put("548", "ck");
        countryCodesByMcc.put("549", "ws");
        countryCodesByMcc.put("550", "fm");
        countryCodesByMcc.put("551", "mh");
        countryCodesByMcc.put("552", "pw");
        countryCodesByMcc.put("553", "tv");
        countryCodesByMcc.put("555", "nu");
        // Keys starting with 6 cover Africa.
        countryCodesByMcc.put("602", "eg");
        countryCodesByMcc.put("603", "dz");
        countryCodesByMcc.put("604", "ma");
        countryCodesByMcc.put("605", "tn");
        countryCodesByMcc.put("606", "ly");
        countryCodesByMcc.put("607", "gm");
        countryCodesByMcc.put("608", "sn");
        countryCodesByMcc.put("609", "mr");
        countryCodesByMcc.put("610", "ml");
        countryCodesByMcc.put("611", "gn");
        countryCodesByMcc.put("612", "ci");
        countryCodesByMcc.put("613", "bf");
        countryCodesByMcc.put("614", "ne");
        countryCodesByMcc.put("615", "tg");
        countryCodesByMcc.put("616", "bj");
        countryCodesByMcc.put("617", "mu");
        countryCodesByMcc.put("618", "lr");
        countryCodesByMcc.put("619", "sl");
        countryCodesByMcc.put("620", "gh");
        countryCodesByMcc.put("621", "ng");
        countryCodesByMcc.put("622", "td");
        countryCodesByMcc.put("623", "cf");
        countryCodesByMcc.put("624", "cm");
        countryCodesByMcc.put("625", "cv");
        countryCodesByMcc.put("626", "st");
        countryCodesByMcc.put("627", "gq");
        countryCodesByMcc.put("628", "ga");
        countryCodesByMcc.put("629", "cg");
        countryCodesByMcc.put("630", "cd");
        countryCodesByMcc.put("631", "ao");
        countryCodesByMcc.put("632", "gw");
        countryCodesByMcc.put("633", "sc");
        countryCodesByMcc.put("634", "sd");
        countryCodesByMcc.put("635", "rw");
        countryCodesByMcc.put("636", "et");
        countryCodesByMcc.put("637", "so");
        countryCodesByMcc.put("638", "dj");
        countryCodesByMcc.put("639", "ke");
        countryCodesByMcc.put("640", "tz");
        countryCodesByMcc.put("641", "ug");
        countryCodesByMcc.put("642", "bi");
        countryCodesByMcc.put("643", "mz");
        countryCodesByMcc.put("645", "zm");
        countryCodesByMcc.put("646", "mg");
        countryCodesByMcc.put("647", "re");
        countryCodesByMcc.put("648", "zw");
        countryCodesByMcc.put("649", "na");
        countryCodesByMcc.put("650", "mw");
        countryCodesByMcc.put("651", "ls");
        countryCodesByMcc.put("652", "bw");
        countryCodesByMcc.put("653", "sz");
        countryCodesByMcc.put("654", "km");
        countryCodesByMcc.put("655", "za");
        countryCodesByMcc.put("657", "er");
        countryCodesByMcc.put("659", "ss");
        // Keys starting with 7 cover Central and South America; 750 is the highest key in the
        // table.
        countryCodesByMcc.put("702", "bz");
        countryCodesByMcc.put("704", "gt");
        countryCodesByMcc.put("706", "sv");
        countryCodesByMcc.put("708", "hn");
        countryCodesByMcc.put("710", "ni");
        countryCodesByMcc.put("712", "cr");
        countryCodesByMcc.put("714", "pa");
        countryCodesByMcc.put("716", "pe");
        countryCodesByMcc.put("722", "ar");
        countryCodesByMcc.put("724", "br");
        countryCodesByMcc.put("730", "cl");
        countryCodesByMcc.put("732", "co");
        countryCodesByMcc.put("734", "ve");
        countryCodesByMcc.put("736", "bo");
        countryCodesByMcc.put("738", "gy");
        countryCodesByMcc.put("740", "ec");
        countryCodesByMcc.put("744", "py");
        countryCodesByMcc.put("746", "sr");
        countryCodesByMcc.put("748", "uy");
        countryCodesByMcc.put("750", "fk");
    }

    /**
     * Fills the cache from the application context's TelephonyManager. If that service is null or
     * a call throws, the exception is swallowed and the fields keep their earlier values, so a
     * getter that saw "" tries again on its next call.
     */
    public static void loadOperators(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The SIM code comes from the SIM card and the network code from the network the
            // device is registered on, so the two can differ, for example while roaming.
            simOperator = telephonyManager.getSimOperator();
            networkOperator = telephonyManager.getNetworkOperator();
            // Empty codes are stored as null to mark them as loaded but absent, which stops the
            // getters from loading again.
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = null;
            }
            if (TextUtils.isEmpty(networkOperator)) {
                // With no network operator, mobileCountryCode is cleared as well and the method
                // returns before the substring step.
                networkOperator = null;
                mobileCountryCode = null;
                return;
            }
            // Example: network operator "310260" gives mobileCountryCode "310". A code shorter
            // than three characters throws here; the exception is caught and mobileCountryCode is
            // left unchanged.
            mobileCountryCode = networkOperator.substring(0, 3);
        } catch (Exception e) {
        }
    }

    /**
     * Returns "" once a load has found no operator, returns the cached code when one is present,
     * and otherwise loads first. loadOperators may set the field to null, so the call that
     * performs the load can itself return null; later calls then return "".
     */
    public static String getNetworkOperator(Context context) {
        if (networkOperator == null) {
            return "";
        }
        // Reaching this point with an empty string means no load has succeeded yet.
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        loadOperators(context);
        return networkOperator;
    }

    /**
     * Follows the same three-state rule as getNetworkOperator, applied to simOperator. A load that
     * finds no SIM operator makes that call return null, and later calls return "".
     */
    public static String getSimOperator(Context context) {
        if (simOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        loadOperators(context);
        return simOperator;
    }

    /**
     * Uses only the first three characters of the operator string. Example: "310260" gives "us"
     * and "23415" gives "uk", while "12", "" or null give "".
     */
    public static String getCountryByMcc(String operator) {
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            return "";
        }
        // HashMap.get returns null for a missing key, so "999" gives null; callers see both "" and
        // null for an unknown country.
        return countryCodesByMcc.get(operator.substring(0, 3));
    }
}
