package ads.nativead2;

public interface AdHost {
}
