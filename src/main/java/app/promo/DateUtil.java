package app.promo;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtil {

    public static Calendar FIRST = new GregorianCalendar();
    public static Calendar SECOND = new GregorianCalendar();

    public static boolean isSameDay(long timeInMillis1, long timeInMillis2) {
        int[] parts = new int[] {
                Calendar.YEAR,
                Calendar.MONTH,
                Calendar.DAY_OF_YEAR
        };
        FIRST.setTimeInMillis(timeInMillis1);
        SECOND.setTimeInMillis(timeInMillis2);

        for (int i = 0; i < parts.length; i++) {
            int part = parts[i];
            if (FIRST.get(part) != SECOND.get(part)) return false;
        }

        return true;
    }
}
