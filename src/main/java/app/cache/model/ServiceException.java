package app.cache.model;

import static app.ads.mediation.core.ad.AdIdentifierFactory.createAdIdentifier;

import app.ads.model.AdIdentifier;
import app.text.helpers.StringHelper;
import app.StringDecoder;

import java.io.Serializable;

/**
 * Ошибка с кодом типа и подробностями
 */
public class ServiceException extends Throwable implements Serializable {

    public String type;
    public String detail;
    static {
        StringDecoder.decode("");
    }
    public static final String keyA = StringDecoder.decode("");
    static {
        StringDecoder.decode("");
    }
    public static final String keyB = StringDecoder.decode("");
    public static final String keyC = StringDecoder.decode("");
    public static final String keyD = StringDecoder.decode("");
    public static final String keyE = StringDecoder.decode("");
    public static final String keyF = StringDecoder.decode("");
    public static String label = StringDecoder.decode("");


    public ServiceException(String type) {
        this.type = type;
        this.detail = "";
    }

    public ServiceException(String type, String detail) {
        this.type = type;
        this.detail = detail;
    }

    public AdIdentifier resolveType() {

        if (type.equals(keyA)) {
            return createAdIdentifier(StringDecoder.decode(""));
        } else if (type.equals(keyB)) {
            return createAdIdentifier(StringDecoder.decode(""));
        } else if (type.equals(keyC)) {
            return createAdIdentifier(StringDecoder.decode(""));
        } else if (type.equals(keyD)) {
            return createAdIdentifier(keyD);
        } else if (type.equals(keyE)) {
            return createAdIdentifier(keyE);
        } else if (type.equals(keyF)) {
            return createAdIdentifier(StringDecoder.decode(""));
        } else {
            return createAdIdentifier(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringHelper.appendChecked(sb, label, "");
        StringHelper.appendChecked(sb, type, "");
        sb.append(detail);
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }
}
