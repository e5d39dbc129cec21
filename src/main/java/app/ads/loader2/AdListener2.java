package app.ads.loader2;

public interface AdListener2 {
}
