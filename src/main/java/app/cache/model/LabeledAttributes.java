package app.cache.model;

import app.StringDecoder;

public class LabeledAttributes {
    public String label;
    public String name;
    public String path;

    public LabeledAttributes(String label, String name, String path) {
        this.label = label;
        this.name = name;
        this.path = path;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(name).append('"');
        sb.append(StringDecoder.decode(""));
        sb.append(label).append('"');
        sb.append(StringDecoder.decode(""));
        sb.append(path).append('"');
        sb.append('}');
        return sb.toString();
    }
}
