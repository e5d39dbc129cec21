package app.net.model.io;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;

public class Strings {

    public static ArrayList<String> split(String value) {
        String[] items = value.split(StringDecoder.decode(""));
        if (items == null || items.length == 0) {
            return null;
        } else {
            ArrayList<String> text = new ArrayList<>(items.length);
            text.addAll(Arrays.asList(items));
            return text;
        }
    }

    public static String join(String glue, String... value) {
        if (value == null || glue.length() == 0) {
            return "";
        } else {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                text.append(value[i]);
                if (i != value.length - 1) {
                    text.append(glue);
                }
            }
            return text.toString();
        }
    }
}
