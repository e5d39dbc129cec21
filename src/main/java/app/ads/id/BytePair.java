package app.ads.id;

/**
 * Both fields start as null until they are assigned.
 */
public class BytePair {
  public byte[] first;
  public byte[] second;
}
