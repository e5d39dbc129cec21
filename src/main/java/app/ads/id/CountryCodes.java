package app.ads.id;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * The map is filled once during class initialization and only read afterwards in this file.
 */
public class CountryCodes {
  // Mobile country code (first three digits of the SIM operator) to country code.
  public static final HashMap<String, String> mccToCountry = new HashMap<>();

  static {
    // Keys are exact three-character strings, and lookups must use the first three characters of
    // the operator code. Values are lowercase two-letter codes.
    mccToCountry.put("202", "gr");
    mccToCountry.put("204", "nl");
    mccToCountry.put("206", "be");
    mccToCountry.put("208", "fr");
    mccToCountry.put("212", "mc");
    mccToCountry.put("213", "ad");
    mccToCountry.put("214", "es");
    mccToCountry.put("216", "hu");
    mccToCountry.put("218", "ba");
    mccToCountry.put("219", "hr");
    mccToCountry.put("220", "rs");
    mccToCountry.put("222", "it");
    mccToCountry.put("225", "va");
    mccToCountry.put("226", "ro");
    mccToCountry.put("228", "ch");
    mccToCountry.put("230", "cz");
    mccToCountry.put("231", "sk");
    mccToCountry.put("232", "at");
    mccToCountry.put("234", "uk");
    mccToCountry.put("235", "uk");
    mccToCountry.put("238", "dk");
    mccToCountry.put("240", "se");
    mccToCountry.put("242", "no");
    mccToCountry.put("244", "fi");
    mccToCountry.put("246", "lt");
    mccToCountry.put("247", "lv");
    mccToCountry.put("248", "ee");
    mccToCountry.put("250", "ru");
    mccToCountry.put("255", "ua");
    mccToCountry.put("257", "by");
    mccToCountry.put("259", "md");
    mccToCountry.put("260", "pl");
    mccToCountry.put("262", "de");
    mccToCountry.put("266", "gi");
    mccToCountry.put("268", "pt");
    mccToCountry.put("270", "lu");
    mccToCountry.put("272", "ie");
    mccToCountry.put("274", "is");
    mccToCountry.put("276", "al");
    mccToCountry.put("278", "mt");
    mccToCountry.put("280", "cy");
    mccToCountry.put("282", "ge");
    mccToCountry.put("283", "am");
    mccToCountry.put("284", "bg");
    mccToCountry.put("286", "tr");
    mccToCountry.put("288", "fo");
    mccToCountry.put("289", "ge");
    mccToCountry.put("290", "gl");
    mccToCountry.put("292", "sm");
    mccToCountry.put("293", "si");
    mccToCountry.put("294", "mk");
    mccToCountry.put("295", "li");
    mccToCountry.put("297", "me");
    mccToCountry.put("302", "ca");
    mccToCountry.put("308", "pm");
    // Several codes map to one country: 310 to 316 give "us", and likewise 404/405, 430/431,
    // 440/441 and 234/235.
    mccToCountry.put("310", "us");
    mccToCountry.put("311", "us");
    mccToCountry.put("312", "us");
    mccToCountry.put("313", "us");
    mccToCountry.put("314", "us");
    mccToCountry.put("315", "us");
    mccToCountry.put("316", "us");
    mccToCountry.put("330", "pr");
    mccToCountry.put("332", "vi");
    mccToCountry.put("334", "mx");
    mccToCountry.put("338", "jm");
    mccToCountry.put("340", "mq");
    mccToCountry.put("342", "bb");
    mccToCountry.put("344", "ag");
    mccToCountry.put("346", "ky");
    mccToCountry.put("348", "vg");
    mccToCountry.put("350", "bm");
    mccToCountry.put("352", "gd");
    mccToCountry.put("354", "uk");
    mccToCountry.put("356", "kn");
    mccToCountry.put("358", "lc");
    mccToCountry.put("360", "vc");
    mccToCountry.put("362", "an");
    mccToCountry.put("363", "aw");
    mccToCountry.put("364", "bs");
    mccToCountry.put("365", "ai");
    mccToCountry.put("366", "dm");
    mccToCountry.put("368", "cu");
    mccToCountry.put("370", "do");
    mccToCountry.put("372", "ht");
    mccToCountry.put("374", "tt");
    mccToCountry.put("376", "tc");
    mccToCountry.put("400", "az");
    mccToCountry.put("401", "kz");
    mccToCountry.put("402", "bt");
    mccToCountry.put("404", "in");
    mccToCountry.put("405", "in");
    mccToCountry.put("410", "pk");
    mccToCountry.put("412", "af");
    mccToCountry.put("413", "lk");
    mccToCountry.put("414", "mm");
    mccToCountry.put("415", "lb");
    mccToCountry.put("416", "jo");
    mccToCountry.put("417", "sy");
    mccToCountry.put("418", "iq");
    mccToCountry.put("419", "kw");
    mccToCountry.put("420", "sa");
    mccToCountry.put("421", "ye");
    mccToCountry.put("422", "om");
    mccToCountry.put("424", "ae");
    mccToCountry.put("425", "il");
    mccToCountry.put("426", "bh");
    mccToCountry.put("427", "qa");
    mccToCountry.put("428", "mn");
    mccToCountry.put("429", "np");
    mccToCountry.put("430", "ae");
    mccToCountry.put("431", "ae");
    mccToCountry.put("432", "ir");
    mccToCountry.put("434", "uz");
    mccToCountry.put("436", "tj");
    mccToCountry.put("437", "kg");
    mccToCountry.put("438", "tm");
    mccToCountry.put("440", "jp");
    mccToCountry.put("441", "jp");
    mccToCountry.put("450", "kr");
    mccToCountry.put("452", "vn");
    mccToCountry.put("454", "hk");
    mccToCountry.put("455", "mo");
    mccToCountry.put("456", "kh");
    mccToCountry.put("457", "la");
    mccToCountry.put("460", "cn");
    mccToCountry.put("466", "tw");
    mccToCountry.put("467", "kp");
    mccToCountry.put("470", "bd");
    mccToCountry.put("472", "mv");
    mccToCountry.put("502", "my");
    mccToCountry.put("505", "au");
    mccToCountry.put("510", "id");
    mccToCountry.put("514", "tl");
    mccToCountry.put("515", "ph");
    mccToCountry.put("520", "th");
    mccToCountry.put("525", "sg");
    mccToCountry.put("528", "bn");
    mccToCountry.put("530", "nz");
    mccToCountry.put("536", "nr");
    mccToCountry.put("537", "pg");
    mccToCountry.put("539", "to");
    mccToCountry.put("540", "sb");
    mccToCountry.put("541", "vu");
    mccToCountry.put("542", "fj");
    mccToCountry.put("544", "as");
    mccToCountry.put("545", "ki");
    mccToCountry.put("546", "nc");
    mccToCountry.put("547", "pf");
    mccToCountry.put("548", "ck");
    mccToCountry.put("549", "ws");
    mccToCountry.put("550", "fm");
    mccToCountry.put("551", "mh");
    mccToCountry.put("552", "pw");
    mccToCountry.put("553", "tv");
    mccToCountry.put("555", "nu");
    mccToCountry.put("602", "eg");
    mccToCountry.put("603", "dz");
    mccToCountry.put("604", "ma");
    mccToCountry.put("605", "tn");
    mccToCountry.put("606", "ly");
    mccToCountry.put("607", "gm");
    mccToCountry.put("608", "sn");
    mccToCountry.put("609", "mr");
    mccToCountry.put("610", "ml");
    mccToCountry.put("611", "gn");
    mccToCountry.put("612", "ci");
    mccToCountry.put("613", "bf");
    mccToCountry.put("614", "ne");
    mccToCountry.put("615", "tg");
    mccToCountry.put("616", "bj");
    mccToCountry.put("617", "mu");
    mccToCountry.put("618", "lr");
    mccToCountry.put("619", "sl");
    mccToCountry.put("620", "gh");
    mccToCountry.put("621", "ng");
    mccToCountry.put("622", "td");
    mccToCountry.put("623", "cf");
    mccToCountry.put("624", "cm");
    mccToCountry.put("625", "cv");
    mccToCountry.put("626", "st");
    mccToCountry.put("627", "gq");
    mccToCountry.put("628", "ga");
    mccToCountry.put("629", "cg");
    mccToCountry.put("630", "cd");
    mccToCountry.put("631", "ao");
    mccToCountry.put("632", "gw");
    mccToCountry.put("633", "sc");
    mccToCountry.put("634", "sd");
    mccToCountry.put("635", "rw");
    mccToCountry.put("636", "et");
    mccToCountry.put("637", "so");
    mccToCountry.put("638", "dj");
    mccToCountry.put("639", "ke");
    mccToCountry.put("640", "tz");
    mccToCountry.put("641", "ug");
    mccToCountry.put("642", "bi");
    mccToCountry.put("643", "mz");
    mccToCountry.put("645", "zm");
    mccToCountry.put("646", "mg");
    mccToCountry.put("647", "re");
    mccToCountry.put("648", "zw");
    mccToCountry.put("649", "na");
    mccToCountry.put("650", "mw");
    mccToCountry.put("651", "ls");
    mccToCountry.put("652", "bw");
    mccToCountry.put("653", "sz");
    mccToCountry.put("654", "km");
    mccToCountry.put("655", "za");
    mccToCountry.put("657", "er");
    mccToCountry.put("659", "ss");
    mccToCountry.put("702", "bz");
    mccToCountry.put("704", "gt");
    mccToCountry.put("706", "sv");
    mccToCountry.put("708", "hn");
    mccToCountry.put("710", "ni");
    mccToCountry.put("712", "cr");
    mccToCountry.put("714", "pa");
    mccToCountry.put("716", "pe");
    mccToCountry.put("722", "ar");
    mccToCountry.put("724", "br");
    mccToCountry.put("730", "cl");
    mccToCountry.put("732", "co");
    mccToCountry.put("734", "ve");
    mccToCountry.put("736", "bo");
    mccToCountry.put("738", "gy");
    mccToCountry.put("740", "ec");
    mccToCountry.put("744", "py");
    mccToCountry.put("746", "sr");
    mccToCountry.put("748", "uy");
    mccToCountry.put("750", "fk");
  }

  /**
   * Returns the region of the primary locale. It can be an empty string when that locale has no
   * region.
   */
  public static String getCountryCode(Context context) {
    Locale loc;
    // From API 24 the configuration holds a locale list, and index 0 is the primary locale. Older
    // releases expose only the single, now-deprecated field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      loc = context.getResources().getConfiguration().getLocales().get(0);
    } else {
      //noinspection deprecation
      loc = context.getResources().getConfiguration().locale;
    }
    return loc.getCountry();
  }

  /**
   * The SIM operator is checked first, and the device locale is used only when the SIM gives no
   * known country.
   */
  public static boolean isInIndia(Context context) {
    String operator = OperatorUtils.getSimOperator(context);
    String country = "";
    // Short or empty operator strings are skipped so substring(0, 3) cannot throw.
    if (!TextUtils.isEmpty(operator) && operator.length() >= 3) {
      // For example, operator "40445" gives "404", which maps to "in" and results in true.
      String mcc = operator.substring(0, 3);
      // An unknown code returns null here, which triggers the locale fallback below.
      country = mccToCountry.get(mcc);
    }
    if (TextUtils.isEmpty(country)) {
      country = getCountryCode(context);
    }
    boolean result = false;
    if (!TextUtils.isEmpty(country)) {
      result = country.toUpperCase(Locale.US).equals("IN");
    }
    return result;
  }
}
